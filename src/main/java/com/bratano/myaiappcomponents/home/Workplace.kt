/*
 * Renders a horizontally scrolling workplace feed in Jetpack Compose, plus a clickable header that
 * overlays an avatar and title on a banner image. WorkPlace repeats one WorkplaceData four times
 * in a LazyRow and hands each copy to SingleWorkplaceCard, inside a white column of fixed height
 * whose width is 80% of the screen. HeaderWithImage does not depend on the feed. The preview at
 * the end builds sample data and renders the feed.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Box stacks its children in declaration order, so the avatar and title row is drawn on top of the
 * banner, anchored to the top-start corner.
 */
@Composable
fun HeaderWithImage(headerTitle:String,avtarImage:Int,cardImage:Int, workPlaceCallback:()->Unit = {}){
    // The click modifier covers the whole Box, so a tap on the banner or on the title runs
    // workPlaceCallback; by default that callback does nothing.
    Box(
        modifier = Modifier.clickable{
            workPlaceCallback()
        },
        contentAlignment = Alignment.TopStart
    ) {

        // The banner fills the width at a fixed 246dp height and is cropped to fit, with only its
        // top corners rounded.
        Image(
            painter = painterResource(id = cardImage),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(246.dp)
                .clip(RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)),
            contentScale = ContentScale.Crop
        )

        // The 18dp top and 15dp side padding inset the title row from the banner edges.
        Row(
            modifier = Modifier
                .padding(top = 18.dp)
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = avtarImage),
                contentDescription = null,
                modifier = Modifier
                    .size(27.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            // The title colour is overridden to the theme's white so that it contrasts with the
            // image behind it.
            MyAiText(
                text = headerTitle,
                style = nunitoSansTypographyStyles.font12W700.copy(
                    color = LocalColors.current.white,
                    letterSpacing = 0.16.sp,
                    lineHeight = 19.25.sp
                ),
                modifier = Modifier
                    .padding(start = 8.dp)
            )
        }
    }
}

@Composable
fun WorkPlace(workplaceData:WorkplaceData) {
    // The same item is listed four times; items() is called without a key, so rows are told apart
    // by position and the duplicates do not clash.
    val workplaceDataList = listOf(workplaceData, workplaceData, workplaceData, workplaceData)
    // Screen width in dp scaled by 0.8; for example, 400dp gives 320.0, which later becomes a
    // 320.dp column width.
    val screenWidth = (LocalConfiguration.current.screenWidthDp * 0.80).toFloat()
    LazyRow (
        content = {
            items(workplaceDataList) { item ->
                Column (
                    modifier = Modifier
                        .background(
                            LocalColors.current.white, RectangleShape
                        )
                        .width(screenWidth.dp)
                        .height(484.dp), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The 16dp padding on every side leaves the card 32dp narrower than the
                    // column.
                    Row (
                        modifier = Modifier.padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        SingleWorkplaceCard(item)
                    }
                }
            }
        }
    )
}





@Composable
@Preview
fun WorkplaceCardPreview() {
    // The sample values drive the preview only, including a long description for checking how text
    // wraps or truncates.
    val workplaceData = WorkplaceData(
        headerTitle = "Internal Communication",
        cardTitle = "My hr corner",
        cardDescription ="Getting Ready to Welcome Skyline Customers and Employ. Getting Ready to Welcome Skyline Customers and Employ. Getting Ready to Welcome Skyline Customers and Employ. Getting Ready to Welcome Skyline Customers and Employ. Getting Ready to Welcome Skyline Customers and Employ",
        cardImage = R.drawable.flight_sky,
        dateTime = "10 Nov 2024 | 12:25 PM",
        likeCount = 5600,
        commentCount = 10,
        avtarImage = R.drawable.workplace_image,
    )
    WorkPlace(workplaceData = workplaceData)
}
