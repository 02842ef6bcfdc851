package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import kotlinx.coroutines.delay

/**
 * A Composable function that displays a success toast notification.
 *
 * @param modifier Modifier for customizing layout and appearance.
 * @param showSuccessToast Boolean flag to show or hide the toast.
 * @param icon The image URL or resource for the success icon.
 * @param message The message to display in the toast.
 * @param bgColor Background color of the toast, defaults to green.
 * @param actionNameLabel Optional action label for the toast (e.g., Undo).
 * @param isAutoHide Boolean to decide if [onComplete] should be called automatically after a 4 second delay.
 * @param onComplete Callback triggered after the auto-hide delay.
 * @param onUndoClick Callback triggered when the action (e.g., Undo) is clicked.
 */
@Composable
fun SuccessToast(
    modifier: Modifier = Modifier,
    showSuccessToast: Boolean? = null,
    icon: String? = null,
    message: String? = null,
    bgColor: Color = localColors.current.green300,
    actionNameLabel: Label? = Label(),
    isAutoHide: Boolean = false,
    onComplete: () -> Unit = {},
    visible: Boolean? = null,
    isVisible: Boolean? = null,
    show: Boolean? = null,
    iconData: String? = null,
    title: String? = null,
    color: Color? = null,
    backgroundColor: Color? = null,
    actionLabel: Label? = null,
    label: Label? = null,
    buttonText: Label? = null,
    onDismiss: (() -> Unit)? = null,
    onUndo: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
    onUndoClick: () -> Unit = {}
) {
    // Callers give the same things under several names: the first given wins, in the order
    // declared; the names after onComplete win over the defaults of the ones before.
    val showSuccessToast: Boolean = showSuccessToast ?: visible ?: isVisible ?: show ?: false
    val icon: String = icon ?: iconData ?: ""
    val message: String = message ?: title ?: ""
    val bgColor: Color = color ?: backgroundColor ?: bgColor
    val actionNameLabel: Label? = actionLabel ?: label ?: buttonText ?: actionNameLabel
    val onComplete: () -> Unit = onDismiss ?: onComplete
    val onUndoClick: () -> Unit = onUndo ?: onButtonClick ?: onUndoClick
    // Nothing is drawn and no timer runs unless this flag is true.
    if (showSuccessToast) {
        if (isAutoHide) {
            // Keyed on Unit, so the 4000 ms timer starts once each time the toast enters
            // composition and recomposition does not restart it. If the flag turns false first,
            // the effect is cancelled and onComplete is not called.
            LaunchedEffect(Unit) {
                delay(4000L)
                onComplete()
            }
        }

        val shape = RoundedCornerShape(6.dp)
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(all = 8.dp)
                .shadow(elevation = 0.1.dp, shape = RoundedCornerShape(6.dp)),
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = bgColor)
        ) {
            // IntrinsicSize.Min makes the row as tall as its tallest child needs, so the icon,
            // message and action are centred against one shared height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(all = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyAiAsyncImage(
                    modifier = Modifier.size(width = 26.dp, height = 22.dp),
                    model = icon,
                    colorFilter = ColorFilter.tint(color = localColors.current.white)
                )
                // Weight 1f gives the message all width the icon and action leave over. The action
                // stays at the end and long text wraps.
                MyAiText(
                    text = message,
                    style = nunitoSansTypographyStyles.font14W400,
                    color = localColors.current.white,
                    modifier = Modifier.weight(weight = 1f)
                )
                // A null label, or one whose text is null or empty, shows no action, so
                // onUndoClick cannot fire.
                actionNameLabel?.let {
                    if (it.label?.isNotEmpty() == true) {
                        UnderlinedTextWithIconData(
                            modifier = Modifier.wrapContentWidth(),
                            text = it,
                            textColor = localColors.current.white,
                            textStyle = nunitoSansTypographyStyles.font14W400,
                            onClick = { onUndoClick() }
                        )
                    }
                }
            }
        }
    }
}

@Preview()
@Composable
fun SuccessToastPreview() {
    SuccessToast(
        modifier = Modifier.padding(16.dp),
        showSuccessToast = true,
        icon = "",
        message = "Request Approved for this user Jane Doe",
        bgColor = localColors.current.lightGreen,
        actionNameLabel = Label("Undo"),
        isAutoHide = false,
        onComplete = {},
        onUndoClick = {}
    )
}
