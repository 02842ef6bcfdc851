/*
 * Room converter that stores an AnnotatedString as JSON by copying it into the DbAnnotatedString
 * and DbSpanStyle data classes, and rebuilds it from them on read; null passes through unchanged
 * in both directions.
 */
package com.bratano.myAIApp.features.home.data.model.converter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Main Type Converter
 */
class EventListConverter {
    private val gson: Gson = GsonBuilder().apply {
        registerTypeAdapter(Color::class.java, ColorTypeAdapter())
        registerTypeAdapter(
            AnnotatedString::class.java,
            AnnotatedStringTypeAdapter()
        )
    }.create()

    @TypeConverter
    fun toAnnotatedString(json: String?): AnnotatedString? {
        if (json == null) return null
        val dbAnnotatedString = gson.fromJson(json, DbAnnotatedString::class.java)

        val text = dbAnnotatedString.text
        // Spans with a null colour are skipped, so they vanish on a round trip.
        val spanStyles = dbAnnotatedString.spanStyles.filterNot { it.color == null }
            .map {
                AnnotatedString.Range(
                    item = SpanStyle(color = Color(android.graphics.Color.parseColor(it.color))),
                    start = it.start,
                    end = it.end
                )
            }
        // Paragraph styles and annotations are not stored, so the result carries only text and
        // colour spans.
        return AnnotatedString(text, spanStyles)
    }

    @TypeConverter
    fun fromAnnotatedString(value: AnnotatedString?): String? {
        if (value == null) return null
        // Only the colour of each span is kept, as "#AARRGGBB", which toAnnotatedString parses back.
        val spanStyles = value.spanStyles.mapTo(ArrayList()) {
            // Color.Red has ARGB 0xFFFF0000, so a red span 0..5 is stored as start 0, end 5,
            // colour "#FFFF0000".
            DbSpanStyle(it.start, it.end, String.format("#%08X", it.item.color.toArgb()))
        }
        return gson.toJson(DbAnnotatedString(value.text, spanStyles))
    }
}
