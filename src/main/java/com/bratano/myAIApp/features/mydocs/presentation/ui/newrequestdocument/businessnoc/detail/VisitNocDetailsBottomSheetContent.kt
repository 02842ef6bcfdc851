/*
 * Shows a read-only detail sheet for a visit NOC request: a scrolling list of label/value rows and
 * attached documents, with a Done button fixed beneath it and an overlay chosen by the action
 * state. Fields of NocLetterViewDetailUI feed LabelValueComponent rows and
 * AttachedDocumentItemView items. Each item's onRemove callback is wired to the handler's
 * openDocument. The caller supplies actionState. Loading draws a loader, and Success or Failure
 * draws a toast at the bottom of the outer Box. The two top-level text styles are shared by the
 * rows and the attachment heading.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterViewDetailUI
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsDetailNocLetterActionHandler
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.AttachedDocumentItemView
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Semibold 16sp style with a fixed line height. It is the default label style of
 * LabelValueComponent and is also used directly for the attachment heading.
 */
val labelTextStyle = nunitoSansTypographyStyles.font16W600.copy(
    lineHeight = 29.98.sp
)
/**
 * Uses the same line height as labelTextStyle but a bolder weight, so a label and its value take
 * equal line heights.
 */
val valueTextStyle = nunitoSansTypographyStyles.font16W700.copy(
    lineHeight = 29.98.sp
)

/**
 * Stacks the resolved label above the raw value, aligned top-start. Any spacing around the pair
 * comes only from the caller's modifier. The default colours are read from localColors.current
 * during composition, so they follow whatever theme values are provided above.
 */
@Composable
fun LabelValueComponent(
    modifier: Modifier,
    label: Label,
    value: String,
    labelStyle: TextStyle = labelTextStyle,
    valueStyle: TextStyle = valueTextStyle,
    labelColor: Color = localColors.current.mediumGray,
    valueColor: Color = localColors.current.darkGray
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Label text
        MyAiText(
            text = getString(label),
            myAiStyle = labelStyle,
            color = labelColor
        )

        // Value text
        MyAiText(
            text = value,
            myAiStyle = valueStyle,
            color = valueColor
        )
    }
}
/**
 * The modifier parameter is applied only to the scrolling details column. It does not reach the
 * outer Box or the Done button area. Both onDoneClick and the actionHandler calls are passed
 * straight through to the caller.
 */
