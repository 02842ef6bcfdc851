/*
 * Backs the lifestyle-bid screens: the new or edited bid form, the night-stop and lifestyle
 * preferences, flight lookup, reports and PDF downloads. Each form field is a public
 * MutableStateFlow with a read-only view for the UI. populateFromBid loads an existing bid and
 * snapshots it into the original* flows, so validateForm and hasUnsavedChanges can enable submit
 * only after a real change. The landing response supplies the bidding window, first crew group and
 * crew id that every request and flight query reuses. Public methods set a Loading state at once
 * and leave the network work to the matching *Coroutine function in viewModelScope.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

import android.content.ContentResolver
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.convertIndiaTimeToFormat
import com.bratano.myAIApp.features.common.convertIndiaToGmt
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingWindowInfoWithCount
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifestyleBidLandingPageResponse
import com.bratano.myAIApp.features.lifestylebidding.domain.LifeStyleBidUseCase
import com.bratano.myAIApp.features.lifestylebidding.domain.PlaceNewBidUseCase
import com.bratano.myAIApp.features.lifestylebidding.domain.model.BidReportUiData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.FlightMatchUiData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.MsgData
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.LifeStyleBidLandingScreenHandler.BidType
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.LifeStyleBidLandingScreenHandler.LifestyleBidState
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler.PlaceBidState
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.NightStopSearchData
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.PlaceBidCommonBottomSheetUiData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.Priority
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Both use cases come through Hilt: placeNewBidUseCase serves flight lists and flight matching,
 * and lifeStyleBidUseCase serves the employee lookup and sending bids.
 */
