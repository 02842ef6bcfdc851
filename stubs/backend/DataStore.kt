// Backend stand-in (the app's servers can't be had here): the data the local server holds, seeded from the JSON files of stubs/backend-data/, changed by what the app submits.
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/** One JSON document of named collections; every read and change goes through [withData], one at a time. */
class DataStore(private val root: JsonObject) {

    fun <T> withData(block: (JsonObject) -> T): T = synchronized(root) { block(root) }

    companion object {
        fun defaultFile(): File = File(System.getProperty("stubs.data", "stubs/backend-data"))

        /**
         * Loads one JSON file, or every *.json file of a folder (by name) merged into one document: objects under
         * the same name are merged, arrays under the same name are joined, and any other value is replaced.
         */
        fun load(file: File = defaultFile()): DataStore {
            val files = if (file.isDirectory) {
                file.listFiles { f -> f.isFile && f.name.endsWith(".json") }.orEmpty().sortedBy { it.name }
            } else {
                listOf(file)
            }
            val root = JsonObject()
            for (f in files) {
                merge(root, f.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject })
            }
            return DataStore(root)
        }

        private fun merge(into: JsonObject, from: JsonObject) {
            for ((name, value) in from.entrySet()) {
                val existing = into.get(name)
                when {
                    existing != null && existing.isJsonObject && value.isJsonObject ->
                        merge(existing.asJsonObject, value.asJsonObject)
                    existing != null && existing.isJsonArray && value.isJsonArray ->
                        existing.asJsonArray.addAll(value.asJsonArray)
                    else -> into.add(name, value)
                }
            }
        }
    }
}

/** The array under [name], created empty when absent. */
fun JsonObject.collection(name: String): JsonArray =
    getAsJsonArray(name) ?: JsonArray().also { add(name, it) }

/** The objects of the array under [name]. */
fun JsonObject.objects(name: String): List<JsonObject> =
    collection(name).filter { it.isJsonObject }.map { it.asJsonObject }

/** The object under [name], created empty when absent. */
fun JsonObject.section(name: String): JsonObject =
    getAsJsonObject(name) ?: JsonObject().also { add(name, it) }

/** The member [name] as text, or null when absent or not a primitive. */
fun JsonObject.string(name: String): String? =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString
