/*
 * Builds loading placeholder layouts in Jetpack Compose for two screens, a letter screen and a
 * resubmit screen, by stacking ShimmerBox bars of fixed dp sizes inside rounded containers that
 * carry shimmerLoadingAnimation(false). ApproveResubmitShimmer and ApproveDetailShimmer are
 * reusable dialog-card skeletons. MyDocNocLetterShimmer places ApproveDetailShimmer at the end of
 * its scrolling content, and PersonalVisaResubmitScreenShimmer places ApproveResubmitShimmer at
 * the top of its padded column. No state is shared and no call order matters beyond composition
 * order. The two private previews render the full screens without arguments.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.home.LinksItem
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Skeleton of a dialog card: a short title bar, then a rounded shimmer box holding a circular
 * icon, a heading bar, two subtitle bars side by side and three disclaimer lines whose last one is
 * shorter. The box wraps its content rather than taking a fixed height.
 */
@Composable
fun ApproveResubmitShimmer(
    modifier: Modifier = Modifier
) {
    // Only this outer column receives the caller's modifier; every child starts from a fresh
    // Modifier. In each child chain, padding comes before width, height and clip, so the padding
    // lies outside the sized, rounded rectangle. For the title bar that gives 12 + 20 + 16 = 48dp
    // of height, with only the 80x20dp area clipped.
    Column(
        modifier = modifier
    ) {

        // Type Letter Title
        ShimmerBox(
            modifier = Modifier
                .padding(top = 12.dp, bottom = 16.dp)
                .width(80.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(6.dp))
        )

        // Dialog
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp)
        ) {
            // Dialog Box
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(6.dp))
                    .shimmerLoadingAnimation(false)
            ) {
                // Horizontal 16dp insets the content from the shimmer box edges. Vertical is 0 so
                // the row's own 24dp padding sets the top gap.
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
                ) {
                    // The icon takes 56dp plus 12dp end padding, so the text column starts 68dp
                    // in. The row is 24 + 56 + 24 = 104dp tall because the icon is taller than the
                    // text column beside it.
                    Row(
                        modifier = Modifier.padding(vertical = 24.dp)
                    ) {
                        // Icon
                        ShimmerBox(
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .width(56.dp)
                                .height(56.dp)
                                .clip(CircleShape)
                        )

                        // Its height is 25 + 8 + 20 = 53dp, less than the 56dp icon, so it never
                        // stretches the row.
                        Column {
                            // Please Review
                            ShimmerBox(
                                modifier = Modifier
                                    .padding(bottom = 8.dp)
                                    .width(195.dp)
                                    .height(25.dp)
                                    .clip(RoundedCornerShape(6.dp))
                            )

                            // Only the first bar carries end padding (8dp gap) and bottom padding
                            // (4dp), so this row is 20dp tall while the second bar stays 16dp.
                            Row {
                                // Subtitle
                                ShimmerBox(
                                    modifier = Modifier
                                        .padding(end = 8.dp, bottom = 4.dp)
                                        .width(80.dp)
                                        .height(16.dp)
                                        .clip(RoundedCornerShape(6.dp))
                                )
                                ShimmerBox(
                                    modifier = Modifier
                                        .width(80.dp)
                                        .height(16.dp)
                                        .clip(RoundedCornerShape(6.dp))
                                )
                            }
                        }
                    }

                    // Lines of 20 + 4 + 20 + 4 + 20 = 68dp plus 24dp bottom padding make 92dp.
                    // Added to the 104dp icon row, the wrapped shimmer box comes to 196dp.
                    Column(
                        modifier = Modifier.padding(bottom = 24.dp)
                    ) {
                        // Disclaimer text lines
                        ShimmerBox(
                            modifier = Modifier
                                .padding(bottom = 4.dp)
                                .width(280.dp)
                                .height(20.dp)
                                .clip(RoundedCornerShape(6.dp))
                        )

                        // Same 280dp width as the line above, so the first two lines look like
                        // full-width text.
                        ShimmerBox(
                            modifier = Modifier
                                .padding(bottom = 4.dp)
                                .width(280.dp)
                                .height(20.dp)
                                .clip(RoundedCornerShape(6.dp))
                        )

                        // 120dp and without bottom padding, so it reads as the short last line of
                        // the paragraph.
                        ShimmerBox(
                            modifier = Modifier
                                .width(120.dp)
                                .height(20.dp)
                                .clip(RoundedCornerShape(6.dp))
                        )
                    }
                }
            }
        }
    }



}

