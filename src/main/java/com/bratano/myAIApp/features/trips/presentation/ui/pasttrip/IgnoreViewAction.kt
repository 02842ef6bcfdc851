/*
 * A private callback object that accepts a passenger view action and deliberately does nothing
 * with it.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.pasttrip

import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData

private object IgnoreViewAction : Function1<PassengersUIData.ViewAction, Unit> {
    override fun invoke(it: PassengersUIData.ViewAction) { /* no-op */ }
}
