package com.bratano.myAIApp.features.todo.presentation.viewmodel

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabData
import com.bratano.myAIApp.features.todo.domain.usecase.ToDoLandingScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.ToDoLandingScreenHandler
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Content of the success toast shown on the approvals landing screen after an action on one of
 * its tabs.
 */
data class ToastMessageItem(
    val message: String,
    val icon: String,
    val toastBgColor: Color,
    val actionLabel: Label?
)

/**
 * The toast currently shown, with the undo action of the tab that raised it.
 */
data class ToDoLandingToast(
    val toastMessageItem: ToastMessageItem,
    val onUndoClick: () -> Unit
)

/**
 * Approvals landing screen: AEM labels, the tabs with their pending counts, and the toast the
 * tab screens raise after an approval.
 */
@HiltViewModel
class ToDoLandingViewModel @Inject constructor(
    val toDoLandingUseCase: ToDoLandingScreenUseCase
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(ToDoLandingScreenHandler.ToDoState())
    val uiState: StateFlow<ToDoLandingScreenHandler.ToDoState> = mutableUiState.asStateFlow()

    val mutableTabs = MutableStateFlow<List<ToDoTabData>?>(null)
    val tabs: StateFlow<List<ToDoTabData>?> = mutableTabs.asStateFlow()

    // Total of pending requests, from the last tab-count reply.
    private val mutableBadgeText = MutableStateFlow<String?>(null)
    val badgeText: StateFlow<String?> = mutableBadgeText.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    private val mutableToastMessage = MutableStateFlow<ToDoLandingToast?>(null)
    val toastMessage: StateFlow<ToDoLandingToast?> = mutableToastMessage.asStateFlow()

    private val mutableToastVisible = MutableStateFlow(false)
    val toastVisible: StateFlow<Boolean> = mutableToastVisible.asStateFlow()

    // True while a pull-to-refresh reload runs.
    val mutableCanRefresh = MutableStateFlow(false)

    // Bumped before each reload so the pager's initial page key changes.
    val selectedTabIndex: MutableIntState = mutableIntStateOf(0)

    /**
     * Loads the screen (labels and tabs with counts). Offline shows the offline view, any other
     * failure the error view.
     */
    fun fetchToDoScreenUiData() {
        viewModelScope.launch {
            mutableUiState.update { it.copy(uiState = UIState.Loading) }
            try {
                val data = toDoLandingUseCase.getLandingScreenData()
                mutableTabs.value = data?.tabs
                // The tabs come without their counts; these load as on a resume.
                refreshTabs(data?.tabs)
                mutableUiState.update {
                    it.copy(uiState = UIState.Success, toDoLandingScreenUiData = data)
                }
            } catch (e: InternetException) {
                mutableUiState.update { it.copy(uiState = UIState.Offline()) }
            } catch (e: Exception) {
                mutableUiState.update { it.copy(uiState = UIState.Error()) }
            } finally {
                mutableCanRefresh.value = false
            }
        }
    }

    /**
     * Reloads the pending counts and writes them into the tabs shown when they arrive (else the
     * given tabs), matched by tab type. A failure keeps the counts shown.
     */
    fun refreshTabs(currentTabs: List<ToDoTabData>?) {
        viewModelScope.launch {
            try {
                val counts = toDoLandingUseCase.getTabsCount("pending").orEmpty()
                mutableBadgeText.value = counts.firstOrNull()?.totalCount?.toString()
                mutableTabs.value = (mutableTabs.value ?: currentTabs)?.map { tab ->
                    counts.find { it.todoTabType == tab.todoTabType }
                        ?.let { tab.copy(tabCount = it.tabCount) } ?: tab
                }
            } catch (ignored: Exception) {
            } finally {
                mutableLoading.value = false
            }
        }
    }

    /**
     * A tab screen finished an action: the counts are reloaded.
     */
    fun showLoading() {
        mutableLoading.value = true
        refreshTabs(tabs.value)
    }

    /**
     * Moves the count of one tab by one: down when a request was approved, back up when the
     * approval was undone or failed.
     */
    fun updateTabCount(tabName: String, count: Boolean) {
        mutableTabs.update { list ->
            list?.map { tab ->
                if (tab.todoTabType == tabName) {
                    val current = tab.tabCount?.toIntOrNull() ?: 0
                    val updated = if (count) (current - 1).coerceAtLeast(0) else current + 1
                    tab.copy(tabCount = updated.toString())
                } else tab
            }
        }
    }

    fun showToast(toastMessageItem: ToastMessageItem, onUndoClick: () -> Unit) {
        mutableToastMessage.value = ToDoLandingToast(toastMessageItem, onUndoClick)
        mutableToastVisible.value = true
    }

    fun dismissToast() {
        mutableToastVisible.value = false
        mutableToastMessage.value = null
    }
}
