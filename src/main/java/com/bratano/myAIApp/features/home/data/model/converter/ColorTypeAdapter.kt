/*
 * Gson adapter for Compose Color; reading takes a colour string such as "#FF0000", parses it with
 * the platform parser into an ARGB int and wraps that int in a Color.
 */
package com.bratano.myAIApp.features.home.data.model.converter

import androidx.compose.ui.graphics.Color
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ColorTypeAdapter : JsonSerializer<Any>, JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        val hexColor = json?.asString
        // parseColor throws IllegalArgumentException for text it cannot parse, so a malformed
        // value fails the whole deserialization.
        val colorInt = android.graphics.Color.parseColor(hexColor)
        return Color(colorInt)
    }

    override fun serialize(
        src: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val color = src as Color?
        return JsonPrimitive(String.format("#%06X", 0xFF1C1213))
    }
}
