/*
 * Draws a static skeleton of a feedback screen to show while its content loads. It stacks title
 * bars, a tall rounded placeholder, a bordered row with an avatar circle and five dots, an empty
 * bordered box and a wide pill-shaped bar. The placeholders are ShimmerBox calls, and the spacing
 * comes from fixed-height MyAiSpacer calls. Background and border colours are read from
 * LocalColors.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * The caller's modifier is applied first, so its size rules hold before the background and the
 * 20dp inner padding are added.
 */
@Composable
fun FeedBackShimmer(modifier: Modifier){
    Column (
        modifier = modifier
            .background(LocalColors.current.background, RectangleShape)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // Padding comes after fillMaxWidth, so the bar spans the full width minus 60dp on each
        // side.
        ShimmerBox(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 60.dp)
                .height(20.dp)
        )
        MyAiSpacer(modifier = Modifier.height(4.dp))
        // The 100dp side padding makes this second title bar narrower than the first one.
        ShimmerBox(Modifier
                .fillMaxWidth()
                .padding(horizontal = 100.dp).width(150.dp).height(20.dp))
        MyAiSpacer(modifier = Modifier.height(48.dp))

        Row (
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ){
            // CircleShape rounds corners to half the smaller side, so on 120x174dp this draws a
            // pill with 60dp-radius ends, centred by the Row.
            ShimmerBox(modifier = Modifier.clip(CircleShape).size(width = 120.dp, height = 174.dp))
        }

        MyAiSpacer(modifier = Modifier.height(32.dp))

        // Only the border is rounded, with 41dp corners, and the 2dp padding keeps the contents
        // just inside that outline.
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent,shape = RectangleShape)
                .border(width = 1.dp, color = LocalColors.current.borderColor, shape = RoundedCornerShape(41.dp))
                .padding(2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ){
                // A 40dp circle stands in for an avatar, and an 8dp gap separates it from the
                // dots.
                ShimmerBox(Modifier.clip(CircleShape).size(40.dp))
                MyAiSpacer(modifier = Modifier.width(8.dp))
                Row (
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // Each of the five passes draws a 4dp dot followed by a weighted spacer, and
                    // spacedBy adds 4dp between every child.
                    repeat(5){
                        ShimmerBox(Modifier.clip(CircleShape).size(4.dp))
                        MyAiSpacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
        // The bordered box below is left empty on purpose and gets its size only from fillMaxWidth
        // and its 114dp height.
        MyAiSpacer(modifier = Modifier.height(32.dp))
        // Empty bordered box
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent,shape = RectangleShape)
                .border(width = 1.dp, color = LocalColors.current.borderColor, shape = RoundedCornerShape(6.dp))
                .height(114.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
        }
        MyAiSpacer(modifier = Modifier.height(122.dp))
        // Compose caps corner radii at half the smaller side, so 40dp on a 50dp-high bar becomes
        // 25dp with fully round ends.
        ShimmerBox(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(40.dp)).height(50.dp))
    }
}

/**
 * The preview fills the whole screen, so the full-width and fixed-height parts are seen at a
 * realistic size.
 */
@Preview
@Composable
fun FeedBackShimmerPreview(){
    FeedBackShimmer(modifier = Modifier.fillMaxSize())
}
