/*
 * Holds two composable lambdas: a row-scoped "Show Snackbar" label and a renderer that turns each
 * SnackbarData into a styled CustomToastMessage.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.theme.LocalColors

object `ComposableSingletons$CustomToastMessageKt` {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        MyAiText(
            text = "Show Snackbar"
        )
    }

    /**
     * Only the message text comes from the snackbar, while the icon, white text, light-green
     * background and "Undo" label are fixed. copy() leaves the shared textStyleCustomToast
     * unchanged.
     */
    internal val lambda_2: @Composable (SnackbarData) -> Unit = { snackData ->
        CustomToastMessage(
            icon = R.drawable.ic_toast_icon,
            message = snackData.visuals.message,
            textStyle = textStyleCustomToast.copy(
                color = LocalColors.current.white
            ),
            backgroundColor = LocalColors.current.lightGreen,
            actionButtonText = Label("Undo")
        )
    }
}
