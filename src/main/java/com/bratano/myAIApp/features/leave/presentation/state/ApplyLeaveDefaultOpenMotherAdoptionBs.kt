/*
 * A callback taking a Boolean flag whose body does nothing; the companion's instance is one shared
 * object.
 */
package com.bratano.myAIApp.features.leave.presentation.state

internal class ApplyLeaveDefaultOpenMotherAdoptionBs : Function1<Boolean, Unit> {
    override fun invoke(open: Boolean) { /* Intentional empty body */ }
    companion object { val instance = ApplyLeaveDefaultOpenMotherAdoptionBs() }
}
