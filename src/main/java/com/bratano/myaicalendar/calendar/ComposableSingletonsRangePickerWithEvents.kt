/*
 * Holds prebuilt composable lambdas for a Continue button: continueButton draws a Material3 Button
 * and passes continueText to it as the button's label.
 */
package com.bratano.myaicalendar.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsRangePickerWithEvents {

    /**
     * The RowScope receiver matches the content slot of Button, so this lambda can be passed
     * straight in as content.
     */
    @JvmField
    val continueText: @Composable RowScope.() -> Unit = {
        Text("Continue")
    }

    /**
     * Takes a Range to match its function type, and draws a full-width, enabled button with the
     * default shape.
     */
    @JvmField
    val continueButton: @Composable (Range) -> Unit = { _: Range ->
        Button(
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            shape = ButtonDefaults.shape,
            content = continueText
        )
    }
}
