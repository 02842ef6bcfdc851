package com.bratano.myaiappcomponents.common

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import com.bratano.myaiappcomponents.R
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
class Label(
    val label: String? = null,
    val labelRes: Int = R.string.content_none,
    val color: @RawValue Color = Color.Unspecified,
    val bgColor: @RawValue Color = Color.Transparent
) : Parcelable
