package com.bratano.myAIApp.features.payroll.data.mapper

import com.bratano.myAIApp.features.payroll.data.model.Form16FormsListData
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemEntity
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemResponse
import com.bratano.myAIApp.features.payroll.data.model.PayrollFileDataResponse
import com.bratano.myAIApp.features.payroll.data.model.YearMonthList
import com.bratano.myAIApp.features.payroll.domain.model.PayrollUiData
import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myaiappcomponents.payroll.PayrollCardDataForLib
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaicalendar.monthYearSelectionCalendar.YearsWithMonths

/**
 * Maps payroll responses into document data, content entities and screen models.
 */
interface PayrollMapper {

    // ---------------------------------------------------------
    // PayrollFileDataResponse → DocumentFileData
    // ---------------------------------------------------------
   fun toDocumentFileData(response: PayrollFileDataResponse): DocumentFileData

    // ---------------------------------------------------------
    // PayrollAemResponse → PayrollAemEntity
    // ---------------------------------------------------------
    fun toPayrollAemEntity(aemResponse: PayrollAemResponse): PayrollAemEntity

    // ---------------------------------------------------------
    // Build final UIData (Entity → UIData)
    // Requires extra attributes: paySlips, offCycleSlips, years etc.
    // ---------------------------------------------------------
    fun toSuccessFailureUiData(docFileData: DocumentFileData, aemEntity: PayrollAemEntity): SuccessFailureUIData

    /**
     * Builds screen data from the content entity plus the Form 16 and 12BB years and the regular
     * and off-cycle slip year-month ranges. The flying-crew flag and joining date come in as
     * separate arguments.
     */
    fun toPayrollUiData(
        aem: PayrollAemEntity,
        form16Years: List<String>,
        form12BBYears: List<String>,
        payslipsYears: List<YearsWithMonths>,
        offCycleYears: List<YearsWithMonths>,
        isFlyingUser: Boolean,
        dateOfJoining: String
    ): PayrollUiData

    // ---------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------
    fun toYearsWithMonths(responseDto: List<YearMonthList>?): List<YearsWithMonths>

    /**
     * Updates the tax-document cards of the selected year with the forms the server lists. The
     * result and its entries are nullable.
     */
    fun toForm16List(
        selectedFY: String?,
        oldList: List<PayrollCardDataForLib?>?,
        responseData: Form16FormsListData
    ): ArrayList<PayrollCardDataForLib?>?
}
