/*
 * Loads the new-request screen data from the use case, merges it with locally held trip rows, and
 * publishes the result as a single screen-state flow. fetchAemData shapes the trip rows according
 * to tripType and then calls validateTrips, which recomputes the isValid flag on the state it just
 * published. setEditMode clears everything with reset, decodes trips and documents from navigation
 * JSON, and then refetches. The mutable flows are public, both directly and through underscore
 * aliases, so code outside this class can also write them.
 */
package com.bratano.myAIApp.features.acm.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.acm.data.constants.TripsType
import com.bratano.myAIApp.features.acm.domain.model.newrequest.TripSearchData
import com.bratano.myAIApp.features.acm.domain.usecase.newrequest.AcmNewRequestUseCase
import com.bratano.myAIApp.features.acm.presentation.state.AcmNewRequestScreenHandler
import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AcmNewRequestViewModel @Inject constructor(
    private val acmUseCase: AcmNewRequestUseCase
) : ViewModel() {

    val useCase = acmUseCase

    /**
     * Starts as Loading. Each successful fetch copies the current state, while each failure
     * replaces the whole state.
     */
    val mutableScreenState =
        MutableStateFlow(AcmNewRequestScreenHandler.ScreenState(uiState = UIState.Loading))
    val screenState: StateFlow<AcmNewRequestScreenHandler.ScreenState> = mutableScreenState

    /**
     * Starts as null, and nothing in this class writes to it.
     */
    private val mutableDialogState = MutableStateFlow<Triple<Boolean, String, Int>?>(value = null)
    val dialogState: StateFlow<Triple<Boolean, String, Int>?> = mutableDialogState.asStateFlow()
    private val mutableReturnDate = MutableStateFlow<LocalDate?>(value = null)
    val returnDate: StateFlow<LocalDate?> = mutableReturnDate.asStateFlow()
    /**
     * The departure date defaults to the date at construction time, while the return date starts
     * as null.
     */
    private val mutableDepartureDate = MutableStateFlow(LocalDate.now())
    val departureDate: StateFlow<LocalDate> = mutableDepartureDate.asStateFlow()
    val mutableValidationState = MutableStateFlow<Pair<Boolean, Int>?>(null)

    // The names AcmNewRequestScreenHandler gives the same flows and use case.
    val _mutableScreenState get() = mutableScreenState
    val _mutableDialogState get() = mutableDialogState
    val _mutableReturnDate get() = mutableReturnDate
    val _mutableDepartureDate get() = mutableDepartureDate
    val _mutableValidationState get() = mutableValidationState
    val fallbackUseCase get() = acmUseCase

    val items = arrayListOf<Any>()

    var requestNumber: String? = ""

    var referenceNumber: String? = ""

    /**
     * Stops a repeated setEditMode call from decoding the same arguments again. Only reset clears
     * it.
     */
    var editModeApplied = false

    val documents = arrayListOf<DocumentDataItem>()

    /**
     * Holds the trip rows between fetches. Only the One Way branch and setEditMode write to it.
     */
    private var trips = emptyList<TripSearchData>()

    /**
     * reset and setEditMode assign plain labels to this, but fetchAemData compares it with
     * TripsType.tripTypeCode values. The branch taken therefore depends on what that mapping
     * returns.
     */
    var tripType = "One Way"

    /**
     * Performs the first load at construction time. setEditMode triggers a second load later.
     */
    init {
        viewModelScope.launch {
            fetchAemData()
        }
    }

    fun fetchAemData() {
        viewModelScope.launch {
            try {
                // Any exception thrown by this call is handled by the catch blocks below, so the
                // success branches never run.
                val data = acmUseCase.getNewRequestUiData()

                when {
                    // In Multi City, the stored trips are used, or three blank rows if none are
                    // stored. The result is not written back to trips.
                    tripType == TripsType.tripTypeCode("Multi City") -> {
                        mutableScreenState.value.also {
                            var searchData = trips
                            if (searchData.isEmpty()) {
                                searchData = (1..3).map { TripSearchData() }
                            }
                            mutableScreenState.value = it.copy(
                                uiState = UIState.Success,
                                acmNewRequestUiData = data.copy(
                                    searchData = searchData,
                                    isMulticity = true,
                                    tripType = "Multi City"
                                )
                            )
                        }
                    }

                    tripType == TripsType.tripTypeCode("Round Trip") -> {
                        // Round Trip
                        mutableScreenState.value.also {
                            var searchData = trips
                            if (searchData.isEmpty()) {
                                searchData = listOf(TripSearchData())
                            }

                            // Keep only first trip, add second trip's return date to first trip
                            if (searchData.size > 1) {
                                val first = searchData.first()
                                val second = searchData.getOrNull(1)
                                searchData = listOf(
                                    first.copy(returnDate = second?.returnDate)
                                )
                            }

                            mutableScreenState.value = it.copy(
                                uiState = UIState.Success,
                                acmNewRequestUiData = data.copy(
                                    searchData = searchData,
                                    isMulticity = false,
                                    tripType = "Round Trip"
                                )
                            )
                        }
                    }

                    else -> {
                        // One Way
                        mutableScreenState.value.also {
                            // Makes sure there is at least one row, and blanks every return date.
                            // The result is saved into trips, so a later switch sees empty return
                            // dates.
                            if (trips.isEmpty()) {
                                trips = listOf(TripSearchData())
                            }

                            trips = trips.map {
                                it.copy(returnDate = "")
                            }

                            mutableScreenState.value = it.copy(
                                uiState = UIState.Success,
                                acmNewRequestUiData = data.copy(
                                    searchData = trips,
                                    isMulticity = false,
                                    tripType = "One Way"
                                )
                            )
                        }
                    }
                }
                // Runs after the state is published, because it reads acmNewRequestUiData from the
                // current value.
                validateTrips()
            } catch (_: InternetException) {
                // The state is replaced rather than copied, so any earlier acmNewRequestUiData is
                // lost and validation is skipped.
                mutableScreenState.value = AcmNewRequestScreenHandler.ScreenState(
                    uiState = UIState.Offline(
                        Label(textRes = R.string.title_no_internet),
                        Label(textRes = R.string.description_no_internet),
                        IconData(icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                mutableScreenState.value = AcmNewRequestScreenHandler.ScreenState(
                    uiState = UIState.Error(message = Label(e.message.orEmpty()))
                )
            } catch (e: Exception) {
                // Handle unexpected exceptions
                mutableScreenState.value = AcmNewRequestScreenHandler.ScreenState(
                    uiState = UIState.Error(message = Label("Unexpected error: ${e.message}"))
                )
            }
        }
    }

    /**
     * Clears the local fields and rewrites the screen data to a single blank One Way row. uiState
     * is left as it is and nothing is refetched. If acmNewRequestUiData is null, it stays null.
     */
    fun reset() {
        requestNumber = ""
        editModeApplied = false
        referenceNumber = ""
        documents.clear()
        tripType = "One Way"
        trips = emptyList()
        mutableScreenState.value.also {
            mutableScreenState.value = it.copy(
                acmNewRequestUiData = it.acmNewRequestUiData?.copy(
                    isMulticity = false, isEditMode = false, isValid = false,
                    searchData = listOf(TripSearchData()), tripType = "One Way"
                )
            )
        }
    }

    fun setEditMode(data: NavPaths.ACM.NewRequest) {
        viewModelScope.launch {
            // reset clears this flag, so the flag must be set after reset, as done below.
            // Otherwise the guard would never hold.
            if (editModeApplied) return@launch
            reset()
            editModeApplied = true
            tripType = data.tripType
            // The trip rows come from a JSON string in the navigation arguments.
            val tripDataList: List<TripSearchData> = Gson().fromJson(
                data.tripSearchData,
                object : TypeToken<List<TripSearchData>>() {}.type
            )
            // Converts dates from YYYY_MM_DD to DD_MM_YY and keeps blank departure dates blank. A
            // return date is kept only when the type is not "One Way" and the value is non-empty;
            // otherwise it becomes "".
            trips = tripDataList.map {
                it.copy(
                    departureDate = if (it.departureDate.isNullOrEmpty()) {
                        ""
                    } else {
                        reformatDate(
                            it.departureDate,
                            DateFormat.YYYY_MM_DD,
                            DateFormat.DD_MM_YY
                        )
                    },
                    returnDate = if (data.tripType != "One Way" && it.returnDate.isNullOrEmpty().not()) {
                        reformatDate(
                            it.returnDate!!,
                            DateFormat.YYYY_MM_DD,
                            DateFormat.DD_MM_YY
                        )
                    } else {
                        ""
                    }
                )
            }
            requestNumber = data.requestId
            // The reference number is filled from the requester comment.
            referenceNumber = data.requesterComment
            // The list was already cleared by reset. It is cleared again here, then filled from
            // the decoded document JSON.
            documents.clear()
            documents.addAll(
                Gson().fromJson(
                    data.documentList,
                    object : TypeToken<List<DocumentDataItem>>() {}.type
                )
            )

            // Starts its own coroutine and rebuilds the screen data from the trips decoded above.
            fetchAemData()
        }
    }

    /**
     * A trip list is valid only when every row has a from city, a to city and a departure date. A
     * return date is also required, but only when the type is "Round Trip". An empty row list
     * counts as valid. For example, a Round Trip row with a blank return date makes the result
     * false. If acmNewRequestUiData is null, nothing changes.
     */
    fun validateTrips() {
        mutableScreenState.value.also {
            it.acmNewRequestUiData?.let { uiData ->
                val isReturnApplied = uiData.tripType == "Round Trip"
                val isValid = uiData.searchData.all { trip ->
                    val baseValid = trip.fromCity.isNullOrEmpty().not() &&
                            trip.toCity.isNullOrEmpty().not() &&
                            trip.departureDate.isNullOrEmpty().not()
                    if (isReturnApplied) baseValid && trip.returnDate.isNullOrEmpty().not()
                    else baseValid
                }
                mutableScreenState.value = it.copy(
                    acmNewRequestUiData = uiData.copy(isValid = isValid)
                )
            }
        }
    }
}
