package com.bratano.myAIApp.features.trips.presentation.ui.component

/**
 * Declares no members. PopCardStyle defaults come from DefaultPopCardStyle.
 */
object DefaultPopUpCardStyle
