/*
 * Builds loading placeholders for the home screen out of rounded blocks animated with
 * shimmerLoadingAnimation. HomePageShimmer stacks section placeholders in a vertically scrolling
 * column. Each section is a Heading bar above a lazy row, a two-row horizontal grid or a fixed
 * list, with items built from ShimmerBox calls of hard-coded dp sizes. ShimmerBox is the shared
 * building block, and its positional Int arguments map in order to width, height, corner radius
 * and then padding. No data flows in, so every count and size is a constant.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.shimmer.shimmerLoadingAnimation
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Shimmer placeholder for the home screen while content is loading.
 */
@Composable
fun HomePageShimmer() {
    // The column scrolls itself, so callers must not place it inside another vertical scroll with
    // unbounded height.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(52.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Section order here is the top-to-bottom order of the placeholder, and each section sits
        // 52dp from the next through spacedBy.
        VideoSliderShimmer()
        EventsListShimmer()
        QuickLinksShimmer()
        GuidesShimmer()
        AwardsShimmer()
        AllAppsShimmer()
        FaqsList()
    }
}

@Preview
@Composable
private fun HomePageShimmerPreview() {
    // The padding only keeps the placeholder off the preview's edges.
    Box(modifier = Modifier.padding(16.dp)) {
        HomePageShimmer()
    }
}

@Composable
fun Events() {
    // Here the shimmer covers the whole padded row, and the inner bars shimmer again on top of it.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .shimmerLoadingAnimation(),
        horizontalArrangement =  Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 34.dp, vertical = 17.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerBox(193, 20, 8, bottomPadding = 4)
            ShimmerBox(227, 20, 8)
        }
    }
}

@Composable
fun EventsListShimmer() {
    // The spacer is emitted beside the column rather than inside it, so in HomePageShimmer it
    // becomes a separate child. It is flanked by two 52dp gaps, giving 52 + 48 + 52 = 152dp above
    // the events heading.
    MyAiSpacer(modifier = Modifier.height(48.dp))
    Column(
        modifier = Modifier.padding(horizontal = 10.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Heading()
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            items(3) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Positional arguments give width 160, height 90, radius 10 and topPadding 8.
                    ShimmerBox(160, 90, 10, 8)
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ShimmerBox(30, 30, 12)
                        Spacer(modifier = Modifier.width(6.dp))
                        Column(
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // MyAiSpacer counts as a child of the spacedBy(12.dp) column, so a
                            // 12dp gap follows it on top of its own size.
                            MyAiSpacer()
                            ShimmerBox(20, 200, 10)
                            ShimmerBox(30, 200, 8)
                            ShimmerBox(20, 120, 8)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun Heading() {
    // Padding comes before the size, so the 24dp gap below the 64x27 bar lies outside the
    // shimmering area. Clip comes before the shimmer, so the animation fills the rounded shape.
    Box(
        modifier = Modifier
            .padding(bottom = 24.dp)
            .width(64.dp)
            .height(27.dp)
            .clip(RoundedCornerShape(8.dp))
            .shimmerLoadingAnimation()
    )
}

@Composable
fun QuickLinksShimmer() {
    Column(modifier= Modifier.padding(horizontal = 10.dp),verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,) {
        Heading()
        // Fixed(2) rows make the grid fill column by column, so 12 items give 6 scrolling columns.
        // Each LinksItem is 78 + 8 + 16 = 102dp tall, and two rows take 204 + 8 spacing + 16
        // content padding = 228dp, which fits in the 235dp height.
        LazyHorizontalGrid(
            rows = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .height(235.dp), // height required to show grid on screen

            contentPadding = PaddingValues(8.dp),  // spacing from edges
            horizontalArrangement = Arrangement.spacedBy(8.dp),  // spacing between columns
            verticalArrangement = Arrangement.spacedBy(8.dp)     // spacing between rows
        ) {
            items(12) {
                LinksItem()
            }
        }
    }

}

@Composable
fun GuidesShimmer() {
    Column(modifier= Modifier.padding(horizontal = 10.dp),verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,) {
        Heading()
        LazyRow(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            items(3) {
                // Each guide card's footprint is 247dp wide and 377dp tall once its bottom
                // paddings are counted.
                GuidesList()
            }
        }
    }

}

@Composable
fun GuidesList() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerBox(247, 247, 16, bottomPadding = 16)
        ShimmerBox(60, 26, 8, bottomPadding = 16)
        ShimmerBox(220, 20, 8, bottomPadding = 16)
        ShimmerBox(240, 20, 8, bottomPadding = 16)
    }
}

@Composable
fun AwardsShimmer() {
    Column(modifier= Modifier.padding(horizontal = 10.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,) {
        Heading()
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(bottom = 24.dp)

        ) {
            items(3) {
                AwardsItem()
            }
        }
        // A 100dp radius on a 48dp-tall box is clamped by RoundedCornerShape to half the height,
        // so the 281x48 bar draws as a pill.
        ShimmerBox(281, 48, 100)
    }

}

@Composable
fun AllAppsShimmer() {
    Column(modifier= Modifier.padding(horizontal = 10.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,) {
        Heading()
        // Two AppItem rows of 390dp plus one 16dp gap come to exactly 796dp. Changing AppItem's
        // height or the spacing means changing this height too.
        LazyHorizontalGrid(
            rows = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .height(796.dp), // height required to show grid on screen
            horizontalArrangement = Arrangement.spacedBy(16.dp),  // spacing between columns
            verticalArrangement = Arrangement.spacedBy(16.dp)     // spacing between rows
        ) {
            items(12) {
                AppItem()
            }
        }
    }
}

@Composable
fun LinksItem() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // A 300dp radius on a 78x78 box is clamped to 39dp, so the box renders as a circle.
        ShimmerBox(78, 78, 300, bottomPadding = 8)
        ShimmerBox(48, 16, 8)
    }
}

@Composable
fun CardShimmer() {
    // The card's container color comes from LocalColors, so a LocalColors value must be provided
    // above this composable.
    Card(
        modifier = Modifier
            .width(308.dp)
            .height(524.dp),
        colors = CardDefaults.cardColors(containerColor = LocalColors.current.white)
    ) {
        Events()
    }
}

@Composable
fun UpcomingTrips() {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Heading()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 25.dp),
            horizontalArrangement  = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The fourth to sixth positional arguments are topPadding, startPadding and
            // endPadding. An endPadding of 50 here, and 8 on the next box, sets the horizontal
            // gaps between the three bars.
            ShimmerBox(168, 19, 44, 0, 0, 50)
            ShimmerBox(79, 19, 44, 0, 0, 8)
            ShimmerBox(20, 20, 44)
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each card is 308dp wide, so the three cards overflow most screens and rely on the
            // LazyRow to scroll.
            items(3) {
                CardShimmer()
            }
        }
    }
}

