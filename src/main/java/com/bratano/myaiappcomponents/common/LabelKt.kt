@file:JvmName("LabelKt")

package com.bratano.myaiappcomponents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun Label.getString() : String {
    return plainText ?: stringResource(shownRes)
}

/** The same as [Label.getString], for callers that pass the label; no label shows nothing. */
@Composable
@JvmName("getStringOf")
fun getString(label: Label?) : String {
    return label?.getString() ?: ""
}

@Composable
fun getStringOrEmpty(label: Label?) : String {
    return label?.getString() ?: ""
}

@Composable
@JvmName("getStringOrEmptyOf")
fun Label?.getStringOrEmpty() : String = getStringOrEmpty(this)

/** The shown text, read as a property. */
val Label.string: String
    @Composable
    @JvmName("getStringValue")
    get() = getString()
