package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

val textStyleButtonDefault =
    nunitoSansTypographyStyles.font14W600.copy(
        letterSpacing = 0.2.sp,
        lineHeight = 20.sp,
        )


@Preview
@Composable
fun MyAIPrimarySolidButtonPreview() {
    MyAISolidButton(
        text = "Button Text",
        enabled = true,
        loading = false,
        buttonStyle =
            MyAISolidButton.defaultButtonStyle(
                contentPadding = PaddingValues(start = 24.dp, top = 10.dp, end = 24.dp, bottom = 10.dp),
            ),
        onClick = {},
    )
}

@Composable
fun MyAISolidButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    textStyle: TextStyle = textStyleButtonDefault,
    loading: Boolean = false,
    buttonStyle: MyAIButtonStyle = MyAISolidButton.defaultButtonStyle(),
    onClick: () -> Unit,
) {
    val hapticFeedback = LocalHapticFeedback.current
    // Loading also disables the button, so a tap during a pending action cannot fire onClick
    // again, and the disabled colours from buttonStyle apply while the spinner shows.
    val enable = enabled && !loading
    val colors = ButtonDefaults.buttonColors(
        containerColor = buttonStyle.containerColor,
        contentColor = buttonStyle.contentColor,
        disabledContainerColor = buttonStyle.disabledContainerColor,
        disabledContentColor = buttonStyle.disabledContentColor,
    )
    // A border is always drawn, with the style's width and colour.
    val borderContainer = BorderStroke(buttonStyle.borderStrokeWidth, buttonStyle.borderColor)
    // The haptic long-press pulse runs after onClick returns, so an exception thrown by onClick
    // skips it.
    Button(
        onClick = {
            onClick.invoke()
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        },
        modifier = modifier,
        enabled = enable,
        shape = buttonStyle.shape,
        colors = colors,
        border = borderContainer,
        contentPadding = PaddingValues(0.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // While loading, both icons are hidden and the spinner replaces the label, so the
            // button shows only the progress indicator.
            if (buttonStyle.leftIcon != null && !loading) {
                MyAiIcon(
                    Modifier.size(buttonStyle.iconSize),
                    rememberVectorPainter(buttonStyle.leftIcon),
                    null,
                )
                Spacer(Modifier.size(4.dp))
            }
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = buttonStyle.progressColor,
                    strokeWidth = 2.dp,
                )
            } else {
                // An empty text draws no label, which gives an icon-only button.
                if (text.isNotEmpty()) {
                    // The Button's own content padding is zero, so buttonStyle.padding around the
                    // label is the only inner spacing. It is skipped when the spinner or an icon
                    // stands alone.
                    MyAiText(text = text, style = textStyle, modifier = Modifier.padding(buttonStyle.padding))
                }
            }
            if (buttonStyle.rightIcon != null && !loading) {
                Spacer(Modifier.size(4.dp))
                Icon(
                    modifier = Modifier.size(buttonStyle.iconSize),
                    painter = rememberVectorPainter(buttonStyle.rightIcon),
                    contentDescription = null,
                )
            }
        }
    }
}
