package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.runtime.Composable

/**
 * The default [PopUpCardStyle]: the card frame (border, background, shape) of
 * [DefaultPopCardStyle] with the text styles of the details pop-up card.
 */
object DefaultPopUpCardStyle {
    val instance: PopUpCardStyle
        @Composable get() {
            val card = DefaultPopCardStyle.defaultStyle()
            val text = com.bratano.myAIApp.features.trips.presentation.ui.details.DefaultPopUpCardStyle.popUpCardStyle()
            return PopUpCardStyle(
                borderColor = card.borderColor,
                borderWidth = card.borderWidth,
                backgroundColor = card.backgroundColor,
                shape = card.shape,
                titleTextStyle = text.titleTextStyle,
                nameTextStyle = text.nameTextStyle,
                emailPhoneTextStyle = text.emailPhoneTextStyle,
                underLineTextStyle = text.underLineTextStyle
            )
        }
}
