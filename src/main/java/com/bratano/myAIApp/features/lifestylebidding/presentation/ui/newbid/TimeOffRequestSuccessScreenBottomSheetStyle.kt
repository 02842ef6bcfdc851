/*
 * Bundles five Compose TextStyle values, for title, description, label, value and button text,
 * into one data class with value equality.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.ui.text.TextStyle

data class TimeOffRequestSuccessScreenBottomSheetStyle(
    val titleStyle: TextStyle,
    val descriptionStyle: TextStyle,
    val labelStyle: TextStyle,
    val valueStyle: TextStyle,
    val buttonTextStyle: androidx.compose.ui.text.TextStyle,
)
