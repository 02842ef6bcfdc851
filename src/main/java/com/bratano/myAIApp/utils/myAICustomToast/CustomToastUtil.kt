/*
 * Draws the single toast overlay driven by ToastManager's shared flows. Visibility, the current
 * toast, its duration and a bottom offset are collected as state, and the composable writes false
 * back to visibleState once the chosen time has passed. The outer box fills the available space
 * and aligns the toast at the bottom centre, above the navigation bar and keyboard insets.
 */
package com.bratano.myAIApp.utils.myAICustomToast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.NoWhenBranchMatchedException

object CustomToastUtil {
    @Composable
    fun SetView() {
        val visible by ToastManager.visible.collectAsState()
        // toasts starts as null, so until a toast arrives the row falls back to the theme
        // background, empty text and white text.
        val toast by ToastManager.toasts.collectAsState(initial = null)
        val duration by ToastManager.duration.collectAsState()
        val count by ToastManager.count.collectAsState()
        // Display time in milliseconds for each ToastDuration, in declaration order.
        val dismissTime = when (duration.ordinal) {
            0 -> 4000L
            1 -> 10000L
            // Long.MAX_VALUE makes the delay effectively endless, so the timer never hides this
            // kind of toast itself.
            2 -> Long.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
        // This is keyed only on visible, so a change to false cancels a pending delay. A change of
        // duration while the toast is shown does not restart the timer, which keeps the
        // dismissTime it captured when it launched.
        LaunchedEffect(visible) {
            if (visible) {
                delay(dismissTime)
                ToastManager
                    .visibleState
                    .update {
                        false
                    }
            }
        }

        if (visible) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = count.dp)
                    .navigationBarsPadding()
                    .imePadding(),
                contentAlignment = Alignment.BottomCenter
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .background(
                            color = toast?.backgroundColor ?: LocalColors.current.background,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyAIAsyncIconOrImage(
                        modifier = Modifier
                            .size(24.dp)
                            .padding(
                                top = 2.dp,
                                bottom = 2.dp,
                                end = 8.dp
                            ),
                        iconData = toast?.icon
                    )
                    MyAiText(
                        text = toast?.message?.getString() ?: "",
                        style = nunitoSansTypographyStyles.font14W400,
                        color = toast?.textColor ?: LocalColors.current.white
                    )
                }
            }
        }
    }
}
