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
     * May return null, so callers must handle a missing payroll status.
     */
    suspend fun getPayrollStatus() : PayrollAemEntity?
    suspend fun getPaySlip(personnelNumber: String?, financialYear: String?, month: String?) : Response<PaySlipOffCyclePaySlipResponse>
    suspend fun getForm16List(personnelNumber: String?, financialYear: String?) : Response<Form16FormsListResponse>
    /**
     * Returns the same response type as getPaySlip, so regular and off-cycle slips can be handled
     * with the same parsing.
     */
    suspend fun getOffCyclePaySlip(personnelNumber: String?, financialYear: String?, month: String?) : Response<PaySlipOffCyclePaySlipResponse>
    suspend fun savePayrollAem(payrollAemEntity: PayrollAemEntity)
    suspend fun getPayrollAem(): Response<PayrollAemResponse>
    suspend fun getFinancialYearAndMonth(personnelNumber: String): Response<FinancialYearAndMonthResponse>
    /**
     * Shares its response type with getFinancialYearAndMonth.
     */
    suspend fun getFinancialYearMonths(personnelNumber: String): Response<FinancialYearAndMonthResponse>
    suspend fun clearPayrollData()
}
