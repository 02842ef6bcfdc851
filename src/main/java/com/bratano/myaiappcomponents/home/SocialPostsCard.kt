/*
 * Renders one social post as a white card with rounded corners, built entirely from a single
 * SocialPostsCardData. A top row holds a circular header icon and a header label, followed by a
 * wide cropped image, a channel label, an expandable description and a last-updated line, all
 * separated by fixed spacers. Label fields are turned into text with getString while composing,
 * and a preview feeds the card sample data.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.ExpandableText
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Clip comes before background so the white fill follows the 6dp rounded corners, and padding
 * comes after so the padded margin is white too. The caller's modifier is applied first, so a
 * width passed in sizes the whole card.
 */
@Composable
fun SocialPostCard(
    modifier: Modifier = Modifier,
    socialPostsCardData: SocialPostsCardData,
) {
    val colors = LocalColors.current
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(colors.white)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Vertical centering lines the header label up with the middle of the 35dp icon.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            //Header Icon
            MyAiAsyncImage(
                Modifier.size(35.dp).clip(CircleShape),
                url = socialPostsCardData.headerIcon,
            )
            MyAiSpacer(Modifier.width(8.dp))
            MyAiText(
                text = socialPostsCardData.headerLabel.getString(),
                style = nunitoSansTypographyStyles.font14W700.copy(color = LocalColors.current.mediumGray)
            )
        }
        // The image below fills the content width, and its height is that width divided by 2.64.
        // In the 200dp preview, the content width is 200 - 2*16 = 168dp, so the height is about
        // 63.6dp. Crop scaling fills that box and may cut off the image's edges.
        MyAiSpacer(Modifier.height(8.dp))
        //CenterImage
        MyAiAsyncImage(
            Modifier.aspectRatio(2.64f).clip(RoundedCornerShape(6.dp)),
            url = socialPostsCardData.centerImageUrl,
            contentScale = ContentScale.Crop,
        )
        MyAiSpacer(Modifier.height(12.dp))
        //Channel Label
        MyAiText(
            text = socialPostsCardData.channelLabel.getString(),
            style = nunitoSansTypographyStyles.font12W800.copy(color = LocalColors.current.darkGray, lineHeight = 26.sp)
        )
        // The description is shown through ExpandableText with its default settings, and only the
        // text is passed in.
        MyAiSpacer(Modifier.height(12.dp))
        //Description Label
        ExpandableText(
            text =socialPostsCardData.description.getString()
        )
        // The 22dp gap, wider than the 12dp gaps above, sets the timestamp apart from the post
        // body.
        MyAiSpacer(Modifier.height(22.dp))
        //Last Updated
        MyAiText(
            text = socialPostsCardData.lastUpdatedTime.getString(),
            style = nunitoSansTypographyStyles.font12W400.copy(color = LocalColors.current.mediumGray)
        )



    }
}


/**
 * The fixed 200dp width gives the card, and so the aspect-ratio image, a definite size in the
 * preview.
 */
@Composable
@Preview
fun SocialPostCardPreview() {
    SocialPostCard(
        Modifier.width(200.dp),
        socialPostsCardData = SocialPostsCardData(
            headerLabel = Label("Header"),
            headerIcon = "icon_url",
            centerImageUrl = "center_image_url",
            channelLabel = Label("Skyway Channel"),
            description = Label("Happy Thursday, folks - an early post due to tomorrow’s. Happy Thursday, folks - an early post due to tomorrow’s "),
            lastUpdatedTime = Label("Jan 25 at 8:40pm")
        )
    )
}
