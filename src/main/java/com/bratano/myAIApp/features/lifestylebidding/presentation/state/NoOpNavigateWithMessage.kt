/*
 * A callback taking a status flag and route name; it does nothing.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

val noOpNavigateWithMessage:
            (
            status: Boolean,
            routeName: String
        ) -> Unit = { _, _ -> }
