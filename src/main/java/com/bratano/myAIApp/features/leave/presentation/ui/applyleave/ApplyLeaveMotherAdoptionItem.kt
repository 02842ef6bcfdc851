/*
 * Renders one row of the mother-adoption lazy list, showing its label and reacting to taps without
 * press feedback. A tap sends the item's id to updateExpectedDateApi and its name to
 * expectedDateValue, then passes false to openMotherAdoptionBs.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.leave.data.model.request.MotherAdoptionData
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.localColors

class ApplyLeaveMotherAdoptionItem(private val items: List<MotherAdoptionData>,private val handler : ApplyLeaveHandler.ActionHandler,private val labels: List<MotherAdoptionData>) :@Composable LazyItemScope.(
    Int
) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // items supplies the id and name sent on a tap, while labels supplies the shown text, so
        // both lists need an entry at every index the list requests.
        val data = items[index]
        Box(modifier = Modifier.fillMaxWidth(1f).composed {
            // composed gives each row its own remembered interaction source, and indication = null
            // means no press feedback is drawn.
            val interactionSource = remember { MutableInteractionSource() }
            clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    handler.updateExpectedDateApi.invoke(data.id.orEmpty())
                    handler.expectedDateValue.invoke(data.name.orEmpty())
                    handler.openMotherAdoptionBs.invoke(false)
                })
        }) {
            MyAiText(
                text = labels[index].name.orEmpty(),
                style = getNunitoSansTypographyStyles().font14W600,
                color = localColors.current.darkGray,
                modifier = Modifier
                    .padding(vertical = 16.dp)
            )
            // enableButton runs while this row's content composes, not on a tap, so it fires on
            // every composition of each visible row.
            handler.enableButton.invoke()
        }
    }
}
