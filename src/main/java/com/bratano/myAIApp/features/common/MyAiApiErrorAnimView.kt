/*
 * Draws a full-screen error state: a centered column with an animated error illustration, a fixed
 * title and subtitle, and a retry button below them. MyAiApiErrorAnimView picks the styles and the
 * illustration size and passes them to the private ErrorContent, which lays out the illustration
 * and text. A click on the button calls every retry callback in turn.
 */
package com.bratano.myAIApp.features.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Centered, with an 18sp line height and no letter spacing; it is the default subtitle style
 * below.
 */
private val subtitleStyle = nunitoSansTypographyStyles.font12W600.copy(textAlign = TextAlign.Center, lineHeight = 18.sp, letterSpacing = 0.sp)


@Composable
private fun ErrorContent(
    modifier: Modifier,
    illustrationSize: Dp,
    titleStyle: TextStyle,
    subtitleStyle: TextStyle,
) {
    // The 8dp horizontal padding keeps the centered text off the edges. The spacers leave 24dp
    // above the illustration, 32dp under it and 2dp between the title and the subtitle.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        MyAiSpacer(Modifier.height(24.dp))
        MyAITweenAnimView(
                modifier = Modifier.fillMaxWidth().height(illustrationSize),
            animRes = R.raw.error_illustration,
        )
        MyAiSpacer(Modifier.height(32.dp))
        MyAiText(stringResource(R.string.something_went_wrong), titleStyle, titleStyle.color)
        MyAiSpacer(Modifier.height(2.dp))
        // The subtitle color comes from the theme, so any color set on subtitleStyle is not used,
        // unlike the title, which takes titleStyle.color.
        MyAiText(stringResource(R.string.please_try_again), subtitleStyle, LocalColors.current.mediumGray)
    }
}


@Composable
fun MyAiApiErrorAnimView(
    modifier: Modifier = Modifier.background(LocalColors.current.background, shape = RectangleShape),
    label: Label = Label(resId = com.bratano.myAIApp.R.string.retry),
    titleStyle: TextStyle = com.bratano.myAIApp.features.common.titleStyle.copy(color = LocalColors.current.darkGray),
    subtitleStyle: TextStyle = com.bratano.myAIApp.features.common.subtitleStyle,
    onRetry: () -> Unit = {},
    // Other names callers give the retry callback; each given one runs on the click.
    onClick: () -> Unit = {},
    onRetryClick: () -> Unit = {},
    onTryAgain: () -> Unit = {},
    onTryAgainClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    retry: () -> Unit = {},
    retryClick: () -> Unit = {},
    retryAction: () -> Unit = {},
    reLoadClick: () -> Unit = {},
    reloadApi: () -> Unit = {},
    onButtonAction: () -> Unit = {},
    onButtonClick: () -> Unit = {},
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center){
        // The column puts 32dp between the error content and the button, and the Box centers the
        // whole column.
        Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(32.dp)){
            ErrorContent(Modifier, illustrationSize = 200.dp, titleStyle, subtitleStyle)
            // The callbacks run one after another in the listed order. Unset ones are empty
            // lambdas, and an exception in one skips all those after it.
            MyAISolidButton(label = label.getString(), onClick = {
                onRetry(); onClick(); onRetryClick(); onTryAgain(); onTryAgainClick(); onRefresh(); retry()
                retryClick(); retryAction(); reLoadClick(); reloadApi(); onButtonAction(); onButtonClick()
            })
        }
    }
}
