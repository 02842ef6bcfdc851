/*
 * A route callback taking a route name and dashboard flag; it ignores both.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

val noOpNavigateToRoute:
            (
            routeName: String,
            dashboard: Boolean
        ) -> Unit = { _, _ -> }
