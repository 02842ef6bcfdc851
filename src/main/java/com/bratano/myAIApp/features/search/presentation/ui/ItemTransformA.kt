/*
 * Maps an index to transform applied to the item at it, so index 2 gives transform(items[2]).
 */
package com.bratano.myAIApp.features.search.presentation.ui

internal class ItemTransformA<T>(
    private val transform: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
