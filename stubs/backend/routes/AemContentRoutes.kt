// Backend stand-in (the app's servers can't be had here): the content server's JSON servlets and GraphQL persisted queries, answering from the "aem" entries the server holds, the images its entries link to, and the icons, images and videos its content names (as plain placeholders).
package stubs.backend.routes

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import stubs.backend.Call
import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.section
import stubs.backend.string
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/**
 * "aem" maps a path (as the app asks for it, without the leading '/', e.g.
 * "content/servlet/default.headerSling.json" or "graphql/execute.json/project/query") to a list of entries
 * `{"when": {param: value}, "body": {...}}`. A request gets the body of the entry whose "when" values all equal
 * its parameters (query parameters, and a persisted query's `;name=value` parameters), letter case ignored;
 * a "*" or an absent "when" matches anything, and of several entries that match, the one with the most exact
 * values wins. The body of a ".pdf" path is the file's text, answered as the file. A file under content/dam/ (the
 * content's icons, images and videos) that no entry answers, or under images/partners/ (the partner logos), is
 * answered by [contentFile].
 */
fun Router.aemContentRoutes(store: DataStore) {
    get("/content/{path...}") { call -> answer(store, "content/" + call.pathParam("path"), emptyMap(), call) }
    get("/images/partners/{name}") { call -> contentFile(store, "images/partners/" + call.pathParam("name")) }
    get("/graphql/execute.json/{path...}") { call ->
        val path = call.pathParam("path")
        val parameters = path.split(';').drop(1).associate { it.substringBefore('=') to it.substringAfter('=', "") }
        answer(store, "graphql/execute.json/" + path.substringBefore(';'), parameters, call)
    }
    // An image an entry names by link ("files/images/<name>"), one of the data folder's files/images.
    get("/files/images/{name}") { call ->
        val image = File(DataStore.defaultFile(), "files/images/" + File(call.pathParam("name")).name)
        if (!image.isFile) return@get Reply.notFound("No image at files/images/${call.pathParam("name")}")
        Reply.file(image.readBytes(), if (image.extension == "png") "image/png" else "image/jpeg")
    }
}

private fun answer(store: DataStore, key: String, pathParameters: Map<String, String>, call: Call): Reply {
    val parameters = call.queryParams.mapValues { it.value.firstOrNull().orEmpty() } + pathParameters
    val body = store.withData { data ->
        data.section("aem").getAsJsonArray(key)?.let { entries ->
            entries.filter { it.isJsonObject }.map { it.asJsonObject }
                .mapNotNull { entry -> score(entry.getAsJsonObject("when"), parameters)?.let { it to entry } }
                .maxByOrNull { it.first }
                ?.second?.get("body")?.deepCopy()
        }
    } ?: return if (key.startsWith("content/dam/")) contentFile(store, key) else Reply.notFound("No content at $key for $parameters")
    // The banner's image slides name their image by its whole address (the app shows it as given): this server's.
    if (key == "content/servlet/default.bannerInfo.json") body.asJsonObject.getAsJsonArray("labelsBannerVideo")?.map { it.asJsonObject }
        ?.forEach { slide -> slide.string("imageUrl")?.takeIf { !it.contains("://") }?.let { slide.addProperty("imageUrl", "http://${call.header("Host")}/$it") } }
    return if (key.endsWith(".pdf")) Reply.file(body.asString.toByteArray(), "application/pdf") else Reply(200, body)
}

/**
 * A file the content names ([path] as a text of the data gives it, less a leading '/', or the end of a full address),
 * as a plain placeholder: an icon or image (SVG or PNG) is one solid shape on a clear ground, its shape and colour
 * picked by the file's name less its extension (so the .svg and .png of one icon look alike, and the icons of a
 * control's states, "-default" and "-selected", apart), but a PNG under an images/ folder (a banner's or card's
 * picture, shown at its own size) is a 480 by 270 ground of its colour, so that it fills what shows it; a video is
 * the data folder's placeholder clip.
 */
