/*
 * Holds the state of a personal NOC letter edit screen and drives it through a business-visa use
 * case. Loading fetches the request's edit data into one state flow. It then starts a separate
 * approver-details fetch that is merged in later, and it recomputes whether submit is enabled from
 * the country, both dates and isDateValidationEnabled. Submitting builds a NocLetterVisaAddRequest
 * from the state as it stands; withdrawing cancels the letter and clears the dates on success.
 * Load outcomes go to uiState, while submit and withdraw outcomes go to actionUIState, so a failed
 * action leaves the loaded data on screen.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.compareDates
import com.bratano.myAIApp.features.common.currentDateFormatted
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.mydocs.domain.model.ApproveDetailsUIData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterVisaAddRequest
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa.MyDocBusinessVisaUseCase
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.PersonalNocEditRequestActionHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.DateSelectionData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Every state change replaces _uiState.value with a copy built from the current value, inside
 * viewModelScope coroutines or directly on the caller's thread.
 */
@HiltViewModel
class PersonalNocEditViewModel @Inject constructor(
    useCase: MyDocBusinessVisaUseCase
) : ViewModel() {

    /**
     * The same instance as myDocBusinessVisaUseCase below; calls made inside this class go through
     * this private reference.
     */
    private val businessVisaUseCase = useCase

    private val _uiState =
        MutableStateFlow(PersonalNocEditRequestActionHandler.PersonalNocEditRequestState())
    val uiState = _uiState.asStateFlow()
    /**
     * Gives internal collaborators write access to the same flow that uiState exposes read-only.
     */
    internal val mutableUiState get() = _uiState

    /**
     * Must be true when updateDateValidity runs for submit ever to be enabled; it is a plain
     * field, so changing it does not recompute the flag until updateDateValidity is called again.
     */
    var isDateValidationEnabled = false


    /** The edit screen's load of the request's edit data. */
    fun loadEditRequestData(requestId: String) = getEditReqNocLetterData(requestId)

    /**
     * InternetException maps to Offline with a no-internet title, message and icon, while
     * ApiException and any other Exception map to Error carrying the exception message, which may
     * be null.
     */
    fun getEditReqNocLetterData(requestId: String) {
        viewModelScope.launch {
            try {
                // Loading replaces any earlier error state, while personalNocLetterEditUiData from a previous load is
                // kept until the new data arrives.
                _uiState.value = _uiState.value.copy(
                    uiState = UIState.Loading
                )

                // Suspends until the fetch returns; a throw here skips the Success state, the
                // approver fetch and the date check.
                val data = businessVisaUseCase.fetchPersonalNocLetterForEdit(requestId)
                _uiState.value = _uiState.value.copy(
                    uiState = UIState.Success,
                    personalNocLetterEditUiData = data
                )
                    // Runs in its own coroutine, so approver details may arrive after this one
                    // finishes. It must follow the personalNocLetterEditUiData assignment so there is data to merge
                    // into.
                    getApproveDetails(this@PersonalNocEditViewModel)
                // Reads the data back from the state just written, so the submit flag matches what
                // was loaded.
                updateDateValidity(_uiState.value.personalNocLetterEditUiData)
            } catch (e: InternetException) {
                _uiState.value = _uiState.value.copy(
                    uiState = UIState.Offline(
                        title = Label(null, R.string.error_occurred),
                        message = Label(null, R.string.no_internet_message),
                        icon = IconData(iconRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                _uiState.value = _uiState.value.copy(
                    uiState = UIState.Error(
                        message = Label(e.message)
                    )
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    uiState = UIState.Error(
                        message = Label(e.message)
                    )
                )
            }
        }
    }

    /**
     * Reads country and dates from the uiData argument but writes the flag into the data currently
     * held, so passing other data mixes the two. A missing date reaches compareDates as an empty
     * string, though isDateSelected is already false then. Example: with today's date as the from
     * date and a later to date, both compare results qualify and submit is enabled if validation
     * is on.
     */
    fun updateDateValidity(uiData: PersonalNocLetterEditUiData?) {
        val requestData = uiData?.personalNocLetterUIData
        val selectedCountry = uiData?.selectedCountry?.countryTitle
        val fromDate = requestData?.fromDateData?.value
        val toDate = requestData?.toDateDate?.value
        val isDateSelected =  (selectedCountry != null) && fromDate != null && toDate != null
        // Today's date uses the same DD_MM_YY format as the stored date values, so compareDates
        // compares strings of like form.
        val currentDate = currentDateFormatted(DateFormat.DD_MM_YY)
        val isFromDateInFuture = compareDates(fromDate.orEmpty(), currentDate)
        val isToDateInFuture = compareDates(toDate.orEmpty(), currentDate)

        // The result is applied to the data currently held in the state
        _uiState.value = _uiState.value.copy(
            personalNocLetterEditUiData = _uiState.value.personalNocLetterEditUiData?.let {
                // Submit is enabled only when a country and both dates are set, compareDates
                // returns "Equal" or "Greater" for each date against today's DD_MM_YY date, and
                // isDateValidationEnabled is true. If personalNocLetterEditUiData or its personalNocLetterUIData is
                // null, the state is left unchanged.
                it.copy(
                    personalNocLetterUIData = it.personalNocLetterUIData.copy(
                        isSubmitRequestEnabled = isDateSelected &&
                                (isFromDateInFuture == "Equal" || isFromDateInFuture == "Greater") &&
                                (isToDateInFuture == "Equal" || isToDateInFuture == "Greater") && isDateValidationEnabled
                    )
                )
            }
        )
    }

    /**
     * Resets both date values and errors while keeping their labels. Nothing changes when personalNocLetterEditUiData
     * or personalNocLetterUIData is null.
     */
    private fun clearDates(viewModel:PersonalNocEditViewModel){
        // Operates on the viewModel argument's state; the only call passes this instance.
        viewModel._uiState.value = viewModel._uiState.value.copy(
            personalNocLetterEditUiData = viewModel._uiState.value.personalNocLetterEditUiData?.personalNocLetterUIData?.let {
                viewModel._uiState.value.personalNocLetterEditUiData?.copy(
                    personalNocLetterUIData = it.copy(
                        fromDateData = DateSelectionData(
                            labelTitle = viewModel._uiState.value.personalNocLetterEditUiData?.personalNocLetterUIData?.fromDateData?.labelTitle ?: Label(""),
                            value = null,
                            localDate = null
                        ),
                        toDateDate = DateSelectionData(
                            labelTitle = viewModel._uiState.value.personalNocLetterEditUiData?.personalNocLetterUIData?.toDateDate?.labelTitle ?: Label(""),
                            value = null,
                            localDate = null
                        )
                    ))
            }
        )
    }

    /**
     * The request is built synchronously from the state at call time, so edits made after the call
     * do not reach an in-flight submit. The country goes out as "title#code" with missing parts
     * empty, so no selected country gives "#". Each date is reformatted from DD_MM_YY to
     * YYYY_MM_DD_T_HH_MM_SS and becomes null when the result is empty. The last argument is true
     * only when both date values are non-empty.
     */
    fun postNocRequest(requestId:String, isEditRequest:Boolean = true) {
        val requestData = _uiState.value.personalNocLetterEditUiData?.personalNocLetterUIData
        val request = NocLetterVisaAddRequest(
                requestId,
                "${_uiState.value.personalNocLetterEditUiData?.selectedCountry?.countryTitle ?: ""}#${
                    _uiState.value.personalNocLetterEditUiData?.selectedCountry?.countryCode ?: ""
                }",
                reformatDate(
                    _uiState.value.personalNocLetterEditUiData?.personalNocLetterUIData?.fromDateData?.value
                        ?: "", DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD_T_HH_MM_SS
                ).takeIf { it.isNotEmpty() },
                reformatDate(
                    _uiState.value.personalNocLetterEditUiData?.personalNocLetterUIData?.toDateDate?.value
                        ?: "", DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD_T_HH_MM_SS
                ).takeIf { it.isNotEmpty() },
                null,
                null,
                "Personal Visit",
                emptyList(),
                (!requestData?.fromDateData?.value.isNullOrEmpty() && !requestData?.toDateDate?.value.isNullOrEmpty())
            )

        viewModelScope.launch {
            try {
                // Only actionUIState changes, so uiState and the loaded data stay as they are
                // while the submit runs.
                _uiState.value = _uiState.value.copy(actionUIState = ActionUIState.Loading)
                val response = businessVisaUseCase.submitVisaNocLetter(request, isEditRequest)

                // A response counts as success only when error is null; otherwise the error text
                // is shown as the failure message.
                if (response.error == null) {
                    _uiState.value = _uiState.value.copy(
                        actionUIState = ActionUIState.Success(
                            message = Label(response.message)
                        )
                    )
                } else {
                    _uiState.value = _uiState.value.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(response.error)
                        )
                    )

                }

            } catch (e: InternetException) {
                // There is no separate ApiException branch here, so API failures fall through to
                // the generic branch below with their message.
                _uiState.value = _uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(null, R.string.error_occurred),
                        message = Label(null, R.string.no_internet_message),
                        icon = IconData(iconRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(e.message)
                    )
                )
            }
        }
    }

    /**
     * The first parameter is passed to the use case as the cancel argument.
     */
    fun postNocWithdrawRequest(request:String, visaType:String) {

        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value.copy(actionUIState = ActionUIState.Loading)
                val response = businessVisaUseCase.cancelNocLetter(request)
                _uiState.value = _uiState.value.copy(
                    actionUIState = ActionUIState.Success(
                        message = Label(response.message)
                    )
                )
                // Dates are cleared only after the cancel succeeds; if it throws, they are kept.
                clearDates(this@PersonalNocEditViewModel)

            } catch (e: InternetException) {
                _uiState.value = _uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(null, R.string.error_occurred),
                        message = Label(null, R.string.no_internet_message),
                        icon = IconData(iconRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(e.message)
                    )
                )
            }
        }
    }

    // MutableStateFlow for message
    private val _message = MutableStateFlow<Triple<Boolean, String, Int>?>(null)
    /**
     * Starts as null; mutableMessage gives internal writers the same instance that is exposed here
     * read-only.
     */
    val message: StateFlow<Triple<Boolean, String, Int>?> = _message.asStateFlow()
    internal val mutableMessage get() = _message

    // MutableStateFlow for statusText
    private val _statusText = MutableStateFlow<String?>(null)
    val statusText: StateFlow<String?> = _statusText.asStateFlow()

    private val _documentFile = MutableStateFlow<DocumentFileData?>(null)
    /**
     * The getter returns the mutable flow typed as a read-only StateFlow.
     */
    val documentFile: StateFlow<DocumentFileData?> get() = _documentFile

    private val _isEnabled = MutableStateFlow(false)
    /**
     * Exposed as the MutableStateFlow itself, so callers can set it; isVisible below does the same
     * through a getter.
     */
    val isEnabled: MutableStateFlow<Boolean> = _isEnabled

    private val _isVisible = MutableStateFlow(false)
    val isVisible: MutableStateFlow<Boolean> get() = _isVisible

    /**
     * Public reference to the injected use case, the same object as businessVisaUseCase.
     */
    val myDocBusinessVisaUseCase: MyDocBusinessVisaUseCase = useCase
    // The name the edit screen hands the use case to the action handler under (as its analytics).
    internal val visaUseCase get() = myDocBusinessVisaUseCase

    // Falls back to empty approver details when they cannot be fetched
    private fun getApproveDetails(viewModel:PersonalNocEditViewModel){
        // Every failure type yields the same ApproveDetailsUIData, with both flags false and all
        // other fields null, so approveDetail is written once the fetch ends whether or not the
        // fetch succeeded.
        viewModel.viewModelScope.launch {
            val data = try{
                    viewModel.businessVisaUseCase.fetchApproveDetails()
                }catch(e: InternetException){
                    ApproveDetailsUIData(false, false, null, null, null, null, null)
                }catch (e: ApiException){
                    ApproveDetailsUIData(false, false, null, null, null, null, null)
                }
                catch(e: Exception) {
                    ApproveDetailsUIData(false, false, null, null, null, null, null)
                }
            // Merged into personalNocLetterEditUiData as it is when the fetch ends, so changes made meanwhile are
            // kept. Nothing is stored if personalNocLetterEditUiData is null.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                personalNocLetterEditUiData = viewModel._uiState.value.personalNocLetterEditUiData?.copy(approveDetail = data)
            )
        }
    }
}
