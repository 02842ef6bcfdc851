/*
 * Holds one Context and hands it back each time the object is invoked as a function.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import android.content.Context

class ApplyOodContextProvider(
    private val context: Context,
) : () -> Context {
    override fun invoke(): Context = context
}
