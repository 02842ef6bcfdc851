/*
 * Two deprecated Compose toast composables draw a full-width rounded banner with an optional
 * leading icon and a message, and run a one-shot timer that calls a finish callback. Each function
 * first merges many optional parameters that mean the same thing into one resolved value per role,
 * using elvis chains where the first non-null argument wins. CustomToastMessage never hides
 * itself, so the caller must remove it when the callback fires; it also shows a trailing
 * underlined action. MyAIToastMessage keeps its own visibility flag and hides itself before it
 * calls the callback. Two previews show the first composable on its own and inside a SnackbarHost.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base body style for CustomToastMessage's default message style and for the previews. A parameter
 * of CustomToastMessage has the same name, so inside that function this value must be reached by
 * its full package path.
 */
val textStyleCustomToast = nunitoSansTypographyStyles.font14W400

/**
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [iconRes] before [icon], [message] before [text], [onFinished] before [onDismiss]).
 */
@Deprecated("use the figmaId to find the exact figmacomponent")
@Composable
fun CustomToastMessage(
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    iconModifier: Modifier = Modifier
        .size(24.dp)
        .padding(start = 0.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
    message: String? = null,
    messageStyle: TextStyle? = null,
    toastBackgroundColor: Color? = null,
    duration: CustomToastDuration = CustomToastDuration.Short,
    actionLabel: Label? = null,
    onActionClick: (() -> Unit)? = null,
    onFinished: (() -> Unit)? = null,
    icon: Int? = null,
    alertIcon: Int? = null,
    leadingIcon: Int? = null,
    iconDrawableId: Int? = null,
    iconId: Int? = null,
    leadingImageId: Int? = null,
    iconData: Int? = null,
    iconPlaceHolder: Int? = null,
    startIconDrawable: Int? = null,
    drawableRes: Int? = null,
    drawableId: Int? = null,
    drawableLeftIcon: Int? = null,
    text: String? = null,
    title: String? = null,
    textStyle: TextStyle? = null,
    messageTextStyle: TextStyle? = null,
    titleStyle: TextStyle? = null,
    textStyleCustomToast: TextStyle? = null,
    textSpanStyle: TextStyle? = null,
    backgroundColor: Color? = null,
    bgColor: Color? = null,
    containerColor: Color? = null,
    messageBgColor: Color? = null,
    backGroundColor: Color? = null,
    toastBackground: Color? = null,
    boxBackground: Color? = null,
    containerBackgroundColor: Color? = null,
    background: Color? = null,
    tintColor: Color? = null,
    actionButtonText: Label? = null,
    onButtonClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    onHideLoader: (() -> Unit)? = null,
    onCompleted: (() -> Unit)? = null,
    onDismissAction: (() -> Unit)? = null,
    onDismissed: (() -> Unit)? = null,
    onHideComplete: (() -> Unit)? = null,
    onDismissMessage: (() -> Unit)? = null,
    closeButtonAction: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    onToastDismiss: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // Resolves the icon resource from thirteen names in declaration order. For example, icon = A
    // and drawableId = B resolves to A. If every one is null, the result is null and no image is
    // drawn.
    val iconRes: Int? = iconRes ?: icon ?: alertIcon ?: leadingIcon ?: iconDrawableId ?: iconId ?: leadingImageId ?: iconData ?: iconPlaceHolder ?: startIconDrawable ?: drawableRes ?: drawableId ?: drawableLeftIcon
    // If no text is given under any name, the message is the empty string, so the Text still takes
    // up its weighted space.
    val message: String = message ?: text ?: title ?: ""
    // Member access binds tighter than elvis, so the white-colour copy applies only to the
    // fallback top-level style. Any style a caller passes is used unchanged. The full path is
    // needed because the textStyleCustomToast parameter shadows the top-level value.
    val messageStyle: TextStyle = messageStyle ?: textStyle ?: messageTextStyle ?: titleStyle ?: textStyleCustomToast ?: textSpanStyle ?: com.bratano.myaiappcomponents.common.textStyleCustomToast
        .copy(color = LocalColors.current.white)
    // tintColor is the last caller option before the theme's mediumGray, so it is used only when
    // every background-named parameter is null.
    val toastBackgroundColor: Color = toastBackgroundColor ?: backgroundColor ?: bgColor ?: containerColor ?: messageBgColor ?: backGroundColor ?: toastBackground ?: boxBackground ?: containerBackgroundColor ?: background ?: tintColor ?: LocalColors.current.mediumGray
    // A null result is passed on as it is to the trailing action composable.
    val actionLabel: Label? = actionLabel ?: actionButtonText
    // Falls back to a no-op so the action's click lambda can always call it.
    val onActionClick: (() -> Unit) = onActionClick ?: onButtonClick ?: {}
    // Thirteen callback names, from onDismiss through onClick, resolve to the single timer
    // callback. With none given, the timer ends silently.
    val onFinished: (() -> Unit) = onFinished ?: onDismiss ?: onClose ?: onHideLoader ?: onCompleted ?: onDismissAction ?: onDismissed ?: onHideComplete ?: onDismissMessage ?: closeButtonAction ?: onCloseClick ?: onToastDismiss ?: onClick ?: {}

    // Keyed on Unit, the effect starts once when the composable enters composition and is not
    // restarted when duration or callbacks change. If the toast leaves composition before the
    // delay ends, the coroutine is cancelled and onFinished is not called.
    LaunchedEffect(Unit) {
        // Short waits 4000 ms and Long waits 10000 ms. Indefinite waits Long.MAX_VALUE
        // milliseconds, so the callback is in practice never reached.
        val delayMs = when (duration) {
            CustomToastDuration.Indefinite -> Long.MAX_VALUE
            CustomToastDuration.Long -> 10000L
            CustomToastDuration.Short -> 4000L
        }
        // This call suspends; the callback below runs only after the full delay.
        delay(delayMs)
        onFinished()
    }

    // Order matters. The outer 20 dp side padding comes before the background, so the rounded
    // colour is inset from the screen edges. The padding after the background spaces the content
    // inside the colour.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
            .background(toastBackgroundColor, RoundedCornerShape(6.dp))
            .padding(
                start = 12.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 12.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the resolved value from the chain above, not the raw iconRes parameter.
        if (iconRes != null) {
            // leading icon
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = iconModifier,
            )

        }

        //Message Label
        MyAiText(
            text = message,
            style = messageStyle,
            modifier = Modifier.weight(1f)
        )

        // The action is drawn white in the 14 sp regular style whatever messageStyle is. Clicks go
        // through the resolved onActionClick.
        UnderlinedTextWithIconData(
            label = actionLabel,
            textStyle = nunitoSansTypographyStyles.font14W400,
            onClick = { onActionClick() },
            textColor = LocalColors.current.white
        )
    }
}

