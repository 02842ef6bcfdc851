/*
 * Ignores the nullable text and index, so nulls are accepted and nothing changes; Lambda arity 2
 * matches them.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import kotlin.jvm.internal.Lambda

internal class ILApplyDefaultOnFailure : Lambda<Unit>(2),
    (String?, Int?) -> Unit {
    override fun invoke(text: String?, index: Int?) = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultOnFailure()
    }
}
