/*
 * Takes an open flag and discards it, so neither true nor false shows or hides a sheet; one
 * instance is shared.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import kotlin.jvm.internal.Lambda

internal class ILApplyDefaultOpenLeaveTypeBottomSheet : Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(open: Boolean) = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultOpenLeaveTypeBottomSheet()
    }
}
