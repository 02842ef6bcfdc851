/*
 * Wraps AllAppsData as the single content payload that AllAppsState carries.
 */
package com.bratano.myAIApp.features.allapps.domain.model

data class AllAppsUiData (
    val allAppsData : AllAppsData
)
