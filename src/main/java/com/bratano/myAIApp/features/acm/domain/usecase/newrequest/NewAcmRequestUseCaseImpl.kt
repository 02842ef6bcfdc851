/*
 * Builds the label sets and flight search results for the new flight request flow by turning
 * content-page data and a search call into domain models. Both label methods first require
 * connectivity. They then get the page entity through a private helper, which returns the stored
 * page when the repository reports one and otherwise fetches, maps and saves it. Most labels pair
 * a page value, which may be null, with a local string or drawable resource id. The flight search
 * sends airports and a date to the repository and maps each returned flight using card labels from
 * the stored page. Failed responses become exceptions that carry a message.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.newrequest

import android.content.Context

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.data.mapper.AcmNewRequestMapper
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemNewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsCancelRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsFormOptions
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsNoResults
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsWithdrawRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.domain.model.AcmSearchedFlightsLabels
import com.bratano.myAIApp.features.acm.domain.model.newrequest.AcmNewRequestScreenLabels
import com.bratano.myAIApp.features.acm.domain.model.newrequest.AcmNewRequestUiData
import com.bratano.myAIApp.features.acm.domain.model.newrequest.LabelsCalendarDialog
import com.bratano.myAIApp.features.acm.domain.repository.AcmNewRequestRepository
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.MyAIUtils.prependBaseUrl
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.AcmFlightInfo
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

import javax.inject.Inject

import org.json.JSONObject

/**
 * Holds no mutable state of its own, so every call reads the page and the search results through
 * the repository again; the injected context is not used by any method shown here.
 */
