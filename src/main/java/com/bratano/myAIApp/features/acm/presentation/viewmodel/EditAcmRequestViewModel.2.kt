package com.bratano.myAIApp.features.acm.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.acm.domain.usecase.editrequest.EditAcmRequestUseCase
import com.bratano.myAIApp.features.acm.presentation.state.AcmEditRequestScreenHandler
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditAcmRequestViewModel(
    private val editAcmRequestUseCase: EditAcmRequestUseCase,
    private val mutableScreenState: MutableStateFlow<AcmEditRequestScreenHandler.ScreenState>,
) : ViewModel() {

    fun getSearchedFlightsList(
        searchDate: String, origin: String?, destination: String?, tabIndex: Int,
    ) {
        viewModelScope.launch {
            // Loading is set before the try, so every path below that writes state replaces it.
            mutableScreenState.value = mutableScreenState.value.copy(
                tabActionUIState = ActionUIState.Loading
            )


            try {
                val formattedSearchDate = reformatDate(
                    inputDate = searchDate,
                    inputFormat = DateFormat.DD_MM_YY,
                    outputFormat = DateFormat.YYYY_MM_DD
                )
                val flightList =
                    editAcmRequestUseCase.getFlightInfoList(
                        formattedSearchDate,
                        origin,
                        destination
                    )

                // A null or empty result fails with default Failure content and leaves the tab
                // data as it was.
                if (flightList.isNullOrEmpty()) {
                    mutableScreenState.value = mutableScreenState.value.copy(
                        tabActionUIState = ActionUIState.Failure()
                    )
                    return@launch
                }

                val acmRequestUiData =
                    mutableScreenState.value.acmEditRequestUiData ?: return@launch

                // Edits go into a copy of the tabs list; the screen state only sees them in the
                // update below.
                val tabsData = acmRequestUiData.tabsData?.toMutableList() ?: return@launch

                val editedTabData = tabsData.getOrNull(tabIndex) ?: return@launch

                // when there is only one flight then set it as the primary flight
                if (flightList.size == 1) {
                    tabsData[tabIndex] = editedTabData.copy(
                        primaryFlight = flightList[0]
                    )
                }


                // The chosen flights are looked up again by flightId in the new results. If a
                // flight is not found, the earlier object is kept.
                val updatedPrimaryFlight =
                    flightList.firstOrNull { it.flightId == editedTabData.primaryFlight?.flightId }
                        ?: editedTabData.primaryFlight

                val updatedSecondaryFlight =
                    flightList.firstOrNull { it.flightId == editedTabData.secondaryFlight?.flightId }
                        ?: editedTabData.secondaryFlight

                // The earlier empty check means the last flight exists here; false is only the
                // null-safety default.
                val isDomesticFlight =
                    flightList.lastOrNull()?.isDomesticFlight ?: false

                tabsData[tabIndex] = editedTabData.copy(
                    primaryFlight = updatedPrimaryFlight,
                    secondaryFlight = updatedSecondaryFlight,
                    isDomesticFlight = isDomesticFlight
                )

                // flightInfo is replaced only if this tab is still the current one. Otherwise only
                // the tab's own data changes.
                mutableScreenState.update { currentState ->
                    currentState.copy(
                        tabActionUIState = ActionUIState.Success(),
                        acmEditRequestUiData = if (mutableScreenState.value.acmEditRequestUiData?.currentTabIndex == tabIndex) {
                            currentState.acmEditRequestUiData?.copy(
                                tabsData = tabsData,
                                flightInfo = flightList
                            )
                        } else {
                            currentState.acmEditRequestUiData?.copy(tabsData = tabsData)
                        }
                    )
                }

            } catch (e: InternetException) {
                // A new ScreenState is built here instead of a copy, so the loaded request data is
                // not kept.
                mutableScreenState.value = AcmEditRequestScreenHandler.ScreenState(
                    tabActionUIState = ActionUIState.Failure(
                        title = Label(resId = R.string.oops),
                        message = Label(resId = R.string.internet_error_message),
                        primaryCTALabel = IconData(
                            drawableResId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                        )
                    )
                )
            } catch (e: ApiException) {
                mutableScreenState.value = AcmEditRequestScreenHandler.ScreenState(
                    tabActionUIState = ActionUIState.Failure(
                        message = Label(text = e.message.orEmpty())
                    )
                )
            } catch (e: Exception) {
                // Catch blocks are tried in order, so this one only gets exceptions the handlers
                // above did not match.
                mutableScreenState.value = AcmEditRequestScreenHandler.ScreenState(
                    tabActionUIState = ActionUIState.Failure(
                        message = Label(text = e.message.orEmpty())
                    )
                )
            }
        }

    }

}
