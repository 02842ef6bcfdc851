/*
 * Builds a static loading placeholder for a flight list from a HeaderShimmer, a 16dp gap and a
 * padded column. That column holds one pill-shaped box followed by fifteen TextWithDivider rows.
 * Each row is a short shimmer bar over a thin border-colored divider, so the stack looks like a
 * list of text entries. The outer column sets no fixed height and scrolls vertically when the rows
 * are taller than the space it is given.
 */
package com.bratano.myaiappcomponents.lifestylebid.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.shimmer.HeaderShimmer
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun SelectFlightShimmer(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .systemBarsPadding()
            .background(LocalColors.current.background, RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        HeaderShimmer()

        MyAiSpacer(Modifier.height(16.dp))

        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            ShimmerBox(Modifier.fillMaxWidth().height(48.dp).clip(RoundedCornerShape(76.dp)))

            Spacer(modifier = Modifier.height(24.dp))

            // Each row has 20dp padding above a 20dp bar and 20dp below it, about 60dp plus the
            // divider, so 15 rows add roughly 900dp of height.
            repeat(15) { // Number of text lines
                TextWithDivider()
            }

        }
    }
}

@Preview(showBackground = true)
@Composable
fun SelectFlightShimmerPreview() {
    SelectFlightShimmer()
}

@Composable
fun TextWithDivider() {


    // CenterHorizontally centers the narrow bar over the divider in each row.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 20dp vertical padding comes before the size modifiers, so it counts in the row's
        // height while the bar itself spans 40% of the available width.
        ShimmerBox(
            modifier = Modifier
                .padding(vertical = 20.dp)
                .fillMaxWidth(0.4f)
                .height(20.dp)

        )

        // background paints borderColor over the divider's whole laid-out height, matching its
        // color argument, so the line shows in borderColor whatever height results from
        // height(1.dp) and the 0.5dp thickness.
        Divider(
            modifier = Modifier
                .height(1.dp)
                .background(LocalColors.current.borderColor, RectangleShape),
            thickness = 0.5.dp,
            color = LocalColors.current.borderColor
        )

    }


}
