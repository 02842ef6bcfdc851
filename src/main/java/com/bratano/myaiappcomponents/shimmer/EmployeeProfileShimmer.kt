/*
 * Draws a fixed loading placeholder for an employee profile screen: a header image area, a round
 * avatar placeholder that overlaps the header's bottom edge, two text bars, and a stack of rounded
 * bars. Everything sits in one vertically scrollable Box, so the header and the Column both start
 * at its top and the Column is drawn over the header. The function holds no state and takes no
 * input, and the preview below only calls it.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun EmployeeProfileShimmer() {
// The same shape is used for both the clip and the border, so the 2dp outline follows the clipped
// circle exactly.
val surfaceShape = CircleShape
    // statusBarsPadding comes before background, so the background is drawn only inside the padded
    // area and not behind the status bar.
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .background(LocalColors.current.background, RectangleShape)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
    ) {

        // Header image
        MyAiAsyncImage(
            Modifier
                .fillMaxWidth().height(120.dp),
            ContentScale.Crop,
            ""
        )

        // Center Column with profile image and user info
        Column {
            // Profile Image
            ShimmerBox(
                modifier = Modifier
                    .size(112.dp)
                    .offset(y = 60.dp)
                    .zIndex(1f)
                    .align(Alignment.CenterHorizontally)
                    .clip(shape = surfaceShape)
                    .border(
                        width = 2.dp,
                        color = LocalColors.current.gray150,
                        shape = surfaceShape
                    )

            )

            // User Info Column
            MyAiSpacer(modifier = Modifier.height(50.dp))
            // The avatar takes 112dp of layout height, but its offset moves only where it is
            // drawn. It is drawn from 60dp to 172dp, which overlaps the 120dp header by 60dp.
            // Adding the 50dp spacer starts this Box at 162dp, so the avatar also covers its top
            // 10dp. zIndex keeps the avatar above that content.
            Box(
                modifier = Modifier.then(Modifier
                    .fillMaxWidth())
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                )
                {
                    // This padding adds to the outer Column's 16dp, so the text bars sit 32dp in
                    // from each side. The fillMaxWidth bar below fills only the width left inside
                    // that inset.
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        MyAiSpacer(modifier = Modifier.height(8.dp))
                        ShimmerBox(
                            modifier = Modifier
                                .height(24.dp).width(250.dp)
                        )
                        MyAiSpacer(modifier = Modifier.height(10.dp))

                        ShimmerBox(
                            modifier = Modifier
                                .height(16.dp).then(Modifier.fillMaxWidth())
                        )
                    }

                    MyAiSpacer(modifier = Modifier.height(16.dp))
                    Column(
                        modifier = Modifier.then(Modifier.fillMaxWidth())
                    ) {

                        // Six bars of 200 by 23, with radius values of 15, 30, 15, 30, 15, 30 for
                        // i from 0 to 5.
                        for (i in 0 until 6) {
                            // Even rows use 15, odd rows 30
                            SearchShimmerBox(
                                modifier = Modifier,
                                width = 200,
                                height = 23,
                                radius = if (i % 2 == 0) 15 else 30,
                            )
                        }
                    }

                    MyAiSpacer(modifier = Modifier.height(25.dp))
                    // A seventh bar follows after a larger 25dp gap and always uses radius 30.
                    SearchShimmerBox(
                        modifier = Modifier,
                        width = 200,
                        height = 23,
                        radius = 30,
                    )
                }
            }
            }

        }



}

@Preview
@Composable
fun PreviewProfileDetailsScreen() {
    // The screen takes no parameters, so the preview can call it directly.
    EmployeeProfileShimmer()
}
