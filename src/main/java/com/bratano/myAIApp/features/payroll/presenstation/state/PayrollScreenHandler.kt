/*
 * Groups what the payroll screen receives into three parts: a state snapshot, a navigation handler
 * and an action handler whose callbacks forward to PayrollViewModel. Most action callbacks start
 * the view-model work first and then report a click through AdobeBaseUseCase.trackCta, always
 * under the Payroll screen type, with the CTA label and click data derived from the callback's
 * arguments. The form and payslip fetch callbacks call clearPayslipFileData before requesting new
 * data, so the old file data is gone before the new request starts. onHideLoader is the one
 * callback that writes the view model's _state flow directly instead of calling a view-model
 * method.
 */
package com.bratano.myAIApp.features.payroll.presenstation.state

import android.content.ContentResolver

import androidx.navigation.NavController

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.payroll.domain.model.PayrollUiData
import com.bratano.myAIApp.features.payroll.domain.model.YearMonthData
import com.bratano.myAIApp.features.payroll.presenstation.analytics.PayrollCTAType
import com.bratano.myAIApp.features.payroll.presenstation.analytics.PayrollScreenType
import com.bratano.myAIApp.features.payroll.presenstation.viewmodel.PayrollViewModel
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

import kotlinx.coroutines.flow.update

/**
 * ✅ Centralized handler class for PayrollScreen.
 * Groups all parameters (state, navigation, and actions).
 */
object PayrollScreenHandler {

