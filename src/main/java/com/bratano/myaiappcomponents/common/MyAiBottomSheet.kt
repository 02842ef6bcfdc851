/*
 * Shows a bottom sheet inside a Compose Dialog that slides up from below and slides back down when
 * hidden. The caller owns visibility through showDialog and must set it false in onDismiss, since
 * the sheet never hides itself. A MutableTransitionState bridges that flag to AnimatedVisibility,
 * so the Dialog stays composed through the exit animation. Inside, a clickable dismiss image, an
 * optional title row and the caller's content are stacked top to bottom, with sizes, colours and
 * spacing taken from MyAiBottomSheetStyle.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bratano.myaiappcomponents.MyAiButton
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun MyAiBottomSheet(
    modifier: Modifier = Modifier,
    showDialog: Boolean? = false,
    title: Label? = null,
    dismissImageUrl: IconData? = null,
    bottomSheetStyle: MyAiBottomSheetStyle = DefaultBottomSheetStyle.defaultBottomSheetStyle(),
    onDismiss: () -> Unit,
    sheetContent: @Composable () -> Unit
) {

    val screenHeight = bottomSheetStyle.screenHeight
    val screenHeightFraction = bottomSheetStyle.screenHeightFraction
    // This value becomes the top padding of the animated sheet, not its height, so it sets where
    // the sheet's top edge sits. For example, a screenHeight of 800dp with a fraction of 0.3 gives
    // 240dp of padding above the sheet.
    val dialogHeight = (screenHeight * (screenHeightFraction))

    // A null showDialog counts as hidden, the same as false. The Dialog is composed while
    // this is true, and stays until the exit animation ends.
    val visibleState = remember { MutableTransitionState(false) }
    // The target is set again on every recomposition. Because the state starts at false, the first
    // showing runs the enter animation instead of appearing already in place.
    visibleState.targetState = showDialog == true
    // This is false only when the sheet is hidden and no exit animation is still running, so that
    // is the only case where the Dialog leaves the composition.
    if (visibleState.currentState || visibleState.targetState) {
        // With default DialogProperties, a back press or an outside tap calls onDismiss. Neither
        // one changes visibility directly.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
            )
        ) {
            // Each offset lambda returns the sheet's own full height, so it moves exactly one
            // sheet height below its resting place. Enter and exit each take 1500 ms.
            AnimatedVisibility(visibleState = visibleState,
                modifier = modifier.padding(top = dialogHeight),
                enter = slideInVertically(
                    initialOffsetY = { it },
                    animationSpec = tween(durationMillis = 1500, easing = Ease)
                ),
                exit = slideOutVertically(
                    targetOffsetY = { it },
                    animationSpec = tween(durationMillis = 1500, easing = Ease)
                ),
            ) {
                // The clip gives the shape from the style, and the background is drawn inside that
                // clipped outline.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(bottomSheetStyle.bottomSheetShape)
                        .background(
                            color = bottomSheetStyle.backgroundColor,
                            shape = RectangleShape
                        )
                ) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // The dismiss image is composed whether or not dismissImageUrl is set, and
                        // a tap on it calls the same onDismiss as the Dialog.
                        MyAiAsyncImage(
                            modifier = Modifier
                                .padding(
                                    start = 20.dp,
                                    top = 24.dp
                                )
                                .size(bottomSheetStyle.dismissImageSize)
                                .clickable(onClick = onDismiss),
                            imageUrl = dismissImageUrl?.icon ?: ""
                        )
                        // The title row and its leading 24dp spacer appear only when the title
                        // yields a non-null, non-empty string. Otherwise the content moves up by
                        // that spacer and the row.
                        val value = title?.getString()
                        value?.let {
                            if (value != "") {
                                Spacer(modifier = Modifier.height(24.dp))
                                Row(
                                    modifier = Modifier
                                        .padding(
                                            start = 20.dp,
                                            end = 20.dp
                                        )
                                        .fillMaxWidth()
                                        .background(
                                            color = LocalColors.current.white,
                                            shape = RectangleShape
                                        ),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    MyAiText(
                                        text = value,
                                        textStyle = bottomSheetStyle.titleStyle,
                                        textColor = bottomSheetStyle.titleColor,
                                        modifier = Modifier.weight(1f)
                                    )
                                }
                            }
                        }
                        // This gap is added even when no title row is shown.
                        Spacer(
                            modifier = Modifier
                                .height(bottomSheetStyle.titleContentSpacing)
                        )
                        Column(
                            modifier = Modifier
                                .padding(bottomSheetStyle.contentPadding),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            sheetContent()
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun MyAiBottomSheetPreview() {
    // Closing the preview sheet sets this flag to false, which starts the exit slide before the
    // Dialog is removed.
    var isOpen by remember { mutableStateOf(true) }
    MyAiBottomSheet(
        showDialog = isOpen,
        title = Label("Test"),
        onDismiss = { isOpen = false }
    ) {
        MyAiButton(
            onClick = {
            }, label = Label("Login")
        )
    }
}