@HiltViewModel
class PlaceBidScreenViewModel @Inject constructor(val placeNewBidUseCase: PlaceNewBidUseCase,
    val lifeStyleBidUseCase: LifeStyleBidUseCase) : ViewModel() {
    /**
     * uiState covers screen loads such as flight matching, and actionUIState covers submits.
     * placeBidStateFlow below is this same flow, typed read-only.
     */
    val placeBidState = MutableStateFlow(PlaceBidState(null, UIState.Idle, ActionUIState.Idle))
    val placeBidStateFlow: StateFlow<PlaceBidState> = placeBidState

    val bidSelection = MutableStateFlow<String?>(null)
    val bidSelectionFlow = bidSelection.asStateFlow()

    val selectedPrefId = MutableStateFlow<String?>(null)
    val selectedPrefIdFlow = selectedPrefId.asStateFlow()

    val lastSelectedPref = MutableStateFlow<String?>(null)
    val lastSelectedPrefFlow = lastSelectedPref.asStateFlow()

    /**
     * Form values use the display pattern "dd MMM yy | HH:mm" in India time. They are converted to
     * GMT only when a request is built.
     */
    val startDate = MutableStateFlow<String?>(null)
    val startDateFlow = startDate.asStateFlow()
    /**
     * The original* flows hold the values populateFromBid loaded, and hasUnsavedChanges compares
     * the live fields against them.
     */
    val originalStartDate = MutableStateFlow<String?>(null)
    val endDate = MutableStateFlow<String?>(null)
    val endDateFlow = endDate.asStateFlow()
    val originalEndDate = MutableStateFlow<String?>(null)
    val periodType = MutableStateFlow<String?>(null)
    val periodTypeFlow = periodType.asStateFlow()
    val originalPeriodType = MutableStateFlow<String?>(null)
    /**
     * The shown code uses only "Time Off" and "Flight Request" here, and validateForm treats any
     * other value as invalid.
     */
    val requestType = MutableStateFlow<String?>("Time Off")
    val requestTypeFlow = requestType.asStateFlow()
    val isFormValid = MutableStateFlow<Boolean>(false)
    val isFormValidFlow = isFormValid.asStateFlow()
    val flightNumber = MutableStateFlow<String?>(null)
    val flightNumberFlow = flightNumber.asStateFlow()
    val originalFlightNumber = MutableStateFlow<String?>(null)
    /**
     * Written only by populateFromBid, which clears it, and by validateForm.
     */
    val isSubmitEnabled = MutableStateFlow(false)
    /**
     * Filled asynchronously by the init block, so it stays null until getEmployee returns.
     */
    var currentEmployee: EmployeeEntity? = null
    val isEditing = MutableStateFlow(false)
    val isEditingFlow = isEditing.asStateFlow()
    val bottomSheetData = MutableStateFlow<PlaceBidCommonBottomSheetUiData?>(null)
    val bottomSheetDataFlow: StateFlow<PlaceBidCommonBottomSheetUiData?> = bottomSheetData
    /**
     * Bid id kept from populateFromBid, used as the fallback id when an edit has no
     * selectedBidResponse.
     */
    val bidIdentifier = MutableStateFlow<Int?>(null)
    /**
     * resetForm resets it to (null, "", false), the same value getDefaultWarningResponse returns.
     */
    val warningState = MutableStateFlow<Triple<Label?,String,Boolean>?>(null)
    val warningStateFlow = warningState.asStateFlow()
    val isDatePickerVisible = MutableStateFlow<Boolean?>(null)
    val stopReason = MutableStateFlow<String?>(null)
    val selectedDate = MutableStateFlow<String?>(null)
    /**
     * flightList holds the full fetched list and stays null until a fetch succeeds. filterFlights
     * derives filteredFlightList from it.
     */
    val flightList = MutableStateFlow<List<String>?>(null)
    val filteredFlightList = MutableStateFlow<List<String>?>(null)
    val filteredFlightListFlow = filteredFlightList.asStateFlow()
    /**
     * landingState serves the landing screen and preference saves, while flightListState tracks
     * only the flight-list fetch.
     */
    val landingState = MutableStateFlow<LifestyleBidState>(LifestyleBidState(uiState = UIState.Idle))
    val landingStateFlow: StateFlow<LifestyleBidState> = landingState
    val flightListState = MutableStateFlow(LifestyleBidState(uiState = UIState.Idle))
    val flightListStateFlow: StateFlow<LifestyleBidState> = flightListState
    /**
     * Set from populateFromBid's isEdit. While true, periodType is derived from the bid and
     * night-stop saves skip creating the extra bids.
     */
    val isLoadingFlag = MutableStateFlow<Boolean>(false)
    val isLoadingFlagFlow = isLoadingFlag.asStateFlow()
    val priority = MutableStateFlow<String?>(null)
    val priorityFlow = priority.asStateFlow()
    /**
     * The source of the active bidding window, crew groups, crew id and existing bids for every
     * request built here.
     */
    val landingPageResponse = MutableStateFlow<LifestyleBidLandingPageResponse?>(null)
    val landingPageResponseFlow = landingPageResponse.asStateFlow()
    val nightStopSearchList = MutableStateFlow<List<NightStopSearchData>?>(null)
    val filteredNightStops = MutableStateFlow<List<NightStopSearchData>?>(null)
    val filteredNightStopsFlow = filteredNightStops.asStateFlow()
    val bidReport = MutableStateFlow<BidReportUiData?>(null)
    val bidReportFlow = bidReport.asStateFlow()
    val flightMatches = MutableStateFlow<FlightMatchUiData?>(null)
    val flightMatchesFlow = flightMatches.asStateFlow()
    /**
     * selectedBidResponse is the bid loaded for editing. editingBidResponse is a fallback source
     * of dates and flight number for fetchFlightMatchedList, which clears it after a successful
     * match.
     */
    val selectedBidResponse = MutableStateFlow<LifeStyleBidResponse?>(null)
    val editingBidResponse = MutableStateFlow<LifeStyleBidResponse?>(null)
    val isNightStopLoading = MutableStateFlow(false)
    val isNightStopLoadingFlow = isNightStopLoading.asStateFlow()
    val isSaving = MutableStateFlow(false)
    val isSavingFlow = isSaving.asStateFlow()
    val messageData = MutableStateFlow<MsgData?>(null)
    val messageDataFlow = messageData.asStateFlow()
    val payslipFile = MutableStateFlow<DocumentFileData?>(null)
    val payslipFileFlow: StateFlow<DocumentFileData?> = payslipFile
    val isDownloading = MutableStateFlow<Boolean>(false)
    val isDownloadingFlow = isDownloading.asStateFlow()
    val isPdfDownloading = MutableStateFlow<Boolean>(false)


    val newBidUseCase = placeNewBidUseCase
    val placeBidUseCase = placeNewBidUseCase

    val isAemLoading = MutableStateFlow(false)
    val isAemLoadingFlow: StateFlow<Boolean> = isAemLoading

    /**
     * The employee lookup runs concurrently, so fetchFlightList can run before currentEmployee is
     * set.
     */
    init {
        viewModelScope.launch {
            getUserDetail()
        }
        // Runs before landingPageResponse is ever set, so this call fetches nothing; the flight
        // screen fetches once the landing data gives the window, crew group and crew id.
        fetchFlightList()
    }

    private suspend fun getUserDetail() {
        currentEmployee = lifeStyleBidUseCase.getEmployee()
    }

    /**
     * With a null bid, only the submit flag, loading flag, priority and identifier change, and the
     * form fields and their originals keep what they held.
     */
    fun populateFromBid(
        isEdit: Boolean,
        priority: String,
        bid: LifeStyleBidResponse?
    ) {
        // Submit starts disabled and is re-enabled only by validateForm after the user changes
        // something.
        isSubmitEnabled.value = false
        isLoadingFlag.value = isEdit
        this.priority.value = priority
        bidIdentifier.value = bid?.id
        if (bid != null) {
            // Server times in "yyyy-MM-dd'T'HH:mm:ss" are turned into the form's display pattern.
            // For example, a time of 14:30 shows as "… | 14:30".
            startDate.value =
                convertIndiaTimeToFormat(
                    bid.abs1,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yy | HH:mm"
                )
            endDate.value =
                convertIndiaTimeToFormat(
                    bid.abs2,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yy | HH:mm"
                )
            // periodType is set only when editing: bool1 true maps to "Full Day", and anything
            // else maps to "Specific Period". A new bid leaves it null for the user to choose.
            periodType.value = if (isLoadingFlag.value) {
                if (bid.bool1 == true) "Full Day" else "Specific Period"
            } else null
            // Any sType other than "TimeOff" is treated as a flight request.
            requestType.value = if (bid.sType == "TimeOff") "Time Off" else "Flight Request"
            flightNumber.value = MyAIUtils.ensureAiPrefix(bid.str1)
            selectedBidResponse.value = bid
            // The snapshot is taken after all fields are set, so hasUnsavedChanges returns false
            // right after loading.
            originalStartDate.value = startDate.value
            originalEndDate.value = endDate.value
            originalPeriodType.value = periodType.value
            originalFlightNumber.value = flightNumber.value
        }
    }


    /**
     * Each type needs its own key field plus both dates, and the form must differ from the
     * snapshot. A freshly loaded bid therefore stays unsubmittable until a value changes.
     */
    fun validateForm() {
        val type = requestType.value

        val valid = when (type) {

            "Time Off" -> {
                !periodType.value.isNullOrBlank() &&
                        !startDate.value.isNullOrBlank() &&
                        !endDate.value.isNullOrBlank() &&
                        hasUnsavedChanges()
            }

            "Flight Request" -> {
                !flightNumber.value.isNullOrBlank() &&
                        !startDate.value.isNullOrBlank() &&
                        !endDate.value.isNullOrBlank() &&
                        hasUnsavedChanges()
            }

            else -> false
        }

        isSubmitEnabled.value = valid
    }



    /**
     * A null requestToEdit gives a null bidPojo, which is still handed to addOrUpdateBidCoroutine.
     * The action state switches to Loading before any work starts.
     */
    fun addOrUpdateBid(requestToEdit: LifeStyleBidRequest?, isEdit: Boolean) {
        placeBidState.value =
            placeBidState.value.copy(
                actionUIState = ActionUIState.Loading,
            )
        // The form's start and end are converted from India display time to GMT. abs3 is stamped
        // with the current UTC time in "yyyy-MM-dd'T'HH:mm:ss".
        val bidPojo =
            requestToEdit?.copy(
                abs1 =
                    convertIndiaToGmt(
                        startDate.value ?: "",
                        "dd MMM yy | HH:mm"
                    ),
                abs2 =
                    convertIndiaToGmt(
                        endDate.value ?: "",
                        "dd MMM yy | HH:mm"
                    ),
                abs3 =
                    LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US)),
                id =
                    if (isEdit) {
                        // On edit, the selected bid's id is preferred and bidIdentifier is the
                        // fallback. A new bid sends a null id.
                        selectedBidResponse.value?.id ?: bidIdentifier.value
                    } else {
                        null
                    },
                points =
                    Priority.findPointsBasedOnPriority(
                        priority.value ?: ""
                    ),
                bool1 =
                    requestType.value == "Time Off" &&
                        periodType.value !=
                        "Specific Period",
                sType =
                    if (requestType.value ==
                        "Time Off"
                    ) {
                        "TimeOff"
                    } else {
                        "FlightNumber"
                    },
                str1 = flightNumber.value?.replace("AI", "", ignoreCase = true)?.trim() ?: ""
            )

        viewModelScope.launch {
            addOrUpdateBidCoroutine(bidPojo, isEdit)
        }
    }

    /**
     * A blank stop returns before the Loading state is set. Otherwise three sends run in order:
     * the two extra bid types, then the night stop itself.
     */
    fun addUpdateSelectedNightStop(stop: String?) {
        if (stop.isNullOrBlank()) return
        landingState.value =
            landingState.value.copy(
                actionUIState = ActionUIState.Loading,
            )
        viewModelScope.launch {
            // The existing night-stop bid is read before any send, from the landing data held at
            // call time. Its id decides between update and create.
            val existing =
                landingPageResponseFlow.value?.existingBids?.firstOrNull {
                    it.sType ==
                        "PreferredNightstop"
                }
            // buildBidRequest returns null once a bid of that type exists, so each extra bid is
            // created at most once per landing snapshot. It is also skipped while editing. A
            // failure is only logged, so the night-stop save still runs.
            try {
                PlaceBidScreenViewModel.buildBidRequest(
                    this@PlaceBidScreenViewModel,
                    "NrOfBids",
                )?.let { newNightStopRequest ->
                    if (!isLoadingFlag.value)
                        lifeStyleBidUseCase.sendLifeStyleBid(
                            newNightStopRequest,
                            isUpdate = false,
                        )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                PlaceBidScreenViewModel.buildBidRequest(
                    this@PlaceBidScreenViewModel,
                    "RuleRelaxation",
                )?.let { newNightStopRequest ->
                    if (!isLoadingFlag.value)
                        lifeStyleBidUseCase.sendLifeStyleBid(
                            newNightStopRequest,
                            isUpdate = false,
                        )
                }
            } catch (_: Exception) {
            }
            // This is the same fixed request shape as buildBidRequest, but with seqNo 1, the
            // chosen stop in str1 and the existing bid's id.
            try {
                val landingData = landingPageResponseFlow.value
                val bidRequest =
                    LifeStyleBidRequest(
                        abs1 = "1986-01-01T00:00:00",
                        abs2 = "1986-01-01T00:00:00",
                        abs3 = "1986-01-01T00:00:00",
                        id = existing?.id,
                        points = 0,
                        biddingWindowEndTime =
                            landingData?.activeBiddingWindow
                                ?.biddingWindowEndTime,
                        biddingWindowStartTime =
                            landingData
                                ?.activeBiddingWindow
                                ?.biddingWindowStartTime,
                        bool1 = false,
                        crewGroupName =
                            landingData
                                ?.crewGroups
                                ?.firstOrNull()
                                ?.name,
                        empNo = landingData?.crewId,
                        int1 = 0,
                        int2 = 0,
                        rel1 = "0:00",
                        rel2 = "0:00",
                        sType = "PreferredNightstop",
                        seqNo = 1,
                        str1 = stop,
                        str2 = "",
                        subSeqNo =
                            0,
                    )
                // isUpdate is true only when a PreferredNightstop bid already existed.
                lifeStyleBidUseCase
                    .sendLifeStyleBid(
                        bidRequest,
                        isUpdate = existing != null,
                    )
                // Reloads the landing data without the full-screen loader, so the current
                // landingState stays visible while it refreshes.
                fetchAemData(false)
                messageData.value =
                    MsgData(
                        landingState
                            .value.screenData
                            ?.toastMessageNightStopSubmitLabel,
                        isToDisplayMsg = true,
                        isFailure = false,
                    )
                landingState.value =
                    landingState.value.copy(
                        actionUIState = ActionUIState.Success(),
                    )
            } catch (e: com.bratano.myAIApp.features.common.InternetException) {
                messageData.value =
                    MsgData(
                        Label(resourceId = R.string.no_internet_message),
                        isFailure = true,
                        isToDisplayMsg = true,
                    )
                landingState.value = landingState.value.copy(actionUIState = ActionUIState.Idle)
            } catch (e: Exception) {
                messageData.value =
                    MsgData(
                        Label(message = e.message),
                        isFailure = true,
                        isToDisplayMsg = true,
                    )
                landingState.value = landingState.value.copy(actionUIState = ActionUIState.Idle)
            }
        }
    }

    /**
     * The screen metadata is captured before the coroutine starts, so later state changes don't
     * affect this check.
     */
    fun checkWarning() {
        val meta = placeBidStateFlow.value.screenData
        // The selected range is widened to the start of the first day and the end of the last day
        val startOfDay =
            try {
                // A start of 14:30 becomes 00:00 of the same day. An unparseable or null start
                // gives null, which is passed on as an empty string.
                LocalDateTime
                    .parse(startDate.value ?: "", DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                    .withHour(0)
                    .withMinute(0)
                    .toString()
            } catch (e: Exception) {
                null
            }
        val startStr =
            reformatDate(
                startOfDay ?: "",
                DateFormat.DD_MMM_YY_T_HH_MM,
                DateFormat.yyyy_MM_dd_T_HH_mm_ss
            )
        val endOfDay =
            try {
                // An end of 09:15 becomes 23:59 of the same day, so the check covers whole days.
                LocalDateTime
                    .parse(endDate.value ?: "", DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                    .withHour(23)
                    .withMinute(59)
                    .toString()
            } catch (e: Exception) {
                null
            }
        val endStr =
            reformatDate(
                endOfDay ?: "",
                DateFormat.DD_MMM_YY_T_HH_MM,
                DateFormat.yyyy_MM_dd_T_HH_mm_ss
            )
        viewModelScope.launch {
            checkWarningCoroutine(meta, startStr, endStr)
        }
    }

    /**
     * Only LifeStyle and NightStop map to an sType. Any other type, or no matching existing bid,
     * returns before the Loading state is set, so nothing is sent.
     */
    fun clearNightStopPref(bidType: BidType) {
        val landingData = landingPageResponseFlow.value
        val existing =
            when (bidType) {
                BidType.LifeStyle ->
                    landingData?.existingBids?.firstOrNull {
                        it.sType == "Lifestyle"
                    }
                BidType.NightStop ->
                    landingData?.existingBids?.firstOrNull {
                        it.sType ==
                            "PreferredNightstop"
                    }
                else -> null
            }
                ?: return

        landingState.value =
            landingState.value.copy(
                actionUIState = ActionUIState.Loading,
            )

        viewModelScope.launch {
            clearNightStopPrefCoroutine(existing, bidType)
        }
    }

    /**
     * No state is set here, so any Loading or result state is left to deleteBidCoroutine.
     */
    fun deleteBid(request: LifeStyleBidRequest?) {
        viewModelScope.launch {
            deleteBidCoroutine(request)
        }
    }

    fun downloadBidPDF(
        info: BiddingWindowInfoWithCount?,
        download: Boolean,
        context: Context,
    ) {
        // isPdfDownloading keeps the download flag for the coroutine's result. The separate
        // downloadActionUIState keeps the PDF spinner apart from the save action state.
        isPdfDownloading.value = download
        landingState.value =
            landingState.value.copy(downloadActionUIState = ActionUIState.Loading)
        viewModelScope.launch {
            downloadBidPdfCoroutine(info, context, download)
        }
    }

    fun fetchAemDataForPlaceBidScreen(
        startTime: String?,
        endTime: String?
    ) {
        // Returns without any state change while isAemLoading is true, so repeated calls don't
        // stack fetches.
        if (isAemLoading.value) return
        placeBidState.value =
            placeBidState.value.copy(
                uiState = UIState.Loading,
            )
        viewModelScope.launch {
            fetchAemDataForPlaceBidScreenCoroutine(startTime, endTime)
        }
    }

    /**
     * An empty key restores the full list. Otherwise a stop is kept when its airport code or name
     * contains the key, with ignoreCase passed as true.
     */
    fun filterNightStops(searchKey: String) {
        filteredNightStops.value =
            if (searchKey.isEmpty()) {
                nightStopSearchList.value
            } else {
                nightStopSearchList.value?.filter {
                    with(ExtensionFunctions) {
                        it.airportCode.containsText(
                            searchKey,
                            ignoreCase = true
                        ) ||
                            it.airportName.containsText(
                                searchKey,
                                ignoreCase = true
                            )
                    }
                }
            }
    }

    fun fetchFlightList() {
        // Fetches only while no list is held and the landing data is in; a failed fetch leaves the
        // list null, so a later call retries.
        if (flightList.value == null && landingPageResponse.value != null) {
            // Loading, Success and Offline replace the whole state, while the error branches keep
            // its other fields through copy. filteredFlightList is refreshed only on success.
            flightListState.value = LifestyleBidState(uiState = UIState.Loading)
            viewModelScope.launch {
                try {
                    val landingData = landingPageResponse.value
                    val startDate =
                        landingData?.activeBiddingWindow?.biddingWindowStartTime
                    val endDate = landingData?.activeBiddingWindow?.biddingWindowEndTime
                    val crewGroup = landingData?.crewGroups?.firstOrNull()?.name
                    val crewId = landingData?.crewId
                    flightList.value = placeNewBidUseCase.fetchBidStatus(
                        crewGroup,
                        startDate,
                        endDate,
                        crewId
                    )
                    flightListState.value = LifestyleBidState(
                        uiState = UIState.Success,
                    )
                    filteredFlightList.value = flightList.value
                } catch (e: InternetException) {
                    flightListState.value = LifestyleBidState(
                        uiState = UIState.Offline(
                            icon = IconData(resourceId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                            title = Label(resourceId = R.string.no_internet_message),
                            message = Label(resourceId = R.string.check_network_message)
                        )
                    )
                } catch (e: ApiException) {
                    flightListState.update {
                        it.copy(
                            uiState = UIState.Error(message = Label(e.message ?: ""))
                        )
                    }
                } catch (e: Exception) {
                    flightListState.update {
                        it.copy(
                            uiState = UIState.Error(message = Label(e.message ?: ""))
                        )
                    }
                }
            }
        }
    }

    /**
     * The flight number is searched over the form's date range, converted to GMT. The bidding
     * window, crew group and crew id from the landing data are sent along with it.
     */
    fun fetchFlightMatchedList() {
        placeBidState.value = placeBidState.value.copy(uiState = UIState.Loading)
        viewModelScope.launch {
            try {
                val landingData = landingPageResponse.value
                val startDate =
                    landingData?.activeBiddingWindow?.biddingWindowStartTime
                val endDate = landingData?.activeBiddingWindow?.biddingWindowEndTime
                val crewGroup = landingData?.crewGroups?.firstOrNull()?.name
                val crewId = landingData?.crewId

                // The form's start wins when it is set or when no editing fallback exists. Only an
                // edit with a blank start reuses the stored bid's abs1 as it is.
                val formattedStartDate =
                    if (!this@PlaceBidScreenViewModel.startDate.value.isNullOrBlank() || editingBidResponse.value == null) {
                        convertIndiaToGmt(startDateFlow.value ?: "", "dd MMM yy | HH:mm")
                    } else {
                        editingBidResponse.value?.abs1
                    }

                val formattedEndDate =
                    if (!this@PlaceBidScreenViewModel.endDate.value.isNullOrBlank() || editingBidResponse.value == null) {
                        // The search runs up to the start of the day after the last selected date
                        val lastDate =
                            if (!this@PlaceBidScreenViewModel.endDate.value.isNullOrBlank()) {
                                this@PlaceBidScreenViewModel.endDate.value
                            } else {
                                this@PlaceBidScreenViewModel.startDate.value
                            }
                        // An end of "… | 09:15" parses to that day, moves to the next day and
                        // becomes its midnight, e.g. "…T00:00". It is then converted from
                        // "yyyy-MM-dd'T'HH:mm". An unparseable date sends an empty string.
                        convertIndiaToGmt(
                            (if (lastDate.isNullOrBlank()) {
                                ""
                            } else {
                                try {
                                    LocalDate.parse(
                                        lastDate,
                                        DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US)
                                    ).plusDays(1).atStartOfDay()
                                } catch (_: Exception) {
                                    ""
                                }
                            }).toString(),
                            "yyyy-MM-dd'T'HH:mm"
                        )
                    } else {
                        editingBidResponse.value?.abs2
                    }

                // The form's flight number comes first, then the editing bid's str1, then an empty
                // string.
                val flightNumberValue = flightNumber.value ?: editingBidResponse.value?.str1 ?: ""
                flightMatches.value = placeNewBidUseCase.matchFlights(
                    flightNumberValue,
                    formattedStartDate,
                    formattedEndDate,
                    startDate,
                    endDate,
                    crewGroup,
                    crewId
                )
                // The editing fallback is cleared only after a successful match, so a failed call
                // can retry with the same fallback.
                editingBidResponse.value = null
                placeBidState.value = placeBidState.value.copy(uiState = UIState.Success)
            } catch (e: InternetException) {
                placeBidState.value = placeBidState.value.copy(
                    uiState = UIState.Offline(
                        icon = IconData(resourceId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                        title = Label(resourceId = R.string.no_internet_message),
                        message = Label(resourceId = R.string.check_network_message)
                    )
                )
            } catch (e: ApiException) {
                e.printStackTrace()
                placeBidState.update {
                    it.copy(
                        uiState = UIState.Error(message = Label(e.message ?: ""))
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                placeBidState.update {
                    it.copy(
                        uiState = UIState.Error(message = Label(e.message ?: ""))
                    )
                }
            }
        }
    }

    /**
     * Delegates to the companion version with this view model as the source of landing data.
     */
    fun buildBidRequest(type: String): LifeStyleBidRequest? = buildBidRequest(this, type)

    /**
     * Replaces landingState with the reducer applied to its current value, e.g. setState {
     * copy(actionUIState = ActionUIState.Idle) }.
     */
    fun setState(reducer: LifestyleBidState.() -> LifestyleBidState) {
        landingState.value = landingState.value.reducer()
    }

    companion object {
        /**
         * Returns only the date part in ISO form (yyyy-MM-dd), and drops the time. Blank or
         * unparseable input returns null instead of throwing.
         */
        fun parseDisplayDate(date: String?): String? =
            if (date.isNullOrBlank()) {
                null
            } else {
                try {
                    val formatter =
                        DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US)
                    LocalDateTime
                        .parse(date, formatter)
                        .toLocalDate()
                        .toString()
                } catch (e: Exception) {
                    null
                }
            }

        // Builds a placeholder bid of the given type only when none exists yet
        fun buildBidRequest(
            viewModel: PlaceBidScreenViewModel,
            type: String,
        ): LifeStyleBidRequest? {
            // A null landing response or null existingBids makes any return something other than
            // true, so a request is still built, with null window, crew and employee fields.
            val landingData = viewModel.landingPageResponseFlow.value
            if (landingData?.existingBids?.any {
                    it.sType ==
                        type
                } != true
            ) {
                val crewId = landingData?.crewId
                val startDate =
                    landingData?.activeBiddingWindow?.biddingWindowStartTime
                val endDate = landingData?.activeBiddingWindow?.biddingWindowEndTime
                val crewGroup = landingData?.crewGroups?.firstOrNull()?.name
                return LifeStyleBidRequest(
                    abs1 = "1986-01-01T00:00:00",
                    abs2 = "1986-01-01T00:00:00",
                    abs3 = "1986-01-01T00:00:00",
                    points = 0,
                    biddingWindowEndTime = endDate,
                    biddingWindowStartTime = startDate,
                    bool1 = false,
                    crewGroupName = crewGroup,
                    empNo = crewId,
                    int1 = 0,
                    int2 = 0,
                    rel1 = "0:00",
                    rel2 = "0:00",
                    sType = type,
                    seqNo = 0,
                    str1 = "",
                    str2 = "",
                    subSeqNo =
                        0,
                )
            }

            return null
        }
    }

    /**
     * Only the two action states return to Idle, so loaded content and uiState stay on screen.
     */
    fun resetActionStates() {
        placeBidState.value =
            placeBidState.value.copy(actionUIState = ActionUIState.Idle)
        landingState.value =
            landingState.value.copy(actionUIState = ActionUIState.Idle)
    }

    /** The warning state that shows nothing, as the form's handlers reset it. */
    fun getDefaultWarningResponse(): Triple<Label?, String, Boolean> = Triple(null, "", false)

    /**
     * Only the two dates, periodType and flightNumber are compared, so changing requestType or
     * priority alone doesn't count as a change.
     */
    fun hasUnsavedChanges(): Boolean =
        originalStartDate.value != startDate.value ||
            originalEndDate.value != endDate.value ||
            originalPeriodType.value != periodType.value ||
            originalFlightNumber.value != flightNumber.value

    /**
     * Unlike filterNightStops, this match is case-sensitive. A null or empty query restores the
     * full list.
     */
    fun filterFlights(query: String?) {
        filteredFlightList.value =
            if (query.isNullOrEmpty()) flightList.value else flightList.value?.filter { it.contains(query) }
    }

    fun fetchLifeStyleReportData(
        year: String,
        isDownload: Boolean,
    ) {
        viewModelScope.launch {
            fetchLifeStyleReportDataCoroutine(year, isDownload)
        }
    }

    /**
     * With showLoader, the whole landingState is replaced by a fresh Loading state, which drops
     * screenData and other fields. Without it, the current state stays until the coroutine updates
     * it.
     */
    fun fetchAemData(showLoader: Boolean) {
        if (showLoader) {
            landingState.value =
                LifestyleBidState(uiState = UIState.Loading)
        }
        viewModelScope.launch {
            fetchAemDataCoroutine()
        }
    }

    /**
     * The original* snapshots, priority, bidIdentifier and isSubmitEnabled are left as they are,
     * and requestType goes back to its "Time Off" default.
     */
    fun resetForm() {
        startDate.value = null
        endDate.value = null
        flightNumber.value = null
        requestType.value = "Time Off"
        periodType.value = null
        warningState.value = Triple(null, "", false)
    }

    fun saveLifestylePref(
        selectedPref: String,
        existingPref: LifeStyleBidResponse?,
    ) {
        // The Loading action state is shown before saveLifestylePrefCoroutine decides between
        // creating and updating from existingPref.
        landingState.value =
            landingState.value.copy(actionUIState = ActionUIState.Loading)
        viewModelScope.launch {
            saveLifestylePrefCoroutine(existingPref, selectedPref)
        }
    }

    fun savePayslipsToLocal(
        context: Context,
        contentResolver: ContentResolver,
        data: DocumentFileData,
        bool: Boolean,
        boolean: Boolean,
    ) {
        // Only the resolver and document are handed to savePayslipsToLocalCoroutine.
        viewModelScope.launch {
            savePayslipsToLocalCoroutine(contentResolver, data)
        }
    }
}
