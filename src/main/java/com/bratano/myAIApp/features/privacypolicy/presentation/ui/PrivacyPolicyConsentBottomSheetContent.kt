/*
 * Lays out the consent sheet body: a top-aligned column with a scrollable area above a row of
 * Decline and Accept buttons. Each button's onClick comes from privacyPolicyConsentDecline or
 * privacyPolicyConsentAccept. Both of these forward to the same action handler, so the handler is
 * the sheet's only way to report the user's choice.
 */
package com.bratano.myAIApp.features.privacypolicy.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bratano.myAIApp.features.privacypolicy.presentation.state.PrivacyPolicyScreenHandler

@Composable
internal fun PrivacyPolicyConsentBottomSheetContent(
  actionHandler: PrivacyPolicyScreenHandler.ActionHandler,
) {
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Scrollable consent area that takes the space left above the buttons.
    Column(
      modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f, fill = true),
    ) {
    }
    // The row sets no arrangement, so the buttons pack at the start, with Decline placed before
    // Accept.
    Row {
      // The factory call is not remembered, so each recomposition builds a new callback lambda.
      Button(onClick = privacyPolicyConsentDecline(actionHandler)) {
        Text(text = "Decline")
      }
      Button(onClick = privacyPolicyConsentAccept(actionHandler)) {
        Text(text = "Accept")
      }
    }
  }
}
