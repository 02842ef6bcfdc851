/*
 * Shows a horizontal banner: an optional image at the start, then a left-aligned column holding a
 * title, a plain message and a styled message, each drawn only when its argument is non-null. The
 * three text lines share two styles. A null style falls back to the file-level defaults rather
 * than leaving the text unstyled. The preview renders the banner on a rounded yellow background
 * with padding and a 24dp icon.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Shared typography values; the first two are the banner's default title and message styles and
 * also its fallbacks when a null style is passed.
 */
val textStyleAlertTitle = nunitoSansTypographyStyles.font16W700
val textStyleAlertDesc = nunitoSansTypographyStyles.font14W400
val textStyleAlertDescAnother = nunitoSansTypographyStyles.font16W400

@Composable
fun CustomAlertBanner(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    iconUrl: String? = null,
    title: String? = null,
    message: String? = null,
    styledMessage : AnnotatedString? = null,
    titleStyle: TextStyle? = textStyleAlertTitle,
    messageStyle: TextStyle? = textStyleAlertDesc
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The image is emitted only for a non-null iconUrl, and iconModifier applies to it alone,
        // so icon size and padding never affect the text column.
        iconUrl?.let {
            MyAiAsyncImage(
                iconModifier,
                imageUrl = it
            )
        }

        Column(modifier = Modifier, horizontalAlignment = Alignment.Start) {
            // An explicit null titleStyle still yields textStyleAlertTitle through the elvis
            // fallback.
            if (title != null) {
                MyAiText(

                    title,
                    textStyle = titleStyle ?: textStyleAlertTitle,

                )
            }
            if (message != null) {
                MyAiText(
                    message,
                    textStyle = messageStyle ?: textStyleAlertDesc
                )
            }

            // This is independent of message: if both are given, both appear, plain above styled,
            // and both use messageStyle.
            if(styledMessage!=null){
                MyAiText(
                    annotatedString = styledMessage,
                    textStyle = messageStyle ?: textStyleAlertDesc
                )
            }
        }
    }
}

@Preview
@Composable
fun ShowCustomAlertBanner() {
    // Background is applied before padding, so the yellow fill covers the padded area.
    CustomAlertBanner(
        modifier = Modifier
            .background(
                color = localColors.current.lightYellow200,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(horizontal = 8.dp, vertical = 14.dp),
        iconModifier = Modifier
            .padding(12.dp)
            .size(24.dp),
        iconUrl = "",
        title = "The bid window is now closed.",
        message = "You will be notified about the next bidding period shortly."
    )
}
