/*
 * Renders an upload card with a dashed outline that shows an icon, an upload title, a hint about
 * file types and sizes, and a full-width button. All text and the icon URL come from a
 * NocLetterUploadDocInfo, and the card keeps no state of its own. Its only behaviour is passing
 * button taps to onClickUpload. Typography comes from the three shared style values below, and
 * colors are read from localColors during composition. A preview builds sample info from string
 * resources.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * These are base styles that each use copies with its own color and line height, so the shared
 * values stay unchanged.
 */
val valueStyleDescription1_udv = nunitoSansTypographyStyles.font14W700
val valueStyleDescription2_udv = nunitoSansTypographyStyles.font14W400
val valueStyleDescription3_udv = nunitoSansTypographyStyles.font12W600

// Dashed outline drawn around the upload box
val stroke = Stroke(
    width = 2f, pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(10f, 10f), 0f
    )
)

/**
 * The caller's modifier comes before the outline and padding, so any size the caller sets includes
 * the dashed border and the 24dp inset.
 */
@Composable
fun MyDocBusinessVisaUploadDocView(
    modifier: Modifier = Modifier, info: NocLetterUploadDocInfo, onClickUpload: () -> Unit
) {
    // The color is read in composable scope because the drawBehind lambda runs in a draw scope,
    // where CompositionLocals cannot be read.
    val darkGrayColor = localColors.current.darkGray

    Column(
        modifier = modifier.drawBehind {
            // Converting to pixels inside the draw scope lets the 6dp radius follow the screen
            // density.
            val cornerRadius = 6.dp.toPx()
            // The outline is drawn behind the content and before the padding, so it traces the
            // column's full bounds while the content sits 24dp inside.
            drawRoundRect(
                color = darkGrayColor,
                cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                style = stroke
            )
        }.padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null icon URL falls back to an empty string.
        MyAiAsyncImage(
            Modifier.width(85.dp).height(64.dp),
            imageUrl = info.uploadDocIcon?:""
        )

        // The row fills the width so its children are centred across the whole card.
        Row(
            modifier = Modifier.fillMaxWidth(1f).padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyAiSpacer(modifier = Modifier.height(16.dp))
            MyAiText(
                info.uploadDoc, style = valueStyleDescription1_udv.copy(
                    color = darkGrayColor, lineHeight = 22.4.sp
                )
            )
            MyAiSpacer(modifier = Modifier.height(4.dp))
            MyAiText(
                "", style = valueStyleDescription2_udv.copy(
                    color = darkGrayColor, lineHeight = 22.4.sp
                )
            )
        }

        // This hint uses gray800 rather than darkGray, so it reads as secondary to the title.
        MyAiText(
            info.typesAndSize,
            style = valueStyleDescription3_udv.copy(
                color = localColors.current.gray800,
                letterSpacing = 0.5.sp,
                lineHeight = 15.6.sp
            )
        )

        MyAiSpacer(modifier = Modifier.height(16.dp))

        // The default button style keeps everything except its colors, which make it a white
        // button with a border.
        val style = MyAISolidButton.defaultButtonStyle().copy(
            containerColor = localColors.current.white,
            contentColor = darkGrayColor,
            borderColor = localColors.current.borderColor
        )

    // The button is always enabled and never loading, and a null CTA text shows as empty.
    MyAISolidButton(
    modifier =Modifier.fillMaxWidth(1f),
    text = info.uploadCtaText?:"",
    enabled = true,
    isLoading = false,
    style = style,
    onClick = { onClickUpload()}
    )

    }
}

/**
 * The preview uses an empty icon URL and a literal "Upload" label, inside a column padded by 10dp.
 */
@Preview
@Composable
private fun ShowUploadDocView() {
    val info = NocLetterUploadDocInfo(
        uploadDoc =  stringResource(id = R.string.upload_documents) ,
        optional = stringResource(R.string.optional),
        uploadDocIcon = "",
        typesAndSize = stringResource(id = R.string.types_and_sizes),
        uploadCtaText = "Upload"
    )
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyDocBusinessVisaUploadDocView(
            info = info,
            onClickUpload = {}
        )
    }
}
