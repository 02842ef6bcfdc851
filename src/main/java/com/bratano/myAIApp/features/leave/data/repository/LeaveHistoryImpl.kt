/*
 * Serves leave-history data by handing each request to a remote API service or a local DAO,
 * running every call on the injected dispatcher through withContext. AEM page data is fetched as a
 * raw Retrofit response, can be stored with the save method and read back from the database. The
 * cache-age check is also left to the DAO. Financial years are built locally as a successful
 * response.
 */
package com.bratano.myAIApp.features.leave.data.repository

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.Status
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryAemEntity
import com.bratano.myAIApp.features.leave.data.model.response.LeaveHistoryAemResponse
import com.bratano.myAIApp.features.leave.data.source.local.LeaveHistoryDao
import com.bratano.myAIApp.features.leave.data.source.remote.LeaveApiService
import com.bratano.myAIApp.features.leave.domain.repository.LeaveHistoryRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

/**
 * No state is held beyond these three injected collaborators.
 */
class LeaveHistoryImpl @Inject constructor(
    val leaveApiService: LeaveApiService, val leaveHistoryDao: LeaveHistoryDao,  val dispatcher: CoroutineDispatcher
) : LeaveHistoryRepository {

    override suspend fun saveLeaveHistoryPageAemDataToDb(saveLeaveHistoryAem: LeaveHistoryAemEntity)
    = withContext(dispatcher){
        // The function's inferred return type is whatever insertLeaveHistory returns.
        leaveHistoryDao.insertLeaveHistory(saveLeaveHistoryAem)
    }

    override suspend fun getLeaveHistoryPageAemDataFromApi(aemUrl: String?): Response<LeaveHistoryAemResponse> = withContext(dispatcher){
        // The raw Response is returned without checking isSuccessful, so callers must inspect the
        // code and body; a null aemUrl is passed through unchanged.
        return@withContext leaveApiService.getLeaveHistoryAem(aemUrl)
    }

    // Financial years are served from fixed mock data rather than the API.
    override suspend fun getFinancialYear(): Response<BaseResponse<List<String>>> =
        withContext(dispatcher) {
            // Response.success sets HTTP code 200, so callers can treat this exactly like a
            // network result.
            return@withContext Response.success(
                BaseResponse(
                    status = Status(200, ""),
                    data = listOf(
                        "2027-2028",
                        "2024-2025",
                        "2023-2024",
                        "2022-2023",
                        "2021-2022",
                        "2017-2018"
                    )
                )
        )
        }

    // Checks the cached AEM data against a fixed age threshold of 25.
    override suspend fun isLeaveHistoryAemDataOlder() = withContext(dispatcher) {
        leaveHistoryDao.isLeaveHistoryCacheValid(25)
    }

    override suspend fun getLeaveHistoryAemData(): LeaveHistoryAemEntity? = withContext(dispatcher){
        // The nullable return type means callers must handle getting no entity back.
        return@withContext leaveHistoryDao.getLeaveHistory()
    }


}
