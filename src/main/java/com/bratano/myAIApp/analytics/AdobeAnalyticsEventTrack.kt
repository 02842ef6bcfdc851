/*
 * Contract for reporting screen views and CTA taps for a screen.
 */
package com.bratano.myAIApp.analytics

interface AdobeAnalyticsEventTrack  {
    fun trackScreen(screenType: AIScreenType)
    fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA)
}
