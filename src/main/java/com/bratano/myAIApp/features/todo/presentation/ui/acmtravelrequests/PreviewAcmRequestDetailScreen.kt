/*
 * Declares Compose previews for the ACM request detail screen across night mode and two font
 * scales.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.acmtravelrequests

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Only the first annotation sets night UI mode; the last two differ by font scale, 1.3 versus 1.0.
 */
@Preview(showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "NightMode", showSystemUi = true)
@Preview(name = "AppFontSize-Large", fontScale = 1.3f, showBackground = true)
@Preview(name = "AppFontSize-Medium", fontScale = 1.0f, showBackground = true)
@Composable
private fun PreviewAcmRequestDetailScreen() {
}
