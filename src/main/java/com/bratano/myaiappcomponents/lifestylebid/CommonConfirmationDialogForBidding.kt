/*
 * Builds a confirmation layout for bidding screens: an optional remote image and an optional
 * animation, then a centred title and description, then a row of two equal-width buttons. The
 * buttons do nothing on their own and only forward to the caller's cancel and confirm callbacks.
 * All background, text and button colours are read from localColors.current, so the composable has
 * to run inside the theme that provides it. A preview shows it with an animation resource and
 * placeholder text.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * The image and animation slots are independent: when both iconData and lottieRes are given, both
 * render, with the image above the animation. When neither is given, the content starts at the
 * 24dp spacer. A null title or desc renders as empty text, and its spacers stay in place.
 */
@Composable
fun CommonConfirmationDialogForBidding(
    iconData: IconData?=null,
    lottieRes: Int?=null,
    title: String?=null,
    desc: String?=null,
    firstButtonLabel: String,
    secondButtonLabel: String,
    titleColor: Color = localColors.current.darkGray,
    descriptionColor: Color = localColors.current.darkGray,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,

) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.background(
            color = localColors.current.background,
            shape = RectangleShape
        )
    ) {
        iconData?.let {
            // The url falls back to an empty string when icon is null, and the slot still keeps
            // its fixed 220x214dp size.
            MyAiAsyncImage(
                modifier = Modifier.padding(
                    bottom = 16.dp
                ).size(width = 220.dp, height = 214.dp),
                url = iconData.icon.orEmpty(),
            )
        }

        lottieRes?.let {
            // The animation fills the width at the same 214dp height as the image, so the layout
            // below sits at the same offset whichever visual is shown.
            MyAITweenAnimView(
                modifier = Modifier
                    .fillMaxWidth().padding(bottom = 16.dp)
                    .height(214.dp),
                animRes = lottieRes
            )
        }


        Spacer(modifier = Modifier.height(24.dp))
        MyAiText(
            text = title.orEmpty(),
            style = nunitoSansTypographyStyles.font24W800,
            color = titleColor,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(24.dp))
        MyAiText(
            text = desc.orEmpty(),
            style = nunitoSansTypographyStyles.font18W500,
            color = descriptionColor,
            textAlign = TextAlign.Center
        )

        // The fixed gaps total 24+24+52+44 = 144dp, plus 16dp under each visual that is shown.
        Spacer(modifier = Modifier.height(52.dp))
        Row (
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .background(
                    color = localColors.current.white,
                    shape = RectangleShape
                )
                .fillMaxWidth()
        ){
            // Only this button gets a restyled copy of the default style, a white container with a
            // border, which sets it apart from the confirm button. Both buttons are hard-wired as
            // enabled.
            MyAISolidButton(
                btnName = firstButtonLabel,
                isEnabled = true,
                buttonStyle = MyAISolidButton
                    .defaultButtonStyle().copy(
                        containerColor = localColors.current.white,
                        contentColor = localColors.current.darkGray,
                        borderColor = localColors.current.ctaDisabled,
                        disabledContainerColor = localColors.current.ctaDisabled),
                onClick = {
                    onCancelClick()
                },
                modifier = Modifier.weight(1f)
            )
            // Equal weights of 1f split the row width evenly, after the 12dp gap between the
            // buttons.
            MyAISolidButton(
                btnName = secondButtonLabel,
                isEnabled = true,
                onClick = {
                    onConfirmClick()
                },
                modifier = Modifier.weight(1f)
            )
        }

        Spacer(modifier = Modifier.height(44.dp))
    }
}

@Preview
@Composable
fun CommonConfirmationDialogPreview() {
    // Only the animation slot is set here, so the preview shows the animation path without the
    // remote image.
    CommonConfirmationDialogForBidding(

        lottieRes = R.raw.confirm_cancellation,
        title = "Title",
        desc = "Description",
        firstButtonLabel = "test",
        secondButtonLabel = "test",
        onCancelClick = {},
        onConfirmClick = {},
    )
}
