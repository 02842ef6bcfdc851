/*
 * Passes each reported pair on to the optional callback; a null callback drops it.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.pastrequests


internal class BusinessVisaRecordsCountHandler(private val onRecordsCount: ((Pair<Int, String>) -> Unit)?) :
    (Pair<Int, String>) -> Unit {
    override fun invoke(recordsCount: Pair<Int, String>) {
        onRecordsCount?.invoke(recordsCount)
    }
}
