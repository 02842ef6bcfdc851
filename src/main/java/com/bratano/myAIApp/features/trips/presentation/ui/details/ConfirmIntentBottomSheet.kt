/*
 * Shows a full-screen success bottom sheet after an intent action on a trip. It renders a success
 * animation, a message chosen by the intent key, the flight card for the trip at index, and a row
 * of one or two buttons. Nothing is drawn when dialog is null. The close icon calls
 * onPrimaryClick, the done button calls onSecondaryClick, and the optional modify button calls
 * onDismiss. Styles are rebuilt from theme colors on each composition.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.features.trips.domain.model.details.LabelsSuccessDialog
import com.bratano.myAIApp.features.trips.domain.model.details.TripsDetailsUIData
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAIButtonStyle
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun ConfirmIntentBottomSheet(
    modifier: Modifier?,
    index: Int,
    tripDetailsUIData: TripsDetailsUIData,
    dialog: LabelsSuccessDialog?,
    style: ConfirmIntentBottomSheetStyle?,
    secondaryButtonStyle: MyAIButtonStyle?,
    primaryButtonStyle: MyAIButtonStyle?,
    intent: String?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onEditClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Title text is 24sp, weight 800 and dark gray, with line height 24sp.
    val controlStyle = ConfirmIntentBottomSheetStyle(
        title = nunitoSansTypographyStyles.font24W800.copy(
            color = localColors.current.darkGray,
            lineHeight = 24.sp
        )
    )
    
    // RoundedCornerShape(50) is a percentage, so the white bordered button becomes a pill whatever
    // its height.
    val secondaryStyle = MyAISolidButton.defaultButtonStyle().copy(
        containerColor = localColors.current.white,
        contentColor = localColors.current.darkGray,
        borderColor = localColors.current.borderColor,
        shape = RoundedCornerShape(50),
        borderStrokeWidth = 1.dp
    )

     // Only the disabled colors and shape differ from the default style.
     val primaryStyle = MyAISolidButton.defaultButtonStyle().copy(
        disabledContainerColor = localColors.current.gray350,
        disabledContentColor = localColors.current.gray800,
        shape = RoundedCornerShape(50)
    )

    // For example, "labelDeclare" or "labelModifyIntent" gives true and hides the modify button,
    // while "labelConfirmIntent", any other value or null gives false and shows it.
    val isModifyIntent = intent == "labelModifyIntent" || intent == "labelDeclare"
    val message = run {
        // Picks the success message for the intent. An unknown intent, a null dialog or a null
        // successMessage all give null.
        val msg = when (intent) {
            "labelDeclare" -> dialog?.successMessage?.declareIntent
            "labelConfirmIntent" -> dialog?.successMessage?.confirmIntent
            "labelModifyIntent" -> dialog?.successMessage?.modifyIntent
            else -> null
        }
        // With no message the title text is blank, and the sheet still renders.
        if (msg != null) getString(msg) else ""

    }

    // Drawn only when a dialog is supplied. The header is left out and 40dp of bottom padding is
    // added.
    dialog?.let { successDialog ->
        MyAIBottomSheet(
            modifier = Modifier.fillMaxSize(),
            header = null,
            icon = successDialog.iconClose,
            onCrossClick = { onPrimaryClick() },
            style = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(
                contentPadding = PaddingValues(bottom = 40.dp)
            )
        ) {
            // The vertical scroll keeps the buttons reachable when the animation, text and card
            // are taller than the sheet.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Plays a fixed success animation in a full-width, 124dp-high area.
                MyAITweenAnimView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(124.dp),
                    anim = R.raw.animation_success
                )
                MyAiSpacer(Modifier.height(32.dp))
                MyAiText(
                    text = message,
                    style = controlStyle.title,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                )
                // onEditClick is passed through unchanged, so its String argument reaches the
                // caller as is.
                IntentFlightCard(
                    tripDetailsUIData = tripDetailsUIData,
                    index = index,
                    onEditClick = onEditClick
                )
                // This spacer and the row's 32dp top padding together put 92dp between the card
                // and the buttons.
                MyAiSpacer(Modifier.height(60.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The modify button appears only for non-modify intents that also have
                    // labelModify. Both buttons have weight 1f, so they split the row equally with
                    // a 12dp gap. Without the modify button, done fills the width.
                    if (isModifyIntent.not()) {
                        successDialog.labelModify?.also {
                            MyAISolidButton(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 12.dp),
                                text = getString(it),
                                style = secondaryStyle,
                                onClick = { onDismiss() }
                            )
                        }
                    }
                    // Always enabled. If labelDone is null the button shows a blank label instead
                    // of failing.
                    MyAISolidButton(
                        modifier = Modifier.weight(1f),
                        enabled = true,
                        onClick = { onSecondaryClick() },
                        style = primaryStyle,
                        text = successDialog.labelDone?.let { getString(it) } ?: ""
                    )
                }
            }
        }
    }
}
