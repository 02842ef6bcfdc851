package com.bratano.myAIApp.features.home.presentation.ui.utils

/**
 * Maps bottom bar route names to their navigation route names.
 */
object BottomBarRoutePaths {
    /**
     * Map of bottom bar route names to their corresponding navigation route names.
     */
    val bottomBarRoutes = mapOf(
        "dashboard" to "HOME",
        "quickLinks" to "QUICK_LINKS",
        "roster" to "CREW_ROSTER",
        "trips" to "TRIPS",
        "my_docs" to "MY_DOCUMENT",
        "toDo" to "APPROVALS",
        "allApps" to "APPS"
    )
}
