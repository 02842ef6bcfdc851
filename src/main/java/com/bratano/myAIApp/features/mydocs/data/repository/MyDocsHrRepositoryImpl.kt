/*
 * Serves HR document data: one method reads the stored entity from MyDocDao, and the others
 * forward year, date-range or active-filter arguments to MyDocsApiService. Each call runs inside
 * withContext on the injected dispatcher. Return types are inferred from the DAO or service call,
 * so changing those signatures changes what these overrides return.
 */
package com.bratano.myAIApp.features.mydocs.data.repository

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.GetIncrementLettersResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.IncrementLetterResponse
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocDao
import com.bratano.myAIApp.features.mydocs.data.source.remote.MyDocsApiService
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsHrRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class MyDocsHrRepositoryImpl @Inject constructor(
    private val apiService: MyDocsApiService,
    private val myDocDao: MyDocDao,
    private val dispatcher: CoroutineDispatcher
): MyDocsHrRepository {

    override suspend fun fetchHrAemEntity() = withContext(dispatcher) {
        myDocDao.getMyDoc()
    }

    /**
     * The year goes to getBonusLetter, not to the service's getIncrementLetters, which takes a
     * date range below.
     */
    override suspend fun getIncrementLetters(year: String) = withContext(dispatcher) {
        apiService.getBonusLetter(year)
    }

    override suspend fun getIncrementLettersForPeriod(
        startDate: String?,
        endDate: String
    ) = withContext(dispatcher) {
        apiService.getIncrementLetters(startDate, endDate)
    }

    override suspend fun getIncrementYears(onlyActive: String?) = withContext(dispatcher) {
        apiService.getIncrementLetterDates(onlyActive)
    }

    /**
     * Takes no argument and returns whatever getBonusLetterDates yields.
     */
    override suspend fun getLatestIncrementLetter() = withContext(dispatcher) {
        apiService.getBonusLetterDates()
    }
}
