/*
 * Builds UI data for upcoming trips, past trips and partner travel from a repository and mappers,
 * and forwards tracking calls to the base use case. Every public loader first checks connectivity
 * and throws InternetException when offline, before any repository call. The trip loaders get AEM
 * labels first, then the requested page, and hand both to a mapper. The partner loader builds its
 * request path from stored labels.
 */
package com.bratano.myAIApp.features.trips.domain.usecase

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.trips.data.mapper.TripsMapper
import com.bratano.myAIApp.features.trips.data.mapper.pasttrip.PastTripsMapper
import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity
import com.bratano.myAIApp.features.trips.data.model.TripsData
import com.bratano.myAIApp.features.trips.data.model.pasttrip.PastTripsData
import com.bratano.myAIApp.features.trips.data.repository.TripsRepository
import com.bratano.myAIApp.features.trips.domain.model.MyIDTravelUIData
import com.bratano.myAIApp.features.trips.domain.model.TripsUIData
import com.bratano.myAIApp.features.trips.domain.model.pasttrip.PastTripsUIData
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject

class TripsUseCaseImpl @Inject constructor(
    private val tripsRepository: TripsRepository,
    private val tripsMapper: TripsMapper,
    private val pastTripsMapper: PastTripsMapper,
    private val connectivityMonitor: ConnectivityMonitor
) : TripsUseCase {

    // Loads the AEM labels from the API and stores them, unless the repository reports they can be read from storage
    private suspend fun getAemDataFromApiOrDb(): TripsAemDataEntity? {
        // When isAemDataOlder returns false the labels come from the API; when it returns true
        // they are read from the database.
        return if (!tripsRepository.isAemDataOlder()) {
            val aemResponse = tripsRepository.getAemDataFromAPI()
            val dto =
                aemResponse.body() ?: throw ApiException(aemResponse.raw().message)
            val entity = tripsMapper.mapAemResponse(dto)
            // The labels are saved before they are returned, so later database reads, as in
            // getMyIDTravel, can find them.
            tripsRepository.saveAemDataIntoDB(entity)
            entity
        } else {
            tripsRepository.getAemDataFromDB()
        }
    }

    suspend fun fetchTrips(startRecord: Int, pageSize: Int): TripsUIData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // Labels are loaded before the trip page, so a label failure stops the call before the
        // trips request is made.
        val aemEntity = getAemDataFromApiOrDb()
        val apiResponse = getTripsDataFromApi(startRecord, pageSize)
        return combineData(aemEntity, apiResponse)
    }

    private suspend fun getTripsDataFromApi(startRecord: Int, pageSize: Int): TripsData {
        val apiResponse = tripsRepository.getUpcomingTripsDataFromApi(startRecord, pageSize)
        // A missing body or missing data becomes an empty TripsData instead of an error, unlike
        // the label request.
        return apiResponse.body()?.data ?: TripsData(null)
    }

    private suspend fun combineData(aemData: TripsAemDataEntity?, apiData: TripsData): TripsUIData {
        // The mapper's hasTrips flag comes from isProbationCompleted, not from whether the API
        // returned any trips.
        val hasTrips = tripsRepository.isProbationCompleted()
        return tripsMapper.mapTripsUIData(aemData, apiData, hasTrips)
    }

    suspend fun getPastTrips(
        startRecord: Int,
        pageSize: Int
    ): PastTripsUIData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val aemEntity = getAemDataFromApiOrDb()
        val apiResponse = getPastTripsDataFromApi(startRecord, pageSize)
        return pastTripsMapper.mapToPastTripsUIData(aemEntity, apiResponse)
    }

    private suspend fun getPastTripsDataFromApi(
        startRecord: Int,
        pageSize: Int
    ): PastTripsData {
        val apiResponse = tripsRepository.getPastTripsDataFromApi(startRecord, pageSize)
        // A missing body or missing data becomes an empty PastTripsData, as for upcoming trips.
        return apiResponse.body()?.data ?: PastTripsData(null)
    }

    /**
     * Forwards to trackCta, which calls the base trackClick with a null third argument.
     */
    fun logCtaEvent(screenType: AIScreenType, cta: MyAIEventCTA) = trackCta(screenType, cta)

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        super.trackClick(screenType, cta, null)
    }

    override fun trackScreen(type: AIScreenType) {
        super.trackPageLoading(type, null)
    }

    override suspend fun getMyIDTravel(): MyIDTravelUIData? {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        var summary = tripsRepository.getAemDataFromDB()
        // If the stored labels or any nested field is null, an empty path is sent.
        val paths = summary?.labelsTrips?.labelsMyIDTravel?.imageListPath ?: ""
        val aemResponse = tripsRepository.getMyIDPartnerAemAPI(paths)
        // Labels are read again after the partner request, and the mapper gets this second read.
        summary = tripsRepository.getAemDataFromDB()

        val myIdPartnersData = aemResponse.body()?.myIdPartnersData
        val myIdTravelPartnersByPath = myIdPartnersData?.myIdTravelPartnersByPath

        // pathItem is null when the response has no body or no partner data, and the mapper
        // receives that null.
        return tripsMapper.mapMyIdTravelData(summary,myIdTravelPartnersByPath?.pathItem)
    }


}
