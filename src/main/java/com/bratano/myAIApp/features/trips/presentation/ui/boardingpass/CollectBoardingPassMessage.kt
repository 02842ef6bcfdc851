/*
 * Declares two classes that are also function types: one is invoked with a Composer and an Int,
 * the other with no arguments.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.boardingpass

import androidx.compose.runtime.Composer

class CollectBoardingPassMessageContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        TODO("Not yet implemented")
    }

}

class CollectBoardingPassMessageCallback : () -> Unit {
    override fun invoke() {
        TODO("Not yet implemented")
    }

}
