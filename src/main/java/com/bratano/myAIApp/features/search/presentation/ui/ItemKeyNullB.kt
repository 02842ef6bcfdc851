/*
 * Maps every item, null included, to a null result.
 */
package com.bratano.myAIApp.features.search.presentation.ui

internal object ItemKeyNullB : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
