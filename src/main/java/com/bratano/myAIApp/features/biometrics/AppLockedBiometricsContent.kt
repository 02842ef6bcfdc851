/*
 * Draws the locked-app screen: a white, padded, centred column with an animation, a title, a
 * message and a full-width unlock button. A tap on the button is forwarded to the caller's
 * onClick. The preview function renders it with the default no-op click.
 */
package com.bratano.myAIApp.features.biometrics

import androidx.compose.foundation.background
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
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * onClick defaults to a no-op, so the screen can be shown without handling the button.
 */
@Composable
internal fun AppLockedBiometricsContent(onClick: () -> Unit = {}, modifier: Modifier = Modifier) {
    // The Box centres the column within whatever space the caller gives it.
    Box(contentAlignment = Alignment.Center) {
        // Background comes before padding in the chain, so the white fill also covers the 24 dp
        // and 40 dp padding area.
        Column(
            modifier = Modifier
                .background(color = LocalColors.current.white, RectangleShape)
                .padding(horizontal = 24.dp, vertical = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The animation is fixed at 160 dp square and comes from a raw resource in the
            // components library's R.
            MyAITweenAnimView(
                modifier = Modifier.size(size = 160.dp),
                animRes = R.raw.my_ai_app_locked,
            )
            // The gaps are 32 dp after the animation, 32 dp after the title and 64 dp before the
            // button.
            MyAiSpacer(Modifier.height(32.dp))
            MyAiText(
                text = stringResource(R.string.app_locked),
                style = nunitoSansTypographyStyles.font24W700,
                color = LocalColors.current.textPrimary,
                textAlign = TextAlign.Center,
            )
            MyAiSpacer(Modifier.height(32.dp))
            // The message gets 20 dp of extra horizontal padding on top of the column's 24 dp, so
            // it wraps narrower than the title.
            MyAiText(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = stringResource(R.string.app_locked_msg),
                style = nunitoSansTypographyStyles.font14W600,
                color = LocalColors.current.textSecondary,
                textAlign = TextAlign.Center,
            )
            MyAiSpacer(Modifier.height(64.dp))
            // A fraction of 1f fills the column's width inside its padding.
            MyAISolidButton(
                modifier = Modifier.fillMaxWidth(fraction = 1f),
                text = stringResource(R.string.unlock),
                onClick = { onClick() }
            )
        }
    }
}

/**
 * Renders the content with its defaults, so the unlock button does nothing here.
 */
@Composable
fun previewAppLockedBiometrics() {
    AppLockedBiometricsContent()
}
