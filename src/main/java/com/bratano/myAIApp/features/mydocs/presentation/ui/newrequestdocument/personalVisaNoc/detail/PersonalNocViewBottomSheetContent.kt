/*
 * Builds the body of a bottom sheet that shows a detail model's from and to dates and a done
 * button, plus feedback driven by the current action state. Each date reaches the screen through
 * LabelValueComponent, which stacks a label above its value. The button only forwards to
 * onDoneClick. The when block on actionState adds a loader or a toast beside the content,
 * according to the state passed in.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.personalVisaNoc.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocViewDetailUI
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.PersonalNocDetailActionHandler
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Both default text styles share the same line-height override, so label and value lines match in
 * height.
 */
val font16W600Style = nunitoSansTypographyStyles.font16W600.copy(lineHeight = 29.98.sp)
val font16W700Style = nunitoSansTypographyStyles.font16W700.copy(lineHeight = 29.98.sp)
/**
 * Stacks the resolved label text above the value, centred horizontally. The default colours are
 * read from LocalColors at composition, so they follow the current theme unless a caller passes
 * its own.
 */
@Composable
fun LabelValueComponent(
    modifier: Modifier = Modifier,
    label: Label,
    value: String,
    labelStyle: TextStyle = font16W600Style,
    valueStyle: TextStyle = font16W700Style,
    labelColor: Color = LocalColors.current.mediumGray,
    valueColor: Color = LocalColors.current.darkGray
) {

    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
        ) {

        MyAiText(
            text = label.getString(),
            style = labelStyle, color =  labelColor
        )

        MyAiText(text = value,
            style = valueStyle,
            color =  valueColor
        )

    }

}

@Composable
fun PersonalNocViewBottomSheetContent(modifier: Modifier = Modifier,
                                      personalNocViewDetailUI : PersonalNocViewDetailUI,
                                      actionState: ActionUIState,
                                      actionHandler: PersonalNocDetailActionHandler.ActionHandler,
                                      onDoneClick: () -> Unit)
{
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // SpaceBetween pushes the two label/value pairs to opposite edges of the full-width row.
        Row(modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null or empty date falls back to "-", so fromDate "" and fromDate null both
            // display "-".
            LabelValueComponent(label = personalNocViewDetailUI.labelFrom, value =  personalNocViewDetailUI.fromDate?.takeIf { it.isNotEmpty() } ?: "-")
            LabelValueComponent(label = personalNocViewDetailUI.labelTo, value =  personalNocViewDetailUI.toDate?.takeIf { it.isNotEmpty() } ?: "-")
        }

        // The button is always enabled, and its padding separates it from the date row and the
        // sheet's bottom edge.
        MyAISolidButton(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = 24.dp, bottom = 40.dp),
            text = personalNocViewDetailUI.labelButton.getString(),
            enabled = true,
            onClick = { onDoneClick() },
        )
    }

    // This block is emitted after the Column as its sibling, so the loader or toast is placed by
    // the parent layout rather than inside the sheet's column. Any state other than the three
    // handled cases draws nothing.
    when (actionState) {
        is ActionUIState.Loading -> MyAILoader(
            message = stringResource(R.string.loading))

        is ActionUIState.Success ->  CustomToastMessage(
            modifier = Modifier,
            iconDrawableId = R.drawable.ic_toast_icon,
            message = actionState.message?.getString() ?: "",
            textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
            containerColor = LocalColors.current.lightGreen) {}

        is ActionUIState.Failure -> CustomToastMessage(
            modifier = Modifier,
            iconDrawableId = R.drawable.ic_warning,
            message = actionState.message?.getString() ?: "",
            textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
            containerColor = LocalColors.current.red450
        )

        else -> {}
    }
}
