/*
 * Renders a confirmation panel as a single centered column: an optional image loaded from a URL,
 * an optional animation, a title, a description, and a row of two equal-width buttons. The
 * composable holds no state, and each button click is passed straight to the caller's callback, so
 * any dismissal happens in the caller. The image and the animation are checked separately, so when
 * both are given they appear stacked, image first.
 */
package com.bratano.myaiappcomponents.acm.bottomsheetacmcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
 * The titleColor and descriptionColor defaults are read from localColors during composition, so
 * they follow whatever theme colors are provided above this call.
 */
@Composable
fun CommonConfirmationDialog(
    data: IconData? = null,
    lottieRes: Int? = null,
    title: String? = null,
    desc: String? = null,
    firstButtonLabel: String,
    secondButtonLabel: String,
    titleColor: Color = localColors.current.darkGray,
    descriptionColor: Color = localColors.current.mediumGray,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    // The Column sets no width of its own, so only the children that use fillMaxWidth (the
    // animation and the button row) stretch to the width the caller allows.
    Column(
        modifier = Modifier
            .background(localColors.current.white),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The image appears only when data is non-null, and it keeps its fixed 220 by 214 dp size
        // even when icon is null, in which case it gets an empty string.
        data?.let { iconData ->
            MyAiAsyncImage(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .size(width = 220.dp, height = 214.dp),
                imgUrl = iconData.icon.orEmpty(),
            )
        }

        // The animation appears only when lottieRes is non-null, and it is 214 dp tall like the
        // image, but it spans the full width.
        lottieRes?.let { lottie ->
            MyAITweenAnimView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .height(214.dp),
                animRes = lottie,

                )
        }


        // The title is always composed, so a null title yields empty text while the 8 dp spacer
        // below still applies.
        MyAiText(
            text = title.orEmpty(),
            style = nunitoSansTypographyStyles.font18W700,
            color = titleColor
        )

        Spacer(modifier = Modifier.height(8.dp))

        MyAiText(
            text = desc.orEmpty(),
            textAlign = TextAlign.Center,
            style = nunitoSansTypographyStyles.font16W500,
            color = descriptionColor
        )

        // This 24 dp spacer and the row's 16 dp top padding together leave a 40 dp gap above the
        // buttons.
        Spacer(modifier = Modifier.height(24.dp))

        // Each button has weight 1f with 12 dp between them, so a 300 dp row gives each button
        // (300 − 12) / 2 = 144 dp.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .background(localColors.current.white)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // First Button (Cancel)
            MyAISolidButton(
                modifier = Modifier.weight(1f),
                title = firstButtonLabel,
                isButtonEnabled = true,
                buttonSolidStyle = MyAISolidButton.defaultButtonStyle()
                    .copy(
                        containerColor = localColors.current.white,
                        contentColor = localColors.current.mediumGray,
                        borderColor = localColors.current.ctaDisabled,
                        disabledContentColor = localColors.current.ctaDisabled
                    ),
                onClick = onCancelClick
            )

            // Second Button (Confirm)
            MyAISolidButton(
                modifier = Modifier.weight(1f),
                title = secondButtonLabel,
                isButtonEnabled = true,
                onClick = onConfirmClick
            )
        }

        Spacer(modifier = Modifier.height(40.dp))
    }
}

@Preview
@Composable
fun CommonConfirmationDialogPreview() {
    // The preview passes only an animation and labels, so both texts render empty.
    CommonConfirmationDialog(
        lottieRes = R.raw.confirm_cancellation,
        firstButtonLabel = "test",
        secondButtonLabel = "test",
        onCancelClick = {},
        onConfirmClick = {})
}
