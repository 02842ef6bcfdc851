/*
 * Named CTA labels for video player analytics, each rebuilt as a new CTAType on every access.
 */
package com.bratano.myAIApp.features.videoplayer.presentation.analytics

import com.bratano.myAIApp.analytics.CTAType

object VideoPlayerCTAType {
    val Back get() = CTAType("Back")
    val ScreenRotate get() = CTAType("Screen Rotate")
}
