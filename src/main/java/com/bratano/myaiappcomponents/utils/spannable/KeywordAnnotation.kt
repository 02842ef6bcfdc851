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
)
