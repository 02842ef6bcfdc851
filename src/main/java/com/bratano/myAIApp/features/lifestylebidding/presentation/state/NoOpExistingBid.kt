/*
 * A callback taking an existing-bid flag; the flag is read nowhere.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

val noOpExistingBid:
            (
            existingBid: Boolean
        ) -> Unit = { _ -> }
