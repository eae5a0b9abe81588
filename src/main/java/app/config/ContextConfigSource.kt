package app.config

import android.content.Context
import com.tmall.campus.configcenter.ConfigNotFoundException

class ContextConfigSource(val context: Context) : ConfigSource {

    @Throws(ConfigNotFoundException::class)
    override fun load(key: String): String = loadStringResource(context, key)

    /**
     * String resources cannot change at runtime, so there is nothing to report.
     */
    override fun addListener(key: String, configListener: ConfigListener) = Unit
     companion object{
         /**
          * Loads a string resource of the application by its name.
          *
          * @param context The context used to resolve resources.
          * @param resourceName The name of the string resource to load.
          * @return The string value of the specified resource.
          * @throws ConfigNotFoundException if no string resource with the specified name exists.
          */
         @Throws(ConfigNotFoundException::class)
         fun loadStringResource(context: Context, resourceName: String?): String {
             // getIdentifier returns 0 when no string resource has that name; that case throws
             // ConfigNotFoundException.
             val id = context.resources.getIdentifier(
                 resourceName, "string", context.packageName)
             if (id > 0) {
                 return context.resources.getString(id)
             } else {
                 throw ConfigNotFoundException()
             }
         }
     }
}
