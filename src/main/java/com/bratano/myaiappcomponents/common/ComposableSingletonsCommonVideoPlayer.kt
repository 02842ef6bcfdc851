/*
 * Holds two reusable composable icon lambdas for a video player. Each one draws a drawable tinted
 * with the theme's white from LocalColors.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.theme.LocalColors

object `ComposableSingletons$CommonVideoPlayerKt` {
    /**
     * The tint reads LocalColors.current, so it follows whatever colours are provided where the
     * lambda is called.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Fullscreen",
            tint = LocalColors.current.white
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_rotate),
            contentDescription = "Fullscreen",
            tint = LocalColors.current.white
        )
    }
}
