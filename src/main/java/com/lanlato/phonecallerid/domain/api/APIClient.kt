package com.lanlato.phonecallerid.domain.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object APIClient {


    // The system property lookup.url points the lookup API elsewhere (the local server of stubs/lookupserver).
    val BASE_URL: String = System.getProperty("lookup.url") ?: "https://api.example/default/"

    private var retrofit: Retrofit? = null

    /**
     * Built on first access and reused afterwards, so every service shares BASE_URL and Gson
     * conversion.
     */
    val client: Retrofit
        get() {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit!!
        }

}
