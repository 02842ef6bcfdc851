/*
 * Wraps the Material 3 modal bottom sheet in a composable that takes many alias parameters,
 * settles each group to one value, and draws an optional header above the caller's content. A
 * visibility flag drives the sheet: a LaunchedEffect keyed on it shows or hides the sheet state,
 * and a separate remembered flag keeps the sheet composed until the hide animation ends. The
 * gesture flag both vetoes hiding in confirmValueChange and seeds remembered gesture state, which
 * resets on dismiss and on reaching Expanded. A deprecated wrapper takes strings, turns them into
 * Label and IconData, and forwards to the main composable.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import kotlinx.coroutines.launch

/**
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [showSheet] before [isVisible], [closeIcon] before [icon], [bottomSheetContent] before
 * [content]). A caller that gives no visibility flag shows the sheet while it composes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyAIBottomSheet(
    modifier: Modifier = Modifier,
    showSheet: Boolean? = null,
    title: Label? = null,
    closeIcon: IconData? = null,
    gesture: Boolean = true,
    showDragHandle: Boolean = false,
    skipPartiallyExpanded: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    bottomSheetStyle: BottomSheetStyle? = null,
    isVisible: Boolean? = null,
    visible: Boolean? = null,
    isOpen: Boolean? = null,
    openBottomSheet: Boolean? = null,
    show: Boolean? = null,
    shouldShow: Boolean? = null,
    isLoading: Boolean? = null,
    header: Label? = null,
    label: Label? = null,
    sheetLabel: Label? = null,
    heading: Label? = null,
    headerTitle: Label? = null,
    icon: IconData? = null,
    iconData: IconData? = null,
    data: IconData? = null,
    headerIcon: IconData? = null,
    closeSheetIcon: IconData? = null,
    sheetCancelIcon: IconData? = null,
    iconLeft: IconData? = null,
    baseIcons: IconData? = null,
    startIcon: IconData? = null,
    trailingIconData: IconData? = null,
    iconCross: IconData? = null,
    arrowBackIconData: IconData? = null,
    iconDataCross: IconData? = null,
    headerImage: IconData? = null,
    rightIcon: IconData? = null,
    onClose: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
    onCrossClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    onDismissHide: (() -> Unit)? = null,
    onPositiveClick: (() -> Unit)? = null,
    onCloseIconClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    style: BottomSheetStyle? = null,
    customStyle: BottomSheetStyle? = null,
    styles: BottomSheetStyle? = null,
    myAICustomBottomSheetStyle: BottomSheetStyle? = null,
    content: (@Composable () -> Unit)? = null,
    body: (@Composable () -> Unit)? = null,
    sheetContent: (@Composable () -> Unit)? = null,
    optionContentView: (@Composable () -> Unit)? = null,
    bottomSheetContents: (@Composable () -> Unit)? = null,
    mod: Modifier? = null,
    isDraggable: Boolean? = null,
    subTitle: IconData? = null,
    headerActionIcon: IconData? = null,
    showBottomSheet: (() -> Unit)? = null,
    bottomSheetContent: (@Composable () -> Unit)? = null,
) {
    // mod wins over modifier, and isDraggable over gesture, when given; each chain below resolves
    // the same way, left to right.
    val modifier: Modifier = mod ?: modifier
    val gesture: Boolean = isDraggable ?: gesture
    // The first non-null flag wins: for example, showSheet = null and isVisible = false resolve to
    // false, and all nulls resolve to true.
    val showSheet: Boolean = showSheet ?: isVisible ?: visible ?: isOpen ?: openBottomSheet ?: show ?: shouldShow ?: isLoading ?: true
    val title: Label? = title ?: header ?: label ?: sheetLabel ?: heading ?: headerTitle
    // subTitle and headerActionIcon sit at the end of this chain, so either one is used as the
    // close icon only when every earlier icon parameter is null.
    val closeIcon: IconData? = closeIcon ?: icon ?: iconData ?: data ?: headerIcon ?: closeSheetIcon ?: sheetCancelIcon ?: iconLeft ?: baseIcons ?: startIcon ?: trailingIconData ?: iconCross ?: arrowBackIconData ?: iconDataCross ?: headerImage ?: rightIcon ?: subTitle ?: headerActionIcon
    // With no callback given, dismissing runs a no-op, so nothing outside learns of it.
    val onDismiss: (() -> Unit) = onDismiss ?: onClose ?: onDismissRequest ?: onCrossClick ?: onCloseClick ?: onDismissHide ?: onPositiveClick ?: onCloseIconClick ?: onClick ?: showBottomSheet ?: {}
    val bottomSheetStyle: BottomSheetStyle = bottomSheetStyle ?: style ?: customStyle ?: styles ?: myAICustomBottomSheetStyle ?: MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle()
    val bottomSheetContent: (@Composable () -> Unit) = bottomSheetContent ?: content ?: body ?: sheetContent ?: optionContentView ?: bottomSheetContents ?: {}


    // While gesture is false, any proposed move to Hidden is refused: gesture = false and it =
    // Hidden gives false || false, so a swipe can't settle the sheet hidden, while Expanded gives
    // true.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = skipPartiallyExpanded,
        confirmValueChange = { gesture || it != SheetValue.Hidden }
    )

    var sheetGesturesState by remember { mutableStateOf(gesture) }
    // This local shadows the showBottomSheet parameter, which was only read in the onDismiss chain
    // above; it controls whether ModalBottomSheet is composed at all, apart from the animated
    // sheet state.
    var showBottomSheet by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Restarts each time the resolved flag changes; on show, the sheet must be composed first so
    // that show() has a sheet to animate.
    LaunchedEffect(showSheet) {
        if (showSheet) {
            showBottomSheet = true
            sheetGesturesState = gesture
            sheetState.show()
        } else {
            // The hide runs in the remembered scope rather than the effect's own, and the
            // completion handler runs even on cancellation, so showBottomSheet is cleared once the
            // animation ends or is stopped.
            scope.launch { sheetState.hide() }.invokeOnCompletion { sheetGesturesState = true;showBottomSheet = false }
        }
    }

    // Reset sheetGesturesState if the sheet is expanded
    LaunchedEffect(sheetState.currentValue == SheetValue.Expanded) {
        // The key flips on entering and on leaving Expanded, but gesture state is restored only on
        // entering it.
        if (sheetState.currentValue == SheetValue.Expanded) {
            sheetGesturesState = gesture
        }
    }

    // The sheet stays composed through the hide animation, because showBottomSheet turns false
    // only in the completion handler above.
    if (showBottomSheet) {
        // run puts the style's members, such as backgroundColor and contentPadding, in scope for
        // the sheet.
        bottomSheetStyle.run {
            // Shape, window properties and drag-handle choice are fixed here; SecureOn sets the
            // secure window flag, which keeps the sheet out of screenshots and screen recordings.
            ModalBottomSheet(
                onDismissRequest = {
                    sheetGesturesState = true
                    onDismiss()
                },
                modifier = modifier.navigationBarsPadding(),
                sheetState = sheetState,
                // material3 1.3.1 (the version on the build) has no sheetGesturesEnabled; with
                // 1.4 pass sheetGesturesEnabled = sheetGesturesState here. Hiding is still vetoed
                // by confirmValueChange while gesture is false.
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                containerColor = backgroundColor,
                // The material drag handle is drawn only where a caller asks for it.
                dragHandle = if (showDragHandle) { { BottomSheetDefaults.DragHandle() } } else { {} },
                properties = ModalBottomSheetProperties(
                    securePolicy = SecureFlagPolicy.SecureOn,
                    isFocusable = true,
                    shouldDismissOnBackPress = true
                )
            ) {

                // The header always comes first, so caller content renders below the icon and
                // title, inside the style's contentPadding.
                SheetHeader(title?.getString(), closeIcon, onDismiss, bottomSheetStyle)

                Column(modifier = Modifier.padding(contentPadding)) {
                    bottomSheetContent()
                }
            }
        }
    }
}

/**
 * This wrapper always skips the partially expanded state, and a null title or URL gives no header
 * item. Callers give the same things under several names: the first given wins, in the order
 * declared (e.g. [showSheet] before [isVisible], [bottomSheetContent] before [content]).
 */
