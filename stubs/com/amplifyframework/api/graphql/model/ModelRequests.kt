// Part of the Amplify stand-in (see core/Amplify.kt): the requests the app builds for its models.
package com.amplifyframework.api.graphql.model

import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.api.graphql.GraphQLRequest.Operation
import com.amplifyframework.core.model.Model

object ModelQuery {
    @JvmStatic
    fun <M : Model> get(modelClass: Class<M>, id: String): GraphQLRequest<M> =
        GraphQLRequest(Operation.GET, modelClass, id, null)
}

object ModelMutation {
    @JvmStatic
    fun <M : Model> create(model: M): GraphQLRequest<M> = GraphQLRequest(Operation.CREATE, model.javaClass, model.id, model)

    @JvmStatic
    fun <M : Model> update(model: M): GraphQLRequest<M> = GraphQLRequest(Operation.UPDATE, model.javaClass, model.id, model)
}
