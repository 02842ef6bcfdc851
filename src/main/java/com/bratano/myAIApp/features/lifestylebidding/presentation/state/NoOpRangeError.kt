/*
 * A range error callback taking two messages and a flag; it does nothing.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

val noOpRangeError:
            (
            minError: String,
            maxError: String,
            enabled: Boolean
        ) -> Unit = { _, _, _ -> }
