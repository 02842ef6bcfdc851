package com.bratano.myAIApp.features.acm.presentation.ui.newrequest

import androidx.compose.ui.tooling.preview.Preview

/**
 * A preview of the whole device screen, with the system bars and a background.
 */
@Preview(showBackground = true, showSystemUi = true)
annotation class FullPreview
