/*
 * Shows a centered logout confirmation: an animation with a title and caption, then a row with
 * cancel and confirm buttons. The caller supplies all text and both callbacks. The composable
 * keeps no state and only forwards each button click to its matching lambda.
 */
package com.bratano.myAIApp.features.hamburger.presentation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.common.LogoutAnimView
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * A null modifier falls back to the empty Modifier, so the box still fills the space it is given.
 */
@Composable
fun LogoutScreenContent(
    modifier: Modifier?,
    title: String,
    titleDesc: String,
    cancelText: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // The box fills all available space and centers the column inside it, so the content sits in
    // the middle on any screen size.
    Box(
        modifier = (modifier ?: Modifier)
            .fillMaxSize(1f),
        contentAlignment = Alignment.Center
    ) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The plain title and description strings are wrapped in Label before they are passed
            // to the animated view.
            LogoutAnimView(
                animRes = R.raw.logout_illustration,
                title = Label(title),
                caption = Label(titleDesc),
                titleTextStyle = nunitoSansTypographyStyles.font20W800,
                captionTextStyle = nunitoSansTypographyStyles.font14W700
            )
            MyAiSpacer(modifier = Modifier.height(32.dp))
            // The row spans the full width minus 20dp on each side.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The cancel button overrides the default style with a white container and a
                // border, and is fixed at 48dp high. The confirm button sets no height.
                MyAISolidButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp),
                    text = cancelText,
                    buttonStyle = MyAISolidButton.defaultButtonStyle().copy(
                        containerColor = localColors.current.white,
                        disabledContentColor = localColors.current.darkGray,
                        borderColor = localColors.current.borderColor
                    ),
                    onClick = { onCancel() }
                )
                // The buttons split the width left after this fixed gap equally by weight. For
                // example, 360dp minus 40dp of padding minus 12dp leaves 308dp, so each button
                // gets 154dp.
                MyAiSpacer(modifier = Modifier.width(12.dp))
                MyAISolidButton(
                    modifier = Modifier
                        .weight(1f),
                    text = confirmText,
                    onClick = { onConfirm() }
                )
            }
            MyAiSpacer(modifier = Modifier.height(40.dp))
        }
    }
}

@Preview(showSystemUi = true)
@Composable
private fun PreviewLogoutScreen(){

}
