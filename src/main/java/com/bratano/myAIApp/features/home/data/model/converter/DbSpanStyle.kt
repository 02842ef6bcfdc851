package com.bratano.myAIApp.features.home.data.model.converter

/**
 * Data Class for SpanStyle, Just to simplify the operation
 */
data class DbSpanStyle(
    val start: Int,
    val end: Int,
    val color: String?
)
