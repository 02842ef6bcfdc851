/*
 * Draws a Material 3 outlined button whose colors, border, shape and optional icons come from a
 * MyAIOutlineStyle. The default style is built from the theme's LocalColors inside the
 * MyAIOutlineButton object. The composable first merges its alias parameters into one text, one
 * enabled flag and one click handler. It then passes the style's colors, plus a border picked by
 * the enabled flag, to OutlinedButton. Inside, a centered Row lays out a left icon, the text and a
 * right icon, and each part is drawn only when present or non-empty.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.LocalColors
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

/**
 * The object shares its name with the button composable below, so the default style is reached as
 * MyAIOutlineButton.defaultButtonStyle(), which is how the buttonStyle parameter gets its default.
 */
object MyAIOutlineButton {
    @Composable
    fun defaultButtonStyle(): MyAIOutlineStyle {
        // Reads LocalColors, so it must be called during composition and follows the active theme.
        // The disabled border reuses the border color.
        return MyAIOutlineStyle(
            containerColor = LocalColors.current.white,
            contentColor = LocalColors.current.darkGray,
            disabledContainerColor = LocalColors.current.ctaDisabled,
            disabledContentColor = LocalColors.current.mediumGray,
            borderColor = LocalColors.current.borderColor,
            disableBorderColor = LocalColors.current.borderColor,
            leftIcon = null,
            rightIcon = null,
            shape = ButtonDefaults.shape,
            borderStrokeWidth = 1.dp,
            iconSize = 24.dp
        )
    }
}

/**
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [text] before [buttonText], [onClick] before [onButtonClick]).
 */
@Composable
fun MyAIOutlineButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    enabled: Boolean? = null,
    textStyle: TextStyle = textStyleButtonDefault,
    buttonStyle: MyAIOutlineStyle = MyAIOutlineButton.defaultButtonStyle(),
    buttonText: String? = null,
    enableButton: Boolean? = null,
    isEnabled: Boolean? = null,
    onButtonClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // When none of the aliases is given, the text is empty, the button is enabled and a click does
    // nothing.
    val text: String = text ?: buttonText ?: ""
    val enabled: Boolean = enabled ?: enableButton ?: isEnabled ?: true
    val onClick: (() -> Unit) = onClick ?: onButtonClick ?: {}


    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = buttonStyle.shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = buttonStyle.containerColor,
            contentColor = buttonStyle.contentColor,
            disabledContainerColor = buttonStyle.disabledContainerColor,
            disabledContentColor = buttonStyle.disabledContentColor
        ),
        border = BorderStroke(
            buttonStyle.borderStrokeWidth,
            if (enabled) {
                // BorderStroke has no disabled variant of its own, so the color is chosen here
                // from the merged enabled flag rather than from the caller's raw parameters.
                buttonStyle.borderColor
            } else {
                buttonStyle.disableBorderColor
            }
        ),
        contentPadding = PaddingValues(
            horizontal = if (text.isNotEmpty()) {
                // With text and no icons, these 8dp add to the text's own 24dp horizontal padding,
                // so the text sits 32dp in from each edge.
                8.dp
            } else {
                // An empty text means an icon-only button, so there is no horizontal inset around
                // the icons.
                0.dp
            },
            vertical = 0.dp
        )
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (buttonStyle.leftIcon != null) {
                // The painter is remembered only while leftIcon is non-null, because the call sits
                // inside the branch.
                val painter = rememberVectorPainter(buttonStyle.leftIcon)
                MyAiIcon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(buttonStyle.iconSize)
                )
                // The spacer comes after the left icon and before the right icon, so a 4dp gap
                // appears only on the side where an icon exists.
                Spacer(modifier = Modifier.size(4.dp))
            }

            if (text.isNotEmpty()) {
                // The text's 14dp vertical padding stands in for the content padding, whose
                // vertical value is set to zero.
                MyAiText(
                    text = text,
                    style = textStyle,
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 14.dp)
                )
            }

            if (buttonStyle.rightIcon != null) {
                Spacer(
                    modifier = Modifier.size(4.dp)
                )
                val painter = rememberVectorPainter(buttonStyle.rightIcon)
                MyAiIcon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(buttonStyle.iconSize)
                )
            }
        }
    }
}

@Preview
@Composable
fun MyAIOutlineButtonPreview() {
    // Uses the primary parameter names, so none of the alias fallbacks is involved.
    MyAIOutlineButton(
        modifier = Modifier.padding(16.dp),
        text = "Button Text",
        enabled = true,
        onClick = {}
    )
}