/**
 * Fixed-height variant of the dialog card with one column of three bars beside the icon.
 * fillMaxWidth is appended after the caller's modifier, so the card always fills the width it is
 * offered.
 */
@Composable
fun ApproveDetailShimmer(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {

        // type Letter Shimmer
        ShimmerBox(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .width(122.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(6.dp))
        )

        // Dialog Box
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(118.dp)
                .clip(RoundedCornerShape(6.dp))
                .shimmerLoadingAnimation(false)
        ) {
            // Vertical space check: the text column is 25 + 8 + 16 + 4 + 16 = 69dp, taller than
            // the 56dp icon, so the row needs 69 + 24 + 24 = 117dp. That fits the 118dp box with
            // 1dp to spare, so raising any bar or padding here can clip the content.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
            ) {
                // Icon
                ShimmerBox(
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .width(56.dp)
                        .height(56.dp)
                        .clip(CircleShape)
                )

                // The bar widths shrink from 195dp to 140dp to 135dp, imitating a heading followed
                // by two shorter lines.
                Column {
                    // Please Review
                    ShimmerBox(
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .width(195.dp)
                            .height(25.dp)
                            .clip(RoundedCornerShape(6.dp))
                    )

                    // CTA Message
                    ShimmerBox(
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .width(140.dp)
                            .height(16.dp)
                            .clip(RoundedCornerShape(6.dp))
                    )

                    // Disclaimer
                    ShimmerBox(
                        modifier = Modifier
                            .width(135.dp)
                            .height(16.dp)
                            .clip(RoundedCornerShape(6.dp))
                    )
                }
            }
        }
    }
}

/**
 * Shows the full letter skeleton in the IDE preview; it needs no parameters because
 * MyDocNocLetterShimmer takes none.
 */
@Preview
@Composable
private fun MyDocNocLetterShimmerPreview() {
    MyDocNocLetterShimmer();

}

/**
 * Two layers in a full-size Box aligned BottomCenter: a scrolling column of content, then a bottom
 * button bar composed after it, so the bar is drawn over the bottom of the scrolled content.
 */
