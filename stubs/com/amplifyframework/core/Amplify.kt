// Stand-in for AWS Amplify's core (its AWS back end is not here). Called members only: plugins are
// added and configured from res/raw/amplifyconfiguration.json, then each category hands calls to its plugin.
package com.amplifyframework.core

import android.content.Context
import com.amplifyframework.AmplifyException
import com.amplifyframework.api.aws.ApiCategory
import com.amplifyframework.auth.AuthCategory
import com.amplifyframework.core.plugin.Plugin
import com.amplifyframework.storage.s3.StorageCategory
import org.json.JSONObject

fun interface Consumer<T> {
    fun accept(value: T)
}

object Amplify {
    @JvmField
    val Auth = AuthCategory()

    @JvmField
    val API = ApiCategory()

    @JvmField
    val Storage = StorageCategory()
    private val plugins = LinkedHashMap<String, Plugin<*>>()

    @JvmStatic
    fun addPlugin(plugin: Plugin<*>) {
        plugins[plugin.pluginKey] = plugin
    }

    internal fun plugin(key: String): Plugin<*> =
        plugins[key] ?: throw IllegalStateException("Tried to get a plugin that was never added: $key")

    @JvmStatic
    fun configure(context: Context) {
        val id = context.resources.getIdentifier("amplifyconfiguration", "raw", context.packageName)
        if (id == 0) throw AmplifyException("No res/raw/amplifyconfiguration.json", "Add the configuration file")
        val json = try {
            JSONObject(context.resources.openRawResource(id).bufferedReader().use { it.readText() })
        } catch (e: Exception) {
            throw AmplifyException("The configuration file is not valid JSON", "Check the file", e)
        }
        for (plugin in plugins.values) {
            val section = json.optJSONObject(plugin.categoryKey)?.optJSONObject("plugins")?.optJSONObject(plugin.pluginKey)
                ?: throw AmplifyException("No configuration for ${plugin.pluginKey}", "Add its section to the file")
            plugin.configure(section, context.applicationContext)
        }
    }
}
