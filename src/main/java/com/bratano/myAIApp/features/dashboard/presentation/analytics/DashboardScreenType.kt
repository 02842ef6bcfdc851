/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.bratano.myAIApp.features.dashboard.presentation.analytics

object DashboardScreenType