class NewAcmRequestUseCaseImpl @Inject constructor(
    private val acmRepository: AcmNewRequestRepository,
    private val acmMapper: AcmNewRequestMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    context: Context
) : AcmNewRequestUseCase {

    // helper function to fetch data
    private suspend fun getAemDataFromApiOrDb(): AcmAemNewRequestPageEntity {
        // Case 1: If the page is already stored in DB, return the stored data.
        if (acmRepository.fetchNewRequestPage()) {
            // The stored entity is forced non-null with !!. If the presence check passes but this
            // call returns null, a NullPointerException reaches the caller instead of falling
            // through to the network fetch.
            return acmRepository.saveNewRequestDraft()!!
        }

        // Case 2: Fetch the contents
        val response = acmRepository.fetchNewRequestAem()
        // If response.body() is null, it means "error"
        val responseBody =
            response.body() ?: throw ApiException("Failed to fetch AEM data: ${response.message()}")
        // We got a successful aem response object, map it to an entity and save it in DB.
        val entity = acmMapper.toNewRequestPageEntity(responseBody)
        // The mapped entity is saved before it is returned. Later calls that find the stored page
        // in Case 1 therefore skip the network request.
        acmRepository.saveNewRequestPage(entity)
        // The callers read only aemLabels from this entity, and aemLabels is nullable, so a
        // successful fetch can still yield an entity with no labels.
        return entity
    }
    // It will fetch the data and it returns AcmNewRequestUiData object, which contains ui data to conVert into ui state
    override suspend fun getNewRequestUiData(): AcmNewRequestUiData {
        // Connectivity is checked before the cache lookup. When the device is offline, an
        // InternetException is thrown even if a page is already stored.
        if (!connectivityMonitor.isConnected()) throw InternetException()
        // Every nested field is read with safe calls, so a missing section such as
        // labelsRequestForm leaves the affected texts null and does not throw.
        val aemLabels = getAemDataFromApiOrDb().aemLabels

        // Two fallback styles are used here. Label and IconData receive the page value together
        // with a resource id. The plain-string dialog models (LabelsFormOptions and the withdraw
        // dialog) receive "" when the page value is null. For example, a page without
        // labelsFormOptions gives oneWayLabel a null text with R.string.oneWayLabel, while
        // LabelsFormOptions.labelOneWay becomes "".
        val labels = AcmNewRequestScreenLabels(
            newAcmRequestTitle = Label(aemLabels?.pageTitle, R.string.form_title),
            backIcon = IconData(aemLabels?.iconArrowLeft.prependBaseUrl(), R.drawable.ic_chevron_left),
            crossIcon= IconData(aemLabels?.iconArrowLeft.prependBaseUrl(), R.drawable.ic_chevron_left),
            oneWayLabel = Label(
                aemLabels?.labelsFormOptions?.labelOneWay,
                R.string.oneWayLabel
            ),
            roundTripLabel = Label(
                aemLabels?.labelsFormOptions?.labelRoundTrip,
                R.string.reTripLabel
            ),
            fromLabel = Label(
                aemLabels?.labelsRequestForm?.labelFrom,
                R.string.from
            ),
            toLabel = Label(
                aemLabels?.labelsRequestForm?.labelTo,
                R.string.to
            ),
            departOnLabel = Label(
                aemLabels?.labelsRequestForm?.labelDepartOn,
                R.string.departure
            ),
            returnOnLabel = Label(
                aemLabels?.labelsRequestForm?.labelReturnOn,
                R.string.labelReturnOn
            ),
            multiCityLabel = Label(
                aemLabels?.labelsFormOptions?.labelMultiCity,
                R.string.labelMultiCity
            ),
            multiCityLabelIcon = IconData(
                aemLabels?.labelsFormOptions?.iconArrowRightRed.prependBaseUrl()
            ),
            selectDepartureCityLabel = Label(
                aemLabels?.labelsSearchCityDialog?.labelSelectDeparture,
                R.string.labelSelectDeparture
            ),
            selectDestinationCityLabel = Label(
                aemLabels?.labelsSearchCityDialog?.labelSelectDestination,
                R.string.labelSelectDestination
            ),
            selectDateLabel = Label(
                aemLabels?.labelsCalendarDialog?.labelSelectDate,
                R.string.labelSelectDate
            ),
            searchLabel = Label(
                aemLabels?.labelsRequestForm?.labelSearch,
                R.string.labelSearch
            ),
            modifyBookingLabel = Label(
                aemLabels?.labelsRequestForm?.labelModify,
                R.string.labelEditSearch
            ),
            labelTrip = Label(
                aemLabels?.labelsRequestForm?.labelTrip,
                R.string.labelTripDetails
            ),
            labelsCalendarDialog =LabelsCalendarDialog(
                labelSelectDate = Label(aemLabels?.labelsCalendarDialog?.labelSelectDate,
                    R.string.labelSelectDate),
                labelContinue = Label(
                    aemLabels?.labelsCalendarDialog?.labelContinue,
                    R.string.btnContinue
                ),
                iconClose = IconData(aemLabels?.labelsCalendarDialog?.iconClose.prependBaseUrl())
            ),
            labelsFormOptions = LabelsFormOptions(
                    labelOneWay = aemLabels?.labelsFormOptions?.labelOneWay ?: "",
                    labelRoundTrip = aemLabels?.labelsFormOptions?.labelRoundTrip ?: "",
                    labelMultiCity = aemLabels?.labelsFormOptions?.labelMultiCity?: "",
                    labelAddCity = aemLabels?.labelsFormOptions?.labelAddCity?: "",
                    iconArrowRight = aemLabels?.labelsFormOptions?.iconArrowRight.prependBaseUrl() ?: "",
                    iconArrowRightRed = aemLabels?.labelsFormOptions?.iconArrowRightRed.prependBaseUrl() ?: "",
                    iconArrowLeftRed = aemLabels?.labelsFormOptions?.iconArrowLeftRed.prependBaseUrl() ?: "",
                    iconArrowLeft = aemLabels?.labelsFormOptions?.iconArrowLeft.prependBaseUrl() ?: "",
                    iconAdd = aemLabels?.labelsFormOptions?.iconAdd.prependBaseUrl() ?: ""
                ),
            searchIcon = IconData(aemLabels?.labelsSearchCityDialog?.iconSearch.prependBaseUrl()),
            labelSearchPlaceholder = Label(aemLabels?.labelsSearchCityDialog?.labelSearchPlaceholder),
            labelsWithdrawRequestConfirmationDialog = LabelsWithdrawRequestConfirmationDialog(
                iconCross = aemLabels?.labelsWithdrawRequestConfirmationDialog?.iconCross.prependBaseUrl() ?: "",
                labelTitle = aemLabels?.labelsWithdrawRequestConfirmationDialog?.labelTitle?: "",
                labelDescription = aemLabels?.labelsWithdrawRequestConfirmationDialog?.labelDescription?: "",
                labelCancel = aemLabels?.labelsWithdrawRequestConfirmationDialog?.labelCancel?: "",
                labelWithdraw = aemLabels?.labelsWithdrawRequestConfirmationDialog?.labelWithdraw?: "",
                labelsFlightCard = aemLabels?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard
            )
        )
        // Only the assembled labels are wrapped, so the returned UI data holds no flight or form
        // state.
        return AcmNewRequestUiData(labels)
    }
    /**
     * Follows the same order as getNewRequestUiData: connectivity check, then the stored or
     * fetched page. The two methods therefore share one cached page.
     */
    override suspend fun getSearchedFlightsLabels(): AcmSearchedFlightsLabels{
        if (!connectivityMonitor.isConnected()) throw InternetException()
        val aemLabels = getAemDataFromApiOrDb().aemLabels
        // These three locals only shorten the repeated safe-call chains below. Each of them is
        // null whenever aemLabels or the named section is missing.
        val flightCard = aemLabels?.labelsSelectFlights?.labelsFlightCard
        val requestForm = aemLabels?.labelsRequestForm
        val labelsSelectFlights = aemLabels?.labelsSelectFlights
        // When the page has no no-results section, a LabelsNoResults with three empty strings is
        // substituted, so the returned model never holds null here.
        val labelsNoResults =
                aemLabels?.labelsNoResults
                    ?: LabelsNoResults("", "", "")
        // Icon URLs pass through prependBaseUrl before they are wrapped. Texts are passed together
        // with a string resource id, as in the new request screen labels.
        return AcmSearchedFlightsLabels(
            imageEmptyGlobe = IconData(flightCard?.iconAroundTheWorldBlackAndWhite.prependBaseUrl()),
            iconBack = IconData(requestForm?.iconArrowLeft.prependBaseUrl(), R.drawable.icon_arrow_left_md),
            iconEdit = IconData(
                aemLabels?.labelsRequestForm?.iconEdit.prependBaseUrl(),
                R.drawable.icon_edit
            ),
            domesticLabel = Label(requestForm?.labelDomestic, R.string.domestic),
            internationalLabel = Label(requestForm?.labelInternational, R.string.international),
            primaryLabel = Label(flightCard?.labelPrimary, R.string.labelFrom),
            secondaryLabel = Label(flightCard?.labelSecondary, R.string.labelTo),
            labelPrimaryFlight = Label(flightCard?.labelPrimaryFlight, R.string.flightNumberLabel),
            labelOptional = Label(flightCard?.labelOptional, R.string.labelOptional),
            dayLabel = Label(flightCard?.labelDay, R.string.day),
            daysLabel = Label(flightCard?.labelDays, R.string.days),
            stopLabel = Label(flightCard?.labelStop, R.string.stop),
            nonStopLabel = Label(flightCard?.labelNonStop, R.string.non_stop),
            cancelLabel = Label(labelsSelectFlights?.labelCancel, R.string.labelCancel),
            proceedToReviewLabel = Label(labelsSelectFlights?.labelProceed, R.string.labelProceed),
            labelsNoResults = labelsNoResults,
            continueLabel = Label(labelsSelectFlights?.labelContinue, R.string.btn_continue),
            flightLabel = Label(flightCard?.labelPrimaryFlight, R.string.labelRequestHeader),
            singleFlightLabel = Label(flightCard?.labelSingleFlight, R.string.lbl_continue),
            labelSecondaryFlight = Label(
                flightCard?.labelSecondaryFlight + "\n(" + flightCard?.labelOptional + ")",
                R.string.select
            ),
            flightOptionalLabel = Label(flightCard?.labelOptional, R.string.labelViewImage),

            labelsCancelRequestConfirmationDialog = LabelsCancelRequestConfirmationDialog(
                iconClose = aemLabels?.labelsCancelRequestConfirmationDialog?.iconClose.prependBaseUrl() ?: "",
                imageCancelRequest = aemLabels?.labelsCancelRequestConfirmationDialog?.imageCancelRequest.prependBaseUrl() ?: "",
                labelTitle = aemLabels?.labelsCancelRequestConfirmationDialog?.labelTitle?: "",
                labelDescription = aemLabels?.labelsCancelRequestConfirmationDialog?.labelDescription?: "",
                labelNotNow = aemLabels?.labelsCancelRequestConfirmationDialog?.labelNotNow?: "",
                labelContinue = aemLabels?.labelsCancelRequestConfirmationDialog?.labelContinue?: ""
               )
        )
    }

    /**
     * Delegates directly to trackPageLoading with the same screen type. Unlike the data methods,
     * it does no connectivity check, so tracking is attempted offline too.
     */
    override fun trackScreen(type: AIScreenType) = trackPageLoading(type)

    /**
     * Passes the screen type and the CTA to trackClick in that order; no other work is done here.
     */
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) =
        trackClick(screenType, cta)


    /**
     * The airport codes and the travel date are forwarded as the caller gives them. No format
     * check or trimming happens in this method.
     */
    override suspend fun searchFlights(
        fromAirport: String,
        toAirport: String,
        dateOfTravel: String
    ): List<AcmFlightInfo> {
        // The connectivity check runs before any request is made, so an offline call fails fast
        // with InternetException.
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        // The repository call returns a response whose status decides which branch below runs.
        val response = acmRepository.createRequest(
            fromAirport, toAirport, dateOfTravel
        )
        // A successful status alone is not enough: a null body or null data throws a plain
        // Exception with "Data not available".
        if (response.isSuccessful) {
            val data =
                response.body()?.data ?: throw Exception("Data not available")

            // Maps each flight one to one, so an empty data list returns an empty list without
            // reading the stored page at all.
            return data.map {
                // Labels are read from the page stored in DB for each flight
                val aemLabels = acmRepository.saveNewRequestDraft()?.aemLabels
                // When the stored page or its flight card section is missing, null is passed as
                // labelsFlightCard for that flight.
                val flightCard = aemLabels?.labelsSelectFlights?.labelsFlightCard
                acmMapper.toFlightInfo(labelsFlightCard = flightCard, it)
            }

        } else {
            // Only status 400 is parsed for a server message; every other non-success code goes to
            // the generic branch.
            if(response.code() == 400) {

                // errorBody().string() reads the body stream, so the text is kept in this local
                // and not read a second time.
                val errorBody = response.errorBody()?.string()
                // The body is expected to look like {"status":{"message":"..."}}, and the inner
                // message is extracted. A null body, invalid JSON, or a missing status or message
                // key all land in the catch block. The result is then a message that starts with
                // "Error parsing response:".
                val errorMessage = try {
                    val jsonObject = JSONObject(errorBody!!)
                    val statusObject = jsonObject.getJSONObject("status")
                    statusObject.getString("message")
                } catch (e: Exception) {
                    "Error parsing response: ${e.message}"
                }

                // Failures from this method are thrown as a plain Exception carrying the extracted
                // message, unlike the page fetch, which throws ApiException.
                throw Exception(errorMessage.toString())
            } else{
                // Codes other than 400, such as 404 or 500, throw "Something went wrong", and the
                // response body is never read.
                throw Exception("Something went wrong")
            }

        }
    }
}
