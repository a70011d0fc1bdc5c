/*
 * Declares the one Retrofit endpoint for name lookup: a suspending POST that sends the API key in
 * a header and the request object as the body.
 */
package com.lanlato.phonecallerid.domain.api

import com.lanlato.phonecallerid.model.lookup.LookUpRequest
import com.lanlato.phonecallerid.model.lookup.LookUpResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface APIInterface {


    @POST("Appinators_exleno")
    suspend fun getLookUpName(
        @Header("x-api-key") apiKey: String,
        @Body look: LookUpRequest
    ): Response<LookUpResponse>



}
