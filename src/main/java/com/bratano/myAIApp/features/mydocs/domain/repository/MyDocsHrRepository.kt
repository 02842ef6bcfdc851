/*
 * Declares HR document access. fetchHrAemEntity returns a nullable entity directly, while the
 * increment letter calls return Retrofit Responses that the caller must check.
 */
package com.bratano.myAIApp.features.mydocs.domain.repository

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.GetIncrementLettersResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.IncrementLetterResponse
import retrofit2.Response

interface MyDocsHrRepository {
    suspend fun fetchHrAemEntity(): MyDocAemEntity?
    suspend fun getIncrementLetters(
        employeeId: String
    ): Response<GetIncrementLettersResponse>

    /**
     * Unlike getIncrementLetters, employeeId is nullable here, and a financialYear is also passed.
     */
    suspend fun getIncrementLettersForPeriod(
        employeeId: String?,
        financialYear: String
    ): Response<GetIncrementLettersResponse>

    suspend fun getIncrementYears(id: String?): Response<IncrementLetterResponse>

    /**
     * Unlike the other increment calls, this one takes no employee id.
     */
    suspend fun getLatestIncrementLetter(): Response<IncrementLetterResponse>
}
