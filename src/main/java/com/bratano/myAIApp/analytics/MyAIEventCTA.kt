package com.bratano.myAIApp.analytics

// -----------------------------
// MyAI Event CTA
// -----------------------------

sealed class MyAIEventCTA {

    /**
     * Generic typed CTA.
     * The two-argument constructor uses clickType = [ClickType.BUTTON].
     */
    data class EventCTA  (
        val ctaType: CTAType,
        val clickType: ClickType,
        val dataModel: EventClickData?
    ) : MyAIEventCTA() {

        /**
         * Shorthand for the common button click; use the primary constructor for other click
         * kinds. Callers name the CTA and its data in several ways; of each, the first one given
         * is used.
         */
        constructor(
            type: CTAType? = null,
            data: EventClickData? = null,
            ctaType: CTAType? = null,
            cta: CTAType? = null,
            eventCTAType: CTAType? = null,
            eventType: CTAType? = null,
            eventName: CTAType? = null,
            ctaClickName: CTAType? = null,
            componentName: CTAType? = null,
            eventClickData: EventClickData? = null,
            clickData: EventClickData? = null,
            eventData: EventClickData? = null,
            eventClick: EventClickData? = null,
            clickValue: EventClickData? = null,
            dataModel: EventClickData? = null,
            actionName: CTAType? = null
        ): this(
            ctaType = (type ?: ctaType ?: cta ?: eventCTAType ?: eventType ?: eventName ?: ctaClickName ?: componentName ?: actionName)!!,
            clickType = ClickType.BUTTON,
            dataModel = data ?: eventClickData ?: clickData ?: eventData ?: eventClick ?: clickValue ?: dataModel
        )
    }

    /**
     * Direct event name; the two-argument constructor sets clickType = [ClickType.BUTTON].
     */
    data class EventCTADirect(
        val ctaType: String,
        val clickType: ClickType,
        val dataModel: EventClickData?
    ) : MyAIEventCTA() {

        /**
         * Same button default as EventCTA, but takes a raw event name instead of a CTAType.
         */
        constructor(
            ctaType: String,
            dataModel: EventClickData?
        ): this(
            ctaType = ctaType,
            clickType = ClickType.BUTTON,
            dataModel = dataModel
        )
    }
}
