/*
 * Builds a Compose modifier that makes an element clickable and runs CasualLeaveCtaAction on tap.
 * The click shows no visual indication. Its interaction source is stored in the composition's
 * remembered slot, so every recomposition reuses the same instance.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

class CasualLeaveClickableModifier(
    private val uiData: ApplyLeaveUIData?,
    private val actionHandler: ApplyLeaveHandler.ActionHandler,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        index: Int
    ): Modifier {
        // These two start calls open nested groups. They must be closed in reverse order: the
        // inner group at the first endReplaceableGroup and the outer group just before returning.
        composer.startReplaceableGroup(433246647)
        composer.startReplaceableGroup(2079804590)
        val source =
            composer.rememberedValue().let {
                // On first composition the slot holds Composer.Empty, so a new source is created
                // and stored. Later passes get that stored source back.
                if (it === Composer.Empty) {
                    MutableInteractionSource().also { it1 ->
                        composer.updateRememberedValue(
                            it1,
                        )
                    }
                } else {
                    it
                }
            } as MutableInteractionSource
        composer.endReplaceableGroup()

        // Passing a null indication means taps produce no ripple or highlight.
        val clicked = modifier.clickable(
            interactionSource = source,
            indication = null,
            onClick = CasualLeaveCtaAction(uiData, actionHandler),
        )
        composer.endReplaceableGroup()
        return clicked
    }
}
