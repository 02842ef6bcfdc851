package com.bratano.myaiappcomponents.utils.spannable

import androidx.compose.ui.text.TextStyle

/**
 * A null url becomes an empty tag, which AnnotatedText does not open.
 */
data class KeywordAnnotation(
    val keyword: String,
    val replacement: String,
    val textStyle: TextStyle,
    val url: String? = null
) {
    companion object {
        /**
         * An annotation from the other names callers give its parts; the first given wins, in the
         * order declared. With no replacement given, the keyword stays as it is.
         */
        operator fun invoke(
            keyword: String? = null,
            annotationText: String? = null,
            replacement: String? = null,
            textStyle: TextStyle,
            url: String? = null,
            urlLink: String? = null,
        ): KeywordAnnotation {
            val text = keyword ?: annotationText ?: ""
            return KeywordAnnotation(
                keyword = text,
                replacement = replacement ?: text,
                textStyle = textStyle,
                url = url ?: urlLink,
            )
        }
    }
}
