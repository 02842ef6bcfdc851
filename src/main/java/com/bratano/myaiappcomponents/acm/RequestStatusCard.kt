/*
 * Draws a pill-shaped outlined button for a request status or tab, showing an icon picked by
 * getIcon from the item's title, followed by the title text. The isSelected flag sets four colors,
 * all read from LocalColors: border, text, background and icon tint. The composable keeps no
 * selection state, so the caller must pass a new isSelected value to change its look.
 */
package com.bratano.myaiappcomponents.acm

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

/**
 * A null title shows as empty text and falls back to the timer icon.
 */
data class RequestStatusCard(
    val icon: String?,
    val title: String?
)

/**
 * Copies font16W600 and overrides only lineHeight, which is set to 16 sp.
 */
val TitleStyle = getNunitoSansTypographyStyles().font16W600.copy(
    lineHeight = 16.sp
)

@Composable
fun RequestStatusCard(requestStatusCardItem: RequestStatusCard,
    isSelected:Boolean,
    onClick: () -> Unit){

    /**
     * Selected cards use red800 for the border, text and icon on a lightRed fill. Unselected cards
     * use borderColor, mediumGray and a white fill.
     */
    val borderColor = if (isSelected) {
        LocalColors.current.red800
    } else {
        LocalColors.current.borderColor
    }

    val textColor = if (isSelected) {
        LocalColors.current.red800
    } else {
        LocalColors.current.mediumGray
    }

    val backgroundColor = if (isSelected) {
        LocalColors.current.lightRed
    } else {
        LocalColors.current.white
    }

    /**
     * With Color.Unspecified, Compose's Icon applies no tint, so the drawable keeps its own
     * colors.
     */
    val iconTint = if (isSelected) {
        LocalColors.current.red800
    } else {
        Color.Unspecified
    }

    /**
     * RoundedCornerShape(50) sets each corner to 50 percent, which gives fully rounded ends.
     */
    OutlinedButton(
        onClick = {
            onClick()
        },
        border =
         BorderStroke(1.dp, borderColor),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = backgroundColor,
            contentColor = textColor,
        ),
        content = {

            Icon(
                imageVector = ImageVector.vectorResource(
                    getIcon(requestStatusCardItem.title ?: "")
                ),
                contentDescription = null,
                tint = iconTint

            )

            Spacer(Modifier.width(8.dp))

            MyAiText(
                requestStatusCardItem.title ?: "",
                style = TitleStyle,
                textColor = textColor
            )
        }
    )
}

@Composable
@Preview
fun ShowRequestStatusCard(){
    val item = RequestStatusCard("","Pending")
    RequestStatusCard(requestStatusCardItem = item, true, onClick = {})
}

// Maps a tab or status title to its icon
fun getIcon(title:String): Int {
    // Matching is exact and case-sensitive. Any other title, including the empty string used for a
    // null title, falls back to ic_timer.
    return when (title) {
        "International" -> R.drawable.ic_timer
        "Domestic" -> R.drawable.ic_history_clipboard
        "All" -> R.drawable.ic_all
        "Pending" -> R.drawable.ic_timer
        "Approved" -> R.drawable.ic_tick
        "Declined" -> R.drawable.ic_white_grey_close
        else -> R.drawable.ic_timer
    }
}
