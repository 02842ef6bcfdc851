/*
 * Draws status screens made of an animation with an optional centered title and caption, plus a
 * retry-style button in the error variant. ApiErrorAnimView first merges its many alias parameters
 * into one animation, title, caption, pair of styles and click handler. It then lays them out
 * through Container above a solid button. EmptyDataAnimView reuses Container with no button, and
 * EmptyDataAminView forwards to ApiErrorAnimView. The two top-level text styles are the shared
 * defaults for all three.
 */
package com.bratano.myAIApp.features.common

import androidx.annotation.RawRes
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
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
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Shared default title text: bold 16 sp, centered, with no extra letter spacing and 24 sp lines;
 * callers copy it to add a color.
 */
val titleStyle = nunitoSansTypographyStyles.font16W700.copy(
    letterSpacing = 0.sp,
    textAlign = TextAlign.Center,
    lineHeight = 24.sp,
)
/**
 * Shared default caption text: 12 sp, centered, with 18 sp lines.
 */
val captionStyle = nunitoSansTypographyStyles.font12W600.copy(
    letterSpacing = 0.sp,
    textAlign = TextAlign.Center,
    lineHeight = 18.sp,
)

/**
 * Centers the error illustration in all available space with the button below it; the default
 * title style is tinted darkGray from the theme colors read at composition.
 */
@Composable
fun ApiErrorAnimView(
    modifier: Modifier = Modifier,
    @RawRes animation: Int = R.raw.error_illustration,
    title: Label?=null,
    caption: Label?=null,
    buttonLabel:Label?= Label(resId = R.string.application_retry),
    titleStyle:TextStyle = com.bratano.myAIApp.features.common.titleStyle.copy(color = localColors.current.darkGray),
    captionStyle:TextStyle= com.bratano.myAIApp.features.common.captionStyle,
    onClick:()->Unit={},
    // Other names callers give the animation, texts, styles and the button callback; of each,
    // the first one given is used, and every given callback runs on the click.
    @RawRes lottieIcon: Int? = null,
    @RawRes icon: Int? = null,
    heading: Label? = null,
    errorTitle: Label? = null,
    errorTitleLabel: Label? = null,
    errorLabel: Label? = null,
    message: Label? = null,
    desc: Label? = null,
    subText: Label? = null,
    errorMessage: Label? = null,
    errorDescription: Label? = null,
    errorSubTitleLabel: Label? = null,
    headingStyle: TextStyle? = null,
    labelStyle: TextStyle? = null,
    messageStyle: TextStyle? = null,
    subTextStyle: TextStyle? = null,
    subtitleStyle: TextStyle? = null,
    onRetry: () -> Unit = {},
    onBtnClick: () -> Unit = {},
    onRefreshClick: () -> Unit = {},
    onContinueButtonClick: () -> Unit = {},
    onBackPress: () -> Unit = {},
) =
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // These locals shadow the parameters of the same names. The animation and the two styles
        // always have non-null defaults, so for them the named parameter is tried last: passing
        // animation = A and icon = B shows B. For title and caption the named parameter is tried
        // first.
        val animation = lottieIcon ?: icon ?: animation
        val title = title ?: heading ?: errorTitle ?: errorTitleLabel ?: errorLabel
        val caption = caption ?: message ?: desc ?: subText ?: errorMessage ?: errorDescription ?: errorSubTitleLabel
        val titleStyle = headingStyle ?: labelStyle ?: titleStyle
        val captionStyle = messageStyle ?: subTextStyle ?: subtitleStyle ?: captionStyle
        // One handler calls every callback in this fixed order, and unused ones default to no-ops.
        // An exception thrown by one skips those after it.
        val onClick = {
            onClick(); onRetry(); onBtnClick(); onRefreshClick(); onContinueButtonClick(); onBackPress()
        }
        // Keeps 32 dp between the illustration block and the button.
        Column(
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Container(modifier = Modifier, animation = animation, animSize = 200.dp, title = title, titleStyle= titleStyle, caption = caption, captionStyle = captionStyle)
            // The button gets the combined handler; a null buttonLabel passes a null label
            // provider.
            MyAISolidButton(labelProvider = buttonLabel?.getString(), onClick = { onClick() })
        }
    }

/**
 * Lays out, top down, a 24 dp gap, then the animation at full width and animSize height. The title
 * and caption follow only when non-null, each with its own gap above.
 */
@Composable
fun Container(
    modifier: Modifier,
    @RawRes animation: Int,
    animSize:Dp,
    title: Label?,
    titleStyle:TextStyle,
    caption: Label?,
    captionStyle: TextStyle

) =
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        MyAiSpacer(modifier = Modifier.height(24.dp))
        MyAITweenAnimView(
            modifier = Modifier
                .fillMaxWidth()
                .height(animSize),
            animRes = animation
        )

        title?.let {
            MyAiSpacer(modifier = Modifier.height(32.dp))
            // The text color is taken from titleStyle itself, so ApiErrorAnimView's default style
            // gives darkGray while EmptyDataAnimView's default adds no color of its own.
            MyAiText(
                text = it.getString(),
                style = titleStyle,
                color = titleStyle.color
            )
        }
        caption?.let {
            MyAiSpacer(modifier = Modifier.height(2.dp))
            // The caption color is always the theme's mediumGray, whatever color captionStyle
            // carries.
            MyAiText(
                text = it.getString(),
                style = captionStyle,
                color = localColors.current.mediumGray
            )
        }
    }


/**
 * Shows an illustration with a required title and an optional caption, and no button; unlike the
 * error view it is not wrapped in a full-size centering box.
 */
@Composable
fun EmptyDataAnimView(
    modifier: Modifier = Modifier,
    @RawRes animation: Int = R.raw.no_data_retrieve_blank,
    title: Label,
    caption: Label? = null,
    titleStyle:TextStyle = com.bratano.myAIApp.features.common.titleStyle,
    captionStyle:TextStyle= com.bratano.myAIApp.features.common.captionStyle,
) {
    // Uses the same 200 dp animation height as the error view.
    Container(modifier, animation, 200.dp, title, titleStyle, caption, captionStyle)

}

/**
 * The error view under this file's own name: [ApiErrorAnimView] with its retry button, where the
 * text given as icon is shown as the caption under the title.
 */
@Composable
fun EmptyDataAminView(
    modifier: Modifier = Modifier,
    icon: Label? = null,
    title: Label? = null,
    caption: Label? = null,
    titleStyle: TextStyle = com.bratano.myAIApp.features.common.titleStyle.copy(color = localColors.current.darkGray),
    captionStyle: TextStyle = com.bratano.myAIApp.features.common.captionStyle,
    onRetry: () -> Unit = {},
) = ApiErrorAnimView(
    modifier = modifier,
    title = title,
    caption = caption ?: icon,
    titleStyle = titleStyle,
    captionStyle = captionStyle,
    onRetry = onRetry
)

@Preview
@Composable
fun ApiErrorAnimViewPreview() {
    // Preview of the defaults: the error illustration, a darkGray title and the retry button.
    ApiErrorAnimView(title = Label("No Data Found"), caption = Label("Retry"))
}
@Preview
@Composable
fun ConfirmCancelAnimViewPreview() {
    // Same layout with the cancellation animation in place of the error illustration.
    ApiErrorAnimView(
        animation = R.raw.confirm_cancellation,
        title = Label("No Data Found"),
        caption = Label("Retry"),
    )
}

@Preview
@Composable
fun EmptyDataAnimViewPreview() {
    // Preview of the buttonless empty-data layout.
    EmptyDataAnimView(title = Label("No Data Found"), caption = Label("Retry"))
}
