/*
 * Renders a bonus-document screen with a heading card, a financial-year picker, a download button,
 * info and footer sections, plus an instruction sheet, a year-selection sheet and an "already
 * downloaded" popup. Four remembered flags hold the local UI state. Picking a year in the sheet
 * sets selectedFinancialYear, which in turn enables the download button. Pressing download looks
 * up the matching year entry and hands its effectiveStartDate to the caller. Changes to the
 * caller-supplied file state drive saving the document, hiding the loader and forwarding loading,
 * success or failure results to ResultDispatcher.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.bonusdocs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.footerInfo.presentation.ui.FooterInfoSection
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsBonusUiData
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsBonusActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsFileActionHandler
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.mydoc.HrDocsComponentData
import com.bratano.myaiappcomponents.mydoc.HrDocsComponent
import com.bratano.myaiappcomponents.payroll.MonthAndYearSelection
import com.bratano.myaiappcomponents.payroll.MonthAndYearSelectionData
import com.bratano.myaiappcomponents.pdfviewer.AlreadyDownloadPopup

@Composable
fun BonusDocsScreenUi(
    modifier: Modifier,
    data: MyDocsBonusUiData,
    navController: NavController,
    handler: MyDocsBonusActionHandler.ActionHandler,
    bonusFileDataState: MyDocsFileActionHandler.MyDocsFileScreenState,
    showAlreadyExistsDialog: Boolean,
    adobeBaseUseCase: AdobeBaseUseCase,
    navigationHandler: MyDocsBonusActionHandler.NavigationHandler,
    initialFinancialYear: String?,
    onDownloadClick: (test: String?) -> Unit,
) {
    // Written only by the effect keyed on selectedFinancialYear, so it starts false on the first
    // frame even when initialFinancialYear is already set, and flips once that effect runs.
    var isDownloadEnabled by remember { mutableStateOf(false) }
    var showInstructions by remember { mutableStateOf(false) }
    var showYearSheet by remember { mutableStateOf(false) }
    // Seeded once from initialFinancialYear; remember has no key, so a later change to that
    // parameter does not reset the selection.
    var selectedFinancialYear by remember { mutableStateOf(initialFinancialYear) }
    
    val documentState = bonusFileDataState.documentFileData

    // Reruns whenever documentFileData changes. A non-null entry whose isViewFile is false is
    // saved through the handler. A null entry, or one flagged isViewFile, only hides the loader.
    LaunchedEffect(documentState) {
        documentState.let { event ->
            if (event != null && !event.isViewFile) {
                handler.onSaveDocumentToLocal(event, true, false, MyDocsCTAType.createDownloadCta())
            } else {
                handler.onHideLoader()
            }
        }
    }

    LaunchedEffect(selectedFinancialYear) {
        // For example, "2023-24" enables the button, while null or "  " keeps it disabled.
        isDownloadEnabled = !selectedFinancialYear.isNullOrBlank()
    }

    Column(
        modifier = modifier
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MyAiSpacer(modifier = Modifier.height(24.dp))

        // A null or empty year list shows the unavailable-document label instead of the normal
        // description.
        val label: Label = if(data.financialYearList.isNullOrEmpty()){
            data.labelDocumentUnavailable
        }else {
            data.labelDesc
        }
        // Tapping the year field always reports the tap through the handler. The sheet toggles
        // only when years exist: an open sheet closes, and a closed sheet opens only for a
        // non-empty list. Tapping the description toggles the instruction sheet.
        HrDocsComponent(
            modifier = Modifier,
            hrDocsComponentData = HrDocsComponentData(
                title = data.labelHeading,
                description = label,
                selectFinancialYearLabel = data.labelSelectFinancialYearPlaceHolder,
                isInstructionSheetOpen = showInstructions,
                isYearSheetOpen = showYearSheet,
                financialYearValue = selectedFinancialYear,
                iconDownArrow = data.downArrowIcon,
                hrBoxImageUrl = data.bannerIcon
            ),
            onClickFinancialYear = {
                handler.onSelectFinancialYearDropDown(CTAType("Financial Year Drop Down"))
                showYearSheet = !showYearSheet && !data.financialYearList.isNullOrEmpty()
            },
            onClickDescription = {
                handler.onInstructionDescriptionClick(CTAType("Password Instruction"))
                showInstructions = !showInstructions
            },
            financialYearList = data.financialYearList
        )

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // On click, the first entry whose financialYear equals the selection is found and its
        // effectiveStartDate is passed on. If no entry matches, onDownloadClick receives null.
        MyAISolidButton(
            modifier = Modifier.fillMaxWidth(),
            text = data.labelDownload.getString(),
            enabled = isDownloadEnabled,
            onClick = {
                val mYearlySummary = data.financialYearList?.find { it.financialYear == selectedFinancialYear }
                onDownloadClick(mYearlySummary?.effectiveStartDate)
            }
        )

        MyAiSpacer(modifier = Modifier.height(60.dp))

        FooterInfoSection(
            hostController = navController,
            guideUiData = data.guideUiData,
            faqsUiData = data.faqsUiData
        )

        MyAiSpacer(modifier = Modifier.height(60.dp))

        AIScreenType("Documents")
        FooterSection(
            navigationHandler = FooterStateHandler.getNavHandler(
                navController,
                adobeBaseUseCase
            ),
            pageName = "Documents",
        )
    }
    // Visibility follows showInstructions, and dismissing sets it back to false. Title and body
    // are resolved with getString and wrapped into fresh Label values.
    InstructionsBonusBottomSheet(
        showInstructions,
        InstructionsBonusData(
            Label(data.instructionTitle.getString()),
            Label(data.instructionData.getString()),
            data.iconClose
        ),
        onDismiss = { showInstructions = false },
        null,
        navigationHandler = navigationHandler
    )


    // The picker receives the selection as an integer; "2023-24" becomes 2023, and a selection
    // whose leading part is not numeric becomes null. Arrow icons fall back through orEmpty when
    // absent.
    MyAiCustomBottomSheet(
        modifier = Modifier,
        showSheet = showYearSheet,
        sheetTitle = data.labelSelectFinancialYearPlaceHolder.getString(),
        iconUrl = data.iconClose,
        onSheetDismiss = { showYearSheet = false },
        content = {
            MonthAndYearSelection(
                Modifier,
                MonthAndYearSelectionData(
                    isFinancialYear = true,
                    financialYearList = data.financialYearList?.map { it.financialYear },
                    // Year is taken from the part before the first '-'
                    selectedFinancialYear = selectedFinancialYear?.split("-")?.firstOrNull()?.toIntOrNull(),
                    leftArrowIcon = data.leftArrowIcon.orEmpty(),
                    rightArrowIcon = data.rightArrowIcon.orEmpty(),
                    ),
                onYearAndMonthSelected = {},
                onYearSelected = { year, selected ->
                    if(selected) {
                        // Only callbacks with selected = true act: the year string is stored, the
                        // sheet closes and the choice is reported to the handler. Storing the year
                        // re-triggers the effect that enables download.
                        selectedFinancialYear = year
                        showYearSheet = false
                        handler.onSelectFinancialYear(year, CTAType("Financial Year Selection"))
                    }
                }
            )
        }
    )
    // Shown while the caller passes showAlreadyExistsDialog = true. The file name falls back to an
    // empty string when there is no document state.
    if(showAlreadyExistsDialog){
        AlreadyDownloadPopup(
            fileName = documentState?.fileName ?: "",
            onDownloadAgain = {
                if(documentState != null) {
                    // The download-again and open-file actions call onSaveDocumentToLocal with the
                    // same arguments except the second, false here and true below. Each action
                    // asks the handler to hide the dialog even when documentState is null.
                    handler.onSaveDocumentToLocal(
                        documentState,
                        false,
                        false,
                        MyDocsCTAType.createDownloadCta()
                    )
                }
                handler.onHideAlreadyExistsDialog()
            },
            onOpenFile = {
                if(documentState != null) {
                    handler.onSaveDocumentToLocal(
                        documentState,
                        true,
                        false,
                        MyDocsCTAType.createDownloadCta()
                    )
                }
                handler.onHideAlreadyExistsDialog()
            },
            onDismiss = {
                handler.onHideAlreadyExistsDialog()
            }
        )
    }


    // Runs during composition, so each recomposition while the state is Loading, Success or
    // Failure calls ResultDispatcher again. All three branches forward identically, with the
    // MyDocsCTAType companion and the handler's state updater. Any other state does nothing.
    when(val action = bonusFileDataState.actionUIState){
        is ActionUIState.Loading -> {
            ResultDispatcher.invokeMyDocsAction(
                MyDocsCTAType,
                handler.updateActionUIState,
                action
            )
        }

        is ActionUIState.Success -> {
            ResultDispatcher.invokeMyDocsAction(
                MyDocsCTAType,
                handler.updateActionUIState,
                action
            )
        }

        is ActionUIState.Failure -> {
            ResultDispatcher.invokeMyDocsAction(
                MyDocsCTAType,
                handler.updateActionUIState,
                action
            )
        }
        else -> {}
    }
}
