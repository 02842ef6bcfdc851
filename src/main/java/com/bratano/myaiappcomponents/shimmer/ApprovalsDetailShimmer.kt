/*
 * Draws a loading placeholder for an approval detail screen out of fixed-size ShimmerBox blocks
 * separated by MyAiSpacer gaps. ApprovalsDetailShimmer stacks a header, a profile card
 * placeholder, a padded group of bars, and then the divider and paired pills from Buttons.
 * LeaveCard and UserDetails build further blocks: a bordered card of label/value pairs, and an
 * avatar circle beside stacked bars. Nothing holds state, and every size is a fixed dp value.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun ApprovalsDetailShimmer(modifier: Modifier = Modifier) {

    // Modifier order matters: safeDrawingPadding comes first, so the background is drawn only
    // inside the system-bar insets. verticalScroll comes last, so the whole stack scrolls when it
    // is taller than the screen.
    Column(
        modifier = modifier
            .safeDrawingPadding()
            .background(LocalColors.current.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        HeaderShimmer()
        // The boolean is passed by position, and its meaning is defined by
        // ApprovalsProfileCardShimmer.
        ApprovalsProfileCardShimmer(Modifier, false)
        Column(modifier = Modifier.padding(horizontal=16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MyAiSpacer(modifier = Modifier.height(32.dp))
            // The parent column centers its children, and AbsoluteAlignment.Left overrides that
            // for this bar alone. It pins the bar to the left edge even in right-to-left layouts.
            ShimmerBox(modifier = Modifier.align(AbsoluteAlignment.Left).size(width = 120.dp, height = 15.dp))
            MyAiSpacer(modifier = Modifier.height(16.dp))
            ShimmerBox(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(6.dp)).height(60.dp))
            MyAiSpacer(modifier = Modifier.height(32.dp))
            ShimmerBox(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(6.dp)).height(114.dp))
            // This 86dp gap separates the field placeholders from the divider and buttons.
            MyAiSpacer(modifier = Modifier.height(86.dp))
        }
        // Buttons emits its children without a container of its own, so they stack directly in
        // this outer Column.
        Buttons()
    }

}
@Composable
@Preview
fun ApprovalsDetailShimmerPreview() {
    ApprovalsDetailShimmer(modifier = Modifier.fillMaxSize())
}

@Composable
fun Buttons(){
    // A 2dp full-width bar serves as the divider above the buttons.
    ShimmerBox(modifier = Modifier.fillMaxWidth().height(2.dp))
    MyAiSpacer(Modifier.height(24.dp))
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        // The 40dp corner radius is larger than half the 40dp height, so the shape scales it down
        // and both ends come out fully rounded.
        ShimmerBox(modifier = Modifier.clip(RoundedCornerShape(40.dp)).size(width = 150.dp, height = 40.dp))
        MyAiSpacer(modifier = Modifier.padding(horizontal=12.dp))
        ShimmerBox(modifier = Modifier.clip(RoundedCornerShape(40.dp)).size(width = 150.dp, height = 40.dp))
    }
    MyAiSpacer(Modifier.height(32.dp))
}

@Composable
fun LeaveCard(){
    // The background comes before the border and padding, so white fills the whole card and the
    // content sits 16dp inside the border.
    Column(modifier = Modifier.background(Color.White)
        .border(1.dp, LocalColors.current.borderColor, RoundedCornerShape(6.dp))
        .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally){
        // Four two-sided rows each end with a 24dp gap, and one more left-side pair follows below
        // them.
        repeat(4){
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    ShimmerBox(modifier = Modifier.size(width = 100.dp, height = 27.dp))
                    MyAiSpacer(Modifier.height(4.dp))
                    ShimmerBox(modifier = Modifier.size(width = 120.dp, height = 15.dp))
                }
                // A weight of 1f takes all leftover row width, which pushes the second column to
                // the far side.
                MyAiSpacer(Modifier.weight(1f))
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
                    // Aligning this 100dp bar to the right lines its right edge up with the 120dp
                    // bar beneath it, instead of centering it.
                    ShimmerBox(modifier = Modifier.size(width = 100.dp, height = 27.dp).align(AbsoluteAlignment.Right))
                    MyAiSpacer(Modifier.height(4.dp))
                    ShimmerBox(modifier = Modifier.size(width = 120.dp, height = 15.dp))
                }
            }
            MyAiSpacer(Modifier.height(24.dp))
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
            ShimmerBox(modifier = Modifier.size(width = 100.dp, height = 27.dp))
            MyAiSpacer(Modifier.height(4.dp))
            ShimmerBox(modifier = Modifier.size(width = 120.dp, height = 15.dp))
        }
    }
}

@Composable
fun UserDetails(){
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The circular avatar placeholder is 38dp across.
            ShimmerBox(modifier = Modifier.clip(CircleShape).size(38.dp))
            MyAiSpacer(modifier = Modifier.padding(start = 9.dp))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                ShimmerBox(modifier = Modifier.width(180.dp).height(20.dp))
                MyAiSpacer(Modifier.height(4.dp))
                ShimmerBox(modifier = Modifier.width(180.dp).height(15.dp))
                MyAiSpacer(Modifier.height(4.dp))
                ShimmerBox(modifier = Modifier.width(100.dp).height(18.dp))
                MyAiSpacer(Modifier.height(4.dp))
                ShimmerBox(modifier = Modifier.width(120.dp).height(12.dp))
                MyAiSpacer(Modifier.height(8.dp))
                // A 44dp radius on a 24dp-tall box gives a pill shape, the same way as the
                // buttons.
                ShimmerBox(modifier = Modifier.clip(RoundedCornerShape(44.dp)).width(126.dp).height(24.dp))
            }
        }

    }
}
