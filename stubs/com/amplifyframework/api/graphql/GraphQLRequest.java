// Part of the Amplify stand-in (see core/Amplify.kt): one operation on a model, as ModelQuery and
// ModelMutation build it.
package com.amplifyframework.api.graphql;

import com.amplifyframework.core.model.Model;

public final class GraphQLRequest<R> {
    public enum Operation { GET, CREATE, UPDATE }

    private final Operation operation;
    private final Class<? extends Model> modelClass;
    private final String id;
    private final Model model;

    public GraphQLRequest(Operation operation, Class<? extends Model> modelClass, String id, Model model) {
        this.operation = operation;
        this.modelClass = modelClass;
        this.id = id;
        this.model = model;
    }

    public Operation getOperation() {
        return operation;
    }

    public Class<? extends Model> getModelClass() {
        return modelClass;
    }

    public String getId() {
        return id;
    }

    public Model getModel() {
        return model;
    }
}
