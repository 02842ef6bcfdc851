/*
 * A key selector that yields null for every item, whatever it is.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
