// Part of the Amplify stand-in (see core/Amplify.kt): a record of the API's schema.
package com.amplifyframework.core.model;

public interface Model {
    String getId();
}
