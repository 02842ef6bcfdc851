package com.bratano.myAIApp.features.payroll.data.mapper

import com.bratano.myAIApp.features.payroll.data.model.Form16FormsListData
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemEntity
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemResponse
import com.bratano.myAIApp.features.payroll.data.model.PayrollFileDataResponse
import com.bratano.myAIApp.features.payroll.data.model.YearMonthList
import com.bratano.myAIApp.features.payroll.domain.model.PayrollUiData
import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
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
     * Builds screen data from the content entity plus the regular and off-cycle slip lists and
     * their year-month ranges. The flying-crew values come in as separate arguments.
     */
    fun toPayrollUiData(
        aemEntity: PayrollAemEntity,
        paySlips: List<String>,
        offCycleSlips: List<String>,
        paySlipYears: List<YearsWithMonths>,
        offCycleSlipYears: List<YearsWithMonths>,
        isFlyingUser: Boolean,
        flyingCrewPaySlipData: String
    ): PayrollUiData

    // ---------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------
    fun toYearsWithMonths(responseDto: List<YearMonthList?>?): List<YearsWithMonths>

    /**
     * Nullable at every level: the outer list, each row, and each entry. Callers must handle null
     * throughout. selectedYear and years may also be null.
     */
    fun toForm16List(
        selectedYear: String?,
        years: List<YearsWithMonths?>?,
        form16Forms: Form16FormsListData
    ): ArrayList<ArrayList<String?>?>?
}
