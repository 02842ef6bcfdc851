/*
 * Renders one workplace post as a vertical card: a header with image and avatar, an uppercase
 * category line, like and comment counts, a collapsible description and a date line.
 * SingleWorkplaceCard reads every field from a WorkplaceData and hands each one to a smaller
 * composable. Only HeaderWithImage receives the click callback. The preview builds sample data and
 * wraps the card in a padded white row.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.ExpandableText
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * workplaceCallback may be null; in that case the header gets an empty lambda, so a tap on it does
 * nothing.
 */
@Composable
fun SingleWorkplaceCard(
    workplaceData: WorkplaceData,
    workplaceCallback: (() -> Unit)? = {}
) {
    // The fields are only read into locals here and are passed on unchanged, except that the
    // category is uppercased.
    val title = workplaceData.headerTitle
    val category = workplaceData.cardTitle
    val description = workplaceData.cardDescription
    val image = workplaceData.cardImage
    val date = workplaceData.dateTime
    val likes = workplaceData.likeCount
    val comments = workplaceData.commentCount
    val topIconRes = workplaceData.avtarImage

    // Colors come from the theme's composition local, so the white background and gray date follow
    // the active palette.
    val colors = localColors.current
    Column(
        modifier = Modifier
            .background(colors.white,shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Header with Image and Icon
        HeaderWithImage(
            headerTitle = title,
            avtarImage = topIconRes,
            cardImage = image,
            workPlaceCallback = workplaceCallback ?: {}
        )

        // Category
        MyAiText(
            text = category.uppercase(),
            style = nunitoSansTypographyStyles.font14W800,
            modifier = Modifier
                .padding(vertical = 16.dp)
        )

        // Interaction

        Row(modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement =Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            // Because the row fills the full width with SpaceBetween, the like count sits at the
            // left edge and the comment count at the right.
            LikeComment(likes, EventType.LIKES, false)
            LikeComment(comments, EventType.COMMENTS, false)
        }


        // Description
        Row(modifier = Modifier.padding(vertical = 36.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

            // When collapsed, the description shows at most three lines; revealing the rest is
            // left to ExpandableText.
            ExpandableText(
                text = description,
                minimizedMaxLines = 3)
        }


        // Date
        MyAiText(
            text = date,
            style = nunitoSansTypographyStyles.font12W500.copy(colors.mediumGray)
        )

    }
}

/**
 * The sample pairs a four-digit like count with a long description, so both the count display and
 * the three-line limit are exercised.
 */
@Preview
@Composable
fun SingleWorkplaceCardPreview() {

    val workPlaceData = WorkplaceData(headerTitle = "Internal Communication",
        cardTitle = "My hr corner",
        cardDescription = "Getting Ready to Welcome Vistara Customers and Employ. Getting Ready to Welcome Vistara Customers and Employ. Getting Ready to Welcome Vistara Customers and Employ. Getting Ready to Welcome Vistara Customers and Employ. Getting Ready to Welcome Vistara Customers and Employ",
        cardImage = R.drawable.flight_sky,
        dateTime = "10 Nov 2024 | 12:25 PM",
        likeCount = 5600,
        commentCount = 10,
        avtarImage = R.drawable.ic_launcher_background
        )
    // The card has no outer padding of its own, so this row adds 16 dp around it on a white
    // background.
    Row(modifier = Modifier
        .background(localColors.current.white, shape = RectangleShape)
        .padding(16.dp),horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.CenterVertically) {

        SingleWorkplaceCard(workPlaceData)

    }

}
