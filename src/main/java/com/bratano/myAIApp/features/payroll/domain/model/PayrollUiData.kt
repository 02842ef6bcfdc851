/*
 * Holds everything the Payroll screen renders as one immutable value: labels, icon and banner
 * strings, the payslip, off-cycle and tax-document card lists, year and month picker data with the
 * current selections, guide and FAQ data, and an optional downloaded file. The selections and the
 * file are nullable, while every list is non-null. Changes are made by building a new instance,
 * not by mutating fields.
 */
package com.bratano.myAIApp.features.payroll.domain.model

import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.payroll.data.model.IconCalender
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.payroll.PaySlipTypeDataForLib
import com.bratano.myaiappcomponents.payroll.PayrollCardDataForLib
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaicalendar.monthYearSelectionCalendar.MonthYearData
import com.bratano.myaicalendar.monthYearSelectionCalendar.YearsWithMonths

/**
 * As a data class it gets equals, hashCode and a generated copy(). taxDocumentList and
 * tempTaxDocumentList are separate fields, and the helper below replaces only the first.
 */
data class PayrollUiData(
    val labelTitle: Label,
    val titleSalaryStatement: Label,
    val titleTaxDocument: Label,
    val labelMore: Label,
    val labelApply: Label,
    val labelSelectYearMonth: Label,
    val labelSelectFinancialYear: Label,
    val navigationIcon: String,
    val exploreIcon: String,
    val imageBanner: String,
    val iconCalender: IconCalender,
    val paySlipList: List<PayrollCardDataForLib>,
    val offCycleSlipList: List<PayrollCardDataForLib>,
    val taxDocumentList: List<PayrollCardDataForLib>,
    val tempTaxDocumentList: List<PayrollCardDataForLib>,
    val paySlipTypeList: List<PaySlipTypeDataForLib>,
    val financialYearList: List<String>,
    val payslipYearWithMonths: List<YearsWithMonths>,
    val offCycleSlipYearsWithMonth: List<YearsWithMonths>,
    val selectedFinancialYear: String,
    val selectedPayslipMonthYear: MonthYearData?,
    val selectedOffCycleYearMonth: MonthYearData?,
    val guideUiData: GuideUiData,
    val faqsUiData: FaqsUiData,
    val payrollFileData: DocumentFileData?,
    val isFlyingUser: Boolean
) {
    /**
     * Builds a new instance that passes every current property through unchanged except
     * taxDocumentList, which takes the argument, the same result as copy(taxDocumentList = ...).
     * No constructor parameter has a default, so any property added to the class must also be
     * passed here or this will not compile. For example, passing an empty list gives a state with
     * no tax-document cards, while tempTaxDocumentList keeps its entries.
     */
    fun copyWithTaxDocumentList(taxDocumentList: List<PayrollCardDataForLib>) =
        PayrollUiData(
            labelTitle = labelTitle,
            titleSalaryStatement = titleSalaryStatement,
            titleTaxDocument = titleTaxDocument,
            labelMore = labelMore,
            labelApply = labelApply,
            labelSelectYearMonth = labelSelectYearMonth,
            labelSelectFinancialYear = labelSelectFinancialYear,
            navigationIcon = navigationIcon,
            exploreIcon = exploreIcon,
            imageBanner = imageBanner,
            iconCalender = iconCalender,
            paySlipList = paySlipList,
            offCycleSlipList = offCycleSlipList,
            taxDocumentList = taxDocumentList,
            tempTaxDocumentList = tempTaxDocumentList,
            paySlipTypeList = paySlipTypeList,
            financialYearList = financialYearList,
            payslipYearWithMonths = payslipYearWithMonths,
            offCycleSlipYearsWithMonth = offCycleSlipYearsWithMonth,
            selectedFinancialYear = selectedFinancialYear,
            selectedPayslipMonthYear = selectedPayslipMonthYear,
            selectedOffCycleYearMonth = selectedOffCycleYearMonth,
            guideUiData = guideUiData,
            faqsUiData = faqsUiData,
            payrollFileData = payrollFileData,
            isFlyingUser = isFlyingUser
        )
}
