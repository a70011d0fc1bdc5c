/*
 * Runs the caller-name lookup for one phone number through the activity's API interface as a
 * suspending call. It returns the Retrofit response, or null when an exception is thrown.
 */
package com.lanlato.phonecallerid.callingmanager

import android.util.Log
import com.google.gson.JsonObject
import com.lanlato.phonecallerid.model.lookup.LookUpRequest
import com.lanlato.phonecallerid.model.lookup.LookUpResponse
import com.lanlato.phonecallerid.utils.Extentions
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class LookUpCaller(private val activity: CallMainActivity, private val number : String) {

    suspend operator fun invoke(): Response<LookUpResponse>? {
        return try {
            val request = JsonObject()
            request.addProperty("phone", number)
            val headers = HashMap<String, String?>()
            val headerKeyName = Extentions.getPreference(activity, "headerKeyName").split("9")
            headers["x-api-key"] = if (headerKeyName.size > 1) headerKeyName[1] else ""
            // A Retrofit suspend call declared to return Response hands back error statuses too,
            // so callers must check the response as well as null.
            activity.apiInterface.getLookUpName("YOUR_API_KEY",
                LookUpRequest(number)
            )
        } catch (e: IOException) {
            Log.d("ApiException", "IOException: ${e.message}")
            null
        } catch (e: HttpException) {
            Log.d("ApiException", "HttpException: ${e.message}")
            null
        } catch (e: Exception) {
            Log.d("ApiException", "Exception: ${e.message}")
            null
        }
    }

}
