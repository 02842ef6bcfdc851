package com.bratano.myAIApp.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bratano.myAIApp.features.acm.domain.model.newrequest.DocumentData
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray

/**
 * MyAIUtils - Utility object for commonly used helpers
 *
 * This object provides helper functions for string formatting,
 * URL building, image loading and JSON transformation throughout the app.
 */
object MyAIUtils {

    /** The object itself, for callers that reach it as `MyAIUtils.instance`. */
    val instance: MyAIUtils get() = this

    /**
     * English name of the country with the given ISO code, e.g. "IN" gives "India". An unknown
     * code is returned as it is.
     */
    fun toCountryName(countryCode: String): String =
        Locale("", countryCode).getDisplayCountry(Locale.ENGLISH).ifEmpty { countryCode }

    /**
     * Converts a numeric string to a 2-digit string with leading zeros
     *
     * Examples:
     * - "5" → "05"
     * - "10" → "10"
     * - "3" → "03"
     * - null → "00"
     * - "invalid" → "00"
     *
     * @param value The input string to format (can be null)
     * @return 2-digit string with leading zeros, or "00" if null/invalid
     */
    fun toTwoDigitString(value: String?): String {
        val number = value?.toIntOrNull() ?: 0
        // %02d only pads. 123 stays "123" and -5 gives "-5".
        return String.format(Locale.getDefault(), "%02d", number)
    }

    /** The content server's address; the app sets it from R.string.content_url when it starts. */
    var baseUrl = "https://portal.example/"

    /**
     * Prefixes the base URL to the given path.
     *
     * Examples:
     * - null → null
     * - "" → the base URL itself
     */
     fun prependBaseUrl(input: String?): String? {
        if (input==null) return null
        // The input is appended as is, so "/a" produces a double slash.
        return baseUrl + input
    }

    /** Callers' other name for [prependBaseUrl]. */
    fun getImageUrl(input: String?): String? = prependBaseUrl(input)

    /** Receiver form of [prependBaseUrl]; null stays null. */
    @JvmName("prependBaseUrlTo")
    fun String?.prependBaseUrl(): String? = prependBaseUrl(this)

    @JvmName("prependBaseUrlNonNull")
    fun String.prependBaseUrl(): String = baseUrl + this

    /**
     * The text of each `<li>` item of an HTML description, one item a line; a description with
     * no list items comes back with its tags removed.
     */
    fun extractListItems(html: String): String {
        val tags = Regex("<[^>]+>")
        val items = Regex("<li[^>]*>(.*?)</li>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
            .findAll(html).map { it.groupValues[1].replace(tags, "").trim() }.toList()
        return if (items.isEmpty()) html.replace(tags, "").trim() else items.joinToString("\n")
    }
    /**
     * Fetches a bitmap from an HTTP/HTTPS URL.
     * Returns null if an IOException occurs.
     */
    suspend fun getBitmapFromHttpUrl(url: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                // The url must be http or https. Other schemes fail this cast with
                // ClassCastException, which is not an IOException.
                val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                    doInput = true
                    connect()
                }
                // An error status makes inputStream throw IOException, so it returns null.
                // Undecodable data also returns null from decodeStream.
                try {
                    conn.inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    conn.disconnect()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Builds a Scene7 WebP image URL for the given image name, or null if the name is empty.
     */
    fun getScene7ImageUrl(imageName: String?): String? {
        // The image name is inserted without URL encoding.
        return if (!imageName.isNullOrEmpty()) {
            "https://s7ap1.scene7.com/is/image/sampleco/$imageName?fmt=webp&resMode=sharp2&qlt=85"
        } else {
            null
        }
    }

    /**
     * Ensures that a phrase starts with the word "AI".
     * If the phrase is null/blank, returns empty string.
     * If phrase already starts with "AI", returns it as-is.
     * Otherwise, prepends "AI " to the phrase.
     */
    fun ensureAiPrefix(phrase: String?): String {
        return if (phrase.isNullOrBlank()) {
            ""
        } else {
            // The check ignores case, so "Airport" and "aim" are returned unchanged.
            if (phrase.startsWith("AI", ignoreCase = true)) {
                phrase
            } else {
                "AI $phrase"
            }
        }
    }

    /**
     * Ensures the given relative path is turned into a full URL.
     * Returns an empty string for null.
     */
    fun toAbsoluteUrl(relativePath: String?): String {
        if (relativePath == null) return ""
        // If already a full URL, return as-is
        if (relativePath.startsWith("http")) {
            return relativePath
        }
        // Append base URL
        return relativePath.prependBaseUrl()
    }

    /**
     * Extracts text content from <li>...</li> elements in an HTML string
     * and joins them with ". ".
     */
    fun trimText(html: String): String {
        // The match is non-greedy and stops at line breaks. "<li>A</li><li>B</li>" gives "A. B",
        // and no items gives "".
        val regex = "<li>(.*?)</li>".toRegex()
        return regex.findAll(html)
            .map { it.groupValues[1] }
            .joinToString(". ")
    }

    /**
     * Turns each positional array of document fields into a keyed object.
     */
    object NewRequestSerializer : JsonTransformingSerializer<List<DocumentData>>(ListSerializer(
        DocumentData.serializer())) {
        /**
         * Only reading is transformed. Serializing writes keyed objects, so the output does not
         * match the positional input.
         */
        override fun transformDeserialize(element: JsonElement): JsonElement {
            return buildJsonArray {
                for (i in element.jsonArray) {
                    buildJsonObject {
                        // Each item must be an array of at least 10 values in exactly this order.
                        // Fewer values throw IndexOutOfBoundsException, and extra values are
                        // ignored.
                        put("docId", i.jsonArray[0])
                        put("uri", i.jsonArray[1])
                        put("fileSize", i.jsonArray[2])
                        put("isUploading", i.jsonArray[3])
                        put("fileName", i.jsonArray[4])
                        put("progress", i.jsonArray[5])
                        put("error", i.jsonArray[6])
                        put("documentNumber", i.jsonArray[7])
                        put("documentType", i.jsonArray[8])
                        put("allowRemoveOnError", i.jsonArray[9])
                    }.also { add(it) }
                }
            }
        }
    }

}
