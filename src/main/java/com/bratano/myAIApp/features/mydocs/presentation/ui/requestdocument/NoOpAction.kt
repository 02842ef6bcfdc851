/*
 * A single shared no-argument function whose call does nothing.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

object NoOpAction : () -> Unit {
    override operator fun invoke() = Unit
}
