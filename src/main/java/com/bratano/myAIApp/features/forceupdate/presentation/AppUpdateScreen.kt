/*
 * Shows a full-screen prompt asking the user to update the app, with a gradient bottom bar that
 * holds an update button and, when the update is optional, a tappable dismiss text. The caller
 * supplies the title and subtitle, and a null for either falls back to a string resource. Image
 * heights come from the device's screen height, read from the current configuration, so the
 * artwork scales with taller screens. The screen keeps no state of its own beyond the scroll
 * position; taps go out only through the two callbacks.
 */
package com.bratano.myAIApp.features.forceupdate.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeGesturesPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.bratano.myAIApp.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.dashboard.UpdateStatusBarColor
import com.bratano.myaiappcomponents.theme.AirIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions.noRippleClickable

/**
 * isForced hides the dismiss text. Both callbacks default to empty lambdas, so a caller that omits
 * them gets controls that do nothing when tapped.
 */
@Composable
fun AppUpdateScreen(
    modifier: Modifier,
    isForced: Boolean,
    title: String?,
    subtitle: String?,
    onUpdateClick: () -> Unit = {},
    onDismissClick:()->Unit = {}
) {

    val configuration = LocalConfiguration.current
    // Converting to Dp here means the later fraction multiplications yield Dp values. For example,
    // on an 800dp-tall screen the logo box is 0.05 × 800 = 40dp and the illustration is 0.5 × 800
    // = 400dp.
    val screenHeight = configuration.screenHeightDp.dp

    // Set status bar to red-800
    UpdateStatusBarColor(
        isDarkTheme = false,
        statusBarColor = LocalColors.current.red800
    )

    // Zero content insets stop Scaffold from padding the content for system bars itself. The
    // bottom bar handles gesture areas with safeGesturesPadding instead.
    Scaffold(
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        modifier = modifier,
        bottomBar = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The bottom bar draws this purple gradient behind the button area.
                val buttonBackgroundGradientColors = listOf(
                    LocalColors.current.purple600,
                    LocalColors.current.purple500
                )
                // This local val shadows the function's modifier parameter inside the bottom bar.
                // The caller's modifier still applies only to the Scaffold.
                val modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        brush = Brush.linearGradient(colors = buttonBackgroundGradientColors)
                    )
                    .safeGesturesPadding()

                // safeGesturesPadding is already in the chain, so the extra 24dp bottom padding is
                // added on top of the gesture inset.
                Column(
                    modifier = modifier.padding(bottom = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The button label always comes from resources and does not change with the
                    // title or subtitle passed in.
                    val buttonText = stringResource(R.string.app_update_button_text)


                    MyAISolidButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = buttonText, textStyle = NunitoSansTypographyStyles.font14W600.copy(
                            lineHeight = 20.sp,
                            letterSpacing = 0.2.sp), onClick = onUpdateClick
                    )
                    // The spacer is drawn even when the dismiss text is hidden, so a forced update
                    // still leaves 16dp below the button.
                    MyAiSpacer(modifier = Modifier.height(16.dp))
                    // For a forced update, the update button is the only action this screen
                    // offers.
                    if(!isForced){
                        MyAiText(
                            text = stringResource(R.string.app_update_button_dismiss_text),
                            color = LocalColors.current.white,
                            style = NunitoSansTypographyStyles.font14W600.copy(
                                lineHeight = 20.sp,
                                letterSpacing = 0.2.sp),
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .fillMaxWidth()
                                .noRippleClickable(onDismissClick)
                        )
                    }
                }
            }
        }
    ) { paddingValues ->



        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(
                    brush = Brush.linearGradient(colors = listOf(LocalColors.current.red800, LocalColors.current.purple500))
                ),
            contentAlignment = Alignment.TopCenter
        ) {

            // verticalScroll lets the content scroll when the fixed image heights, which take over
            // half the screen, plus the text exceed the space that Scaffold's paddingValues leave
            // above the bottom bar.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MyAiSpacer(modifier = Modifier.height(20.dp))
                // The 5dp top padding sits inside the 5%-of-height box, so the drawn logo is 5dp
                // shorter than that box.
                MyAIAsyncIconOrImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.05f * screenHeight)
                        .padding(top = 5.dp),
                    iconData = IconData(
                        localDrawableResId = com.bratano.myaiappcomponents.R.drawable.app_update_logo
                    )
                )
                MyAiSpacer(modifier = Modifier.height(30.dp))
                // The wrapper has the same height as the image inside it. TopEnd alignment only
                // matters if the image measures smaller than the full width.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5f * screenHeight),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // The horizontal padding is derived from screen height, not width. On an
                    // 800dp-tall screen it is 16dp on each side.
                    MyAIAsyncIconOrImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.5f * screenHeight)
                            .padding(horizontal = screenHeight * 0.02f),
                        iconData = IconData(
                            localDrawableResId = com.bratano.myaiappcomponents.R.drawable.forced_update
                        )
                    )
                }

                MyAiSpacer(modifier = Modifier.height(8.dp))

                // Title and Subtitle
                Column(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Title
                    MyAiText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        text = title ?: stringResource(R.string.lbl_force_update_title),
                        style = AirIndiaVariablesStyles.font20W600.copy(
                            lineHeight = 32.sp
                        ),
                        color = LocalColors.current.white,
                        textAlign = TextAlign.Center
                    )

                    // Subtitle
                    MyAiText(
                        modifier = Modifier.fillMaxWidth(),
                        text = subtitle ?: stringResource(R.string.lbl_force_update_subtitle),
                        style = NunitoSansTypographyStyles.font16W400.copy(
                            lineHeight = 24.sp
                        ),
                        color = LocalColors.current.grayLight,
                        textAlign = TextAlign.Center
                    )
                }
            }


        }
    }
}

/**
 * The preview passes isForced = true, so the dismiss text is hidden. The embedded newline splits
 * the title across two lines.
 */
@Preview
@Composable
private fun ScreenPreview() {
    AppUpdateScreen(Modifier, true,"A World Full of Possibilities\nAwaits!","Update the myAI app to discover personalised features designed just for you.", {},{})
}
