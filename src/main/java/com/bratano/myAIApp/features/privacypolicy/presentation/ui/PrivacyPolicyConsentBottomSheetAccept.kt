/*
 * Builds the Accept button's click callback, which reports acceptance to the handler with an
 * "Accept" CTA label.
 */
package com.bratano.myAIApp.features.privacypolicy.presentation.ui

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.privacypolicy.presentation.state.PrivacyPolicyScreenHandler

internal fun privacyPolicyConsentAccept(
  actionHandler: PrivacyPolicyScreenHandler.ActionHandler,
): () -> Unit {
  // The handler is only called when the button is clicked.
  return {
    actionHandler.onAccept(CTAType("Accept"))
  }
}