@Composable
fun MyDocNocLetterShimmer() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // rememberScrollState keeps the scroll offset across recompositions. Because this column
        // scrolls vertically, any child that needs a bounded height must set one itself.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            MyAiSpacer(modifier = Modifier)

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {

                //card title letter Shimmer
                ShimmerBox(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp, top = 16.dp)
                        .fillMaxWidth()
                        .height(20.dp)
                        .clip(RoundedCornerShape(6.dp))
                )

                //note text Shimmer
                ShimmerBox(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 8.dp)
                        .width(250.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(6.dp))
                )
            }

            // The dialog column that follows chains padding, clip, shimmerLoadingAnimation, then
            // padding again. The outer 16dp sides and 120dp bottom lie outside the rounded shimmer
            // area, and the inner 16/24dp insets every child. The 120dp bottom exceeds the 96dp
            // overlay bar, so the card's end can scroll clear of it.
            MyAiSpacer(modifier = Modifier.height(24.dp))

            //dialog box Shimmer
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 120.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .shimmerLoadingAnimation(false)
                    .padding(horizontal = 16.dp, vertical = 24.dp)
            ) {

                //dialog text Shimmer
                ShimmerBox(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .width(180.dp)
                        .height(30.dp)
                        .clip(RoundedCornerShape(6.dp))
                )

                //Icon buttons Shimmer
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Draws two identical pills. Each reserves 132 + 12 = 144dp, so the row's
                    // content spans 288dp.
                    repeat(2) {
                        // A 25dp corner radius on a 32dp-high shape is larger than half the
                        // height, so RoundedCornerShape scales the corners down and the ends
                        // become fully round.
                        ShimmerBox(
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .width(132.dp)
                                .height(32.dp)
                                .clip(RoundedCornerShape(25.dp))
                        )
                    }
                }

                // Section title Shimmer
                ShimmerBox(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .width(220.dp)
                        .height(27.dp)
                        .clip(RoundedCornerShape(6.dp))
                )

                // Full-width 48dp bar whose 40dp corners likewise exceed half the height, giving a
                // full pill shape.
                ShimmerBox(
                    modifier = Modifier
                        .padding(top = 24.dp, bottom = 24.dp)
                        .fillMaxWidth()
                        .height(48.dp)
                        .clip(RoundedCornerShape(40.dp))
                )

                // Flip card shimmers in a two-row horizontal grid
                LazyHorizontalGrid(
                    rows = GridCells.Fixed(2),
                    contentPadding = PaddingValues(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(235.dp)

                ) {
                    // 48 cells fill the two fixed rows column by column, giving 24 columns of
                    // 132dp each with 8dp gaps, and only the columns in view are composed. The
                    // fixed 235dp height gives the grid the bounded height that the two rows
                    // divide: (235 - 8 - 8 - 8) / 2 = 105.5dp per row track.
                    items(48) {
                        // Flipcard Shimmer
                        ShimmerBox(
                            modifier = Modifier
                                .width(132.dp)
                                .height(48.dp)
                                .clip(RoundedCornerShape(6.dp))
                        )
                    }
                }

                // Icon Shimmer and "Download this letter" text Shimmer
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Icon Shimmer
                    ShimmerBox(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .width(16.dp)
                            .height(16.dp)
                    )
                    // "Download this letter" text Shimmer
                    ShimmerBox(
                        modifier = Modifier
                            .width(220.dp)
                            .height(22.dp)
                            .clip(RoundedCornerShape(6.dp))
                    )
                }

                // Two text-line bars: the first full width with a 4dp gap, the second 160dp to
                // suggest a short second line.
                Column {
                    ShimmerBox(
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .fillMaxWidth()
                            .height(22.dp)
                            .clip(RoundedCornerShape(6.dp))
                    )
                    ShimmerBox(
                        modifier = Modifier
                            .width(160.dp)
                            .height(22.dp)
                            .clip(RoundedCornerShape(6.dp))
                    )
                }

                // spacedBy(24dp) puts 24dp between the two rows, and the column's vertical padding
                // adds 24dp above and below.
                Column(
                    modifier = Modifier.padding(vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    // CenterEnd pushes the small square to the right edge. Its 17dp padding on
                    // every side gives 24 + 34 = 58dp, exactly the row height.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(58.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shimmerLoadingAnimation(false),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        ShimmerBox(
                            modifier = Modifier
                                .padding(17.dp)
                                .width(24.dp)
                                .height(24.dp)
                                .clip(RoundedCornerShape(4.dp))
                        )
                    }
                    // Identical copy of the row above; changing one without the other makes the
                    // pair uneven.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(58.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shimmerLoadingAnimation(false),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // Same 17dp padding as the first row's square so both trailing squares
                        // line up.
                        ShimmerBox(
                            modifier = Modifier
                                .padding(17.dp)
                                .width(24.dp)
                                .height(24.dp)
                                .clip(RoundedCornerShape(4.dp))
                        )
                    }
                }

                // Composed inside the dialog column, so it inherits that column's 16dp inner side
                // padding and sits above the 120dp bottom clearance.
                ApproveDetailShimmer()
            }
        }

        // Bottom button Shimmer
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColors.current.white, RectangleShape),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The enclosing Box paints LocalColors.current.white behind this bar so the content
            // scrolling beneath does not show through. The bar occupies 24 + 48 + 24 = 96dp, and
            // its 50dp corners exceed half of 48dp, so it renders as a pill.
            ShimmerBox(
                modifier = Modifier
                    .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 24.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(50.dp))
            )
        }
    }
}

