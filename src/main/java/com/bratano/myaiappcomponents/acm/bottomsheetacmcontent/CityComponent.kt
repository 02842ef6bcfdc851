/*
 * Renders one tappable row with a city's location and airport name stacked on the left and its
 * airport code on the right. Tapping anywhere on the row passes the same CityData back through
 * onSubmit, so the caller decides what a selection does. The location and airport name are each
 * cut to one line with an ellipsis, and null airport fields show as empty text. The preview
 * supplies an overlong airport name to show that truncation.
 */
package com.bratano.myaiappcomponents.acm.bottomsheetacmcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun CityComponent(
    cityData: CityData,
    onSubmit: (CityData) -> Unit
) {
    // Background and ripple come before padding in the chain, so the ripple and touch area cover
    // the padded margin; moving padding earlier would shrink the tap target to the content.
    Row(
        modifier = Modifier
            .background(color = LocalColors.current.white, shape = RectangleShape)
            .fillMaxSize(1f)
            .myAiRippleClickable { onSubmit(cityData) }
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left: Text column
        Column(
            modifier = Modifier.weight(1f).padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The enclosing column takes weight(1f), so both texts get only the width left after
            // the airport code; with maxLines = 1, a long location ellipsizes instead of pushing
            // the code off the row.
            MyAiText(
                text = cityData.location,
                style = nunitoSansTypographyStyles.font14W700.copy(
                    letterSpacing = 0.sp,
                    lineHeight = 17.5.sp
                ),
                color = LocalColors.current.darkGray,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The spacer stays even when airportName is null, so the row keeps the same height
            // either way.
            MyAiSpacer(modifier = Modifier.height(4.dp))
            // A null airportName becomes an empty string rather than hiding the text.
            MyAiText(
                text = cityData.airportName ?: "",
                color = LocalColors.current.gray800,
                style = nunitoSansTypographyStyles.font12W600.copy(
                    letterSpacing = 0.4.sp,
                    lineHeight = 16.8.sp
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // End: Airport Code
        MyAiText(
            text = cityData.airportCode ?: "",
            color = LocalColors.current.darkGray,
            style = nunitoSansTypographyStyles.font14W700.copy(
                lineHeight = 14.sp
            ),
        )
    }
}


@Preview
@Composable
private fun CityComponentPreview() {
    Box(
        modifier = Modifier
    ) {
        // The long airport name shows the one-line ellipsis, and onSubmit does nothing here.
        CityComponent(
            cityData = CityData(
                location = "New Delhi, India",
                airportCode = "DEL",
                airportName = "Indira Gandhi International Airport skfdjhsdfkjsdhfskjfshdfkjsfhsdkjfsh"
            ),
            onSubmit = { }
        )
    }
}
