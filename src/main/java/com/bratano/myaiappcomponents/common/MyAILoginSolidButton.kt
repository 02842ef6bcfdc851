/*
 * Draws a filled login button that replaces its label with a spinner while loading. Colours,
 * shape, border, icons and padding come from a MyAIButtonStyle, whose default comes from the
 * object's factory using the theme colours. The composable turns loading into a disabled button
 * and runs the caller's click before a haptic pulse. It zeroes the Button's own content padding,
 * so the style's padding surrounds only the label.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.localColors
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Holds the default-style factory; it is composable because it reads localColors.current, which is
 * only available during composition.
 */
object MyAILoginSolidButton {
    @Composable
    fun defaultButtonStyle(
        values: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 14.dp)
    ): MyAIButtonStyle {
        // While loading the button is disabled, so the red800 spinner is drawn over
        // disabledContainerColor rather than over the red800 container; the border has zero width
        // and is transparent, and no icons are set.
        return MyAIButtonStyle(
            containerColor = localColors.current.red800,
            contentColor = localColors.current.white,
            disabledContainerColor = localColors.current.ctaDisabled,
            disabledContentColor = localColors.current.mediumGray,
            borderColor = localColors.current.transparent,
            progressColor = localColors.current.red800,
            leftIcon = null,
            rightIcon = null,
            shape = ButtonDefaults.shape,
            borderStrokeWidth = 0.dp,
            iconSize = 24.dp,
            padding = values,
        )
    }
}

/**
 * letterSpacing is 0.2em, so it scales with the font size; lineHeight is fixed at 20sp.
 */
val textStyleLoginButtonDefault = nunitoSansTypographyStyles.font14W600.copy(
    letterSpacing = 0.2.em,
    lineHeight = 20.sp
)

@Composable
fun MyAILoginSolidButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    textStyle: TextStyle = textStyleLoginButtonDefault,
    loading: Boolean = false,
    buttonStyle: MyAIButtonStyle = MyAILoginSolidButton.defaultButtonStyle(),
    onClick: () -> Unit
) {
    // Read during composition because the onClick lambda below is not composable and cannot access
    // the composition local itself.
    val hapticFeedback = LocalHapticFeedback.current
    // Loading forces the button disabled even when enabled is true, so repeated taps cannot fire
    // while work is in progress.
    val isButtonEnabled = enabled && !loading

    // The caller's onClick runs before the haptic pulse, so an exception thrown there also skips
    // the vibration.
    Button(
        onClick = {
            onClick.invoke()
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        },
        modifier = modifier,
        enabled = isButtonEnabled,
        shape = buttonStyle.shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = buttonStyle.containerColor,
            contentColor = buttonStyle.contentColor,
            disabledContainerColor = buttonStyle.disabledContainerColor,
            disabledContentColor = buttonStyle.disabledContentColor
        ),
        border = BorderStroke(
            width = buttonStyle.borderStrokeWidth,
            color = buttonStyle.borderColor
        ),
        contentPadding = PaddingValues(
            start = 0.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = 0.dp
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both icons are dropped while loading, and each icon's 4dp spacer is emitted only
            // together with its icon.
            buttonStyle.leftIcon?.takeIf { !loading }?.let { leftIcon ->
                MyAiIcon(
                    painter = rememberVectorPainter(leftIcon),
                    modifier = Modifier.size(buttonStyle.iconSize),
                    contentDescription = null
                )
                Spacer(Modifier.size(4.dp))
            }

            if (loading) {
                // The spinner's padding is fixed at 24 by 14dp whatever buttonStyle.padding says,
                // so the button's size while loading does not follow a custom style.
                CircularProgressIndicator(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 14.dp),
                    color = buttonStyle.progressColor,
                    strokeWidth = 2.dp
                )
            } else if (text.isNotEmpty()) {
                MyAiText(
                    text = text,
                    style = textStyle,
                    modifier = Modifier.padding(buttonStyle.padding)
                )
            }

            buttonStyle.rightIcon?.takeIf { !loading }?.let { rightIcon ->
                Spacer(Modifier.size(4.dp))
                // The right icon goes through Material's Icon, which tints it with the button's
                // current content colour.
                Icon(
                    painter = rememberVectorPainter(rightIcon),
                    contentDescription = null,
                    modifier = Modifier.size(buttonStyle.iconSize)
                )
            }
        }
    }
}

/**
 * Passes vertical padding of 10dp instead of the default 14dp, giving a shorter label area than
 * the default style.
 */
@Composable
@Preview
fun MyAIPrimaryLoginSolidButtonPreview() {
    MyAILoginSolidButton(
        text = "Button Text",
        enabled = true,
        loading = false,
        buttonStyle = MyAILoginSolidButton.defaultButtonStyle(PaddingValues(horizontal = 24.dp, vertical = 10.dp)),
        onClick = {}
    )
}
