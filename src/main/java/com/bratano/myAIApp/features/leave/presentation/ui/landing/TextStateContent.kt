/*
 * Implements a composable function type, so an instance can fill any @Composable () -> Unit slot
 * and draw the shared text state with 40 dp bottom padding.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

class TextStateContent(private val textState: MutableState<String>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading textState.value here subscribes this composition, so writes to the MutableState
        // redraw the text.
        MyAiText(
            text = textState.value,
            style = nunitoSansTypographyStyles.font16W600,
            color = localColors.current.darkGray,
            modifier = Modifier.padding(bottom = 40.dp)
        )
    }
}
