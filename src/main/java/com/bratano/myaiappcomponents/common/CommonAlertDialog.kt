/*
 * Shows a Material3 alert dialog whose body is a white card with an optional icon, title, subtitle
 * and confirm button, each drawn only when its argument is non-null. Behind the dialog, a
 * full-screen box can paint a white backdrop. The dim behind the dialog is set by reaching the
 * dialog's window through its DialogWindowProvider. A preview renders one sample configuration.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import com.bratano.myaiappcomponents.MyAiButton
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommonAlertDialog(
    @DrawableRes iconRes: Int? = null,
    title: String? = null,
    subTitle: String? = null,
    buttonText: String? = null,
    isWhiteBackground: Boolean = false,
    dimAmount: Float = 0.8f,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    // With a white backdrop, the box paints the whole screen white; otherwise it only fills the
    // screen and stays transparent.
    val modifier = if (isWhiteBackground) {
        Modifier
            .fillMaxSize()
            .background(LocalColors.current.white, shape = RectangleShape)
    } else {
        Modifier.fillMaxSize()
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Back presses and outside taps call onCancel; onConfirm is passed only to the button
        // below.
        AlertDialog(
            onDismissRequest = onCancel,
        ) {
            // The cast yields null when the view's parent is not a DialogWindowProvider, and the
            // safe calls then skip the dim change. This runs on every recomposition of the dialog
            // content. With isWhiteBackground true the dim is forced to 0.1 and dimAmount is
            // ignored; with false and the default, dim is 0.8.
            val dialogWindowProvider = LocalView.current.parent as? DialogWindowProvider
            // adjust opacity
            dialogWindowProvider?.window?.setDimAmount(if (isWhiteBackground) 0.1f else dimAmount)

            Card(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .align(Alignment.Center),
                colors = CardDefaults.cardColors(
                    containerColor = LocalColors.current.white,
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f)
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each present element is followed by its own spacer, so gaps appear only
                    // between elements that exist: 24dp after the 100dp icon, 16dp after the
                    // title, and 24dp after the subtitle.
                    iconRes?.let {
                        Image(
                            painter = painterResource(id = it),
                            contentDescription = null,
                            modifier = Modifier.size(100.dp)
                        )
                        Spacer(Modifier.height(24.dp))
                    }
                    title?.let {
                        Text(
                            text = it,
                            color = LocalColors.current.black,
                            style = nunitoSansTypographyStyles.font14W600,
                        )
                        Spacer(Modifier.height(16.dp))
                    }
                    subTitle?.let {
                        Text(
                            text = it,
                            color = LocalColors.current.black,
                            style = nunitoSansTypographyStyles.font12W400,

                            )
                        Spacer(Modifier.height(24.dp))
                    }
                    // Without buttonText no button is drawn, and the dialog can then only be left
                    // through onDismissRequest.
                    buttonText?.let {
                        MyAiButton(
                            modifier = Modifier
                                .fillMaxWidth(fraction = 1f),
                            text = it,
                            onClick = onConfirm,
                        )
                    }
                }
            }
        }
    }
}


@Composable
@Preview
fun PreviewBiometricAlert() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The positional arguments map to iconRes, title, subTitle, buttonText and
        // isWhiteBackground. dimAmount keeps its default of 0.8, and the trailing empty lambda
        // fills the last parameter, onCancel.
        CommonAlertDialog(
            R.drawable.ic_toast_icon,
            "Enable Biometric Authentication",
            "Please set your face ID, fingerprint or passcode to access the app",
            "Enable",
            false,
            onConfirm = {},
        ) {

        }
    }
}
