/*
 * Checks PayrollRepositoryImpl's routing to PayrollApiService endpoints and its use of PayrollDao
 * for the label cache. It also checks, end to end, slip months and files served over HTTP by
 * StubBackend through Retrofit. The first two tests use RecordingApi, which records an endpoint
 * signature and answers 404, and MemoryDao, which holds one entity and a fixed cache answer. The
 * third loads a signed-in user and seed data from the stubs folder, starts the backend with port
 * argument 0, and stops it in finally even if an assertion fails.
 */
package com.bratano.myAIApp.features.payroll.data.repository

import com.bratano.myAIApp.features.payroll.data.model.FinancialYearAndMonthResponse
import com.bratano.myAIApp.features.payroll.data.model.Form16FormsListResponse
import com.bratano.myAIApp.features.payroll.data.model.PaySlipOffCyclePaySlipResponse
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemEntity
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemResponse
import com.bratano.myAIApp.features.payroll.data.source.local.PayrollDao
import com.bratano.myAIApp.features.payroll.data.source.remote.PayrollApiService
import java.io.File
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.DataStore
import stubs.backend.StubBackend
import stubs.signin.SignInUser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

class PayrollRepositoryImplTest {

    /** Records each call as "endpoint(args)"; bodies are not needed by these checks. */
    private class RecordingApi : PayrollApiService {
        /**
         * Each call as "endpoint(args)". The first test compares the whole list, so both order and
         * argument text matter.
         */
        val calls = mutableListOf<String>()
        private fun <T> record(call: String): Response<T> {
            calls += call
            // A 404 with an empty body gives callers an unsuccessful Response. These tests read
            // only the recorded calls.
            return Response.error(404, "".toResponseBody(null))
        }
        override suspend fun fetchPayrollAem(): Response<PayrollAemResponse> =
            record("aem")
        override suspend fun fetchFinancialYearAndMonthList(type: String): Response<FinancialYearAndMonthResponse> =
            record("years($type)")
        override suspend fun fetchFileName(financialYear: String?, type: String?): Response<Form16FormsListResponse> =
            record("fileName($financialYear,$type)")
        override suspend fun fetchPayslipAndOffCyclePayslip(financialYear: String?, type: String?, month: String?): Response<PaySlipOffCyclePaySlipResponse> =
            record("payslip($financialYear,$type,$month)")
        override suspend fun fetchForm16AndForm12BB(financialYear: String?, type: String?, formName: String?): Response<PaySlipOffCyclePaySlipResponse> =
            record("form16($financialYear,$type,$formName)")
    }

    /**
     * fresh fixes the answer of isCacheValid, and stored is what getPayroll returns. Both can be
     * set through the constructor.
     */
    private class MemoryDao(var stored: PayrollAemEntity? = null, val fresh: Boolean = false) : PayrollDao {
        /**
         * The build version code the repository passed to isCacheValid; durationMillis is not
         * kept.
         */
        var askedVersion: Int? = null
        override suspend fun insertPayroll(payroll: PayrollAemEntity) { stored = payroll }
        override suspend fun getPayroll(): PayrollAemEntity? = stored
        override suspend fun isCacheValid(newBuildVersionCode: Int?, durationMillis: Int): Boolean {
            askedVersion = newBuildVersionCode
            return fresh
        }
    }

    @Test
    fun `payslips and tax forms go to their own endpoints`() = runBlocking {
        val api = RecordingApi()
        // Dispatchers.Unconfined runs the repository's dispatcher switches on the runBlocking
        // thread, so each call completes in order.
        val repository = PayrollRepositoryImpl(api, MemoryDao(), Dispatchers.Unconfined)

        repository.getPaySlip(FY = "2024-2025", month = "MAR", documentType = "SALARY_SLIP")
        // With FORM_16, getOffCyclePaySlip goes to the form16 endpoint, and its month argument is
        // passed as the form name.
        repository.getOffCyclePaySlip(FY = "2024-2025", month = "Form16_PartA.pdf", documentType = "FORM_16")
        repository.getForm16List(year = "2024-2025", documentType = "FORM_16")
        // Calls are made in the same order as the expected list below.
        repository.getFinancialYearMonths(documentType = "OFF_CYCLE_SLIP")

        assertEquals(
            listOf(
                "payslip(2024-2025,SALARY_SLIP,MAR)",
                "form16(2024-2025,FORM_16,Form16_PartA.pdf)",
                "fileName(2024-2025,FORM_16)",
                "years(OFF_CYCLE_SLIP)"
            ),
            api.calls
        )
    }

    @Test
    fun `stored labels are read back and the cache check uses the build version`() = runBlocking {
        val dao = MemoryDao(fresh = true)
        val repository = PayrollRepositoryImpl(RecordingApi(), dao, Dispatchers.Unconfined)

        // getPayrollStatus returns the DAO's cache answer: true here, and false for the default
        // MemoryDao checked at the end.
        assertTrue(repository.getPayrollStatus())
        // The repository asks the cache check with 25 as the build version code.
        assertEquals(25, dao.askedVersion)
        // Nothing stored yet: an empty entity rather than null.
        assertEquals(PayrollAemEntity(), repository.clearPayrollData())

        val saved = PayrollAemEntity(id = 1, updatedAt = 42L)
        repository.savePayrollAem(saved)
        // assertSame shows that the stored instance itself is returned, not an equal copy.
        assertSame(saved, repository.clearPayrollData())
        assertFalse(PayrollRepositoryImpl(RecordingApi(), MemoryDao(), Dispatchers.Unconfined).getPayrollStatus())
    }

    @Test
    fun `slip months and files come back from the backend stand-in`() = runBlocking {
        // Paths are relative to the working directory of the test run.
        val user = SignInUser.load(File("stubs/signin-user.json"))
        val backend = StubBackend(DataStore.load(File("stubs/backend-data")), listOf(user), 0).start()
        try {
            // Adds the loaded user's access token as a bearer Authorization header to every
            // request.
            val client = OkHttpClient.Builder()
                .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${user.accessToken}").build()) }
                .build()
            val api = Retrofit.Builder().baseUrl(backend.baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(PayrollApiService::class.java)
            // Dispatchers.IO because these calls do real socket I/O.
            val repository = PayrollRepositoryImpl(api, MemoryDao(), Dispatchers.IO)

            // The seed's slips are moved so that the newest is for last month, listed first, under its full name.
            val last = YearMonth.now().minusMonths(1)
            // Short US month name, such as Mar for March. Its uppercase form, MAR, is the month
            // argument of getPaySlip.
            fun name(month: YearMonth) = month.month.getDisplayName(TextStyle.SHORT, Locale.US)
            val months = repository.getFinancialYearMonths("SALARY_SLIP").body()?.financialYearMonthData?.yearMonthList
            // The first month of last month's year is expected to be last month, under its full
            // name.
            assertEquals(last.month.getDisplayName(TextStyle.FULL, Locale.US), months?.single { it.year == "${last.year}" }?.monthList?.first()?.name)
            // The returned file name is built as Payslip_, the short month, an underscore, the
            // year, and .pdf.
            assertEquals(listOf("Payslip_${name(last)}_${last.year}.pdf"), repository.getPaySlip("${last.year}", name(last).uppercase(), "SALARY_SLIP").body()?.data?.fileName)
            // A month without a slip is refused, which the use case turns into its error message.
            assertEquals(400, repository.getPaySlip("${last.year}", name(last.plusMonths(1)).uppercase(), "SALARY_SLIP").code())
        } finally {
            // Stopping in finally releases the server even when an assertion above throws.
            backend.stop()
        }
    }
}
