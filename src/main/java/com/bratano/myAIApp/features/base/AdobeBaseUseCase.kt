/*
 * Gives use cases default methods that build analytics events from a screen type, an optional
 * AnalyticsInfo and a CTA event, and send them through the AIAnalyticsManager singleton. Both
 * trackClick and trackPageLoading resolve the page name the same way and build an
 * AIEventFactoryDataModel. They derive the page and city models on the calling thread, then pass
 * them to trackEvent on a newly started thread, so each call returns before the event is sent.
 * trackClick also pulls the click name, type and banner fields from either MyAIEventCTA variant
 * into a ClickInfoModel.
 */
package com.bratano.myAIApp.features.base

import com.bratano.myAIApp.analytics.AIAnalyticsManager
import com.bratano.myAIApp.analytics.AIAnalyticsManagerEvents
import com.bratano.myAIApp.analytics.AIEventFactoryDataModel
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.AdobeAnalyticsEventTrack
import com.bratano.myAIApp.analytics.AnalyticsInfo
import com.bratano.myAIApp.analytics.ClickInfoModel
import com.bratano.myAIApp.analytics.MyAIEventCTA

import kotlin.NoWhenBranchMatchedException

interface AdobeBaseUseCase : AdobeAnalyticsEventTrack {

    fun trackClick(screenType: AIScreenType, clickEvent: MyAIEventCTA, info: AnalyticsInfo? = null) {
        // The page name in info wins over the screen type's own; a null info, or a null pageName
        // in it, falls back to screenType.pageName.
        val pageName = info?.pageName ?: screenType.pageName
        val model = AIEventFactoryDataModel(pageName, info)
        val myAIAnalyticsManager = AIAnalyticsManager.getInstance()
        // Both variants carry a dataModel, which becomes the page model; any other MyAIEventCTA
        // subtype throws NoWhenBranchMatchedException here, before anything is tracked.
        val pageAnalyticModel = model.createPageLoading(
            when (clickEvent) {
                is MyAIEventCTA.EventCTA -> clickEvent.dataModel
                is MyAIEventCTA.EventCTADirect -> clickEvent.dataModel
                else -> throw NoWhenBranchMatchedException()
            }
        )
        // EventCTA reports its ctaType object's rawValue, but EventCTADirect already carries the
        // name itself.
        val ctaTYpeName = when (clickEvent) {
            is MyAIEventCTA.EventCTA -> clickEvent.ctaType.rawValue
            is MyAIEventCTA.EventCTADirect -> clickEvent.ctaType
            else -> throw NoWhenBranchMatchedException()
        }
        val clickType =
            when (clickEvent) {
                is MyAIEventCTA.EventCTA -> clickEvent.clickType
                is MyAIEventCTA.EventCTADirect -> clickEvent.clickType
                else -> throw NoWhenBranchMatchedException()
            }
        // The banner name and description stay null whenever the event's dataModel is null.
        val bannerName =
            when (clickEvent) {
                is MyAIEventCTA.EventCTA -> clickEvent.dataModel?.bannerName
                is MyAIEventCTA.EventCTADirect -> clickEvent.dataModel?.bannerName
                else -> throw NoWhenBranchMatchedException()
            }

        val bannerDesc =
            when (clickEvent) {
                is MyAIEventCTA.EventCTA -> clickEvent.dataModel?.bannerDescription
                is MyAIEventCTA.EventCTADirect -> clickEvent.dataModel?.bannerDescription
                else -> throw NoWhenBranchMatchedException()
            }
        // clickOrigin reuses the resolved page name, so the click and its page model report the
        // same page.
        val clickInfoModel = ClickInfoModel(
            clickName = ctaTYpeName,
            clickType = clickType,
            clickOrigin = pageName,
            bannerName = bannerName,
            bannerDescription = bannerDesc
        )
        val clickModel = AIAnalyticsManagerEvents.Click(clickInfoModel)
        val cityInfo = model.createCityInfo()
        // All models are built before the thread starts, so only trackEvent runs off the caller's
        // thread; every call starts its own new thread.
        Thread(
            Runnable {
                myAIAnalyticsManager.trackEvent(
                    cityInfo,
                    pageAnalyticModel,
                    clickModel
                )
            }
        ).start()
    }

    /**
     * Sends a page-load event with the same page-name resolution and models as trackClick, but
     * with no click model and a page model built from null instead of a CTA data model.
     */
    fun trackPageLoading(screenType: AIScreenType, info: AnalyticsInfo? = null) {
        val pageName = info?.pageName ?: screenType.pageName
        val model = AIEventFactoryDataModel(pageName, info)
        val myAIAnalyticsManager = AIAnalyticsManager.getInstance()
        val pageAnalyticModel = model.createPageLoading(null)
        val cityInfo = model.createCityInfo()
        Thread(
            Runnable {
                myAIAnalyticsManager.trackEvent(cityInfo, pageAnalyticModel)
            }
        ).start()
    }

    /** Callers' other names for [trackCta]. */
    fun trackEvent(screenType: AIScreenType, cta: MyAIEventCTA) = trackCta(screenType, cta)

    fun trackAction(eventName: AIScreenType, eventData: MyAIEventCTA) = trackCta(eventName, eventData)

    fun trackCtaEvent(screenName: AIScreenType, myAIEventCTA: MyAIEventCTA): Unit = trackCta(screenName, myAIEventCTA)
}

/** Callers' other name for the event of [AdobeAnalyticsEventTrack.trackCta]. */
fun AdobeAnalyticsEventTrack.trackCta(screenType: AIScreenType, myAIEventCTA: MyAIEventCTA): Unit =
    trackCta(screenType, cta = myAIEventCTA)
