/*
 * Wraps one lookup API call in a cold Flow. On collection it builds the service from the shared
 * APIClient, calls getLookUpName with the key and request, and emits the raw Response once.
 */
package com.lanlato.phonecallerid.repository

import com.lanlato.phonecallerid.domain.api.APIClient
import com.lanlato.phonecallerid.domain.api.APIInterface
import com.lanlato.phonecallerid.model.lookup.LookUpRequest
import com.lanlato.phonecallerid.model.lookup.LookUpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class LookUpRepository {
    fun getLookUp(
        key: String,
        lookUpRequest: LookUpRequest
    ): Flow<Response<LookUpResponse>> = flow<Response<LookUpResponse>> {
        // The !! throws inside the flow if APIClient has no client, and the exception reaches the
        // collector; flowOn(Dispatchers.IO) runs this block off the collector's thread.
        val client = APIClient.client!!
        val apii = client.create(APIInterface::class.java)
        val response = apii.getLookUpName(key, lookUpRequest)
        emit(response)
    }.flowOn(Dispatchers.IO)
}
