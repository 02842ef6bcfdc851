/*
 * Loads airports either from stored drafts or from the network. Each load first calls
 * repository.clearCache() and treats its Boolean result as a session-expired flag; when it is set,
 * getDraftAcms supplies the data. Otherwise getAcmDetails is fetched, missing body data becomes an
 * ApiException, and the fetched list is passed to deleteAcms. getAirportList requires
 * connectivity, then maps the airports to CityData inside a screen model with fixed resource
 * labels.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.acmAirportSearch

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.data.mapper.AcmAirportSearchMapper
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Airport
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.CityData
import com.bratano.myAIApp.features.acm.domain.model.AcmAirportSearchUiData
import com.bratano.myAIApp.features.acm.domain.repository.AcmRepository
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label

import javax.inject.Inject

class AcmAirportSearchUseCaseImpl @Inject constructor(
    private val repository: AcmRepository,
    private val mapper: AcmAirportSearchMapper,
    private val connectivityMonitor: ConnectivityMonitor
) : AcmAirportSearchUseCase {

    override suspend fun getAirportListData(): List<Airport> {
        // clearCache runs on every call, before connectivity is checked, and its result decides
        // which source is used.
        val isSessionExpired = repository.clearCache()
        // Stored airports are used when the flag is set or the device is offline
        if (isSessionExpired || !connectivityMonitor.isConnected())
            // On this path no network call is made, so no ApiException can come from it.
            return repository.getDraftAcms()
        val acmDetails = repository.getAcmDetails()
        // A missing body or null data raises ApiException carrying the raw HTTP message.
        val response = acmDetails.body()?.data ?: throw ApiException(
            "Failed to fetch acm data: ${acmDetails.raw().message}"
        )
        // The list passed to deleteAcms is returned unchanged.
        repository.deleteAcms(list = response)
        return response
    }

    @Throws(ApiException::class, InternetException::class)
    override suspend fun getAirportList(): AcmAirportSearchUiData {
        // Being offline here fails fast instead of falling back to stored airports as
        // getAirportListData does.
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val airports = getAirportsList()
        return AcmAirportSearchUiData(
            title = Label(titleRes = R.string.search_airport_title),
            subTitle = Label(titleRes = R.string.search_airport_sub_title),
            searchPlaceholder = Label(titleRes = R.string.search_city_placeholder),
            searchResultTitle = "",
            searchNoResultLabel = "",
            cityList = airports
        )
    }

    private suspend fun getAirportsList(): List<CityData> {
        val isSessionExpired = repository.clearCache()
        // An expired session serves stored airports even while online.
        return if (isSessionExpired) {
            repository.getDraftAcms().map { mapper.toCityData(it) }
        } else {
            val acmDetails = repository.getAcmDetails()
            val networkAirports = acmDetails.body()?.data ?: throw ApiException(
                "Failed to fetch acm data: ${acmDetails.raw().message}"
            )
            // System.currentTimeMillis() is read once per element, and only these stamped copies
            // go to deleteAcms.
            networkAirports.map { it.withUpdatedAt(System.currentTimeMillis()) }.also {
                repository.deleteAcms(list = it)
            }
            // The returned cities come from the unstamped networkAirports list.
            networkAirports.map { mapper.toCityData(it) }
        }
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        // Forwards the same screen type and CTA to trackClick.
        trackClick(screenType, cta)
    }

    override fun trackScreen(screenType: AIScreenType) {
        // Forwards the screen type to trackPageLoading.
        trackPageLoading(screenType)
    }
}
