/*
 * Draws a tappable white card for one employee: an avatar on the left, a full-name line and an ID
 * line in the middle, and a small icon on the right. Every field is read through null-safe access,
 * so a null item still lays out the same row with empty text and images. Tapping reaches the
 * callback only when an item is present.
 */
package com.bratano.myaiappcomponents.hamburger

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.ProfileView
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.getAirIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

/**
 * Name and ID text styles are built once, when the file is first used, from the shared typography
 * with a fixed line height added.
 */
val EmpNameStyle = getNunitoSansTypographyStyles().font16W700.copy(lineHeight = 20.sp)
val EmpIdStyle = getNunitoSansTypographyStyles().font14W600.copy(lineHeight = 17.5.sp)

@Composable
fun EmployeeInfo(item: EmployeeInfoItem?, onCardClick: (EmployeeInfoItem) -> Unit) {
    // The clickable sits before the padding, so the 20dp inner padding is part of the tap and
    // ripple area.
    Row(
        modifier = Modifier
            .background(
                color = LocalColors.current.white,
                shape = RoundedCornerShape(12.dp)
            )
            .fillMaxWidth()
            .myAiRippleClickable(
                color = LocalColors.current.gray200,
                shape = RoundedCornerShape(0.dp)
            ) {
                // A null item makes the tap a no-op, because the callback needs a non-null item.
                if (item != null) {
                    onCardClick.invoke(item)
                }
            }
            .padding(horizontal = 20.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar gets first and last name trimmed at the outer edges only, so "Arjun " and
        // "Mehta" give "Arjun  Mehta", and two nulls give "".
        ProfileView(
            userName = "${item?.empFirstName ?: ""} ${item?.empLastName ?: ""}".trim(),
            profileImageUrl = item?.empImage.orEmpty(),
            modifier = Modifier.size(40.dp),
            textStyle = getAirIndiaVariablesStyles().font14W600.copy(
                color = LocalColors.current.white,
                textAlign = TextAlign.Start
            ),
            borderWidth = 0.dp
        )

        Spacer(modifier = Modifier.width(16.dp))
        // Weight 1f gives this column all width left after the avatar and spacer, which pushes the
        // right icon to the row's end.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Unlike the avatar name, this line is not trimmed, so a null middle name leaves two
            // spaces: "Arjun  Mehta".
            MyAiText(
                "${item?.empFirstName ?: ""} ${item?.empMiddleName ?: ""} ${item?.empLastName ?: ""}",
                textColor = LocalColors.current.darkGray,
                textStyle = EmpNameStyle
            )
            // A null ID still prints the label followed by a trailing space.
            MyAiText(
                "${item?.empIDLabel?.getString() ?: ""} ${item?.empId ?: ""}",
                textColor = LocalColors.current.mediumGray,
                textStyle = EmpIdStyle
            )
        }
        // A null right icon is passed on as an empty image URL.
        MyAiAsyncImage(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(14.dp), imageUrl = item?.iconRight ?: ""
        )
    }

}

@Preview
@Composable
fun ShowEmployeeInfo() {
    // Sample data for the design-time preview only, with an empty label and no images.
    EmployeeInfo(
        item = EmployeeInfoItem(
            iconLeft = "",
            iconRight = "",
            empFirstName = "Arjun ",
            empMiddleName = "K",
            empLastName = "Mehta", empId = 239488493,
            empIDLabel = Label(), empImage = ""
        ),
        onCardClick = {}

    )
}
