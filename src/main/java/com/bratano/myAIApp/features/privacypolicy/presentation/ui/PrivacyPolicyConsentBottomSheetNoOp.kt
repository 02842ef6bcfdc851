package com.bratano.myAIApp.features.privacypolicy.presentation.ui

// Dismissing the sheet does nothing; the user has to accept or decline.
internal val privacyPolicyConsentDismissNoOp: () -> Unit = { }
