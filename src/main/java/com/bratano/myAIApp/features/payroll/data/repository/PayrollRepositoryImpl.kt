/*
 * Payroll repository that passes each request to either the Retrofit payroll API or the local
 * payroll DAO, switching to the injected dispatcher for every call. API methods return the raw
 * Retrofit Response, so callers must check the status and parse the body themselves; DAO methods
 * return plain values. No state is kept between calls, and no method combines the two sources.
 */
package com.bratano.myAIApp.features.payroll.data.repository

import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.payroll.data.model.FinancialYearAndMonthResponse
import com.bratano.myAIApp.features.payroll.data.model.Form16FormsListResponse
import com.bratano.myAIApp.features.payroll.data.model.PaySlipOffCyclePaySlipResponse
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemEntity
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemResponse
import com.bratano.myAIApp.features.payroll.data.source.local.PayrollDao
import com.bratano.myAIApp.features.payroll.data.source.remote.PayrollApiService
import com.bratano.myAIApp.features.payroll.domain.repository.PayrollRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Every DAO and API call here is moved onto the injected IO dispatcher, so callers may invoke
 * these from the main thread.
 */
class PayrollRepositoryImpl @Inject constructor(
    private val apiService: PayrollApiService,
    private val payrollDao: PayrollDao,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : PayrollRepository {

    /**
     * Answers only from the DAO's cache check for the fixed argument 25; nothing is fetched from
     * the network.
     */
    override suspend fun getPayrollStatus(): Boolean = withContext(dispatcher) {
        payrollDao.isCacheValid(25)
    }

    override suspend fun getPaySlip(
        FY: String?,
        month: String?,
        documentType: String?
    ): Response<PaySlipOffCyclePaySlipResponse> = withContext(dispatcher) {
        // Arguments go through unchanged, nulls included: FY becomes the financial year and
        // documentType becomes the type.
        apiService.fetchPayslipAndOffCyclePayslip(
            financialYear = FY,
            type = documentType,
            month = month
        )
    }

    override suspend fun getForm16List(
        year: String?,
        documentType: String?
    ): Response<Form16FormsListResponse> = withContext(dispatcher) {
        // Lists by financial year and type through the file-name endpoint; no month is sent.
        apiService.fetchFileName(financialYear = year, type = documentType)
    }

    // Form 16 / 12BB: the month slot carries the form name.
    override suspend fun getOffCyclePaySlip(
        FY: String?,
        month: String?,
        documentType: String?
    ): Response<PaySlipOffCyclePaySlipResponse> = withContext(dispatcher) {
        apiService.fetchForm16AndForm12BB(
            financialYear = FY,
            type = documentType,
            formName = month
        )
    }

    override suspend fun savePayrollAem(payrollAemEntity: PayrollAemEntity) = withContext(dispatcher) {
        payrollDao.insertPayroll(payrollAemEntity)
    }

    override suspend fun getPayrollAem(): Response<PayrollAemResponse> = withContext(dispatcher) {
        apiService.fetchPayrollAem()
    }

    override suspend fun getFinancialYearAndMonth(documentType: String): Response<FinancialYearAndMonthResponse> =
        withContext(dispatcher) {
            // Only the document type selects the list; getFinancialYearMonths sends the same
            // request.
            apiService.fetchFinancialYearAndMonthList(type = documentType)
        }

    override suspend fun getFinancialYearMonths(documentType: String): Response<FinancialYearAndMonthResponse> =
        withContext(dispatcher) {
            // Sends the same request as getFinancialYearAndMonth, so both give the same kind of
            // response for a given type.
            apiService.fetchFinancialYearAndMonthList(type = documentType)
        }

    override suspend fun clearPayrollData(): PayrollAemEntity = withContext(dispatcher) {
        // Reads the stored payroll row and falls back to a default-constructed entity when the DAO
        // returns null, so the result is never null.
        payrollDao.getPayroll() ?: PayrollAemEntity()
    }
}
