/*
 * Two-string callback function object that discards both strings it receives.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

internal data object ActionHandlerStringPairNoOp : ((String, String) -> Unit) {
    override fun invoke(flight: String, bidType: String) {}
}
