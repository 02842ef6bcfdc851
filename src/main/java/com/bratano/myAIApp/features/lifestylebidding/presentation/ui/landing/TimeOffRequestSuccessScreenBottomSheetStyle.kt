/*
 * Groups optional text styles for the time-off request success bottom sheet; each is null by
 * default, so any subset can be supplied.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing

import androidx.compose.ui.text.TextStyle

data class TimeOffRequestSuccessScreenBottomSheetStyle(
    val titleStyle: TextStyle? = null,
    val descriptionStyle: TextStyle? = null,
    val labelStyle: TextStyle? = null,
    val valueStyle: TextStyle? = null,
    val buttonTextStyle: TextStyle? = null
)
