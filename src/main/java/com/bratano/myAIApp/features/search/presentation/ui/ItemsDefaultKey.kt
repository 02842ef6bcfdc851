/*
 * Key selector that returns null for every item, whatever its value.
 */
package com.bratano.myAIApp.features.search.presentation.ui

object ItemsDefaultKey : (Any?) -> Any? {
    override fun invoke(
        item: Any?
    ) : Any? {
        return null
    }
}