@Composable
fun VisitNocDetailsBottomSheetContent(
    modifier: Modifier,
    visitNocDetailsBottomSheetData:NocLetterViewDetailUI,
    attachmentLabel: Label,
    actionState: ActionUIState,
    actionHandler: MyDocsDetailNocLetterActionHandler.ActionHandler,
    onDoneClick: () -> Unit

    )
{
    // The loader and toasts are emitted after the Column inside this Box, so they are drawn over
    // the whole sheet and can align to its bottom centre.
    Box(modifier = Modifier.fillMaxSize()) {

        // The details column carries weight(1f), so it takes all the height left after the
        // wrap-content button area. This keeps the button pinned at the bottom while only the
        // details scroll.
        Column(modifier = Modifier.fillMaxSize()) {

            //Details
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .weight(1f, fill = true)
            ) {
                // Null fields become empty strings instead of hiding the row, so all five rows
                // always appear. For example, a null country still shows its label with a blank
                // value under it.
                LabelValueComponent(
                    modifier = Modifier.padding(bottom = 20.dp),
                    label = visitNocDetailsBottomSheetData.labelChooseDestination,
                    value = visitNocDetailsBottomSheetData.country?:""
                )

                LabelValueComponent(
                    modifier = Modifier.padding(bottom = 20.dp),
                    label = visitNocDetailsBottomSheetData.labelFromTitle,
                    value = visitNocDetailsBottomSheetData.fromDate?:""
                )

                LabelValueComponent(
                    modifier = Modifier.padding(bottom = 20.dp),
                    label = visitNocDetailsBottomSheetData.labelToTitle,
                    value = visitNocDetailsBottomSheetData.toDate?:""
                )

                LabelValueComponent(
                    modifier = Modifier.padding(bottom = 20.dp),
                    label = visitNocDetailsBottomSheetData.labelEntry,
                    value = visitNocDetailsBottomSheetData.entry?:""
                )

                // This last row uses 32dp bottom padding instead of 20dp before the attachment
                // heading. Its value comes from typeOfVisit.
                LabelValueComponent(
                    modifier = Modifier.padding(bottom = 32.dp),
                    label = visitNocDetailsBottomSheetData.labelDuration,
                    value = visitNocDetailsBottomSheetData.typeOfVisit?:""
                )


                // Attachment Info
                MyAiText(
                    text = getString(attachmentLabel),
                    myAiStyle = labelTextStyle,
                    color = localColors.current.mediumGray,
                    modifier = Modifier.padding(bottom = 16.dp)
                )
                // Items are separated by 10dp. With an empty listDocuments, only the heading is
                // shown above the bottom spacer.
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The same leading icon is built for every document from documentIcon. A null
                    // documentIcon falls back to an empty string.
                    visitNocDetailsBottomSheetData.listDocuments.forEach { item ->
                        val data = IconData(visitNocDetailsBottomSheetData.documentIcon?:"")
                        // The remove callback opens the clicked document by passing its
                        // documentNumber and fileName to actionHandler.openDocument. The item's
                        // onClick is a no-op.
                        AttachedDocumentItemView(
                            document =  item,
                            leadingIconData = data,
                            onRemove ={ clickedItem ->
                                actionHandler.openDocument(clickedItem.documentNumber,clickedItem.fileName)
                            },
                            onClick = {}
                        )
                    }
                }

                // Bottom space (100.dp)
                MyAiSpacer(Modifier.height(100.dp))
            }
            // Done Button
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        color = localColors.current.white,
                        shape = RectangleShape
                    ),
                contentAlignment = Alignment.BottomStart
            ) {
                // The divider marks the edge between the scrolling details and the fixed button
                // area. The white rectangular background keeps the area behind the button opaque.
                Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {

                    // Full-width line drawn above the Done button.
                    HorizontalDivider(Modifier.fillMaxWidth())

                    // Button
                    MyAISolidButton(
                        modifier = Modifier.fillMaxWidth()
                            .padding(
                                start = 20.dp, top = 24.dp,
                                end = 20.dp, bottom = 40.dp
                            ),
                        label = getString(visitNocDetailsBottomSheetData.labelButton),
                        isEnabled = true,
                        onClick = {
                            onDoneClick()
                        }
                    )
                }
            }
        }

        // Picks the overlay from the current state. Any state other than Loading, Success or
        // Failure draws nothing over the content.
        when (actionState) {
            is ActionUIState.Loading -> {
                // The loading text comes from the shared components' string resources, not from
                // the UI model.
                MyAILoader(loadingText = stringResource(R.string.loading_))
            }

            is ActionUIState.Success -> {
                // A null message shows an empty toast text. Otherwise the Label is resolved
                // through getString. The Success toast passes an empty onDismiss, so dismissing it
                // does not notify the caller.
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    icon = R.drawable.ic_toast_icon,
                    message = actionState.message?.let { getString(it) } ?: "",
                    textStyleCustomToast = textStyleCustomToast.copy(color = localColors.current.white),
                    backGroundColor = localColors.current.lightGreen,
                    onDismiss = {}
                )
            }

            is ActionUIState.Failure -> {
                // Same layout as the Success toast, but with a warning icon and a red background.
                // It passes no onDismiss argument.
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    icon = R.drawable.ic_warning,
                    message = actionState.message?.let { getString(it) } ?: "",
                    textStyleCustomToast = textStyleCustomToast.copy(color = localColors.current.white),
                    backGroundColor = localColors.current.red450
                )
            }

            else -> {}
        }
    }
}

@Preview
@Composable
private fun VisitNocDetailsBottomSheetContentPreview() {
}
