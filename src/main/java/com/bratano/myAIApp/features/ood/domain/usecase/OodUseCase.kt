/*
 * Declares the landing screen's operations on top of AdobeBaseUseCase. They cover user statistics
 * cards, a paged list of request cards, landing labels, return-to-work data, and fetching and
 * opening documents. Suspend methods carry @Throws for ApiException, InternetException or both, so
 * Java callers must catch what each one declares. openDocument declares FileNotFoundException and
 * may return null.
 */
package com.bratano.myAIApp.features.ood.domain.usecase

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import com.bratano.myAIApp.features.ood.domain.model.OodLandingUIData
import com.bratano.myAIApp.features.ood.domain.model.ReturnToWorkData
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
import com.bratano.myaiappcomponents.ood.OodCardDetail
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.FileNotFoundException

interface OodUseCase: AdobeBaseUseCase {

    /**
     * Declares InternetException but not ApiException.
     */
    @Throws(InternetException::class)
    suspend fun getUserStatistics(): List<UserStatisticsCard>
    /**
     * The five strings parallel the five keys of OodRepository.getOodStatus, so check the order
     * there before reordering or renaming any of them.
     */
    @Throws(ApiException::class, InternetException::class)
    suspend fun getOodCardDetails(
        leaveStatus: String,
        year: String,
        pageIndex: String,
        pageSize: String,
        leaveStatusType: String
    ): List<OodCardDetail>

    /**
     * Withdraws the request of that key and returns its updated card. getOodLandingData below
     * declares only ApiException.
     */
    @Throws(ApiException::class, InternetException::class)
    suspend fun getOodCardDetail(key: String): OodCardDetail
    @Throws(ApiException::class)
    suspend fun getOodLandingData(): OodLandingUIData
    @Throws(ApiException::class, InternetException::class)
    suspend fun getReturnToWorkData(dates: List<OodDurationRequest>?): List<ReturnToWorkData>

    @Throws(ApiException::class, InternetException::class)
    suspend fun getDocument(documentFileName: String): DocumentFileData

    @Throws(FileNotFoundException::class)
    fun openDocument(fileData: DocumentFileData): DocumentFileData?

}
