package com.bratano.myAIApp.features.payroll.domain.repository

import com.bratano.myAIApp.features.payroll.data.model.FinancialYearAndMonthResponse
import com.bratano.myAIApp.features.payroll.data.model.Form16FormsListResponse
import com.bratano.myAIApp.features.payroll.data.model.PaySlipOffCyclePaySlipResponse
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemEntity
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemResponse

import retrofit2.Response

/**
 * Data operations for the payroll feature.
 */
interface PayrollRepository {
    /**
     * True while the stored payroll labels are fresh, so callers may read them instead of fetching.
     */
    suspend fun getPayrollStatus() : Boolean
    suspend fun getPaySlip(FY: String?, month: String?, documentType: String?) : Response<PaySlipOffCyclePaySlipResponse>
    suspend fun getForm16List(year: String?, documentType: String?) : Response<Form16FormsListResponse>
    /**
     * Returns the same response type as getPaySlip, so regular and off-cycle slips can be handled
     * with the same parsing.
     */
    suspend fun getOffCyclePaySlip(FY: String?, month: String?, documentType: String?) : Response<PaySlipOffCyclePaySlipResponse>
    suspend fun savePayrollAem(payrollAemEntity: PayrollAemEntity)
    suspend fun getPayrollAem(): Response<PayrollAemResponse>
    suspend fun getFinancialYearAndMonth(documentType: String): Response<FinancialYearAndMonthResponse>
    /**
     * Shares its response type with getFinancialYearAndMonth.
     */
    suspend fun getFinancialYearMonths(documentType: String): Response<FinancialYearAndMonthResponse>
    /**
     * The stored payroll labels; an empty entity when nothing is stored.
     */
    suspend fun clearPayrollData(): PayrollAemEntity
}
