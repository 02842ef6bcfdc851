/*
 * Renders one absent user's leave as a pill-shaped, bordered card. It shows an avatar built from
 * the user's name, then the name, the duration with the leave type, and the date range stacked in
 * a column. Tapping anywhere in the row passes the whole AbsentUserLeaveCardItem back through
 * onCardClick, so the caller decides what a tap does. Each nullable text field falls back to an
 * empty string, and all colours come from localColors.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.DefaultProfileViewStyle
import com.bratano.myaiappcomponents.common.MyAiProfileView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun AbsentUserLeaveCard(
    modifier: Modifier = Modifier,
    absentCardItem: AbsentUserLeaveCardItem,
    onCardClick : (AbsentUserLeaveCardItem) -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth().padding(bottom = 16.dp),
        shape = RoundedCornerShape(100),
        colors = CardColors(
            containerColor = localColors.current.white,
            disabledContainerColor =  localColors.current.white,
            contentColor =  localColors.current.mediumGray,
            disabledContentColor =  localColors.current.mediumGray
        ),
        border = BorderStroke(1.dp, localColors.current.borderColor)
    ) {
        Row(
            modifier = Modifier
                .myAiRippleClickable(shape = RoundedCornerShape(0)){
                    onCardClick(absentCardItem)
                }
                .padding(20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No image URL is passed, so the profile view shows the user's name
            MyAiProfileView(
                Modifier,
                absentCardItem.userName,
                null,
                DefaultProfileViewStyle.defaultProfileViewStyle().copy(radius = 25.dp)
            )
            MyAiSpacer(Modifier.width(12.dp))
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start) {
                MyAiText(text = absentCardItem.userName ?:"" , style = nunitoSansTypographyStyles.font16W700  , color =  localColors.current.darkGray )
                // Joins duration and type with one space, so "1 Day" and "SOD Leave" give "1 Day
                // SOD Leave". If both are null, the line is a single space.
                MyAiText(text = (absentCardItem.leaveDuration?:"") +" "+ (absentCardItem.leaveType?:""), style = nunitoSansTypographyStyles.font14W600 , color =  localColors.current.mediumGray )
                MyAiText(text = absentCardItem.dateRange ?: "", style = nunitoSansTypographyStyles.font12W400 , color =  localColors.current.gray800 )
            }
        }
    }
}
@Preview
@Composable
fun ShowAbsentUserLeaveCard() {
    // Preview sample with an empty click handler.
    AbsentUserLeaveCard(absentCardItem = AbsentUserLeaveCardItem(
        profileImageUrl = "",
        userName = "Arjun",
        leaveDuration = "1 Day",
        leaveType = "SOD Leave",
        dateRange = "12 Jan 25 to 25 Jan 25",
        iconRight = "",
        actualStartDate = "",
        actualEndDate = ""
    )){}
}
