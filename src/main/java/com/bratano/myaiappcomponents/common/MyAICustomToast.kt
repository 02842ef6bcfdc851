/*
 * Shows a toast as a bottom-centred popup with an icon, a message and an optional clickable action
 * text. Each setting can come from several alias parameters, which are merged first. A coroutine
 * timer is keyed on showToast and calls onFinished after a wait that depends on duration. It
 * restarts whenever showToast changes value.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import kotlinx.coroutines.delay

/**
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [message] before [label], [showToast] before [isVisible]).
 */
@Composable
fun MyAICustomToast(
    modifier: Modifier = Modifier,
    message: Label? = null,
    showToast: Boolean? = null,
    icon: IconData? = IconData(
        iconRes = R.drawable.ic_info_circle_white
    ),
    iconModifier: Modifier = Modifier
        .size(24.dp)
        .padding(top = 2.dp, end = 8.dp, bottom = 2.dp),
    backgroundColor: Color? = null,
    actionLabel: Label? = null,
    duration: CustomToastDuration = CustomToastDuration.Short,
    onFinished: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
    label: Label? = null,
    toastWithStartIcon: Label? = null,
    isVisible: Boolean? = null,
    visible: Boolean? = null,
    toastWithEndTextAndColor: Label? = null,
    ctaTitle: Label? = null,
    onDismiss: (() -> Unit)? = null,
    endActions: (() -> Unit)? = null,
    iconLeft1Modifier: Modifier? = null,
    toastIconColorTintColor: Color? = null,
    iconsColor: Color? = null,
    startActions: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    val message: Label? = message ?: label ?: toastWithStartIcon
    // With none of the three flags given, the toast defaults to hidden.
    val showToast: Boolean = showToast ?: isVisible ?: visible ?: false
    val iconModifier: Modifier = iconLeft1Modifier ?: iconModifier
    // With no colour given, it falls back to the theme's green600.
    val backgroundColor: Color = backgroundColor ?: toastIconColorTintColor ?: iconsColor ?: localColors.current.green600
    val actionLabel: Label? = actionLabel ?: toastWithEndTextAndColor ?: ctaTitle
    // The callbacks default to empty lambdas, so later code calls them without null checks.
    val onFinished: (() -> Unit) = onFinished ?: onDismiss ?: startActions ?: {}
    val onActionClick: (() -> Unit) = onActionClick ?: endActions ?: onClick ?: {}

    val screenHeight = rememberScreenHeight().screenHeight

    LaunchedEffect(showToast) {
        // Short waits 4,000 ms and Long waits 10,000 ms. Indefinite uses Long.MAX_VALUE, so in
        // practice onFinished never fires.
        val timeOut = when (duration) {
            CustomToastDuration.Short -> 4_000L
            CustomToastDuration.Long -> 10_000L
            CustomToastDuration.Indefinite -> Long.MAX_VALUE
        }
        // If showToast changes, or the composable leaves composition, this delay is cancelled and
        // onFinished is not called for that run.
        delay(timeOut)
        onFinished()
    }

    if (showToast) {
        // The popup is anchored at the bottom centre. Its vertical offset is the screen height's
        // value truncated to an Int.
        Popup(
            alignment = Alignment.BottomCenter,
            offset = IntOffset(0, screenHeight.value.toInt())
        ) {
            Box(
                modifier = modifier
            ) {
                // The rounded 6 dp background sits on this full-width row, inside its padding, so
                // the padding stays inside the coloured area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = backgroundColor,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyAIAsyncIconOrImage(
                        modifier = iconModifier,
                        iconData = icon,
                    )
                    // weight(1f) gives the message all remaining width, which pushes the action
                    // text to the end of the row.
                    MyAiText(
                        modifier = Modifier.weight(1f),
                        text = message.getStringOrEmpty(),
                        style = nunitoSansTypographyStyles.font14W500,
                        color = Color.White,
                    )
                    // The action text appears only when some action label was given, and tapping
                    // it runs the merged onActionClick.
                    actionLabel?.let {
                        MyAiText(
                            modifier = Modifier.myAiRippleClickable(
                                onClick = { onActionClick() }
                            ),
                            text = it.getStringOrEmpty(),
                            style = nunitoSansTypographyStyles.font14W600,
                            color = Color.White,
                        )
                    }
                }
            }
        }
    }
}
