/*
 * A selection callback taking three nullable values; it ignores all of them, nulls included.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

val noOpOptionalSelection:
            (
            value: String?,
            selected: Boolean?,
            message: String?
        ) -> Unit = { _, _, _ -> }
