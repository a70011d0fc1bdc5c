// Part of the Amplify stand-in (see core/Amplify.kt).
package com.amplifyframework.api.graphql;

import java.util.List;

public final class GraphQLResponse<R> {
    private final R data;
    private final List<String> errors;

    public GraphQLResponse(R data, List<String> errors) {
        this.data = data;
        this.errors = errors;
    }

    public R getData() {
        return data;
    }

    public boolean hasData() {
        return data != null;
    }

    public List<String> getErrors() {
        return errors;
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }
}
