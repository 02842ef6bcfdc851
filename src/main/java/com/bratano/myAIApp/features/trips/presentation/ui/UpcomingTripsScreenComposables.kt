/*
 * Exposes a shared instance and the zero-height item body wrapped as a ComposableLambda.
 */
package com.bratano.myAIApp.features.trips.presentation.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class UpcomingTripsScreenComposables {
    companion object {

        val INSTANCE: UpcomingTripsScreenComposables = UpcomingTripsScreenComposables()

        /**
         * Created with a fixed key and tracked set to false around the spacer body.
         */
        val zeroHeightItem: ComposableLambda = composableLambdaInstance(
            -385254677,
            false,
            UpcomingTripsItemLambda.INSTANCE
        )

    }
}
