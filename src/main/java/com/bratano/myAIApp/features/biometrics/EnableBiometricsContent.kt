/*
 * Builds the screen content that asks the user to turn on biometrics: an animation, a heading, an
 * explanation and a single button. An outer Box centers a white, padded Column. The Column stacks
 * its items top to bottom with fixed gaps. The component keeps no state, and pressing the button
 * only forwards to the caller's onClick.
 */
package com.bratano.myAIApp.features.biometrics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * With the default empty onClick the button does nothing, so the caller decides what enabling
 * means.
 */
@Composable
fun EnableBiometricsContent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {})
{
    // The modifier parameter is applied to the root box
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The Column starts from a fresh Modifier, so the white background and padding wrap only
        // the content; the caller's modifier sizes the Box, which centers this Column inside it.
        Column(
            modifier = Modifier
                .background(LocalColors.current.white, RectangleShape)
                .padding(horizontal = 24.dp, vertical = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Animated biometric view
            MyAITweenAnimView(modifier = Modifier.size(160.dp), animRes = R.raw.enable_biometric_authentication)

            // The gaps shrink and grow with fixed values (32, 32, then 64dp), so total height
            // depends only on the texts' wrapped lengths.
            MyAiSpacer(Modifier.height(32.dp))

            // Heading
            MyAiText(
                text = stringResource(id = R.string.enable_biometrics),
                style = nunitoSansTypographyStyles.font24W700,
                textColor = LocalColors.current.textPrimary,
                textAlign = TextAlign.Center
            )

            MyAiSpacer(Modifier.height(32.dp))

            // The extra 20dp padding plus the Column's 24dp keeps the body text 44dp from each
            // side of the white panel.
            MyAiText(
                text = stringResource(id = R.string.biometrics_info_text),
                style = nunitoSansTypographyStyles.font14W600,
                textColor = LocalColors.current.textSecondary,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 20.dp)
            )

            MyAiSpacer(Modifier.height(64.dp))

            // fillMaxWidth fills the Column's width minus its 24dp horizontal padding on each
            // side.
            MyAISolidButton(
                text = stringResource(id = R.string.enable_now),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClick() }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun previewEnableBiometrics() {
    // Uses every default, so the preview shows the layout with an empty click handler.
    EnableBiometricsContent()
}
