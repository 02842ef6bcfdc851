/*
 * Holds two row-scoped composable lambdas that show fixed "OK" and "Cancel" labels, usable
 * wherever a RowScope content slot is expected.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object `ComposableSingletons$CustomCalendarKt` {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text("OK")
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }
}
