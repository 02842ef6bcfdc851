/*
 * Renders an upload card in Compose: a dashed rounded border drawn behind a centered column
 * holding an icon, a title with an optional label, a types-and-sizes line and a full-width outline
 * button. The text styles and the dash stroke are top-level values used by the card. The button's
 * enabled state and click handler each come from a pair of parameters, where the nullable one
 * overrides the other when it is non-null. A private preview builds sample data from string
 * resources and shows the card with an empty click handler.
 */
package com.bratano.myaiappcomponents.acm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAIOutlineButton
import com.bratano.myaiappcomponents.common.MyAIOutlineStyle
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Base styles for the title, the optional label and the types line; each use site copies them to
 * add color and line height.
 */
val valueStyleDescription1_udv = nunitoSansTypographyStyles.font14W700
val valueStyleDescription2_udv = nunitoSansTypographyStyles.font14W400
val valueStyleDescription3_udv = nunitoSansTypographyStyles.font12W600

/**
 * Border stroke 2 px wide, drawn as 10 px dashes with 10 px gaps, starting at phase 0.
 */
val stroke = Stroke(
    width = 2f, pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
)

@Preview
@Composable
private fun ShowUploadDocView() {

    val uploadDocInfo: UploadDocInfo = UploadDocInfo(
        iconUpload = IconData(iconDrawableId = R.drawable.upload_icon_leave),
        uploadDoc = stringResource(R.string.upload_documents),
        optional = stringResource(R.string.optional),
        typesAndSize = stringResource(R.string.types_and_sizes),
        uploadCtaText = "Upload"
    )

    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The true is passed positionally as enableButton, and the trailing lambda binds to the
        // last parameter, onClickUpload.
        UploadDocView(
            uploadDocInfo, true
        ) {

        }
    }
}

/**
 * Dashed-border box with an upload icon, a title, an optional label,
 * the accepted file types and sizes, and an upload button.
 */
@Composable
fun UploadDocView(
    obj: UploadDocInfo,
    enableButton: Boolean = true,
    buttonStyle: MyAIOutlineStyle? = MyAIOutlineButton.defaultButtonStyle().copy(
        containerColor = LocalColors.current.white,
        contentColor = LocalColors.current.darkGray,
        disabledContainerColor = LocalColors.current.white,
        disabledContentColor = LocalColors.current.gray800,
        borderColor = LocalColors.current.borderColor,
        disableBorderColor = LocalColors.current.gray120,
        shape = ButtonDefaults.shape
    ),
    isShowDocButton: Boolean? = null,
    onUploadClick: (() -> Unit)? = null,
    onClickUpload: (() -> Unit)? = {},
) {
    // Shadows the parameter so a non-null isShowDocButton wins: enableButton = true with
    // isShowDocButton = false gives a disabled button.
    val enableButton: Boolean = isShowDocButton ?: enableButton
    // A non-null onUploadClick replaces onClickUpload; otherwise onClickUpload is used, which
    // defaults to an empty lambda but may be passed as null.
    val onClickUpload: (() -> Unit)? = onUploadClick ?: onClickUpload
    // Read during composition because the drawBehind lambda runs in a draw scope, which is not
    // composable and cannot read LocalColors.
    val boundayColor = LocalColors.current.gray800
    Column(
        modifier = Modifier.drawBehind {
            // drawBehind comes before padding, so the border follows the outer bounds while the
            // content sits 24 dp inside it.
            drawRoundRect(
                color = boundayColor, cornerRadius = CornerRadius(6.dp.toPx()), style = stroke
            )
        }.padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        MyAIAsyncIconOrImage(
            Modifier.width(85.dp).height(64.dp), obj.iconUpload
        )

        MyAiSpacer(Modifier.height(16.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(1f).padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyAiText(
                text = obj.uploadDoc, style = valueStyleDescription1_udv.copy(
                    color = LocalColors.current.darkGray, lineHeight = 22.4.sp
                )
            )

            // This spacer sets only a height, so it adds no horizontal gap inside the Row; the
            // leading space in the label text separates the two texts.
            MyAiSpacer(Modifier.height(4.dp))
            // An empty optional string leaves the title alone on its row.
            if (obj.optional.isNotEmpty()) {
                MyAiText(
                    text = " ${obj.optional}", style = valueStyleDescription2_udv.copy(
                        color = LocalColors.current.darkGray, lineHeight = 22.4.sp
                    )
                )
            }
        }

        MyAiText(
            text = obj.typesAndSize, style = valueStyleDescription3_udv.copy(
                color = LocalColors.current.gray800, letterSpacing = .5.sp, lineHeight = 15.6.sp
            )
        )

        MyAiSpacer(Modifier.height(16.dp))

        // A null CTA text shows an empty label. A null buttonStyle falls back to the plain default
        // style, without the color overrides from the parameter default. A null handler makes the
        // click do nothing.
        MyAIOutlineButton(
            modifier = Modifier.fillMaxWidth(1f),
            text = obj.uploadCtaText ?: "",
            enabled = enableButton,
            buttonStyle = buttonStyle ?: MyAIOutlineButton.defaultButtonStyle(),
            onClick = {
                onClickUpload?.invoke()
            })

    }
}
