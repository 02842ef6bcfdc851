/*
 * Renders an award card in Compose: a rounded, bordered gradient box holding the award icon loaded
 * from a URL, then the award title below it. Both values come from one AwardInfoCardItem, and
 * colours are read from localColors at composition time.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Used for the title only; with maxLines = 3 the title is at most 3 × 20sp = 60sp tall before it
 * is cut with an ellipsis.
 */
val AwardTitleStyle = nunitoSansTypographyStyles.font16W800.copy(lineHeight = 20.sp)

@Composable
fun AwardInfoCard(modifier: Modifier = Modifier, awardInfoCardItem: AwardInfoCardItem){
    val mod = if(modifier == Modifier) Modifier else modifier
    // Clip comes first so the gradient after it is cut to the 6dp rounded corners; the border
    // draws the same shape.
    Box(
        modifier = mod.fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .addGradient()
            .border(1.dp, localColors.current.lightGray100, RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.TopStart
    ){
        // The caller's modifier is applied only on the Box; the content is inset by 24dp.
        Column(modifier = Modifier.padding(24.dp)) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The slot is fixed at 49 by 78dp and Fit keeps the icon's aspect ratio inside it,
                // so a square icon would scale to 49 by 49dp rather than stretch.
                MyAiAsyncImage(
                    modifier = Modifier.size(width = 49.dp, height = 78.dp),
                    contentScale = ContentScale.Fit,
                    imgUrl = awardInfoCardItem.awardIcon
                )
            }
            // Sets a fixed 16dp gap between the icon row and the title.
            Spacer(modifier = Modifier.height(16.dp))
            // A null title becomes an empty string, so the text is still laid out.
            MyAiText(awardInfoCardItem.awardTitle?:"", AwardTitleStyle, localColors.current.darkGray, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
    }
}

@Composable
@Preview
fun ShowAwardInfoCard(){
    // Padding of 0dp changes nothing on screen, but it sends a non-default modifier into the card.
    AwardInfoCard(modifier = Modifier.padding(0.dp), awardInfoCardItem = AwardInfoCardItem("", "18 Sept 2024"))
}
