/*
 * Fetches HR document data and a financial-year list in viewModelScope, copies the list into the
 * HR record and exposes it as hrUiData in uiState. A Loading state is set first, and an Offline or
 * Error state takes the place of Success on failure. After success, earliestYear receives the
 * greatest financialYear of the list. The first load runs from init, and calling loadMyDocsHrData
 * again repeats the whole sequence in a new coroutine.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.usecase.hr.MyDocsHrUseCaseImpl
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsHrActionHandler.MyDocsHrScreenState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyDocsHrViewModel @Inject constructor(
     val useCase: MyDocsHrUseCaseImpl
) : ViewModel() {

    private val _uiState = MutableStateFlow(MyDocsHrScreenState())
    val uiState: StateFlow<MyDocsHrScreenState> = _uiState

    val hrUseCase = useCase

    private val _earliestYear = MutableStateFlow<String?>(null)
    val earliestYear: StateFlow<String?> = _earliestYear.asStateFlow()

    init {
        loadMyDocsHrData()
    }

    // Load Hr data
    internal fun loadMyDocsHrData() {
        viewModelScope.launch {
            try {
                // Copying keeps any earlier hrUiData, so a reload shows Loading over the old
                // content.
                _uiState.value = _uiState.value.copy(uiState = UIState.Loading)

                val hrData = useCase.getMyDocsHrData()
                val financialData = useCase.getFinancialYearListData()
                // The HR record's financialYearList is overwritten with the list fetched by the
                // second call.
                val guideYear = hrData.copy(financialYearList = financialData)

                _uiState.value = _uiState.value.copy(
                    uiState = UIState.Success ,
                    hrUiData = guideYear
                )

                val maxYearItem = financialData.maxByOrNull { it.financialYear }
                // Null before any successful load and an empty string for an empty list; with
                // years "2021" and "2023" it becomes "2023". It is set after Success, so observers
                // may see Success first.
                _earliestYear.value = maxYearItem?.financialYear ?: ""

            } catch (e: InternetException) {
                // Offline keeps the existing hrUiData; only the status field changes.
                _uiState.value = _uiState.value.copy(
                    uiState = UIState.Offline(
                        icon = IconData(iconRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                        title = Label(resId = R.string.no_internet),
                        message = Label(resId = R.string.no_internet_message)
                    )
                )
            } catch (e: ApiException) {
                _uiState.value = _uiState.value.copy(
                    uiState = UIState.Error(
                        message = Label(resValue = e.message)
                    )
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    uiState = UIState.Error(
                        message = Label(resValue = e.message)
                    )
                )
            }
        }
    }
}
