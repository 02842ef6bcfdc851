/*
 * Builds the Decline button's click callback, which reports rejection to the handler with a
 * "Decline" CTA label.
 */
package com.bratano.myAIApp.features.privacypolicy.presentation.ui

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.privacypolicy.presentation.state.PrivacyPolicyScreenHandler

internal fun privacyPolicyConsentDecline(
  actionHandler: PrivacyPolicyScreenHandler.ActionHandler,
): () -> Unit {
  // The handler is only called when the button is clicked.
  return {
    actionHandler.onReject(CTAType("Decline"))
  }
}
