/*
 * Routes a what's-new video tap to the navigation handler and picks the CTA label from the video's
 * current playing flag.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myaiappcomponents.whatsnew.WhatsNewData

// ── What's-new video click (play / pause) ─────────────────────────────────────
internal class WhatsNewVideoClickHandler(
    private val navigationHandler: HomeScreenHandler.NavigationHandler
) : (WhatsNewData) -> Unit {
    override fun invoke(data: WhatsNewData) {
        // The label reflects the flag at tap time: isPlaying true gives "Pause" and false gives
        // "Play", and both branches call the same handler method.
        if (data.isPlaying) {
            navigationHandler.whatNewVideoClick(data, CTAType("Pause"))
        } else {
            navigationHandler.whatNewVideoClick(data, CTAType("Play"))
        }
    }
}
