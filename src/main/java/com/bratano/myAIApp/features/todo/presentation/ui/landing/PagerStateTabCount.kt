/*
 * Reports the list's size as a function, returning zero when the list is null.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import com.bratano.myAIApp.features.todo.domain.model.ToDoTabData

internal class PagerStateTabCount(
    private val tabs: List<ToDoTabData>?,
) : () -> Int {
    override fun invoke(): Int = tabs?.size ?: 0
}
