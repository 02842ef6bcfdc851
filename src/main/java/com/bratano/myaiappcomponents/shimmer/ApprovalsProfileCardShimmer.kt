/*
 * Builds a placeholder version of a profile card out of fixed-size ShimmerBox blocks laid out in
 * nested Columns and Rows. The layout has a header stack, a bordered panel with three two-sided
 * rows and one closing block, and, in one variant, a right-aligned box at the bottom. A single
 * flag picks the variant: it decides whether the outer card gets a border and whether that bottom
 * box is drawn. The preview renders the default variant filling the available space.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun ApprovalsProfileCardShimmer(
    modifier : Modifier = Modifier,
    isViewDetails: Boolean = true,
    mod: Modifier? = null,
    showLastRow: Boolean? = null,
) {
    // Callers give the same things under other names: the ones declared first win.
    val modifier: Modifier = mod ?: modifier
    // A non-null showLastRow replaces isViewDetails, just as a non-null mod replaces modifier
    // above. For example, showLastRow = false with isViewDetails = true gives the variant with no
    // outer border and no bottom box.
    val isViewDetails: Boolean = showLastRow ?: isViewDetails
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {

        // The background comes first in the chain, so it and the border below both cover the full
        // card. The 24dp padding is applied last and only insets the content.
        val gradeicon = Modifier.background(localColors.current.background, RectangleShape)

        // The bordered card frame is only drawn in the "view details" variant
        val modifiervalue = if (isViewDetails) {
            gradeicon.border(
                width = 1.dp,
                color = localColors.current.borderColor,
                shape = RoundedCornerShape(6.dp)
            ).padding(24.dp)
        } else {
            gradeicon.padding(24.dp)
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifiervalue
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // spacedBy puts 2dp between each of the five boxes, so the stack is 32 + 3×12 + 24
                // + 4×2 = 100dp tall.
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    ShimmerBox(
                        modifier = Modifier.size(130.dp, 32.dp)
                    )

                    repeat(3) {
                        ShimmerBox(
                            modifier = Modifier.size(150.dp, 12.dp)
                        )
                    }

                   ShimmerBox(Modifier.size(100.dp, 24.dp).clip(RoundedCornerShape(20.dp)))


                }
            }

            MyAiSpacer(modifier = Modifier.height(32.dp))

            // This panel is bordered in both variants, unlike the outer card.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.border(1.dp, localColors.current.borderColor, RoundedCornerShape(6.dp)).padding(24.dp)
            ) {

                // Each of the three rows is followed by its own 24dp spacer, so the last row is
                // also 24dp above the closing block.
                repeat(3) {
                    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                        Column {
                            ShimmerBox(
                                modifier = Modifier.size(85.dp, 16.dp)
                            )

                            MyAiSpacer(modifier = Modifier.height(8.dp))

                            ShimmerBox(
                                modifier = Modifier.size(90.dp, 30.dp)
                            )
                        }

                        // The weighted spacer takes all the width left in the Row, which pushes
                        // the second column against the right edge.
                        MyAiSpacer(modifier = Modifier.weight(1f))

                        Column {
                            // The column is as wide as its widest child, which is 90dp. Right
                            // alignment therefore shifts this 85dp box 5dp over, so its right edge
                            // lines up with the box below.
                            ShimmerBox(
                                modifier = Modifier.size(85.dp, 16.dp).align(AbsoluteAlignment.Right)
                            )

                            MyAiSpacer(modifier = Modifier.height(8.dp))

                            ShimmerBox(
                                modifier = Modifier.size(90.dp, 30.dp)
                            )
                        }

                    }

                    MyAiSpacer(modifier = Modifier.height(24.dp))
                }

                Column {
                    ShimmerBox(
                        modifier = Modifier.size(80.dp, 16.dp)
                    )

                    MyAiSpacer(modifier = Modifier.height(4.dp))

                    ShimmerBox(
                        modifier = Modifier.size(90.dp, 30.dp)
                    )
                }

                MyAiSpacer(modifier = Modifier.height(16.dp))
            }


            MyAiSpacer(modifier = Modifier.height(16.dp))
            // The box is aligned to the right within the inner column, and it is drawn only in the
            // view-details variant.
            if (isViewDetails) {
                ShimmerBox(
                    modifier = Modifier.align(AbsoluteAlignment.Right).size(100.dp, 16.dp)
                )
            }

        }

    }

}


@Preview
@Composable
fun ApprovalsProfileCardShimmerPreview() {
    // Only modifier is passed, so isViewDetails keeps its default of true and the preview shows
    // the bordered variant with the bottom box.
    ApprovalsProfileCardShimmer(modifier = Modifier.fillMaxSize())
}
