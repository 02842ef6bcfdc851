/*
 * Declares a top-level lambda that takes a String, ignores it and returns Unit.
 */
package com.bratano.myAIApp.features.leave.presentation.state

val onTypeHandler = {
        type: String,

    ->
}
