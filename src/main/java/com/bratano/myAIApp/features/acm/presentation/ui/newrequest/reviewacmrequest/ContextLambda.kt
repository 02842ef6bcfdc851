/*
 * Wraps a fixed Context as a no-argument function that returns it on every call.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import android.content.Context

private class ContextLambda(
    private val context: Context
) : () -> Context {
    override fun invoke(): Context {
        return context
    }
}
