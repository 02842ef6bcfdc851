/*
 * Shared no-op callback for slots that need an action but have none.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

internal object ViewMatchingFlightSectionEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
