/*
 * Pairs one required guide card with an optional label; only toString is written by hand.
 */
package com.bratano.myAIApp.features.footerInfo.domain.model

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.footer.GuideCardItem

data class GuideUiData(
    val guideCardItem: GuideCardItem,
    val labelGuide: Label?
){
    override fun toString(): String {
        // A null label is printed as the text null.
        return "GuideUiData(guideCardItem=${this.guideCardItem}, labelGuide=${labelGuide})"
    }
}
