/*
 * Declares the Retrofit endpoints for payroll data: a fetch of the payroll content JSON and four
 * calls filtered by financial year, type, month or form name. Each returns a Retrofit Response, so
 * an HTTP error arrives as an unsuccessful Response rather than an exception and the caller must
 * check it before using the body.
 */
package com.bratano.myAIApp.features.payroll.data.source.remote

import com.bratano.myAIApp.features.payroll.data.model.FinancialYearAndMonthResponse
import com.bratano.myAIApp.features.payroll.data.model.Form16FormsListResponse
import com.bratano.myAIApp.features.payroll.data.model.PaySlipOffCyclePaySlipResponse
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PayrollApiService {

    @GET("content/servlet/default.payrollSling.json")
    suspend fun fetchPayrollAem(): Response<PayrollAemResponse>

    @GET("myai-payroll/v1/api/getFinancialYearAndMonthList")
    suspend fun fetchFinancialYearAndMonthList(
        @Query("type")
        type: String
    ): Response<FinancialYearAndMonthResponse>

    /**
     * Retrofit leaves out a query parameter whose argument is null.
     */
    @GET("myai-payroll/v1/api/getFileName")
    suspend fun fetchFileName(
        @Query("financialYear")
        financialYear: String?,
        @Query("type")
        type: String?
    ): Response<Form16FormsListResponse>

    /**
     * The leading slash resolves this path from the host root, ignoring any path in the base URL.
     */
    @GET("/myai-payroll/v1/api/getPayslipAndOffCyclePayslip")
    suspend fun fetchPayslipAndOffCyclePayslip(
        @Query("financialYear")
        financialYear: String?,
        @Query("type")
        type: String?,
        @Query("month")
        month: String?
    ): Response<PaySlipOffCyclePaySlipResponse>

    @GET("myai-payroll/v1/api/getForm16AndForm12BB")
    suspend fun fetchForm16AndForm12BB(
        @Query("financialYear")
        financialYear: String?,
        @Query("type")
        type: String?,
        @Query("formName")
        formName: String?
    ): Response<PaySlipOffCyclePaySlipResponse>

}
