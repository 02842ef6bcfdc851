/*
 * Throws NullPointerException for any index it is called with.
 */
package com.bratano.myAIApp.features.search.presentation.ui

internal class ItemKeyThrowB : (Int) -> Any? {
    override fun invoke(index: Int): Any? = throw NullPointerException()
}