    /**
     * State wrapper for grouping
     */
    data class PayrollState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val payrollUiData: PayrollUiData? = null,
    )

    /**
     * Action callbacks wrapper
     */
    data class ActionHandler(
        val onDownloadLast3And6MonthsPaySlip: (
            last3Or6MonthsYear: List<YearMonthData>,
            type: String,
            ctaType: CTAType
        ) -> Unit,
        val onSavePayslipsToLocal: (
            contentResolver: ContentResolver,
            payrollFileData: DocumentFileData,
            isVisible: Boolean,
            isCustomSlip: Boolean
        ) -> Unit,
        val onHideLoader: () -> Unit,
        val onHideAlreadyExistsDialog: () -> Unit,
        val onClearPayrollFileData: () -> Unit,
        val onGetForm16OrForm12BB: (
            financialYear: String?,
            month: String?,
            personnelNumber: String?,
            isVisible: Boolean,
            ctaType: CTAType
        ) -> Unit,
        val onGetPaySlipAndOffCycleSlip: (
            financialYear: String?,
            month: String?,
            personnelNumber: String?,
            isVisible: Boolean,
            ctaType: CTAType,
            isGetCycleSlip: Boolean
        ) -> Unit,
        val onUpdateTaxForAvailability: (financialYear: String) -> Unit,
        val onCalenderCustomSlip: (selectedFinancialYear: String?, isCustomSlip: Boolean, type: String, ctaType: CTAType) -> Unit,
        val refreshData: () -> Unit
    )

    /**
     * Navigation handler wrapper
     */
    data class NavigationHandler(
        val onBackClick: (ctaType: CTAType) -> Unit = {},
    )

    /**
     * Factory method to create NavigationHandler
     * from NavController.
     */
    fun getNavHandler(navController: NavController): NavigationHandler {
        // The ctaType argument is ignored; back only calls navController.popBackStack().
        return NavigationHandler(
            onBackClick = { navController.popBackStack() },
        )
    }

    /**
     * Factory method to create ActionHandler
     * with all action callbacks wired to ViewModel.
     */
    fun getActionHandler(
        viewModel: PayrollViewModel,
        adobeBaseUseCase: AdobeBaseUseCase,
    ): ActionHandler {
        // Each lambda below is built once per call of this factory and captures the given
        // viewModel and adobeBaseUseCase. onCalenderCustomSlip only tracks the click it is given,
        // sending the selected financial year as the second click value for a custom slip and
        // "Salary Statement" otherwise, and refreshData only calls fetchPayrollData.
        return ActionHandler(
            onDownloadLast3And6MonthsPaySlip = { last3Or6MonthsYear, type, ctaType ->
                viewModel.downloadLast3And6MonthsPaySlip(type, last3Or6MonthsYear)
                val screenType = if (type == "SALARY_SLIP") PayrollScreenType.PAYSLIP else PayrollScreenType.OFF_CYCLE_PAYSLIP
                val downloadCtaType = if (last3Or6MonthsYear.size == 3) {
                    // The label depends only on how many months are passed, not on the type or
                    // ctaType arguments; exactly 3 entries gives this 3-month label.
                    CTAType(PayrollCTAType.DOWNLOAD_LAST_3_MONTHS)
                } else {
                    // Any other size falls here, so 6 entries gives the 6-month label, and so
                    // would 0, 1 or 5 entries.
                    CTAType(PayrollCTAType.DOWNLOAD_LAST_6_MONTHS)
                }
                adobeBaseUseCase.trackCta(
                    AIScreenType(PayrollScreenType.PAYROLL),
                    MyAIEventCTA.EventCTA(
                        downloadCtaType,
                        EventClickData(
                            PayrollScreenType.SALARY_STATEMENT,
                            screenType
                        )
                    )
                )

            },
            onSavePayslipsToLocal = { contentResolver, payrollFileData, isVisible, isCustomSlip ->
                viewModel.savePayslipsToLocal(contentResolver,
                    payrollFileData, isVisible, isCustomSlip)
            },
            onHideLoader = {
                viewModel._state.update {
                    // update replaces the state atomically with a copy, so only actionUIState
                    // returns to Idle while every other field keeps its current value.
                    it.copy(actionUIState = ActionUIState.Idle)
                }
            },
            onHideAlreadyExistsDialog = {
                viewModel.setIsDownloadCompleted(isDownloadCompleted = false)
            },
            onClearPayrollFileData = {
                viewModel.clearPayslipFileData()
            },
            onGetForm16OrForm12BB = { financialYear, month, personnelNumber, isVisible, ctaType ->
                viewModel.clearPayslipFileData()
                viewModel.getForm16OrForm12BB(
                    financialYear,
                    month,
                    personnelNumber,
                    isVisible
                )
                // View or download CTA of the requested form (Form 16 / Form 12BB)
                val formCtaType = if (ctaType.rawValue == PayrollScreenType.FORM16) {
                    // A ctaType whose raw value equals "Form 16" selects the Form 16 labels;
                    // isVisible true gives the view label, false the download label.
                    if (isVisible) CTAType(PayrollCTAType.VIEW_FORM_16) else CTAType(PayrollCTAType.DOWNLOAD_FORM_16)
                } else {
                    // Any other raw value is treated as Form 12BB, again split by isVisible; the
                    // click data that follows pairs "Tax Documents" with the financial year, which
                    // may be null.
                    if (isVisible) CTAType(PayrollCTAType.VIEW_FORM_12BB) else CTAType(PayrollCTAType.DOWNLOAD_FORM_12BB)
                }

                adobeBaseUseCase.trackCta(
                    AIScreenType(PayrollScreenType.PAYROLL),
                    MyAIEventCTA.EventCTA(
                        formCtaType,
                        EventClickData(
                            "Tax Documents",
                            financialYear
                        )
                    )
                )

            },
            onGetPaySlipAndOffCycleSlip = { financialYear, month, personnelNumber, isVisible, ctaType, isGetCycleSlip ->
                viewModel.clearPayslipFileData()
                viewModel.getPaySlipAndOffCycleSlip(
                    financialYear,
                    month,
                    personnelNumber,
                    isVisible
                )
                val screenType = when {
                    // The screen type is taken from the month argument: only when isGetCycleSlip
                    // is true and month is exactly "SALARY_SLIP" is the regular payslip screen
                    // reported.
                    isGetCycleSlip && month == "SALARY_SLIP" -> PayrollScreenType.PAYSLIP
                    // isGetCycleSlip true with any other month, including null, reports the
                    // off-cycle payslip screen; false reports Salary Statement whatever the month.
                    isGetCycleSlip -> PayrollScreenType.OFF_CYCLE_PAYSLIP
                    else -> PayrollScreenType.SALARY_STATEMENT
                }
                val customCtaType = if (isVisible) {
                    // The CTA label here comes only from isVisible, so a visible request is
                    // tracked as View_Custom; the ctaType argument does not change the event.
                    CTAType(PayrollCTAType.CALENDAR_CUSTOM_SLIP)
                } else {
                    // isVisible false is tracked as Download_Custom, whichever screen type was
                    // chosen above.
                    CTAType(PayrollCTAType.DOWNLOAD_CUSTOM_SLIP)
                }

                adobeBaseUseCase.trackCta(
                    AIScreenType(PayrollScreenType.PAYROLL),
                    MyAIEventCTA.EventCTA(
                        customCtaType,
                        EventClickData(
                            PayrollScreenType.SALARY_STATEMENT,
                            screenType
                        )
                    )
                )

            },
            onUpdateTaxForAvailability = { financialYear ->
                viewModel.filterForm16ListByFinancialYear(financialYear)
            },
            onCalenderCustomSlip = { selectedFinancialYear, isCustomSlip, type, ctaType ->
                adobeBaseUseCase.trackCta(
                    AIScreenType(PayrollScreenType.PAYROLL),
                    MyAIEventCTA.EventCTA(ctaType, EventClickData(
                        PayrollScreenType.SALARY_STATEMENT,
                        if (isCustomSlip) selectedFinancialYear else PayrollScreenType.SALARY_STATEMENT
                    ))
                )
            },
            refreshData = {
                viewModel.fetchPayrollData()
            }
        )
    }
}