/**
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [icon] before [startIcon], [message] before [text], [onFinished] before [onDismiss]).
 */
@Deprecated("use the figmaId to find the exact figmacomponent")
@Composable
fun MyAIToastMessage(
    modifier: Modifier = Modifier,
    icon: IconData? = null,
    iconModifier: Modifier = Modifier
        .size(24.dp)
        .padding(start = 0.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
    message: Label? = null,
    toastBackgroundColor: Color? = null,
    messageStyle: TextStyle? = null,
    duration: CustomToastDuration = CustomToastDuration.Short,
    onFinished: (() -> Unit)? = null,
    startIcon: IconData? = null,
    leftIcon: IconData? = null,
    iconData: IconData? = null,
    iconStartData: IconData? = null,
    text: Label? = null,
    labelMessage: Label? = null,
    textLabel: Label? = null,
    label: Label? = null,
    errorMessage: Label? = null,
    backgroundColor: Color? = null,
    backGroundColor: Color? = null,
    color: Color? = null,
    tintColor: Color? = null,
    bgColor: Color? = null,
    textStyle: TextStyle? = null,
    onDismiss: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onCloseCallback: (() -> Unit)? = null,
    onHide: (() -> Unit)? = null,
    onDialogDismiss: (() -> Unit)? = null,
    onDismissClick: (() -> Unit)? = null,
) {
    // Unlike CustomToastMessage, an icon always shows. With no icon given, it falls back to a
    // white info-circle drawable.
    val icon: IconData = icon ?: startIcon ?: leftIcon ?: iconData ?: iconStartData ?: IconData(iconRes = R.drawable.ic_info_circle_white)
    // May stay null. It is turned into an empty string only where the text is drawn.
    val message: Label? = message ?: text ?: labelMessage ?: textLabel ?: label ?: errorMessage
    val toastBackgroundColor: Color = toastBackgroundColor ?: backgroundColor ?: backGroundColor ?: color ?: tintColor ?: bgColor ?: LocalColors.current.mediumGray
    // As above, the white colour is applied only to the font14W400 fallback, not to a
    // caller-supplied style.
    val messageStyle: TextStyle = messageStyle ?: textStyle ?: nunitoSansTypographyStyles.font14W400
        .copy(color = LocalColors.current.white)
    // Seven callback names resolve to one. Note that onClick here means the finish callback, not a
    // tap handler.
    val onFinished: (() -> Unit) = onFinished ?: onDismiss ?: onClick ?: onCloseCallback ?: onHide ?: onDialogDismiss ?: onDismissClick ?: {}

    // Remembered so recompositions keep the hidden state. A fresh instance of the composable
    // starts visible again.
    var isVisible by remember { mutableStateOf(true) }
    // Sits outside the visibility check, so hiding the Row does not cancel this effect.
    LaunchedEffect(Unit) {
        val delayMs = when (duration) {
            CustomToastDuration.Indefinite -> Long.MAX_VALUE
            CustomToastDuration.Long -> 10000L
            CustomToastDuration.Short -> 4000L
        }
        // With Short, the Row disappears after 4000 ms and then onFinished runs.
        delay(delayMs)
        // Cleared before the callback, so the banner is already hidden even if the callback does
        // nothing.
        isVisible = false
        onFinished()
    }

    // While false, the composable emits nothing but stays in composition.
    if (isVisible) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
                .background(toastBackgroundColor, RoundedCornerShape(6.dp))
                .padding(
                    start = 12.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 12.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // leading icon
            MyAIAsyncIconOrImage(
                iconModifier,
                icon,
            )

            //Message Label
            MyAiText(
                text = message?.getString()?: "",
                style = messageStyle,
            )
        }
    }
}


