package cn.meldaTec.common.tool

import android.content.Context
import org.json.JSONArray
import org.json.JSONException
import java.io.File

/**
 * A small file cache under the app's cache folder: one file a key.
 */
class ACache private constructor(private val cacheDir: File) {

    companion object {
        private val instances = HashMap<String, ACache>()

        @Synchronized
        operator fun get(context: Context): ACache {
            val dir = File(context.cacheDir, "ACache")
            return instances.getOrPut(dir.absolutePath) { ACache(dir) }
        }
    }

    private fun file(key: String) = File(cacheDir, key.hashCode().toString())

    fun put(key: String, value: JSONArray) {
        cacheDir.mkdirs()
        file(key).writeText(value.toString())
    }

    /**
     * Null when nothing is stored under the key or the stored text is not a JSON array.
     */
    fun getAsJSONArray(key: String): JSONArray? {
        val file = file(key)
        if (!file.exists()) return null
        return try {
            JSONArray(file.readText())
        } catch (e: JSONException) {
            null
        }
    }
}
