/*
 * Draws a loading placeholder for an approvals list: a header, a rounded full-width bar and two
 * card placeholders. They all sit in one column that scrolls as a whole, header included.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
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
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun ApprovalsListShimmer() {
    // safeDrawingPadding comes before background, so the theme colour fills only the area inside
    // the system insets. Placing verticalScroll last makes all the children scroll together.
    Column(
        modifier = Modifier
            .safeDrawingPadding()
            .background(
                color = localColors.current.background,
                shape = RectangleShape
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderShimmer()
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // Padding is applied before clip, so the rounded 40 dp corners sit on the inset bar rather
        // than at the screen edges.
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp
                )
                .clip(RoundedCornerShape(40.dp))
                .height(48.dp)
        )
        MyAiSpacer(modifier = Modifier.height(12.dp))

        // The number of cards is fixed at two, and each gets 12 dp padding on every side.
        repeat(2) {
            ToDoCommonCardShimmer(
                modifier = Modifier.padding(12.dp)
            )
        }
    }
}

@Composable
@Preview
fun PreviewApprovalsListShimmer() {
    ApprovalsListShimmer()
}