@Deprecated("not used")
@Composable
fun MyAiCustomBottomSheet(
    modifier: Modifier = Modifier,
    showSheet: Boolean? = null,
    title: String? = null,
    dismissImageUrl: String? = null,
    gesture: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    bottomSheetStyle: BottomSheetStyle? = null,
    isVisible: Boolean? = null,
    visible: Boolean? = null,
    showBottomSheet: Boolean? = null,
    isSheetVisible: Boolean? = null,
    show: Boolean? = null,
    isOpen: Boolean? = null,
    sheetTitle: String? = null,
    titleLabel: String? = null,
    closeIcon: String? = null,
    iconUrl: String? = null,
    actionIcon: String? = null,
    iconClose: String? = null,
    endIconUrl: String? = null,
    icon: String? = null,
    dismissIcon: String? = null,
    onDismissRequest: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
    onSheetDismiss: (() -> Unit)? = null,
    dismiss: (() -> Unit)? = null,
    onCrossButtonClicked: (() -> Unit)? = null,
    style: BottomSheetStyle? = null,
    sheetStyle: BottomSheetStyle? = null,
    showCrossIcon: String? = null,
    fullScreen: Boolean? = null,
    content: (@Composable () -> Unit)? = null,
    sheetContent: (@Composable () -> Unit)? = null,
    bottomSheetContent: (@Composable () -> Unit)? = null,
) {
    // Unlike MyAIBottomSheet, this chain ends in false, and the value passed on is never null, so
    // the main composable's default of true never applies here.
    val showSheet: Boolean = showSheet ?: isVisible ?: visible ?: showBottomSheet ?: isSheetVisible ?: show ?: isOpen ?: false
    val title: String? = title ?: sheetTitle ?: titleLabel
    // showCrossIcon is a String taken as an image URL, checked only after every other icon name.
    val dismissImageUrl: String? = dismissImageUrl ?: closeIcon ?: iconUrl ?: actionIcon ?: iconClose ?: endIconUrl ?: icon ?: dismissIcon ?: showCrossIcon
    val onDismiss: (() -> Unit) = onDismiss ?: onDismissRequest ?: onActionClick ?: onSheetDismiss ?: dismiss ?: onCrossButtonClicked ?: {}
    val bottomSheetStyle: BottomSheetStyle = bottomSheetStyle ?: style ?: sheetStyle ?: MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle()
    val bottomSheetContent: (@Composable () -> Unit) = bottomSheetContent ?: content ?: sheetContent ?: {}

    // Strings are wrapped in Label and IconData through applyIfNotNull; showDragHandle isn't
    // passed, so the main default of false holds.
    MyAIBottomSheet(
        modifier = modifier,
        showSheet = showSheet,
        title = title.applyIfNotNull { Label(this) },
        closeIcon = dismissImageUrl.applyIfNotNull { IconData(this) },
        gesture = gesture,
        onDismiss = onDismiss,
        skipPartiallyExpanded = fullScreen ?: true,
        bottomSheetStyle = bottomSheetStyle,
        bottomSheetContent = bottomSheetContent
    )
}

