/*
 * Draws a two-choice sheet body: a tween animation with a title and description stacked above a
 * row of cancel and confirm buttons. NocLetterEditBackBottomSheet wraps its plain strings in Label
 * and passes them, with fixed typography and the confirm_cancellation raw resource, to
 * NocLetterEditBackAnimView, then lays out the buttons below. Neither composable keeps state, so a
 * click only forwards to onCancel or onConfirm and the caller decides what follows.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Centres its children horizontally inside an 8dp side inset; animHeight is a plain number turned
 * into dp, so 200f gives a 200dp animation that fills the width.
 */
@Composable
fun NocLetterEditBackAnimView(
    modifier: Modifier,
    animRes: Int,
    animHeight: Float,
    title: Label,
    titleStyle: TextStyle,
    titleDesc: Label,
    descStyle: TextStyle
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MyAiSpacer(modifier = Modifier.height(11.dp))
        MyAITweenAnimView(
            modifier = Modifier
                .fillMaxWidth()
                .height(animHeight.dp),
            resId = animRes
        )
        MyAiSpacer(modifier = Modifier.height(32.dp))
        // Title and description colours are read from LocalColors at composition, so they follow
        // whatever colour set the surrounding theme provides.
        MyAiText(
            text = title.getString(),
            style = titleStyle,
            color = LocalColors.current.darkGray
        )
        MyAiSpacer(modifier = Modifier.height(12.dp))
        MyAiText(
            text = titleDesc.getString(),
            style = descStyle,
            color = LocalColors.current.mediumGray
        )
    }
}

@Composable
fun NocLetterEditBackBottomSheet(
    modifier: Modifier,
    title: String,
    titleDesc: String,
    cancelText: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // The Box has a single full-width Column child, so CenterStart mainly affects vertical
    // placement when the caller gives the sheet extra height.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {
        Column {
            // The caller's modifier is passed here as well as to the Box, so anything it carries,
            // such as padding, takes effect on both layers.
            NocLetterEditBackAnimView(
                modifier = modifier,
                animRes = R.raw.confirm_cancellation,
                animHeight = 200f,
                title = Label(title),
                titleStyle = nunitoSansTypographyStyles.font20W800,
                titleDesc = Label(titleDesc),
                descStyle = nunitoSansTypographyStyles.font14W700
            )
            MyAiSpacer(modifier = Modifier.height(32.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                // Starts from the default button style and overrides only three colours, which
                // gives cancel a white, bordered look beside the default-styled confirm button.
                val style = MyAISolidButton.defaultButtonStyle().copy(
                    containerColor = LocalColors.current.white,
                    contentColor = LocalColors.current.darkGray,
                    borderColor = LocalColors.current.borderColor,
                )
                // Both buttons use weight(1f), so they split the row width left over after the
                // 12dp gap equally. Only cancel is pinned to 48dp, and confirm keeps its own
                // default height.
                MyAISolidButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp),
                    text = cancelText,
                    style = style,
                    onClick = {
                        onCancel()
                    },
                )
                MyAiSpacer(modifier = Modifier.width(12.dp))
                MyAISolidButton(
                    modifier = Modifier
                        .weight(1f),
                    text = confirmText,
                    onClick = {
                        onConfirm()
                    },
                )
            }

            // Bottom spacing below the buttons, so the sheet content does not end flush with the
            // button row.
            MyAiSpacer(modifier = Modifier.height(40.dp))
        }

    }

}

@Preview
@Composable
private fun PreviewLogoutScreen() {
    NocLetterEditBackBottomSheet(
        modifier = Modifier,
        title = TODO(),
        titleDesc = TODO(),
        cancelText = TODO(),
        confirmText = TODO(),
        onConfirm = {},
        onCancel = {}
    )
}
