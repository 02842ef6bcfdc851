/*
 * Draws a fixed-height card with rounded corners and a border, with an icon centered above a
 * centered message. Colors come from the local color set of the current composition, and text uses
 * the shared Nunito Sans styles. Callers supply only the message text and the icon string.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

// Empty approval history card
@Composable
fun ApprovalHistoryCardEmpty(errorMsg: String, emptyIcon: String) {
    val colors = localColors.current
    val typography = nunitoSansTypographyStyles
    // Built from the 14sp weight-700 style, overriding only its color, letter spacing and line
    // height.
    val headerStyle =
        typography.font14W700.copy(color = colors.darkGray, letterSpacing = 0.2.sp, lineHeight = 16.sp)

    // The clip comes before the background so the fill follows the 6dp corners, and the padding
    // comes last so it sits inside the border. A 230dp height less 24dp of padding on each side
    // leaves 182dp; the 60dp icon and 16dp spacer use 76dp of that, leaving 106dp for the message.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(230.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(colors.background)
            .border(1.dp, colors.borderColor, RoundedCornerShape(6.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MyAIAsyncIconOrImage(modifier = Modifier.size(60.dp), iconData = IconData(emptyIcon))
        Spacer(modifier = Modifier.height(16.dp))
        MyAiText(
            text = errorMsg,
            style = headerStyle,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Preview
@Composable
private fun ApprovalHistoryCardEmptyPreview() {
    ApprovalHistoryCardEmpty("No OOD Requests to Show", "icon")
}
