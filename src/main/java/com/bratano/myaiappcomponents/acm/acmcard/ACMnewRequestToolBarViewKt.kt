/*
 * Draws a pill-shaped toolbar for a journey request, with a back icon, a journey summary and an
 * edit icon. ACMNewRequestToolBar lays out the row and passes a gray text style down to
 * JourneyInfoView. JourneyInfoView shows the city chain on one line, then the date, type and trip
 * type separated by small dots. Clicks on the two icons go straight to the caller's callbacks, and
 * the views keep no state of their own.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.StringUtils
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * The heavier weight is used for the city codes, while the lighter one is the base style for the
 * date, type and trip-type line.
 */
val valueStyleDescription1_anrtb = nunitoSansTypographyStyles.font14W800
val valueStyleDescription2_anrtb = nunitoSansTypographyStyles.font14W500

@Composable
fun ACMNewRequestToolBar(
    modifier: Modifier,
    journeyInfo: JourneyInfo,
    iconBack: IconData,
    iconEdit: IconData,
    onClickPrev: () -> Unit,
    onClickEdit: () -> Unit,
) {
    // The percent corner shape gives the border fully rounded ends. The border comes before the
    // padding, so it wraps the padded content rather than sitting inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                1.dp,
                LocalColors.current.borderColor,
                RoundedCornerShape(100)
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each icon is a 24dp target whose ripple is clipped to a circle. A null icon falls back
        // to an empty model.
        MyAiAsyncImage(
            modifier = Modifier.size(24.dp).myAiRippleClickable(
                shape = CircleShape,
                onClick = { onClickPrev() }
            ),
            model = iconBack.icon ?: ""
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The weight makes the summary take all the width left after the two icons and the 8dp
        // spacer. That pushes the edit icon to the far end without another spacer.
        JourneyInfoView(
            modifier = Modifier.weight(1f, true),
            journeyInfo = journeyInfo,
            style = valueStyleDescription2_anrtb.copy(
                color = LocalColors.current.mediumGray,
            lineHeight = 24.sp),
        )
        MyAiAsyncImage(
            modifier = Modifier.size(24.dp).myAiRippleClickable(
                shape = CircleShape,
                onClick = { onClickEdit() }
            ),
            model = iconEdit.icon ?: ""
        )
    }
}

@Composable
fun JourneyInfoView(
    modifier: Modifier,
    journeyInfo: JourneyInfo,
    style: TextStyle
) {
    // LocalColors can only be read in composable scope, so the color is captured here. The Canvas
    // draw lambdas below are not composable.
    val borderColor = LocalColors.current.borderColor
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With one line allowed, only the cities that fit in the first line are shown and the rest
        // are dropped. The preview's eleven-city list exercises this.
        @OptIn(ExperimentalLayoutApi::class)
        FlowRow(
            maxLines = 1,
            overflow = FlowRowOverflow.Visible
        ) {
            // Each city and its trailing arrow sit in their own Row, so the FlowRow keeps them
            // together as one item.
            journeyInfo.listOfCities.forEachIndexed { index, city ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    MyAiText(
                        text = city,
                        style = valueStyleDescription1_anrtb.copy(LocalColors.current.darkGray,lineHeight = 17.5.sp)
                    )
                    // An arrow follows every city except the last. For example, three cities give
                    // two arrows.
                    if (index < journeyInfo.listOfCities.size - 1) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_solar_arrow_right_outline),
                            contentDescription = stringResource(id = R.string.right_arrow),
                            modifier = Modifier.padding(horizontal = 1.6.dp, vertical = 2.63.dp)
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier.padding(top = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ){
            MyAiText(
                text = journeyInfo.date,
                style = style
            )
            // The Canvas has no explicit size, so its padding alone sets it to 12dp by 21dp. The
            // dot is drawn at its center with a 1.5dp radius, which gives a 3dp separator between
            // the texts.
            Canvas(
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 10.5.dp)){
                scale(1f, 1f) {
                    drawCircle(
                        color = borderColor,
                        radius = 1.5.dp.toPx()
                    )
                }
            }
            // The type is a Label, resolved to text with getString before the StringUtils
            // capitalization is applied. The trip type is already a String and is only
            // capitalized.
            MyAiText(
                text = with(StringUtils) { journeyInfo.type.getString().toCapitalized() },
                style = style
            )
            Canvas(modifier = Modifier.padding(horizontal = 6.dp, vertical = 10.5.dp)){
                scale(1f, 1f) {
                    drawCircle(
                        color = borderColor,
                        radius = 1.5.dp.toPx()
                    )
                }
            }
            MyAiText(
                text = with(StringUtils) { journeyInfo.tripType.toCapitalized() },
                style = style
            )
        }
    }
}
/**
 * The preview uses empty IconData for both icons and no-op callbacks, so it shows only the layout.
 */
@Preview
@Composable
private fun ShowACMNewRequestToolBar(){
    ACMNewRequestToolBar(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 20.dp),
        journeyInfo = JourneyInfo(
            listOfCities = listOf("DEL", "BOM", "SFO", "BOM", "SFO", "BOM", "SFO", "BOM", "SFO", "BOM", "SFO"),
            date = "21 Nov",
            type = Label("Multi City"),
            tripType = "International"
        ),
        iconBack = IconData(),
        iconEdit = IconData(),
        onClickPrev = {},
        onClickEdit = {}
    )
}