/**
 * A static preview of CustomToastMessage with a green background and an Undo action.
 */
@Preview(widthDp = 360, heightDp = 800)
@Composable
fun PreviewCustomToastMessage() {
    // Its onFinished is left out, so the 4-second timer ends in the no-op fallback.
    Box {
        CustomToastMessage(
            iconRes = R.drawable.ic_toast_icon,
            message = "Message",
            messageStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
            toastBackgroundColor =  LocalColors.current.lightGreen,
            actionLabel = Label("Undo"),
            onActionClick = { /* Handle action click */ },
        )
    }
}

/**
 * Interactive preview that hosts CustomToastMessage as a custom snackbar.
 */
@Preview(widthDp = 360, heightDp = 800)
@Composable
fun ShowCustomToastMessage() {
    // Remembered so the snackbar queue survives recompositions of the preview.
    val snackbarHostState = remember { SnackbarHostState() }
    // The scope is needed because showSnackbar is a suspending call and the click handler is not.
    val coroutineScope = rememberCoroutineScope()
    Box {
        // The button has empty content; fillMaxSize followed by wrapContentSize centres it in the
        // Box.
        Button(
            onClick = {
                coroutineScope.launch {
                    // Indefinite keeps the snackbar until it is dismissed. The toast's own timer
                    // is given no callback, so it does not dismiss it.
                    snackbarHostState.showSnackbar(
                        message = "Message",
                        duration = SnackbarDuration.Indefinite,
                    )
                }
            },
            content = {},
            modifier = Modifier.fillMaxSize().wrapContentSize(),
        )

        // The snackbar slot shows the custom toast in place of the Material snackbar, taking its
        // text from the queued snackbar's message.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.Center),
            snackbar = { snackbarData ->
                CustomToastMessage(
                    iconRes = R.drawable.ic_toast_icon,
                    message = snackbarData.visuals.message,
                    messageStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                    toastBackgroundColor =  LocalColors.current.lightGreen,
                    actionLabel = Label("Undo"),
                    onActionClick = { /* Handle action click */ },
                )
            },
        )
    }
}
