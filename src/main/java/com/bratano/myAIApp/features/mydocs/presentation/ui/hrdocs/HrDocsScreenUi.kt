/*
 * Renders the HR documents screen, which has a heading and description, a financial-year picker, a
 * download button, guide and FAQ links, and a footer, along with an instructions sheet, a
 * year-selection sheet and an already-downloaded popup. Remembered local flags decide which sheet
 * is open and whether download is enabled. A year picked in the year sheet is stored in
 * selectedYearState, which enables the button. The button's click maps that year to its effective
 * start date and passes it to onDownloadClick. When the caller supplies new file data through
 * hrFileDataState, an effect hands it to the handler to save, and the action state from the same
 * object is forwarded to the handler on every composition.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.hrdocs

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.footerInfo.presentation.ui.FooterInfoSection
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsHrUiData
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsFileActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsHrActionHandler
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.mydoc.HrDocsComponent
import com.bratano.myaiappcomponents.mydoc.HrDocsComponentData
import com.bratano.myaiappcomponents.payroll.MonthAndYearSelection
import com.bratano.myaiappcomponents.payroll.MonthAndYearSelectionData
import com.bratano.myaiappcomponents.pdfviewer.AlreadyDownloadPopup

@Composable
fun HrDocsScreenUi(
    modifier: Modifier,
    data: MyDocsHrUiData,
    navController: NavController,
    handler: MyDocsHrActionHandler.ActionHandler,
    hrFileDataState: MyDocsFileActionHandler.MyDocsFileScreenState,
    showDownloadPopup: Boolean,
    adobeBaseUseCase: AdobeBaseUseCase,
    navigationHandler: MyDocsHrActionHandler.NavigationHandler,
    selectedYear: String?,
    onDownloadClick: (startDate: String?) -> Unit
) {
    val context = LocalContext.current
    // This flag is never set directly. It is derived from selectedYearState by the effect keyed on
    // that state, so the download button stays disabled until a non-blank year is held.
    var isYearSelected by remember { mutableStateOf(false) }
    var instructionsVisible by remember { mutableStateOf(false) }
    var expanded by remember { mutableStateOf(false) }
    // This is seeded once from the selectedYear parameter. The remember has no key, so a later
    // change to the parameter does not replace a year already held here.
    var selectedYearState by remember { mutableStateOf(selectedYear) }
    val documentFileData = hrFileDataState.documentFileData

    // This reruns whenever the file data instance changes by equality. Non-null data not flagged
    // for viewing is saved with its first flag set to true, unlike both popup paths below. Null
    // data, or data flagged for viewing, only hides the loader.
    LaunchedEffect(documentFileData) {
        if (documentFileData != null && !documentFileData.isViewFile) {
            handler.onSaveDocumentToLocal(
                context.contentResolver,
                documentFileData,
                true,
                false,
                MyDocsCTAType.createDownloadCta()
            )
        } else {
            handler.onHideLoader()
        }
    }

    LaunchedEffect(selectedYearState) {
        // A whitespace-only string such as " " counts as no selection, just like null or empty.
        isYearSelected = !selectedYearState.isNullOrBlank()
    }

    Column(
        modifier = modifier
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MyAiSpacer(
            Modifier.height(24.dp)
        )

        // A null or empty year list swaps the description for the unavailable label. The same
        // condition also keeps the year sheet from opening.
        val desc = if (data.financialYearList.isNullOrEmpty()) data.labelDocumentUnavailable else data.labelDesc

        // Tapping the year field toggles the sheet, so a second tap closes it. With a null or
        // empty list the result is always false, so the sheet never opens.
        HrDocsComponent(
            modifier = Modifier,
            hrDocsComponentData = HrDocsComponentData(
                title = data.labelHeading,
                description = desc,
                selectFinancialYearLabel = data.labelSelectFinancialYearPlaceHolder,
                isInstructionSheetOpen = instructionsVisible,
                isYearSheetOpen = expanded,
                financialYearValue = selectedYearState,
                iconDownArrow = data.downArrowIcon,
                hrBoxImageUrl = data.bannerIcon
            ),
            onClickFinancialYear = {
                handler.onSelectFinancialYearDropDown(CTAType("Financial Year Drop Down"))
                expanded = !expanded && !data.financialYearList.isNullOrEmpty()
            },
            onClickDescription = {
                handler.onInstructionDescriptionClick(CTAType("Password Instruction"))
                instructionsVisible = !instructionsVisible
            },
            financialYearList = data.financialYearList
        )

        MyAiSpacer(
            Modifier.height(24.dp)
        )

        // The click looks up the list entry whose financialYear equals the held string. If the
        // list is null or nothing matches, null is passed to onDownloadClick rather than skipping
        // the call.
        MyAISolidButton(
            modifier = Modifier.fillMaxWidth(1f),
            label = getString(data.labelDownload),
            isEnable = isYearSelected,
            onClick = {
                val selectedFinancialYear = data.financialYearList
                    ?.find { it.financialYear == selectedYearState }
                    ?.effectiveStartDate

                onDownloadClick(selectedFinancialYear)
            }
        )

        MyAiSpacer(
            Modifier.height(60.dp)
        )

        FooterInfoSection(
            hostController = navController,
            guideUiData = data.guideUiData,
            faqsUiData = data.faqsUiData
        )

        MyAiSpacer(
            Modifier.height(60.dp)
        )

        AIScreenType("Documents")

        FooterSection(
            pageName = "Documents",
            navigationHandler = FooterStateHandler.getNavHandler(navController, adobeBaseUseCase)
        )
    }

    // The sheet appears while instructionsVisible is true. Its dismiss only clears the flag, and
    // tapping the description again toggles the flag as well.
    InstructionsBottomSheet(
        visible = instructionsVisible,
        data = InstructionsData(
            title = Label(getString(data.instructionTitle)),
            data = Label(getString(data.instructionData)),
            dismissImageUrl = data.iconClose
        ),
        handler = navigationHandler,
        onDismiss = {
            instructionsVisible = false
        }
    )

    MyAiCustomBottomSheet(
        modifier = Modifier,
        showBottomSheet = expanded,
        title = getString(data.labelSelectFinancialYearPlaceHolder),
        iconClose = data.iconClose,
        onDismiss = {
            expanded = false
        }
    ) {
        // Leading part of a "YYYY-YY" financial year
        val year: Int? = selectedYearState?.split("-")?.firstOrNull()?.toIntOrNull()

        // This holds just the year strings for the picker, or null when the list itself is null.
        val socialMediaVideoYear = data.financialYearList?.map { data ->
            data.financialYear
        }

        // A missing arrow icon falls back to an empty string, because the picker data takes
        // non-null values.
        val rightArrowIcon = data.rightArrowIcon ?: ""
        val leftArrowIcon = data.leftArrowIcon ?: ""

        // The picker gets the held year as an Int parsed above. For example, "2023-24" becomes
        // 2023, while an unparsable or null value gives null.
        MonthAndYearSelection(
            modifier = Modifier,
            monthAndYearSelection = MonthAndYearSelectionData(
                selectedFinancialYear = year,
                leftArrowIcon = leftArrowIcon,
                rightArrowIcon = rightArrowIcon,
                isFinancialYear = true,
                financialYearList = socialMediaVideoYear
            ),
            onYearSelected = { year, isSelected ->
                if (isSelected) {
                    // This runs only when isSelected is true, and the other callbacks are ignored.
                    // For example, choosing "2023-24" stores that exact string, which enables
                    // download through the effect, closes the sheet and reports the choice with
                    // its CTA.
                    selectedYearState = year
                    expanded = false
                    handler.onSelectFinancialYear(year, CTAType("Financial Year Selection"))

                }
            }
        )
    }

    // Both popup choices save the same file data without the duplicate check: Replace writes over the
    // existing copy, Keep Both saves a new one under a numbered name. Every path, including
    // dismiss, closes the dialog, even when the file data is null.
    if (showDownloadPopup) {
        AlreadyDownloadPopup(
            existingFileName = documentFileData?.fileName ?: "",
            onOpenDocumentClick = {
                if (documentFileData != null) {
                    handler.onSaveDocumentToLocal(
                        context.contentResolver,
                        documentFileData,
                        false,
                        false,
                        MyDocsCTAType.createDownloadCta()
                    )
                }
                handler.onHideAlreadyExistsDialog()
            },
            onDownloadNewClick = {
                if (documentFileData != null) {
                    handler.onSaveDocumentToLocal(
                        context.contentResolver,
                        documentFileData,
                        false,
                        true,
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

    // This block runs directly in composition rather than in an effect. Each recomposition while
    // the state is Loading, Success or Failure therefore calls updateActionUIState again.
    val fileActionState = hrFileDataState.actionUIState
    // The handler exposes updateActionUIState as a function-typed property, and it is invoked
    // through this local name.
    val fileContext = handler.updateActionUIState

    // All three handled states pass the same download CTA, so the branches differ only in the
    // state object they forward. Any other state makes no call.
    when (fileActionState) {
        is ActionUIState.Loading -> {
            fileContext(fileActionState, MyDocsCTAType.createDownloadCta())
        }

        is ActionUIState.Success -> {
            fileContext(fileActionState, MyDocsCTAType.createDownloadCta())
        }

        is ActionUIState.Failure -> {
            fileContext(fileActionState, MyDocsCTAType.createDownloadCta())
        }

        else -> {
            // Do nothing
        }
    }
}
