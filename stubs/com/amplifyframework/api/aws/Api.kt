// Part of the Amplify stand-in (see core/Amplify.kt): the API category. AppSync (the GraphQL server) is not
// here, so this small replacement keeps the records itself, one JSON file per record under the app's
// files/appsync/<Model>/ folder: get answers the record or no data, create refuses an id that exists,
// update refuses one that does not and keeps the stored fields that it doesn't carry.
package com.amplifyframework.api.aws

import android.content.Context
import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.api.graphql.GraphQLRequest.Operation
import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import com.amplifyframework.core.plugin.Plugin
import com.google.gson.Gson
import org.json.JSONObject
import java.io.File

fun interface OidcAuthProvider {
    fun getLatestAuthToken(): String?
}

class ApiAuthProviders private constructor(val oidcAuthProvider: OidcAuthProvider?) {
    class Builder {
        private var oidc: OidcAuthProvider? = null
        fun oidcAuthProvider(provider: OidcAuthProvider) = apply { oidc = provider }
        fun build() = ApiAuthProviders(oidc)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class AWSApiPlugin(val authProviders: ApiAuthProviders? = null) : Plugin<Any?>() {
    private var store: File? = null
    private val gson = Gson()

    override fun getPluginKey() = "awsAPIPlugin"
    override fun getCategoryKey() = "api"
    override fun getEscapeHatch(): Any? = null

    override fun configure(configuration: JSONObject, context: Context) {
        store = File(context.filesDir, "appsync")
    }

    fun <R> execute(request: GraphQLRequest<R>, onResponse: Consumer<GraphQLResponse<R>>, onFailure: Consumer<ApiException>) {
        val folder = store ?: return onFailure.accept(ApiException("The API is not configured", "Call Amplify.configure first"))
        val file = File(File(folder, request.modelClass.simpleName), "${request.id}.json")
        @Suppress("UNCHECKED_CAST")
        val response: GraphQLResponse<R> = synchronized(this) {
            when (request.operation) {
                Operation.GET -> GraphQLResponse(
                    if (file.exists()) gson.fromJson(file.readText(), request.modelClass) as R else null, emptyList()
                )
                Operation.CREATE, Operation.UPDATE -> {
                    val exists = file.exists()
                    if (request.operation == Operation.CREATE && exists) {
                        GraphQLResponse(null, listOf("ConditionalCheckFailedException: ${request.id} exists"))
                    } else if (request.operation == Operation.UPDATE && !exists) {
                        GraphQLResponse(null, listOf("ConditionalCheckFailedException: no ${request.id}"))
                    } else {
                        // an update replaces only the fields that it carries (Gson leaves nulls out)
                        val sent = JSONObject(gson.toJson(request.model))
                        val record = if (exists) JSONObject(file.readText()) else JSONObject()
                        sent.keys().forEach { record.put(it, sent.get(it)) }
                        file.parentFile!!.mkdirs()
                        file.writeText(record.toString())
                        GraphQLResponse(gson.fromJson(record.toString(), request.modelClass) as R, emptyList())
                    }
                }
            }
        }
        onResponse.accept(response)
    }
}

class ApiCategory internal constructor() {
    private val plugin get() = Amplify.plugin("awsAPIPlugin") as AWSApiPlugin

    fun <R> query(request: GraphQLRequest<R>, onResponse: Consumer<GraphQLResponse<R>>, onFailure: Consumer<ApiException>) =
        plugin.execute(request, onResponse, onFailure)

    fun <R> mutate(request: GraphQLRequest<R>, onResponse: Consumer<GraphQLResponse<R>>, onFailure: Consumer<ApiException>) =
        plugin.execute(request, onResponse, onFailure)
}
