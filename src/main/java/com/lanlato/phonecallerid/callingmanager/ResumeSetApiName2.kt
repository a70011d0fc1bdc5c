/*
 * Writes the looked-up caller name into the activity's shared static name TextView when the
 * response has a body and response data; otherwise nothing changes and null is returned.
 */
package com.lanlato.phonecallerid.callingmanager

import com.lanlato.phonecallerid.model.lookup.LookUpResponse
import retrofit2.Response

class ResumeSetApiName2(private val apiResponse: Response<LookUpResponse>) {
    operator fun invoke(): Unit? {
        return apiResponse.body()?.let { response ->
            response.let { strData ->
                strData.responseData?.let { record ->
                    CallMainActivity.callerNameTV?.text =
                        record.name
                } }
        }
    }
}
