/*
 * Wrapper holding one QuickLinksData, which the screen unwraps for its title and buttons.
 */
package com.bratano.myAIApp.features.quicklinks.domain.model

data class QuickLinksUiData(
    val quickLinksUIData: QuickLinksData
)
