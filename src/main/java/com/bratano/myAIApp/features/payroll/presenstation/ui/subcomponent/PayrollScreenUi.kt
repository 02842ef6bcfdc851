/*
 * Compose body for the payroll screen that turns PayrollUiData into two card rows. Local state
 * remembers the slip type, one chosen month per slip type, the chosen financial year and which
 * sheet is open. The slip type decides which card list, month list and month choice are shown.
 * Card taps, sheet choices and popup answers all become PayrollScreenHandler calls. documentFile,
 * isDocumentVisible and actionUIState are only read here and never changed.
 */
package com.bratano.myAIApp.features.payroll.presenstation.ui.subcomponent

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.footerInfo.presentation.ui.FooterInfoSection
import com.bratano.myAIApp.features.payroll.domain.PayrollUseCase
import com.bratano.myAIApp.features.payroll.domain.model.PayrollUiData
import com.bratano.myAIApp.features.payroll.domain.model.YearMonthData
import com.bratano.myAIApp.features.payroll.presenstation.analytics.PayrollScreenType
import com.bratano.myAIApp.features.payroll.presenstation.state.PayrollScreenHandler
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastManager
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.payroll.MonthAndYearSelection
import com.bratano.myaiappcomponents.payroll.MonthAndYearSelectionData
import com.bratano.myaiappcomponents.payroll.PaySlipOptionManager
import com.bratano.myaiappcomponents.payroll.PayrollFormCardHorizontalList
import com.bratano.myaiappcomponents.payroll.PayrollYearOptionManager
import com.bratano.myaiappcomponents.pdfviewer.AlreadyDownloadPopup
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.pdfviewer.PdfPageViewer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.getAirIndiaVariablesStyles
import com.bratano.myaicalendar.monthYearSelectionCalendar.MonthYearData
import java.time.Month
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import com.bratano.myaiappcomponents.payroll.MonthYearData as SelectionMonthYear
import com.bratano.myaiappcomponents.payroll.YearsWithMonths as SelectionYearWithMonths

/**
 * Body of the payroll screen: the banner, the salary statements (pay slips, or off-cycle slips
 * where the slip types are offered) and the tax documents by financial year, then the guides and
 * FAQs. A fetched file is saved (a file to view is then shown), an existing file asks whether to
 * replace it, and action results show as a loader or a toast.
 */