/**
 * Lays out the optional close icon above the optional title in one column padded by
 * bottomSheetPadding; each part is skipped when null, and tapping the icon calls the same
 * onDismiss that the sheet's own dismiss request uses, with a circular ripple.
 */
@Composable
private fun SheetHeader(
    title: String?,
    closeIcon: IconData?,
    onDismiss: () -> Unit,
    style: BottomSheetStyle
) {
    with(style) {
        Column(
            modifier = Modifier.padding(bottomSheetPadding)
        ) {
            // Add close (dismiss) option if provided
            closeIcon?.let { iconData ->
                MyAIAsyncIconOrImage(
                    modifier = Modifier
                        .size(dismissImageSize)
                        .myAiRippleClickable(shape = CircleShape) { onDismiss() },
                    iconData = iconData
                )
            }

            title?.run {
                MyAiText(
                    text = this,
                    textStyle = titleStyle,
                    textColor = titleColor,
                    modifier = Modifier.padding(titlePadding)
                )
            }
        }
    }
}

/**
 * Goes through the deprecated wrapper with no visibility flag, so showSheet resolves to false
 * there and the sheet isn't composed.
 */
@Preview
@Composable
private fun MyAiCustomBottomSheetPrev() {
    MyAiCustomBottomSheet(
        title = "Title",
        onDismiss = {},
        bottomSheetContent = {}
    )
}
