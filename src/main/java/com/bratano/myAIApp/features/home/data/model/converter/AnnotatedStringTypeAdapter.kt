/*
 * Converts a Compose AnnotatedString to and from a JSON object with a text field and a spanStyles
 * array of start, end and style entries. The encoding of each SpanStyle is left to the Gson
 * context. Only the text and the span styles are written; paragraph styles and annotations are
 * not.
 */
package com.bratano.myAIApp.features.home.data.model.converter

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedString.Range
import androidx.compose.ui.text.SpanStyle
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Other Helper Classes For Serialization
 */
class AnnotatedStringTypeAdapter : JsonSerializer<Any>, JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        // A null element yields empty text with no spans instead of an error.
        val jsonObject = json?.asJsonObject
        val text = jsonObject?.get("text")?.asString.orEmpty()
        val spanStyles = mutableListOf<Range<SpanStyle>>()
        jsonObject?.get("spanStyles")?.asJsonArray?.forEach { spanElement ->
            val spanObject = spanElement.asJsonObject
            val start = spanObject.get("start").asInt
            val end = spanObject.get("end").asInt
            // A span is dropped when no context is given or when its style decodes to null.
            context?.deserialize<SpanStyle>(spanObject.get("style"), SpanStyle::class.java)
                ?.let { style ->
                    spanStyles.add(Range(style, start, end))
                }
        }
        return AnnotatedString(text, spanStyles)
    }

    override fun serialize(
        src: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null source gives an empty JSON object.
        val annotatedString = src as AnnotatedString?
        val jsonObject = JsonObject()
        annotatedString?.let {
            jsonObject.addProperty("text", it.text)

            val spanStylesArray = JsonArray()
            it.spanStyles.forEach { range ->
                val spanJson = JsonObject().apply {
                    // Offsets are written as strings, for example start 3 as "3"; asInt in
                    // deserialize parses them back to numbers.
                    addProperty("start", range.start.toString())
                    addProperty("end", range.end.toString())
                    add("style", context?.serialize(range.item))
                }
                spanStylesArray.add(spanJson)
            }

            jsonObject.add("spanStyles", spanStylesArray)
        }

        return jsonObject
    }
}
