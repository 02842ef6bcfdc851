/*
 * Shows a panel that slides up from the bottom inside a Dialog, with an optional close icon, an
 * optional title and caller-supplied content. CustomBottomSheet keeps a MutableTransitionState
 * whose target follows showDialog after each composition. The Dialog stays composed while either
 * the current or the target state is visible, so the exit slide can finish before the Dialog
 * leaves. The component never hides itself: dismissal only calls onDismiss, and the caller must
 * then set showDialog to false.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Title style used whenever the caller passes no titleStyle.
 */
val textStyleTitle: TextStyle = nunitoSansTypographyStyles.font24W800

/**
 * Only showDialog == true shows the sheet; null and false both hide it. A larger
 * screenHeightFraction pushes the panel further down, so the visible sheet gets shorter.
 */
@Deprecated("")
@Composable
fun CustomBottomSheet(
    sheetContent: @Composable () -> Unit,
    showDialog: Boolean? = false,
    modifier: Modifier = Modifier,
    title: String? = null,
    titleStyle: TextStyle? = null,
    titleColor: Color = localColors.current.darkGray,
    backgroundColor: Color = localColors.current.white,
    paddingValues: PaddingValues? = null,
    screenHeightFraction: Float = 0.5f, // Default to 50% of screen height
    onDismiss: (() -> Unit)? = null
) {
    // remember keeps this state across recompositions, and starting at false makes the first show
    // animate in from below instead of appearing at once.
    val visibleState = remember { MutableTransitionState(false) }
    // SideEffect runs after each successful composition, so the new target is applied after the
    // frame that saw the changed showDialog.
    SideEffect { visibleState.targetState = showDialog == true }
    // Staying composed while currentState is still true lets the exit slide play after showDialog
    // turns false; once both states are false the Dialog is removed.
    if (visibleState.currentState || visibleState.targetState) {
        val configuration = LocalConfiguration.current
        // Example: with an 800dp screen and fraction 0.5, the top padding is 400dp, so the panel
        // fills roughly the lower half of the dialog window.
        val screenHeight = configuration.screenHeightDp.dp
        // Calculate the padding top based on screen height and given fraction
        val dynamicPaddingTop = screenHeight * screenHeightFraction

        // Use provided typography or fallback to default font24W800
        val finalTitleStyle = titleStyle
            ?: textStyleTitle // Fallback to default

        // With default DialogProperties, a back press or outside tap requests dismissal. When
        // onDismiss is null this does nothing and the sheet stays open.
        Dialog(
            onDismissRequest = {
                onDismiss?.invoke()
            },
            properties = DialogProperties()
        ) {
            // Enter and exit both take 1500 ms on a decelerating curve. An offset of it, the
            // panel's full height, starts and ends the slide fully below its slot. The top padding
            // is added to the caller's modifier.
            AnimatedVisibility(
                visibleState = visibleState,
                modifier = modifier.padding(top = dynamicPaddingTop),
                enter = slideInVertically(
                    animationSpec = tween(1500, easing = CubicBezierEasing(0f, 0f, 0.2f, 1f)),
                    initialOffsetY = { it }),
                exit = slideOutVertically(
                    animationSpec = tween(1500, easing = CubicBezierEasing(0f, 0f, 0.2f, 1f)),
                    targetOffsetY =  { it }),
            ) {
                // Clipping first rounds only the top corners, and the background drawn afterwards
                // inherits that clip despite its RectangleShape.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
                        .background(
                            color = backgroundColor, shape = RectangleShape
                        )
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The close icon is shown only when onDismiss is provided. Passing null
                        // indication removes the ripple, and the remembered interaction source
                        // survives recomposition.
                        onDismiss?.let {
                            Icon(
                                painter = painterResource(R.drawable.ic_close),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 24.dp)
                                    .clickable(interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = {
                                            onDismiss.invoke()
                                        }
                                    )
                            )
                        }

                        // A null or empty title skips both the 24dp spacer and the row, leaving
                        // only the spacer before the content.
                        title?.let {
                            if (it != "") {
                                // Spacing between close icon and title
                                Spacer(modifier = Modifier.height(24.dp))

                                // This row's background always uses the theme white, whatever
                                // backgroundColor is.
                                Row(
                                    modifier = Modifier
                                        .padding(start = 20.dp, end = 20.dp)
                                        .fillMaxWidth()
                                        .background(
                                            color = localColors.current.white,
                                            shape = RectangleShape
                                        ),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // weight(1f) gives the text all the row width left after
                                    // padding.
                                    MyAiText(
                                        text = title,
                                        style = finalTitleStyle,
                                        color = titleColor,
                                        modifier = Modifier.weight(1f)
                                    )
                                }
                            }
                        }
                        // Spacing between title and content
                        Spacer(modifier = Modifier.height(24.dp))

                        // Sheet content
                        Column(
                            modifier = Modifier
                                .padding(
                                    paddingValues
                                        ?: PaddingValues(
                                            start = 20.dp,
                                            top = 0.dp,
                                            end = 20.dp,
                                            bottom = 40.dp
                                        )
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Content sits inside paddingValues, or inside 20dp side padding and
                            // 40dp bottom padding when none is given.
                            sheetContent()
                        }
                    }
                }

            }
        }
    }
}

/**
 * Renders the sheet open at half height with empty content and a no-op dismiss, so the close icon
 * and the "Test" title both appear.
 */
@Preview
@Composable
fun CustomBottomSheetPreview() {
    CustomBottomSheet(
        sheetContent = {

        },
        showDialog = true,
        title = "Test",
        screenHeightFraction =0.5f,
        onDismiss = {

        }
    )
}
