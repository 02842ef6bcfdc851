package com.bratano.myAIApp.features.acm.presentation.ui.landing

import androidx.compose.runtime.Composable

import com.bratano.myaiappcomponents.shimmer.AcmLandingPageShimmer

// Loading placeholder for the landing page
private val shimmerLambda = @Composable {
    // A single top-level lambda instance, shared by every use.
    AcmLandingPageShimmer()
}
