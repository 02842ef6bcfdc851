/*
 * Serves boarding pass requests by forwarding passenger and flight fields to TripsApiService, and
 * reads or writes the AEM entity through TripsDao. Every method runs its single call inside
 * withContext on the injected dispatcher, so callers can invoke these methods from any coroutine
 * context. Retrofit Response objects are returned unwrapped, which leaves status and body checks
 * to the caller.
 */
package com.bratano.myAIApp.features.trips.data.repository.boardingpass

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassAemResponse
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassApiData
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassEntity
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassRequestedData
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassWalletResponse
import com.bratano.myAIApp.features.trips.data.source.local.TripsDao
import com.bratano.myAIApp.features.trips.data.source.remote.TripsApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

class BoardingPassRepositoryImpl @Inject constructor(
    private val tripsApiService: TripsApiService,
    private val tripsDao: TripsDao,
    private val dispatcher: CoroutineDispatcher
) : BoardingPassRepository {

    /**
     * Trims each field before sending, so surrounding spaces never reach the request; for example,
     * " Smith " goes out as "Smith".
     */
    override suspend fun sendBoardingPassToMail(data: BoardingPassRequestedData): Response<BaseResponse<Any?>> {
        return withContext(dispatcher) {
            tripsApiService.sendBoardingPassEmailNotification(
                passSalutation = data.passSalutation.trim(),
                passFirstName = data.passFirstName.trim(),
                passLastName = data.passLastName.trim(),
                headerRef = data.headerRef.trim(),
                legRef = data.legRef.trim(),
                flightId = data.flightId.trim()
            )
        }
    }

    /**
     * The expression body returns whatever withContext yields from the DAO insert.
     */
    override suspend fun saveBoardingPassAemData(entity: BoardingPassEntity) = withContext(dispatcher) {
        tripsDao.insertBoardingPass(entity)
    }

    /**
     * Only returns the raw Response and stores nothing; to cache the content, the caller must pass
     * an entity to saveBoardingPassAemData.
     */
    override suspend fun getBoardingPassAemDataFromApi(): Response<BoardingPassAemResponse> {
        return withContext(dispatcher) {
            tripsApiService.getBoardingPassAem()
        }
    }
    override suspend fun getBoardingPassAemDataFromDb(): BoardingPassEntity? {
        return withContext(dispatcher) {
            tripsDao.getBoardingPass()
        }
    }
    override suspend fun isBoardingPassAemDataOlder(): Boolean {
        return withContext(dispatcher) {
            // Passes 60 * 60 * 1000 = 3,600,000 ms (one hour) and 25 to the DAO, and maps its
            // integer result to true only when it equals 1; any other value, including 0, yields
            // false.
            tripsDao.isBoardingPassAemFresh(60 * 60 * 1000, 25) == 1
        }
    }

    /**
     * Trims the same fields as sendBoardingPassToMail, so both requests identify the pass with
     * identical values.
     */
    override suspend fun getBoardingPassWalletLink(data: BoardingPassRequestedData): Response<BoardingPassWalletResponse> {
        return withContext(dispatcher) {
            tripsApiService.getBoardingPassWallet(
                passSalutation = data.passSalutation.trim(),
                passFirstName = data.passFirstName.trim(),
                passLastName = data.passLastName.trim(),
                headerRef = data.headerRef.trim(),
                legRef = data.legRef.trim(),
                flightId = data.flightId.trim()
            )
        }
    }

    /**
     * Forwards the fields exactly as given, without trimming, so any surrounding spaces are sent
     * to fetchBoardingPass as they are.
     */
    override suspend fun getBoardingPassDataFromApi(data: BoardingPassRequestedData): Response<BaseResponse<BoardingPassApiData?>> {
        return withContext(dispatcher) {
            tripsApiService.fetchBoardingPass(
                passSalutation = data.passSalutation,
                passFirstName = data.passFirstName,
                passLastName = data.passLastName,
                headerRef = data.headerRef,
                legRef = data.legRef,
                flightId = data.flightId
            )
        }
    }
}