@Composable
fun AppItem() {
    // The shimmer is applied before padding(32.dp), so it covers the full 278x390 card while the
    // child boxes are inset by 32dp.
    Column(
        modifier = Modifier.width(278.dp)
            .height(390.dp)
            .clip(RoundedCornerShape(6.dp))
            .shimmerLoadingAnimation()
            .padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerBox(64, 64, 200, bottomPadding = 16)
        ShimmerBox(95, 27, 8, bottomPadding = 5)
        ShimmerBox(120, 18, 8, bottomPadding = 5)
        ShimmerBox(75, 18, 8, bottomPadding = 24)
        ShimmerBox(24, 24, 8)
    }
}

@Composable
fun AwardsItem() {
    // This uses the same modifier order as AppItem: the shimmer spans all of 278x255 and the
    // content is inset by 24dp.
    Column(
        modifier = Modifier.width(278.dp)
            .height(255.dp)
            .clip(RoundedCornerShape(6.dp))
            .shimmerLoadingAnimation()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the two boxes to opposite edges, and CenterVertically centres the
        // 13dp bar against the 78dp block plus its 18dp bottom padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                ,
            horizontalArrangement  = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(49, 78, 8, bottomPadding = 18)
            ShimmerBox(84, 13, 8)
        }
        ShimmerBox(40, 15, 8, bottomPadding = 8)
        ShimmerBox(80, 20, 8, bottomPadding = 8)
        ShimmerBox(220, 18, 8, bottomPadding = 30)

        ShimmerBox(120, 20, 8)

    }
}

@Composable
fun FaqItem() {
    // The shimmer comes before the padding, so the whole row animates and its three children sit
    // 20dp in from the sides.
    Row(verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement  = Arrangement.SpaceBetween,
        modifier = Modifier.fillMaxWidth().shimmerLoadingAnimation().padding(horizontal = 20.dp, vertical = 16.dp)) {
        ShimmerBox(32, 32,4)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShimmerBox(120,24,8, bottomPadding = 8)
            ShimmerBox(224,18,8)
        }
        ShimmerBox(24, 24,4)
    }
}

@Composable
fun FaqsList() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ){
        // The number of FAQ rows is fixed at four, spaced 16dp apart.
        repeat(4) {
            FaqItem()
        }
    }
}

/**
 * Sizes are in dp. The total footprint is width + start + end by height + top + bottom, because
 * the padding is applied outside the sized area.
 */
@Composable
fun ShimmerBox(
    width: Int, height: Int,  radius: Int = 0, topPadding:Int =0,  startPadding:Int = 0,endPadding:Int = 0,  bottomPadding:Int =0, offset: Int = 0
) {
    // Offset only moves where the box is drawn, so neighbours keep the space it would occupy
    // without the shift.
    Box(
        modifier = Modifier
            .offset(x = offset.dp , y = (0).dp)
            .padding(start = startPadding.dp, top = topPadding.dp, end = endPadding.dp, bottom = bottomPadding.dp)
            .width(width.dp).height(height.dp)
            .clip(RoundedCornerShape(radius.dp))
            .shimmerLoadingAnimation()
    )
}
