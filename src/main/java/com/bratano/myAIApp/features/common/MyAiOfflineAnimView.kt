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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Creates a TextStyle for the title text with center alignment for offline animation view.
 */
val offlineTitleStyle = NunitoSansTypographyStyles.font16W800.copy(
    letterSpacing = 0.sp,
    textAlign = TextAlign.Center,
    lineHeight = 24.sp
)

/**
 * Creates a TextStyle for the message text with center alignment for offline animation view.
 */
val messageStyle = NunitoSansTypographyStyles.font14W500.copy(
    letterSpacing = 0.sp,
    textAlign = TextAlign.Center,
    lineHeight = 18.sp
)

/**
 * A composable view that displays an offline animation with customizable content and styling.
 *
 * This component shows the offline content with: [lottie animation, title: No internet connection, message: Please check your internet and try again, button: Retry/Sync Again]retry button.
 *
 * @param modifier Modifier to be applied to the root container, which always fills the max size. Defaults to the theme background color.
 * @param label [Label] for the button text. Defaults to "Retry" string resource.
 * @param titleStyle TextStyle for the title text. Defaults to the component's title style.
 * @param messageStyle TextStyle for the message text. Defaults to the component's message style.
 * @param onClick Callback triggered when the retry button is clicked. Defaults to empty lambda.
 */
@Composable
fun MyAiOfflineAnimView(
    modifier: Modifier = Modifier.background(color = LocalColors.current.background, shape = RectangleShape),
    label: Label = Label(R.string.retry),
    titleStyle: TextStyle = offlineTitleStyle.copy(color = LocalColors.current.black),
    messageStyle: TextStyle = com.bratano.myAIApp.features.common.messageStyle.copy(color = LocalColors.current.textSecondary),
    onClick: () -> Unit = {},
    // Other names callers give the retry callback; each given one runs on the click.
    onRetry: () -> Unit = {},
    onRetryClick: () -> Unit = {},
    onTryAgain: () -> Unit = {},
    onTryAgainClick: () -> Unit = {},
    retry: () -> Unit = {},
    retryClick: () -> Unit = {},
    retryListener: () -> Unit = {},
    retryAction: () -> Unit = {},
    reLoadClick: () -> Unit = {},
    reloadApi: () -> Unit = {},
    onButtonAction: () -> Unit = {},
    onButtonClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    onContinueButtonClick: () -> Unit = {},
    onGotItClick: () -> Unit = {},
) {
    // fillMaxSize is chained after the caller's modifier, so the view always fills its parent. A
    // custom modifier replaces the default background unless it adds its own.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {

        // This will show offline animation
        Column(
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An animHeight of 200f becomes a 200.dp tall animation. The Column's spacedBy puts
            // 32.dp between this content and the button.
            OfflineAnimContent(modifier = Modifier, animHeight = 200f, titleStyle = titleStyle, messageStyle = messageStyle)
            // The lambda calls the current onClick each time the button is clicked.
            MyAISolidButton(text = label.getString(), onClick = {
                onClick(); onRetry(); onRetryClick(); onTryAgain(); onTryAgainClick(); retry(); retryClick()
                retryListener(); retryAction(); reLoadClick(); reloadApi(); onButtonAction(); onButtonClick()
                onActionClick(); onContinueButtonClick(); onGotItClick()
            })
        }
    }
}

/**
 * Shows the no-internet animation followed by the title and message texts.
 */
@Composable
fun OfflineAnimContent(modifier: Modifier, animHeight : Float, titleStyle: TextStyle, messageStyle: TextStyle) {
    // The fixed vertical space is 24 + animHeight + 32 + 2 dp. With the 200f height that is
    // 258.dp, plus the two text heights.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MyAiSpacer(Modifier.height(24.dp))
        // animHeight is taken as dp. The animation spans the full width, minus the 8.dp horizontal
        // padding on each side.
        MyAITweenAnimView(modifier = Modifier
            .fillMaxWidth()
            .height(animHeight.dp), animRes = R.raw.no_internet_connection)
        MyAiSpacer(Modifier.height(32.dp))
        // The colour is passed explicitly from titleStyle, so the caller's style decides the title
        // colour.
        MyAiText(stringResource(R.string.no_internet_connection), titleStyle, color = titleStyle.color)
        MyAiSpacer(Modifier.height(2.dp))
        MyAiText(stringResource(R.string.please_check_your_internet_and_try_again), messageStyle, color = LocalColors.current.mediumGray)
    }
}
