/*
 * Ignores the nullable, untyped pair it gets, so null and a filled pair behave alike.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import kotlin.jvm.internal.Lambda

internal class ILApplyDefaultOnDateSelected : Lambda<Unit>(1),
    (Pair<*, *>?) -> Unit {
    override fun invoke(it: Pair<*, *>?) = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultOnDateSelected()
    }
}
