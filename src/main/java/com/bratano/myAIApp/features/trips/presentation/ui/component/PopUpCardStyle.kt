package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

//for view contact card
@Suppress("ConstructorParameterNaming")
data class PopUpCardStyle(
    val borderColor: Color,
    val borderWidth: Dp,
    val backgroundColor: Color,
    val shape: RoundedCornerShape,
    val titleTextStyle: TextStyle,
    val nameTextStyle: TextStyle,
    val emailPhoneTextStyle: TextStyle,
    val underLineTextStyle: TextStyle
)
