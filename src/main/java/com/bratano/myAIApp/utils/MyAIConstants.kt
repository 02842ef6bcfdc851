/*
 * Fixed feature flags, both true, and the texts for day-count labels.
 */
package com.bratano.myAIApp.utils

object MyAIConstants {
    val isFeatureEnabled: Boolean = true

    val isPremiumEnabled: Boolean = true

    val lastDayLeftText: String = "Last day left"

    val daysLeftText: String = "days left"

    val dayLeftText: String = "day left"
}
