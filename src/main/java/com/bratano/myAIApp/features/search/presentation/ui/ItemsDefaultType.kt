/*
 * Content-type selector that throws NullPointerException on every call, for any index.
 */
package com.bratano.myAIApp.features.search.presentation.ui

object ItemsDefaultType : (Int) -> Any? {
    override fun invoke(
        index: Int
    ) : Any? {
        throw NullPointerException()
    }
}
