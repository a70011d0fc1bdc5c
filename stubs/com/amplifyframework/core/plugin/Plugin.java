// Part of the Amplify stand-in (see core/Amplify.kt): a plugin of one category. Java, so that callers
// may read its escape hatch both as a property and through its getter.
package com.amplifyframework.core.plugin;

import android.content.Context;

import org.json.JSONObject;

public abstract class Plugin<E> {
    public abstract String getPluginKey();

    public abstract String getCategoryKey();

    public abstract E getEscapeHatch();

    /** Called by Amplify.configure with the plugin's own section of the configuration file. */
    public void configure(JSONObject configuration, Context context) {
    }
}
