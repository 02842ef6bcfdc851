/*
 * Builds the passenger screen data and saves passenger edits, but only when the device is online;
 * otherwise it throws InternetException. Loading first gets the passenger content entity from the
 * database or the API. It then fetches passenger data for the request with the stored staff id
 * added. Finally, the mapper merges both with trip details, flight card labels and the country
 * list. Saving turns each edit into a save request entry tagged with the staff id and sends them
 * all in one call.
 */
package com.bratano.myAIApp.features.trips.domain.usecase.passengers

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.CountryDataDao
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.home.domain.repository.HomeRepository
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerRequestData
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengersDataMapper
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersDataResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersEntity
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersSaveRequestData
import com.bratano.myAIApp.features.trips.data.repository.TripsRepository
import com.bratano.myAIApp.features.trips.data.repository.details.TripsDetailsRepository
import com.bratano.myAIApp.features.trips.data.repository.passengers.PassengersRepository
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUpdateRequestInfo
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject

class PassengersUseCaseImpl @Inject constructor(private val passengersRepository: PassengersRepository,
                                                private val passengersDataMapper: PassengersDataMapper,
                                                private val tripDetailsRepository: TripsDetailsRepository,
                                                private val homeRepository: HomeRepository,
                                                private val tripsRepository: TripsRepository,
                                                private val countryDataDao: CountryDataDao,
                                                private val connectivityMonitor: ConnectivityMonitor) : PassengersUseCase {

    /**
     * Get Passengers Data From API and DB
     */
    override suspend fun getPassengersData(data: PassengerRequestData) : PassengersUIData {
        // Connectivity is checked once, before any work. The later steps run in order, and an
        // ApiException from any of them stops the rest, so a failed content load means the
        // passenger API is never called.
        if (connectivityMonitor.isConnected()){
            val passengersAemResponse = getPassengersAemDataFromApiOrDb()
            val staffId = passengersRepository.getStaffId()
            // The request sent to the API combines the caller's data with the staff id read from
            // the repository, not one supplied by the caller.
            val passengersRequestData = data.copyWithStaffId(staffId)
            val passengersApiResponse = getPassengersDataFromApi(passengersRequestData)
            return combinePassengersData(passengersAemResponse,passengersApiResponse)
        } else throw InternetException()
    }

    /**
     * Combining All Passengers Data
     */
    private suspend fun combinePassengersData(passengersEntity: PassengersEntity?,
                                              passengersDataResponse: PassengersDataResponse): PassengersUIData {

        val tripDetailsEntity = tripDetailsRepository.getTripDetailsAemData()
        val tripsSummaryEntity = tripsRepository.getAemDataFromDB()
        // Both label lookups use safe calls, so a missing trips or home summary, or a missing
        // level inside it, passes null to the mapper instead of failing.
        val tripsLabelFlightCard = tripsSummaryEntity?.labelsTrips?.labelsFlightCard
        val homeSummaryEntity = homeRepository.getHomeUpcomingAem()
        val homeLabelFlightCard = homeSummaryEntity?.labelUpcoming?.labelTrips?.labelsFlightCard
        return passengersDataMapper.mapPassengersUIData(passengersEntity,passengersDataResponse,tripDetailsEntity,tripsLabelFlightCard,
            homeLabelFlightCard,countryDataDao.getAllCountriesList())
    }

    /**
     * Get Passengers AEM Data From API or DB
     */
    private suspend fun getPassengersAemDataFromApiOrDb() : PassengersEntity? {
        val passengersEntity: PassengersEntity?
        if (passengersRepository.isPassengersAemDataOlder()){
            passengersEntity = passengersRepository.getPassengersAemDataFromDb()
        }else{
            val response = passengersRepository.getPassengersAemDataFromApi()
            if (response.body() != null) {
                passengersEntity = passengersDataMapper.mapPassengersEntity(response.body()!!)
                passengersRepository.savePassengersAemData(passengersEntity)
            } else {
                // An empty body raises ApiException with the raw HTTP status message, so nothing
                // is mapped or saved on this path.
                throw ApiException(response.raw().message)
            }
        }
        return passengersEntity
    }

    /**
     * Get Passengers Data From API
     */
    private suspend fun getPassengersDataFromApi(data: PassengerRequestData) : PassengersDataResponse {

        val passengersResponse = passengersRepository.getPassengersDataFromApi(data)
        // Both the body and its data field must be present. Otherwise the ApiException carries the
        // body's status message, which is null when the body itself is missing.
        if (passengersResponse.body() != null && passengersResponse.body()?.data != null) {
            return passengersResponse.body()?.data!!
        } else throw ApiException(passengersResponse.body()?.status?.message)
    }

    /**
     * Update Passengers
     */
    override suspend fun updatePassengers(list: ArrayList<PassengersUpdateRequestInfo>) {
        if (connectivityMonitor.isConnected()){
            val passengersList = arrayListOf<PassengersSaveRequestData.PassengersRequestInfo>()
            list.forEach {
                // The staff id is read again for every entry and stored as text in each request
                // item. An empty list still sends a save request, with no entries.
                val staffId = passengersRepository.getStaffId()
                passengersList.add(
                    PassengersSaveRequestData.PassengersRequestInfo(
                    staffId.toString(),it.name,it.email,it.phoneNumber
                )
                )
            }
            passengersRepository.updatePassengers(PassengersSaveRequestData(passengersList))
        }
        else throw InternetException()
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        // The click is forwarded with null as the extra argument.
        trackClick(screenType, cta, null)
    }

    override fun trackScreen(screenType: AIScreenType) {
        // Screen views, including those from trackScreenView, are reported as page loads with null
        // as the extra argument.
        trackPageLoading(screenType, null)
    }
}
