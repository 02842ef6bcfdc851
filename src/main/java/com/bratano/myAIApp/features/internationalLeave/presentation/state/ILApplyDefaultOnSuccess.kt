/*
 * Mirrors ILApplyDefaultOnFailure's shape: nullable text and index, both ignored, with one shared
 * instance in the companion.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import kotlin.jvm.internal.Lambda

internal class ILApplyDefaultOnSuccess : Lambda<Unit>(2),
    (String?, Int?) -> Unit {
    override fun invoke(text: String?, index: Int?) = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultOnSuccess()
    }
}
