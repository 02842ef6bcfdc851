package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.QualificationFilter
import com.bratano.myAIApp.features.mydocs.domain.usecase.work.MyDocWorkUseCaseImpl
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsWorkActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.QualificationFilterData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.EELCDocumentDetails
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the work-documents screen state. It loads the tab data and the chosen sub-tab's list,
 * downloads and saves files, and stars documents.
 */
@HiltViewModel
class MyDocsWorkViewModel @Inject constructor(
    private val workUseCase: MyDocWorkUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asStateFlow()
    private val mutableScreenState = MutableStateFlow(MyDocsWorkActionHandler.MyDocsWorkScreenState())
    val screenState = mutableScreenState.asStateFlow()
    /**
     * Stays null until selectTab is called.
     */
    private val mutableSelectedTab = MutableStateFlow<Int?>(null)
    val selectedTab = mutableSelectedTab.asStateFlow()
    private val mutableFileData = MutableStateFlow<DocumentFileData?>(null)
    val fileData: StateFlow<DocumentFileData?> = mutableFileData
    private val mutableDownloadDir = MutableStateFlow<File?>(null)
    init {
        // Sub-tab index passed in by navigation under "selectedSubTab". It is null when the key is
        // absent.
        val selectedTabFromNav = savedStateHandle.get<Int>("selectedSubTab")

        // Load the tab UI data, then the selected sub-tab's data after a short delay
        viewModelScope.launch {
            // Start loading static data (tabs)
            viewModelScope.launch {
                try {
                    // Each copy keeps the other screen-state fields, so only uiState and the
                    // loaded data change here.
                    mutableScreenState.value = mutableScreenState.value.copy(uiState = UIState.Loading)
                    val data = workUseCase.getMyDocsUiWorkData()
                    mutableScreenState.value = mutableScreenState.value.copy(
                        uiState = UIState.Success,
                        myDocsWorkUIData = data
                    )
                } catch (e: InternetException) {
                    // The first matching catch wins, so an InternetException always shows the
                    // offline state, never the generic error.
                    mutableScreenState.value = mutableScreenState.value.copy(
                        uiState = UIState.Offline(
                            title = com.bratano.myAIApp.R.string.no_connection_title.asLabel(),
                            message = com.bratano.myAIApp.R.string.no_internet.asLabel(),
                            iconData = IconData(iconDrawableRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                        )
                    )
                } catch (e: ApiException) {
                    mutableScreenState.value = mutableScreenState.value.copy(
                        uiState = UIState.Error(title = e.message.asLabel())
                    )
                } catch (e: Exception) {
                    mutableScreenState.value = mutableScreenState.value.copy(
                        uiState = UIState.Error(title = e.message.asLabel())
                    )
                }
            }
            // This delay does not wait for the tab load launched above, which runs on its own. The
            // sub-tab load simply starts 800 ms later, whether or not the tab data has arrived.
            delay(800)
            // Load the selected sub-tab's data (Qualifications=0, Licenses=1, EELC=2); no tab means qualifications
            when (selectedTabFromNav) {
                // A missing index falls back to qualifications, the same as 0. Any index other
                // than 0 to 2 loads no list.
                null -> viewModelScope.launch { getQualificationList() }
                0 -> viewModelScope.launch { getQualificationList() }
                1 -> loadWorkList("licenses")
                2 -> loadWorkList("eelc")
            }
        }

        // Silent background download - no UI feedback
        viewModelScope.launch {
            // Runs alongside the tab load, in its own coroutine.
            silentDownloadCompetencyCard()
        }
    }

    /**
     * Silently download Competency Card PDF in background.
     * Called once at screen init; no UI updates (no loading, no errors, no snackbars).
     */
    private suspend fun silentDownloadCompetencyCard() {
        // Any failure is swallowed, so a failed download never reaches the screen state.
        try {
            workUseCase.getFileFromServer(
                fileName = "Competency Card.pdf",
                filePath = "",
                openFile = false,
                isOffline = false,
                downLoadDir = mutableDownloadDir.value
            )
        } catch (_: Exception) {
            // Silently ignore - background download failure is acceptable
        }
    }

    fun selectTab(index: Int) {
        // If myDocsWorkUIData is still null, the index is not stored in screen state, but
        // selectedTab below still gets it.
        mutableScreenState.update { state ->
            state.copy(
                myDocsWorkUIData = state.myDocsWorkUIData?.copy(
                    selectedTab = index
                )
            )
        }
        mutableSelectedTab.value = index
    }

    fun loadWorkList(
        workType: String,
        filter: QualificationFilter? = null,
        selectedCategory: String? = null,
        selectedPassNumber: String? = null,
        qualificationFilterData: QualificationFilterData? = null
    ) {
        viewModelScope.launch {
            // Arguments are passed by position, and filterData comes before category and pass
            // number here.
            getWorkList(workType, this@MyDocsWorkViewModel, filter, qualificationFilterData, selectedCategory, selectedPassNumber)
        }
    }

    fun downloadFileFromServer(
        docNumber: String?,
        docNameType: String?,
        docVariant: String?,
        openFile: Boolean,
        isOffline: Boolean
    ) {
        viewModelScope.launch {
            try {
                mutableScreenState.value = mutableScreenState.value.copy(actionUIState = ActionUIState.Loading)
                // A null docNumber or docNameType becomes an empty string.
                val data = workUseCase.getFileFromServer(
                    fileName = docNumber ?: "",
                    filePath = docNameType ?: "",
                    openFile = openFile,
                    isOffline = isOffline,
                    downLoadDir = mutableDownloadDir.value
                )
                // Carry the open flag and the download folder along with the fetched file
                mutableFileData.value = data.copy(isShared = openFile, downLoadDir = mutableDownloadDir.value)
                // Set to Idle only after fileData is published, so observers see the file before
                // the loading state ends.
                mutableScreenState.value = mutableScreenState.value.copy(actionUIState = ActionUIState.Idle)
            } catch (e: InternetException) {
                // In offline mode a missing connection is not a failure. The user gets a success
                // message saying the file holds the last synced data.
                if(isOffline){
                    mutableScreenState.value = mutableScreenState.value.copy(
                        actionUIState = ActionUIState.Success(message = "You are offline. The document downloaded will have the last synced data.".asLabel())
                    )
                } else {
                    mutableScreenState.value = mutableScreenState.value.copy(
                        actionUIState = ActionUIState.Failure(
                            title = com.bratano.myAIApp.R.string.no_connection_title.asLabel(),
                            message = com.bratano.myAIApp.R.string.no_internet.asLabel(),
                            iconData = IconData(iconDrawableRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                        )
                    )
                }

            } catch (e: Exception) {
                // Every other error, including ApiException, becomes a failure carrying the
                // exception message. That message may be null.
                mutableScreenState.value = mutableScreenState.value
                    .copy(actionUIState = ActionUIState.Failure(message = e.message.asLabel()))
            }
        }
    }

    fun resetScreenState(keepFileData: Boolean) {
        mutableScreenState.value = mutableScreenState.value.copy(actionUIState = ActionUIState.Idle)
        // Clearing fileData stops observers from acting on the same file again.
        if (!keepFileData) {
            mutableFileData.value = null
        }
    }

    fun markStar(isAddedToStar: Boolean, documentDetails: EELCDocumentDetails) {
        viewModelScope.launch {
           // The named arguments match the separate markStar function, not this member, so this
           // does not call itself.
           markStar(
               document = documentDetails,
               isAddedToStar = isAddedToStar,
               viewModel = this@MyDocsWorkViewModel
           )
        }
    }

    fun saveFileToLocal(myDocsFileData: DocumentFileData, notifyUser: Boolean, cleanDir: Boolean) {
        viewModelScope.launch {
            // This resolves to the separate saveFileToLocal through its named parameters, not to
            // this member.
            saveFileToLocal(
                fileData = myDocsFileData,
                notifyUser = notifyUser,
                cleanupOldDir = cleanDir,
                viewModel = this@MyDocsWorkViewModel
            )
        }
    }

}
