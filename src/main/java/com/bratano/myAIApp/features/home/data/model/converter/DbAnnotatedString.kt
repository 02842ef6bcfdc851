package com.bratano.myAIApp.features.home.data.model.converter

/**
 * Data Class for Annotated String, Just to simplify the operation
 */
data class DbAnnotatedString(
    val text: String,
    val spanStyles: ArrayList<DbSpanStyle>
)