@Composable
fun PayrollScreenUi(
    modifier: Modifier,
    navController: NavController,
    payrollUiData: PayrollUiData,
    actionUIState: ActionUIState,
    scrollState: ScrollState,
    actionHandler: PayrollScreenHandler.ActionHandler,
    isDocumentVisible: Boolean,
    useCase: PayrollUseCase,
    documentFile: DocumentFileData?,
) {
    // Kept for its content resolver, which every save call below needs.
    val context = LocalContext.current
    val heading = getAirIndiaVariablesStyles().heading
    // The slip type shown: the pill marked active, else the regular pay slips.
    var slipType by remember {
        // remember has no key, so this is computed once; later changes to paySlipTypeList do not
        // reset the selection.
        mutableStateOf(payrollUiData.paySlipTypeList.find { it.isActive }?.value ?: SALARY_SLIP)
    }
    // Everything that depends on the slip type is derived again on each recomposition, so changing
    // slipType swaps the card list, the month list and the month choice together.
    val isPaySlip = slipType == SALARY_SLIP
    val slips = if (isPaySlip) payrollUiData.paySlipList else payrollUiData.offCycleSlipList
    val yearsWithMonths = if (isPaySlip) payrollUiData.payslipYearWithMonths else payrollUiData.offCycleSlipYearsWithMonth
    // Each slip type keeps its own chosen month, so switching pills and back restores the earlier
    // choice. Like slipType, both are seeded once from payrollUiData and are not reset by later
    // data.
    var payslipMonthYear by remember { mutableStateOf(payrollUiData.selectedPayslipMonthYear) }
    var offCycleMonthYear by remember { mutableStateOf(payrollUiData.selectedOffCycleYearMonth) }
    val selectedMonthYear = if (isPaySlip) payslipMonthYear else offCycleMonthYear
    // Defaults to the first financial year offered, or null when the list is empty.
    var selectedFinancialYear by remember { mutableStateOf(payrollUiData.financialYearList.firstOrNull()) }
    // Each flag shows its bottom sheet below; dismissing or applying sets it back to false.
    var showMonthYearSheet by remember { mutableStateOf(false) }
    var showYearSheet by remember { mutableStateOf(false) }

    // A card listing months downloads those past months at once; the other cards fetch the
    // month chosen in the month and year sheet.
    val onSlipAction: (Int, Boolean) -> Unit = { index, isVisible ->
        val card = slips[index]
        if (card.months.isNotEmpty()) {
            // The number of listed months sets how far back to go. A card with three entries
            // requests the three months before the current one, newest first.
            actionHandler.onDownloadLast3And6MonthsPaySlip(lastMonths(card.months.size), slipType, CTAType(card.title.plainText.orEmpty()))
        } else {
            // Year and month come from the choice for the current slip type and are both null when
            // nothing has been chosen. The month goes as its short upper-case name, so index 0
            // becomes JAN.
            actionHandler.onGetPaySlipAndOffCycleSlip(
                selectedMonthYear?.year?.toString(),
                slipType,
                selectedMonthYear?.monthIndex?.let { monthName(it) },
                isVisible,
                CTAType(card.title.plainText.orEmpty()),
                true
            )
        }
    }
    // Tax forms are fetched for the selected financial year under the card's own form name.
    val onTaxAction: (Int, Boolean) -> Unit = { index, isVisible ->
        val card = payrollUiData.taxDocumentList[index]
        actionHandler.onGetForm16OrForm12BB(
            selectedFinancialYear,
            card.type,
            card.formName,
            isVisible,
            CTAType(card.title.plainText.orEmpty())
        )
    }

    // The content column scrolls with the caller's ScrollState. The sheets, viewer, popup and
    // loader below sit outside this column.
    Column(modifier = modifier.background(LocalColors.current.background).verticalScroll(scrollState)) {
        // The banner is cropped to a width-to-height ratio of 2.64.
        MyAiAsyncImage(
            modifier = Modifier.fillMaxWidth().aspectRatio(2.64f),
            contentScale = ContentScale.Crop,
            url = payrollUiData.imageBanner
        )
        MyAiSpacer(Modifier.height(24.dp))
        MyAiText(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = payrollUiData.titleSalaryStatement.plainText.orEmpty().uppercase(),
            style = heading,
            color = LocalColors.current.darkGray
        )
        // The type pills appear only when types are offered. With none, slipType stays at
        // SALARY_SLIP and the pay slip cards show.
        if (payrollUiData.paySlipTypeList.isNotEmpty()) {
            MyAiSpacer(Modifier.height(24.dp))
            // Picking a pill only changes slipType and logs a CTA event naming the chosen type;
            // the new cards follow from recomposition.
            PaySlipOptionManager(
                modifier = Modifier.padding(horizontal = 20.dp),
                paySlipList = payrollUiData.paySlipTypeList,
                onPayslipTypeSelectCallback = { type ->
                    slipType = type
                    useCase.trackCta(
                        AIScreenType(PayrollScreenType.PAYROLL),
                        MyAIEventCTA.EventCTA(CTAType(type), EventClickData(PayrollScreenType.SALARY_STATEMENT, type))
                    )
                }
            )
        }
        MyAiSpacer(Modifier.height(24.dp))
        // View passes true and download passes false as the isVisible flag; the handler gets the
        // same card index either way.
        PayrollFormCardHorizontalList(
            paySlipList = slips,
            payrollCardType = "salary_statement",
            monthYearData = selectedMonthYear,
            onViewClick = { _, index -> onSlipAction(index, true) },
            onDownloadClick = { _, index -> onSlipAction(index, false) },
            onSelectMonthAndYear = { showMonthYearSheet = true }
        )

        MyAiSpacer(Modifier.height(60.dp))
        MyAiText(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = payrollUiData.titleTaxDocument.plainText.orEmpty().uppercase(),
            style = heading,
            color = LocalColors.current.darkGray
        )
        MyAiSpacer(Modifier.height(24.dp))
        // Picking a year stores it and asks the handler to refresh tax form availability for that
        // year; More opens the financial-year sheet.
        PayrollYearOptionManager(
            modifier = Modifier.padding(horizontal = 20.dp),
            payrollYearList = payrollUiData.financialYearList,
            moreTitle = payrollUiData.labelMore.plainText.orEmpty(),
            moreSelectedYear = selectedFinancialYear,
            onYearsSelectCallback = { year ->
                selectedFinancialYear = year
                actionHandler.onUpdateTaxForAvailability(year)
            },
            onMoreClick = { showYearSheet = true }
        )
        MyAiSpacer(Modifier.height(24.dp))
        // Tax cards get no month choice, as their fetch uses only the selected financial year and
        // the card's form name.
        PayrollFormCardHorizontalList(
            paySlipList = payrollUiData.taxDocumentList,
            payrollCardType = "tax_document",
            onViewClick = { _, index -> onTaxAction(index, true) },
            onDownloadClick = { _, index -> onTaxAction(index, false) }
        )

        MyAiSpacer(Modifier.height(60.dp))
        // Guides and FAQs navigate through the host NavController passed in.
        FooterInfoSection(
            modifier = Modifier.padding(horizontal = 20.dp),
            hostController = navController,
            guideUiData = payrollUiData.guideUiData,
            faqsUiData = payrollUiData.faqsUiData,
            screenName = PayrollScreenType.PAYROLL
        )
        MyAiSpacer(Modifier.height(60.dp))
    }

    // The selection component uses its own month-year types, so the current list and choice are
    // mapped into them. On apply, the choice is mapped back into MonthYearData and stored for the
    // current slip type only. The sheet then closes and the handler is asked for that slip with
    // the chosen year as text.
    MyAIBottomSheet(
        visible = showMonthYearSheet,
        title = payrollUiData.labelSelectYearMonth,
        onDismiss = { showMonthYearSheet = false },
        content = {
            MonthAndYearSelection(
                modifier = Modifier.padding(bottom = 32.dp),
                monthAndYearSelection = MonthAndYearSelectionData(
                    buttonText = payrollUiData.labelApply,
                    yearsWithMonthsList = yearsWithMonths.map { SelectionYearWithMonths(it.year, it.months) },
                    selectedMonthYearData = selectedMonthYear?.let { SelectionMonthYear(it.monthIndex, it.year) },
                    leftArrowIcon = payrollUiData.iconCalender.iconLeftArrow,
                    rightArrowIcon = payrollUiData.iconCalender.iconRightArrow,
                    downArrowIcon = payrollUiData.iconCalender.iconDownArrow,
                    upArrowIcon = payrollUiData.iconCalender.iconUpArrow
                ),
                onButtonClick = { chosen ->
                    val monthYear = MonthYearData(chosen.monthIndex, chosen.year)
                    if (isPaySlip) payslipMonthYear = monthYear else offCycleMonthYear = monthYear
                    showMonthYearSheet = false
                    actionHandler.onCalenderCustomSlip(chosen.year?.toString(), true, slipType, CTAType(PayrollScreenType.SALARY_STATEMENT))
                }
            )
        }
    )

    // The financial-year sheet receives the current choice as the integer before its first dash.
    // It gets null when that part is not a number or no year is chosen.
    MyAIBottomSheet(
        visible = showYearSheet,
        title = payrollUiData.labelSelectFinancialYear,
        onDismiss = { showYearSheet = false },
        content = {
            MonthAndYearSelection(
                modifier = Modifier.padding(bottom = 32.dp),
                monthAndYearSelection = MonthAndYearSelectionData(
                    buttonText = payrollUiData.labelApply,
                    isFinancialYear = true,
                    isExpendable = false,
                    financialYearList = payrollUiData.financialYearList,
                    selectedFinancialYear = selectedFinancialYear?.substringBefore("-")?.toIntOrNull()
                ),
                onYearSelected = { year, isSelected ->
                    if (isSelected) {
                        // Only a selection acts; a deselect event leaves the year and the open
                        // sheet as they are.
                        selectedFinancialYear = year
                        showYearSheet = false
                        actionHandler.onUpdateTaxForAvailability(year)
                    }
                }
            )
        }
    )

    // A fetched file is saved first; a file to view is shown once it carries the saved file's
    // place, and closing the viewer forgets it.
    LaunchedEffect(documentFile) {
        // Keyed on documentFile, so it runs again for each new file value. Only a file with no uri
        // yet is saved, with both the keep-both and replace flags false; the popup makes the same
        // call with one of them set.
        documentFile?.takeIf { it.uri == null }?.let {
            actionHandler.onSavePayslipsToLocal(context.contentResolver, it, false, false)
        }
    }
    // Shown while the file is marked for viewing and already has a uri. Dismissing asks the
    // handler to clear the file data, and that is the only close path here.
    documentFile?.takeIf { it.isViewFile && it.uri != null }?.let { file ->
        MyAIBottomSheet(
            visible = true,
            title = Label(file.fileName),
            onDismiss = { actionHandler.onClearPayrollFileData() },
            content = {
                PdfPageViewer(
                    modifier = Modifier.fillMaxWidth().height(480.dp),
                    fileUri = file.uri,
                    fileName = file.fileName.orEmpty()
                )
            }
        )
    }

    // The file is in the downloads already: replace it, keep both under a new name, or stop.
    if (isDocumentVisible && documentFile != null) {
        // Each answer hides the dialog first. Replace sets the last save flag, keep both sets the
        // one before it, and stop saves nothing.
        AlreadyDownloadPopup(
            fileName = documentFile.fileName,
            onReplace = {
                actionHandler.onHideAlreadyExistsDialog()
                actionHandler.onSavePayslipsToLocal(context.contentResolver, documentFile, false, true)
            },
            onKeepBoth = {
                actionHandler.onHideAlreadyExistsDialog()
                actionHandler.onSavePayslipsToLocal(context.contentResolver, documentFile, true, false)
            },
            onStop = { actionHandler.onHideAlreadyExistsDialog() }
        )
    }

    // Loading shows the loader for as long as that state lasts. Each Success or Failure instance
    // shows its toast once, keyed on the state, then asks the handler to hide the loader. Other
    // states show nothing.
    when (actionUIState) {
        is ActionUIState.Loading -> MyAILoader()
        is ActionUIState.Success -> LaunchedEffect(actionUIState) {
            ToastManager.show(Toast.Success(icon = actionUIState.icon, message = actionUIState.message))
            actionHandler.onHideLoader()
        }
        is ActionUIState.Failure -> LaunchedEffect(actionUIState) {
            ToastManager.show(Toast.Error(icon = actionUIState.icon, message = actionUIState.message))
            actionHandler.onHideLoader()
        }
        else -> {}
    }
}

/**
 * Pill value for regular pay slips; any other slip type selects the off-cycle cards and months.
 */
private const val SALARY_SLIP = "SALARY_SLIP"

/** The upper-case short name of a month index (0 is January), as the payroll service takes it. */
private fun monthName(index: Int): String =
    Month.of(index + 1).getDisplayName(TextStyle.SHORT, Locale.US).uppercase()

/** The given number of months before the current one, newest first. */
private fun lastMonths(count: Int): List<YearMonthData> {
    // Read from the system clock in the default time zone, so the months follow the device date.
    val now = YearMonth.now()
    // Starts at 1, so the current month is never included; a count of 0 gives an empty list.
    return (1..count).map { back ->
        val month = now.minusMonths(back.toLong())
        // monthValue runs from 1 to 12, while monthName takes 0 for January, hence the minus one.
        // February is 2, becomes 1 and yields FEB.
        YearMonthData(year = month.year.toString(), month = monthName(month.monthValue - 1))
    }
}
