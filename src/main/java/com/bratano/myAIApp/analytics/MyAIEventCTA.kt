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
         * kinds.
         */
        constructor(
            type: CTAType,
            data: EventClickData?
        ): this(
            ctaType = type,
            clickType = ClickType.BUTTON,
            dataModel = data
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
