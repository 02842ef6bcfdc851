/*
 * Renders a full-width, clickable row that shows a date field's label, shows the chosen value
 * beneath it when there is one, and ends with a 24dp trailing image. Content comes from
 * DateSelectionData and all colors, shapes and text styles come from DateSelectionStyle. Taps
 * reach the caller's onClick only while the data is enabled.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun DateSelectionComponent(
    modifier: Modifier = Modifier,
    data: DateSelectionData,
    style: DateSelectionStyle = DefaultDateSelectionStyle.defaultDateSelectionStyle(),
    onClick: () -> Unit,
) {
    // A null or blank value leaves a single line of text, so the vertical padding grows from 8dp
    // to 18dp; for example, value " " takes the 18dp branch.
    val paddingModifier = if (data.value.isNullOrBlank()) {
        PaddingValues(16.dp, 18.dp, 16.dp, 18.dp)
    } else {
        PaddingValues(16.dp, 8.dp, 16.dp, 8.dp)
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(style.shape)
            .background(
                color = if (data.isEnabled == true) style.backgroundColor else localColors.current.cardWithBackground,
                shape = RectangleShape
            )
            .myAiRippleClickable {
                // Because isEnabled is nullable, the == true check treats null like false: onClick
                // is skipped and the background uses cardWithBackground instead of
                // style.backgroundColor.
                if (data.isEnabled == true) {
                    onClick()
                }
            }
            .border(style.borderSize, style.borderColor, style.shape,)
            .padding(paddingModifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With no value, the label takes placeholderStyle and acts as a hint; once a value is
            // set, it switches to titleStyle and the value line appears below it.
            MyAiText(
                text = data.labelTitle.getString(),
                textStyle = if (data.value.isNullOrBlank()) style.placeholderStyle else style.titleStyle,
                color = style.titleColor
            )
            if (data.value.isNullOrBlank().not()) {
                MyAiText(
                    text = data.value ?: "",
                    textStyle = style.valueStyle,
                    modifier = Modifier.padding(top = 4.dp),
                    color = style.valueColor
                )
            }
        }
        MyAiAsyncImage(
            modifier = Modifier.size(24.dp),
            model = data.image
        )
    }
}
