/*
 * Draws a compact row of passenger avatars for a trip. Up to maxVisible passengers appear as
 * circular images chosen by gender, each shifted left so they stack. Any passengers beyond that
 * collapse into a bordered "+N" circle followed by a small down-arrow icon. PassengersAvtar lays
 * out the row and hands each image to DynamicAvatar. The caller owns the passenger list and
 * handles the arrow click, since no state is kept here.
 */
package com.bratano.myaiappcomponents.mytrips

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Text style for the "+N" overflow count; at its use its colour is swapped for the theme's
 * mediumGray.
 */
val textStylePassengerRegular = nunitoSansTypographyStyles.font12W500

@Composable
fun DynamicAvatar(gender: String) {
    // Only the exact, case-sensitive string "Male" picks the male drawable; any other value,
    // including "male" or an empty string, gets the female one.
    val avatarImageRes = if (gender == "Male") {
        R.drawable.male_avtar
    } else {
        R.drawable.female_avtar
    }
    Image(
        painter = painterResource(id = avatarImageRes),
        contentDescription = "Dynamic Avatar",
        modifier = Modifier
            .size(34.dp)
            .clip(CircleShape),
        contentScale = ContentScale.Crop
    )
}

@Preview
@Composable
fun PassengersAvatarPreview() {
    // With five passengers and maxVisible = 2, this shows two stacked avatars, then a "+3" circle
    // and the arrow.
    PassengersAvtar(
        avatars = listOf(
            PassengerInfo("1", "Male", ""),
            PassengerInfo("1", "Female", ""),
            PassengerInfo("1", "Female", ""),
            PassengerInfo("1", "Male", ""),
            PassengerInfo("1", "Male", ""),
        ), maxVisible = 2,
        onArrowClick = {}
    )
}

/**
 * maxVisible must not be negative, because List.take throws for a negative count; with 0, no
 * avatars are drawn and the counter shows the whole list size.
 */
@Composable
fun PassengersAvtar(
    modifier: Modifier = Modifier,
    avatars: List<PassengerInfo>,
    maxVisible: Int = 2,
    onArrowClick: () -> Unit,
) {
    // Children are moved with offset, which shifts where they are drawn without changing their
    // measured width, so each keeps its full slot in the Row and only moves left on screen; with
    // two avatars the shifts are 0dp and -12dp.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Visible avatars overlap each other by 12dp
        avatars.take(maxVisible).forEachIndexed { index, member ->
            Box(
                modifier = Modifier.offset(x = (-12 * index).dp)
            ) {
                DynamicAvatar(gender = member.gender)
            }
        }
        // The counter and arrow appear only when some passengers are hidden; a list no longer than
        // maxVisible shows just the avatars.
        if (avatars.size > maxVisible) {
            val remainingCount = avatars.size - maxVisible
            // The counter takes the next step of the same -12dp pattern, so with maxVisible = 2 it
            // is shifted -24dp and overlaps the last avatar like the others.
            Box(
                modifier = Modifier
                    .offset(x = (-12 * maxVisible).dp)
                    .size(34.dp)
                    .clip(CircleShape)
                    .background(Color.Transparent, shape = RectangleShape)
                    .border(1.dp, LocalColors.current.gray500, shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                MyAiText(
                    text = "+$remainingCount",
                    color = Color.Unspecified,
                    style = textStylePassengerRegular.copy(
                        color = LocalColors.current.mediumGray
                    )
                )
            }
            Spacer(modifier = Modifier.width(5.dp))
            // The arrow uses the counter's -12 * maxVisible shift, so the 5dp spacer gap still
            // shows on screen; clickable comes after offset, so the touch area moves with the
            // drawn icon.
            Icon(
                painter = painterResource(id = R.drawable.icon_down_arrow),
                contentDescription = "More options",
                modifier = Modifier
                    .size(14.dp)
                    .offset(x = (-12 * maxVisible).dp)
                    .clickable(onClick = onArrowClick),
                tint = LocalColors.current.mediumGray
            )
        }
    }
}