/**
 * Unlike the letter skeleton, the whole screen scrolls as one column with no overlay bar, so
 * nothing needs bottom clearance.
 */
@Composable
fun PersonalVisaResubmitScreenShimmer() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // Fixed 44dp gap above the header row.
        MyAiSpacer(
            modifier = Modifier
                .height(44.dp)
        )

        // Header placeholder: a 24dp square followed, after a 16dp gap, by a 280dp title bar, all
        // inset 16dp on each side.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            // The 16dp end padding lies outside the 24dp square, so the title bar starts 40dp
            // after the row's padding.
            ShimmerBox(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .width(24.dp)
                    .height(24.dp)
                    .clip(RoundedCornerShape(6.dp))
            )
            ShimmerBox(
                modifier = Modifier
                    .width(280.dp)
                    .height(24.dp)
                    .clip(RoundedCornerShape(6.dp))
            )
        }




        // The 20dp side padding here applies to both the ApproveResubmitShimmer card and the
        // dialog column below it.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)
        ) {
            // Called with the default modifier. Its inner box uses fillMaxWidth, so it spans the
            // full padded width.
            ApproveResubmitShimmer()

            // 48dp gap between the resubmit card and the next dialog column, which clips before
            // applying the shimmer and then pads its children 16dp by 24dp inside the rounded
            // area.
            MyAiSpacer(modifier = Modifier.height(48.dp))

            //dialog box
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .shimmerLoadingAnimation(false)
                    .padding(horizontal = 16.dp, vertical = 24.dp)
            ) {
                // Widths step down from 320dp to 260dp to 120dp across three lines. The 32dp and
                // 24dp bottom paddings separate the paragraph from the short line and the links
                // block.
                ShimmerBox(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .width(320.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(6.dp))
                )
                ShimmerBox(
                    modifier = Modifier
                        .padding(bottom = 32.dp)
                        .width(260.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(6.dp))
                )
                ShimmerBox(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .width(120.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(6.dp))
                )

                // LinksItem is a shared component composed with no arguments, placed among the
                // shimmer bars with no placeholder of its own.
                LinksItem()
                // The 24dp top padding separates this line from LinksItem. The 100dp bar below
                // finishes the two-line text.
                ShimmerBox(
                    modifier = Modifier
                        .padding(top = 24.dp, bottom = 4.dp)
                        .width(320.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(6.dp))
                )
                // The explicit top = 0dp means it sits directly under the previous bar's 4dp
                // bottom padding.
                ShimmerBox(
                    modifier = Modifier
                        .padding(top = 0.dp, bottom = 4.dp)
                        .width(100.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(6.dp))
                )

                // Same pair of 58dp rows with trailing squares as in MyDocNocLetterShimmer,
                // repeated here. Edits to one screen's pair do not carry over to the other.
                Column(
                    modifier = Modifier
                        .padding(vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    // 17dp padding around the 24dp square yields 58dp, matching the row height,
                    // with the square pinned to the right by CenterEnd.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(58.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shimmerLoadingAnimation(false),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        ShimmerBox(
                            modifier = Modifier
                                .padding(17.dp)
                                .width(24.dp)
                                .height(24.dp)
                                .clip(RoundedCornerShape(4.dp))
                        )
                    }
                    // Second row, kept the same as the first so the two stay visually even.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(58.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shimmerLoadingAnimation(false),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // Same trailing square as the first row, so both squares line up at the
                        // right edge.
                        ShimmerBox(
                            modifier = Modifier
                                .padding(17.dp)
                                .width(24.dp)
                                .height(24.dp)
                                .clip(RoundedCornerShape(4.dp))
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the resubmit skeleton in the IDE preview; it takes no parameters.
 */
@Preview
@Composable
private fun PersonalVisaResubmitScreenShimmerPreview() {
    PersonalVisaResubmitScreenShimmer();

}
