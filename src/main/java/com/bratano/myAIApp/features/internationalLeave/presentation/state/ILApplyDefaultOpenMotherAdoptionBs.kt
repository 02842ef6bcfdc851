/*
 * Ignores its Boolean open flag; Lambda's arity 1 matches it, and the companion exposes one
 * instance.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import kotlin.jvm.internal.Lambda

internal class ILApplyDefaultOpenMotherAdoptionBs : Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(open: Boolean) = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultOpenMotherAdoptionBs()
    }
}
