// Backend stand-in (the app's servers can't be had here): the data the local server holds, seeded from stubs/backend-data.json, changed by what the app submits.
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/** One JSON document of named collections; every read and change goes through [withData], one at a time. */
class DataStore(private val root: JsonObject) {

    fun <T> withData(block: (JsonObject) -> T): T = synchronized(root) { block(root) }

    companion object {
        fun defaultFile(): File = File(System.getProperty("stubs.data", "stubs/backend-data.json"))

        fun load(file: File = defaultFile()): DataStore =
            DataStore(file.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject })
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
