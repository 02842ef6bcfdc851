/*
 * Pairs two Compose text styles, one for a country name and one for a region name.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui.component

import androidx.compose.ui.text.TextStyle

data class ContentStyle(
    val countryNameStyle: TextStyle,
    val regionNameStyle: TextStyle
)
