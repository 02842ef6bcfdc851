/*
 * Turns boarding-pass requests into UI models by combining cached-or-fresh content entities with
 * live API data and passing both to the mappers. Every public data method first checks
 * connectivity and throws InternetException when offline, before any repository call. Content
 * entities for passengers and boarding passes are chosen by the repository's age check: when it
 * returns true the stored copy is read, otherwise a fresh copy is fetched, mapped and saved.
 * Failed responses, empty bodies and a missing stored copy all end in ApiException, so callers get
 * either a mapped result or an exception.
 */
package com.bratano.myAIApp.features.trips.domain.usecase.boardingpass

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.trips.data.mapper.boardingpass.BoardingPassMapper
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerRequestData
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengersDataMapper
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassApiData
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassEntity
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassRequestedData
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersDataResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersEntity
import com.bratano.myAIApp.features.trips.data.repository.boardingpass.BoardingPassRepository
import com.bratano.myAIApp.features.trips.data.repository.passengers.PassengersRepository
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassData
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassPassengersUIData
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassWalletData
import com.bratano.myAIApp.utils.ConnectivityMonitor

import javax.inject.Inject

class BoardingPassUseCaseImpl @Inject constructor(
    private val passengersRepository: PassengersRepository,
    private val boardingPassRepository: BoardingPassRepository,
    private val passengersDataMapper: PassengersDataMapper,
    private val boardingPassMapper: BoardingPassMapper,
    private val connectivityMonitor: ConnectivityMonitor
) : BoardingPassUseCase {
    override suspend fun getPassengersData(requestData: PassengerRequestData): BoardingPassPassengersUIData {
        if (connectivityMonitor.isConnected().not())
            throw InternetException()

        // Get passengers aem data
        val passengersEntity = getPassengersAemDataFromApiOrDb()

        // Get boarding pass aem data
        val boardingPassEntity = getBoardingPassAemDataFromApiOrDb()

        // Get passengers data
        val staffId = passengersRepository.getStaffId().toString()
        // The staff id from the passengers repository is always written into a copy of the
        // request, converted with toString, so any staff id the caller set is replaced.
        val updatedPassengersRequest = requestData.copyWithStaffId(staffId)
        // The steps run in order: passenger content, then boarding-pass content, then live
        // passenger data. A failure at any step throws before mapping, so no partial UI data is
        // returned.
        val passengersData = getPassengersDataFromAPI(updatedPassengersRequest)

        // Map the data to Boarding Pass Passengers UI Data
        return boardingPassMapper.mapPassengersUIData(
            passengersEntity = passengersEntity,
            passengersDataResponse = passengersData,
            boardingPassEntity = boardingPassEntity
        )
    }

    /**
     * Needs only the boarding-pass content entity and the live boarding-pass data, not any
     * passenger content.
     */
    override suspend fun generateBoardingPass(requestData: BoardingPassRequestedData): BoardingPassData {

        if (connectivityMonitor.isConnected().not())
            throw InternetException()

        // Get boarding pass aem data
        val boardingPassEntity = getBoardingPassAemDataFromApiOrDb()

        // Get boarding pass data
        val boardingPassApiData = getBoardingPassDataFromAPI(requestData)

        // Map the data to Boarding Pass Data
        return boardingPassMapper.mapBoardingPassData(
            boardingPassEntity = boardingPassEntity,
            boardingPassApiData = boardingPassApiData
        )
    }

    override suspend fun getWalletData(requestData: BoardingPassRequestedData): BoardingPassWalletData {
        if (connectivityMonitor.isConnected().not())
            throw InternetException()

        // Get the wallet data
        val walletData = boardingPassRepository.getBoardingPassWalletLink(requestData)
        // Any unsuccessful response throws ApiException with no message. A successful response
        // passes its body to the mapper as it is, even if that body is null.
        if (walletData.isSuccessful.not()) {
            throw ApiException(null)
        }

        // Map the data to Boarding Pass Wallet Data
        return boardingPassMapper.mapWalletData(walletData.body())
    }

    /**
     * Despite its name, this call sends the boarding pass by mail. It returns true when the
     * response is successful and throws otherwise, so it never returns false.
     */
    override suspend fun isEligible(requestData: BoardingPassRequestedData): Boolean {
        if (connectivityMonitor.isConnected().not())
            throw InternetException()

        // Send the boarding pass by mail
        val response = boardingPassRepository.sendBoardingPassToMail(requestData)
        return if (response.isSuccessful.not()) {
            throw ApiException(null)
        } else {
            true
        }
    }

    private suspend fun getBoardingPassAemDataFromApiOrDb(): BoardingPassEntity {
        // When the age check returns true, only the stored copy is used. If nothing is stored,
        // ApiException("Data not available") is thrown and the API is not tried as a fallback.
        return if (boardingPassRepository.isBoardingPassAemDataOlder()) {
            boardingPassRepository.getBoardingPassAemDataFromDb() ?: throw ApiException("Data not available")
        } else {
            val boardingPassAemData = boardingPassRepository.getBoardingPassAemDataFromApi()
            val boardingPassEntity =
                boardingPassMapper.mapBoardingPassEntity(boardingPassAemData.body() ?: throw ApiException(boardingPassAemData.message()))
            boardingPassRepository.saveBoardingPassAemData(boardingPassEntity)
            boardingPassEntity
        }
    }

    private suspend fun getBoardingPassDataFromAPI(data: BoardingPassRequestedData): BoardingPassApiData {
        val response = boardingPassRepository.getBoardingPassDataFromApi(data)
        // Throws when the body or its data is null. If the body itself is null, the status message
        // is null too, so the exception carries no message.
        return response.body()?.data ?: throw ApiException(response.body()?.status?.message)
    }

    private suspend fun getPassengersAemDataFromApiOrDb(): PassengersEntity {
        // Follows the same stored-or-fetch rule as the boarding-pass content: a stored copy when
        // the check is true, otherwise fetch, map, save and return.
        return if (passengersRepository.isPassengersAemDataOlder()) {
            passengersRepository.getPassengersAemDataFromDb() ?: throw ApiException("Data not available")
        } else {
            val passengersAemData = passengersRepository.getPassengersAemDataFromApi()
            val passengersEntity =
                passengersDataMapper.mapPassengersEntity(passengersAemData.body() ?: throw ApiException(passengersAemData.message()))
            passengersRepository.savePassengersAemData(passengersEntity)
            passengersEntity
        }
    }

    private suspend fun getPassengersDataFromAPI(data: PassengerRequestData): PassengersDataResponse {
        val response = passengersRepository.getPassengersDataFromApi(data)
        // Same unwrapping as the boarding-pass call: missing data throws ApiException with the
        // response's status message, or null when there is no body.
        return response.body()?.data ?: throw ApiException(response.body()?.status?.message)
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        // Delegates to trackClick, passing null as the third argument.
        trackClick(screenType, cta, null)
    }

    override fun trackScreen(screenType: AIScreenType) {
        // Delegates to trackPageLoading with null as the second argument.
        trackPageLoading(screenType, null)
    }
}
