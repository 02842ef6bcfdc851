@file:JvmName("LabelKt")

package com.bratano.myaiappcomponents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun Label.getString() : String {
    return label ?: stringResource(labelRes)
}

@Composable
fun getStringOrEmpty(label: Label?) : String {
    return label?.label ?: ""
}
