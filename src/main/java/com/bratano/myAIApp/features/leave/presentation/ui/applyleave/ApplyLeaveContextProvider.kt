/*
 * Returns the context captured at construction every time it is invoked.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

internal class ApplyLeaveContextProvider(private val context: android.content.Context) :
    () -> android.content.Context {
    override fun invoke() = context
}
