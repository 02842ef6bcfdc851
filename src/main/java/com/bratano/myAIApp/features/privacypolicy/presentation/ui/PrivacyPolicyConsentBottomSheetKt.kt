/*
 * Public entry point that shows the consent content inside a Compose Dialog, passing the action
 * handler straight through.
 */
package com.bratano.myAIApp.features.privacypolicy.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import com.bratano.myAIApp.features.privacypolicy.presentation.state.PrivacyPolicyScreenHandler

@Composable
public fun PrivacyPolicyConsentBottomSheet(
  actionHandler: PrivacyPolicyScreenHandler.ActionHandler,
): Unit {
  // Back presses and outside taps call the no-op, so the dialog stays shown while this composable
  // remains composed.
  Dialog(onDismissRequest = privacyPolicyConsentDismissNoOp) {
    PrivacyPolicyConsentBottomSheetContent(actionHandler = actionHandler)
  }
}
