/*
 * Defines a filled call-to-action button whose look comes from a style bundle, by default
 * MyAISolidButton.defaultButtonStyle. The composable first collapses many alias parameters into
 * one text, enabled flag, loading flag, style and click handler. It then builds Material button
 * colors and a border from the style and lays out a left icon, the label or a spinner, and a right
 * icon in a centered row. Loading disables the button and hides the icons and label. Each click
 * runs the handler, then a long-press haptic.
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
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * defaultButtonStyle reads localColors.current, so it can only be called during composition. Only
 * the padding is adjustable, and that padding is applied around the label text rather than the
 * whole button.
 */
object MyAISolidButton {
    @Composable
    fun defaultButtonStyle(
        values: PaddingValues = PaddingValues(
            horizontal = 24.dp,
            vertical = 14.dp
        ),
    ) = MyAIButtonStyle(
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

/**
 * Shared default label style: nunitoSansTypographyStyles.font14W600 with 0.2 sp letter spacing and
 * a 20 sp line height.
 */
val textStyleButtonDefault =
    nunitoSansTypographyStyles.font14W600.copy(
        letterSpacing = 0.2.sp,
        lineHeight = 20.sp,
        )


@Preview
@Composable
fun MyAIPrimarySolidButtonPreview() {
    // Uses 10 dp vertical padding in place of the default 14 dp.
    MyAISolidButton(
        text = "Button Text",
        enabled = true,
        loading = false,
        buttonStyle =
            MyAISolidButton.defaultButtonStyle(
                values = PaddingValues(start = 24.dp, top = 10.dp, end = 24.dp, bottom = 10.dp),
            ),
        onClick = {},
    )
}

/**
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [text] before [title], [enabled] before [isEnabled], [buttonStyle] before [style]).
 */
@Composable
fun MyAISolidButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    enabled: Boolean? = null,
    textStyle: TextStyle = textStyleButtonDefault,
    loading: Boolean? = null,
    buttonStyle: MyAIButtonStyle? = null,
    title: String? = null,
    label: String? = null,
    btnName: String? = null,
    buttonText: String? = null,
    name: String? = null,
    buttonName: String? = null,
    labelProvider: String? = null,
    isEnabled: Boolean? = null,
    isActive: Boolean? = null,
    isButtonEnabled: Boolean? = null,
    isEnable: Boolean? = null,
    enable: Boolean? = null,
    isLoading: Boolean? = null,
    style: MyAIButtonStyle? = null,
    buttonSolidStyle: MyAIButtonStyle? = null,
    clickAction: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
    onClickEvent: (() -> Unit)? = null,
    onClickAction: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // Example: text = null, title = "Pay", label = "Go" gives "Pay". When all eight are null the
    // label is empty, and no text is drawn.
    val text: String = text ?: title ?: label ?: btnName ?: buttonText ?: name ?: buttonName ?: labelProvider ?: ""
    // An explicit false is non-null, so it beats later aliases: enabled = null, isEnabled = false,
    // enable = true gives false. If all are null, the result is true.
    val enabled: Boolean = enabled ?: isEnabled ?: isActive ?: isButtonEnabled ?: isEnable ?: enable ?: true
    val loading: Boolean = loading ?: isLoading ?: false
    // When no style is passed, the default is rebuilt on each recomposition from the current local
    // colors.
    val buttonStyle: MyAIButtonStyle = buttonStyle ?: style ?: buttonSolidStyle ?: MyAISolidButton.defaultButtonStyle()
    // With no handler given, a click does nothing except trigger the haptic.
    val onClick: (() -> Unit) = onClick ?: clickAction ?: onButtonClick ?: onClickEvent ?: onClickAction ?: {}

    val hapticFeedback = LocalHapticFeedback.current
    // Loading forces the disabled state, so the disabled colors apply and clicks are ignored while
    // the spinner shows.
    val enable = enabled && !loading
    val colors = ButtonDefaults.buttonColors(
        containerColor = buttonStyle.containerColor,
        contentColor = buttonStyle.contentColor,
        disabledContainerColor = buttonStyle.disabledContainerColor,
        disabledContentColor = buttonStyle.disabledContentColor,
    )
    // The default style uses width 0 dp and a transparent color, so its border draws nothing.
    val borderContainer = BorderStroke(buttonStyle.borderStrokeWidth, buttonStyle.borderColor)
    // The handler runs before the haptic, so if the handler throws, no haptic is performed.
    // contentPadding is zero, so the only inner spacing is buttonStyle.padding around the text.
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
            // Icons are suppressed while loading, leaving only the spinner.
            if (buttonStyle.leftIcon != null && !loading) {
                MyAiIcon(
                    Modifier.size(buttonStyle.iconSize),
                    rememberVectorPainter(buttonStyle.leftIcon),
                    null,
                )
                Spacer(Modifier.size(4.dp))
            }
            if (loading) {
                // The spinner is a fixed 24 dp, independent of iconSize, and takes the label's
                // place.
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = buttonStyle.progressColor,
                    strokeWidth = 2.dp,
                )
            } else {
                // With an empty label no text, and so no style padding, is drawn; an icon-only
                // button has no inner padding.
                if (text.isNotEmpty()) {
                    MyAiText(text = text, style = textStyle, modifier = Modifier.padding(buttonStyle.padding))
                }
            }
            if (buttonStyle.rightIcon != null && !loading) {
                // The 4 dp spacer is added only when a right icon shows.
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
