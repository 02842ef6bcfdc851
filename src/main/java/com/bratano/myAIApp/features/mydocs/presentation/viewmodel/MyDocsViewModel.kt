/*
 * Holds the docs screen state as read-only StateFlows backed by mutable flows. Creating the view
 * model records a screen view, then launches two independent coroutines. One loads the docs data
 * and moves uiState from Loading to Success, Offline or Error. The other refreshes new-request
 * data, and its failures are only printed. After a successful load, the tab is chosen through
 * selectTab. selectedTabKey and mutableSelectedTabId are read only at that point, so set them
 * before a load for them to take effect.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.usecase.MyDocsUseCase
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsActionHandler.MyDocsScreenState
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyDocsViewModel @Inject constructor(
    useCaseImpl: MyDocsUseCase
) : ViewModel() {
    private val useCase: MyDocsUseCase = useCaseImpl

    internal val mutableScreenState = MutableStateFlow(MyDocsScreenState())
    val screenState: StateFlow<MyDocsScreenState> = mutableScreenState.asStateFlow()

    // Sub-tab id applied to the docs data once it is loaded
    internal val mutableSelectedTabId = MutableStateFlow<Int?>(null)
    val selectedTabId: StateFlow<Int?> = mutableSelectedTabId.asStateFlow()

    /**
     * Same instance as useCase, exposed publicly.
     */
    val myDocsUseCase: MyDocsUseCase = useCaseImpl

    /**
     * When non-empty, selectTab chooses the tab whose docTabType equals this key and ignores the
     * index.
     */
    var selectedTabKey: String? = null

    init {
        useCaseImpl.trackScreen(AIScreenType("Docs"))
        loadMyDocsData()
        loadNewRequestData()
    }

    fun loadMyDocsData() {
        viewModelScope.launch {
            try {
                // Loading is published first, so a retry also clears an earlier Offline or Error
                // state.
                mutableScreenState.value = screenState.value.copy(uiState = UIState.Loading)
                // The sub-tab id is copied in once per load, so later changes to
                // mutableSelectedTabId reach the data only on the next load.
                val modifiedDocsUiItem = useCase.getMyDocsUiData()
                    .copy(selectedSubTab = mutableSelectedTabId.value)
                mutableScreenState.value = screenState.value.copy(
                    uiState = UIState.Success,
                    myDocsUIData = modifiedDocsUiItem
                )
                // Runs only after Success is published. With a null or empty key it falls back to
                // index 0.
                selectTab(0, selectedTabKey)
            } catch (internetException: InternetException) {
                // The handler for connectivity failures comes before the general Exception
                // handler, so they show the offline view rather than a generic error.
                mutableScreenState.value = screenState.value.copy(
                    uiState = UIState.Offline(
                        title = Label(textRes = R.string.internetError),
                        message = Label(textRes = R.string.pleaseTryAgainMessage),
                        icon = IconData(icon = R.drawable.icon_no_internet)
                    )
                )
            } catch (apiException: ApiException) {
                mutableScreenState.value =
                    screenState.value.copy(uiState = UIState.Error(message = Label(apiException.message)))
            } catch (exception: Exception) {
                mutableScreenState.value =
                    screenState.value.copy(uiState = UIState.Error(message = Label(exception.message)))
            }
        }
    }

    fun loadNewRequestData() {
        viewModelScope.launch {
            try {
                useCase.refreshNewRequestAemData()
            } catch (e: Exception) {
                // A failure here never changes screenState.
                e.printStackTrace() // Log but don't throw
            }
        }
    }

    fun updateActionUIState(actionUIState: ActionUIState) {
        mutableScreenState.value = screenState.value.copy(actionUIState = actionUIState)
    }

    fun selectTab(index: Int, key: String?) {
        if (!key.isNullOrEmpty()) {
            // If no tab matches the key, the position is null, and selectedTab becomes null.
            val mydocsKey =
                (mutableScreenState.value.myDocsUIData?.myDocsTabs?.find { it.docTabType == key })?.position
            // If myDocsUIData is still null, nothing is set.
            mutableScreenState.update { it.copy(myDocsUIData = it.myDocsUIData?.copy(selectedTab = mydocsKey)) }
        } else {
            mutableScreenState.value = screenState.value.copy(
                myDocsUIData = screenState.value.myDocsUIData?.copy(selectedTab = index)
            )
        }
    }
}