private fun contentFile(store: DataStore, path: String): Reply {
    if (!store.withData { names(it, path) }) return Reply.notFound("No file at $path")
    val name = path.substringAfterLast('/')
    val pick = name.substringBeforeLast('.').hashCode()
    val colour = PALETTE[Math.floorMod(pick, PALETTE.size)]
    val shape = SHAPES[Math.floorMod(pick / PALETTE.size, SHAPES.size)]
    return when (name.substringAfterLast('.').lowercase()) {
        "svg" -> Reply.file(("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"24\" viewBox=\"0 0 24 24\">" +
            shape.svg.replace("/>", " fill=\"#%06x\"/>".format(colour)) + "</svg>").toByteArray(), "image/svg+xml")
        "png" -> Reply.file(if ("/images/" in path) png(colour, 480, 270) { _, _ -> true } else png(colour, 48, 48, shape.inside), "image/png")
        "mp4" -> Reply.file(File(DataStore.defaultFile(), "files/videos/placeholder.mp4").readBytes(), "video/mp4")
        else -> Reply.notFound("No placeholder for $path")
    }
}

private fun names(element: JsonElement, path: String): Boolean = when {
    element.isJsonPrimitive -> element.asString.let { it.removePrefix("/") == path || "://" in it && it.substringAfter("://").substringAfter('/') == path }
    element.isJsonArray -> element.asJsonArray.any { names(it, path) }
    element.isJsonObject -> element.asJsonObject.entrySet().any { names(it.value, path) }
    else -> false
}

/** Colours far apart from one another (RGB). */
private val PALETTE = intArrayOf(0xD32F2F, 0x1976D2, 0x388E3C, 0xF9A825, 0x7B1FA2, 0x00897B, 0xE64A19, 0x5D4037, 0xC2185B, 0x303F9F, 0x689F38, 0x455A64)

/** A shape on a 24 by 24 square: as SVG, and whether a point lies inside it. */
private class Shape(val svg: String, val inside: (Double, Double) -> Boolean)

private val SHAPES = listOf(
    Shape("<circle cx=\"12\" cy=\"12\" r=\"10\"/>") { x, y -> (x - 12) * (x - 12) + (y - 12) * (y - 12) <= 100 },
    Shape("<rect x=\"3\" y=\"3\" width=\"18\" height=\"18\"/>") { x, y -> x in 3.0..21.0 && y in 3.0..21.0 },
    Shape("<polygon points=\"12,2 22,21 2,21\"/>") { x, y -> y in 2.0..21.0 && Math.abs(x - 12) <= (y - 2) * 10 / 19 },
    Shape("<polygon points=\"12,1 23,12 12,23 1,12\"/>") { x, y -> Math.abs(x - 12) + Math.abs(y - 12) <= 11 },
)

/** A [width] by [height] PNG of [colour] where [inside] holds, clear elsewhere (two palette entries, the first transparent). */
private fun png(colour: Int, width: Int, height: Int, inside: (Double, Double) -> Boolean): ByteArray {
    val pixels = ByteArrayOutputStream()
    DeflaterOutputStream(pixels).use { out ->
        for (y in 0 until height) {
            out.write(0)
            for (x in 0 until width) out.write(if (inside((x + 0.5) * 24 / width, (y + 0.5) * 24 / height)) 1 else 0)
        }
    }
    val bytes = ByteArrayOutputStream()
    val png = DataOutputStream(bytes)
    fun chunk(type: String, data: ByteArray) {
        val crc = CRC32().apply { update(type.toByteArray()); update(data) }
        png.writeInt(data.size); png.writeBytes(type); png.write(data); png.writeInt(crc.value.toInt())
    }
    png.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
    chunk("IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(byteArrayOf(8, 3, 0, 0, 0)).array())
    chunk("PLTE", byteArrayOf(0, 0, 0, (colour shr 16).toByte(), (colour shr 8).toByte(), colour.toByte()))
    chunk("tRNS", byteArrayOf(0, -1))
    chunk("IDAT", pixels.toByteArray())
    chunk("IEND", ByteArray(0))
    return bytes.toByteArray()
}

/** The number of exact matches, or null when a condition fails. */
private fun score(condition: JsonObject?, parameters: Map<String, String>): Int? {
    var exact = 0
    for ((name, expected) in condition?.entrySet().orEmpty()) {
        val wanted = expected.asString
        if (wanted == "*") continue
        if (!wanted.equals(parameters[name], ignoreCase = true)) return null
        exact++
    }
    return exact
}
