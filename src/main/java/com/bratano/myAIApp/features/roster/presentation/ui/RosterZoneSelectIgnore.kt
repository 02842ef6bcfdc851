/*
 * A (String) -> Unit callback that ignores the zone name and does nothing.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

internal object RosterZoneSelectIgnore : (String) -> Unit {
    override fun invoke(zoneName: String) = Unit
}
