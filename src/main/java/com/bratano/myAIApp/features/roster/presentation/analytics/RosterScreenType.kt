package com.bratano.myAIApp.features.roster.presentation.analytics

import com.bratano.myAIApp.analytics.AIScreenType

/**
 * Every roster screen is reported under the single name "Roster".
 */
object RosterScreenType  {
    // A new screen type is created on every access
    val screenType: AIScreenType
        get() = AIScreenType(
            pageName = "Roster"
        )
}
