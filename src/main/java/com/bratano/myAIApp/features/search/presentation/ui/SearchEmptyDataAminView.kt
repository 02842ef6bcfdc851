/*
 * Builds a centered empty-state block made of an animation and optional title and message text.
 * SearchEmptyDataAnimView supplies a default animation resource and default text styles. It fixes
 * the animation height at 200 and passes everything to EmptyDataLayout, which lays out the column.
 * The title and the message are each drawn only when they are non-null, so a caller can show just
 * the animation.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Both styles center the text and set letter spacing to zero, so wrapped labels stay centered
 * under the animation.
 */
private val titleStyle = NunitoSansTypographyStyles.font16W700.copy(
    textAlign = TextAlign.Center,
    lineHeight = 24.sp,
    letterSpacing = 0.sp
)

val messageStyle = NunitoSansTypographyStyles.font12W600.copy(
    textAlign = TextAlign.Center,
    lineHeight = 18.sp,
    letterSpacing = 0.sp
)

@Composable
fun SearchEmptyDataAnimView(
    modifier: Modifier = Modifier,
    @RawRes animationRes: Int = R.raw.no_data_retrieve_blank,
    title: Label?,
    message: Label? = null,
    titleTextStyle: TextStyle = titleStyle,
    messageTextStyle: TextStyle = messageStyle,
) {
    // The animation height is fixed at 200 here, so callers of this entry point cannot change it.
    // EmptyDataLayout turns this value into dp.
    EmptyDataLayout(
        modifier,
        animationRes,
        200f,
        title,
        titleTextStyle,
        message,
        messageTextStyle
    )
}

@Composable
fun EmptyDataLayout(
    modifier: Modifier,
    @RawRes animationRes : Int,
    animationSize:Float,
    title: Label?,
    titleTextStyle: TextStyle,
    message: Label?,
    messageTextStyle: TextStyle
){
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 24 dp top gap separates the animation from any content above the column.
        MyAiSpacer(modifier = Modifier.height((24).dp))
        MyAITweenAnimView(
            modifier = Modifier
                .fillMaxWidth()
                .height(animationSize.dp),
            animationRes = animationRes
        )
        if (title != null) {
            MyAiSpacer(modifier = Modifier.height((0).dp))
            // The title color is read from titleTextStyle itself, so a caller sets it by passing a
            // style with a color.
            MyAiText(
                text = title.getString(),
                textStyle = titleTextStyle,
                color = titleTextStyle.color
            )
        }
        if (message != null) {
            MyAiSpacer(modifier = Modifier.height((0).dp))
            // The message color always comes from the theme's mediumGray, so any color set in
            // messageTextStyle is replaced here.
            MyAiText(
                text = message.getString(),
                textStyle = messageTextStyle,
                color = LocalColors.current.mediumGray
            )
        }
    }
}
