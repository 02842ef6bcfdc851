/*
 * Backs a NOC letter detail screen by loading its detail data, downloading its document and
 * preparing a PDF, all through one injected business visa use case. Screen state lives in
 * nocLetterState: uiState tracks the detail fetch, while actionUIState tracks download and file
 * work. The current document is held separately in fileData. Each public method launches its own
 * coroutine in viewModelScope and maps known exception types to Offline, Error or Failure states,
 * so callers never see the exceptions.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa.MyDocBusinessVisaUseCase
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsDetailNocLetterActionHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyDocNocDetailViewModel @Inject constructor(
    useCase: MyDocBusinessVisaUseCase,
) : ViewModel() {

    /**
     * Both this field and myDocBusinessVisaUseCase point to the same injected instance.
     */
    private val businessVisaUseCase = useCase

    /**
     * Every update below copies the current value and replaces only one field, so uiState,
     * actionUIState and the loaded tab data don't overwrite each other.
     */
    private val mutableNocLetterState =
        MutableStateFlow(MyDocsDetailNocLetterActionHandler.RequestDocDetailNocLetterState())
    val nocLetterState = mutableNocLetterState.asStateFlow()

    /**
     * Starts as null and is set only after a download or PDF preparation succeeds.
     */
    internal val mutableFileData = MutableStateFlow<DocumentFileData?>(null)
    val fileData: StateFlow<DocumentFileData?> = mutableFileData

    internal val myDocBusinessVisaUseCase = useCase

    /**
     * Publishes Loading, then Success with the fetched data. The catch clauses run from most
     * specific to the general Exception last, so offline and API failures keep their own mappings.
     */
    fun getDetailReqNocLetterData(id: String) {
        viewModelScope.launch {
            try {
                mutableNocLetterState.value = mutableNocLetterState.value.copy(
                    uiState = UIState.Loading
                )
                // If this call throws, nocLetterTabUIData keeps its previous value, because the
                // error branches replace only uiState.
                val businessVisaDetailData = businessVisaUseCase.fetchNocLetterViewDetail(id)
                mutableNocLetterState.value = mutableNocLetterState.value.copy(
                    uiState = UIState.Success, nocLetterTabUIData = businessVisaDetailData
                )
            } catch (_: InternetException) {
                // Offline uses fixed string and icon resources, not the exception's text.
                mutableNocLetterState.value = mutableNocLetterState.value.copy(
                    uiState = UIState.Offline(
                        title = Label(titleResId = R.string.no_internet_connection_title),
                        message = Label(titleResId = R.string.no_internet_connection_description),
                        icon = IconData(
                            icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                        )
                    )
                )
            } catch (e: ApiException) {
                // The message comes straight from the exception and may be null.
                mutableNocLetterState.value = mutableNocLetterState.value.copy(
                    uiState = UIState.Error(
                        message = Label(staticDescription = e.message)
                    )
                )
            } catch (e: Exception) {
                mutableNocLetterState.value = mutableNocLetterState.value.copy(
                    uiState = UIState.Error(
                        message = Label(staticDescription = e.message)
                    )
                )
            }
        }
    }

    /**
     * Replaces fileData with the use case's prepared file and clears actionUIState to Idle. Only
     * FileNotFoundException is turned into a Failure here.
     */
    fun saveToCachedStorage(fileData: DocumentFileData) {
        viewModelScope.launch {
            try {
                mutableFileData.value = businessVisaUseCase.preparePdfFile(fileData)
                mutableNocLetterState.value = mutableNocLetterState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
            } catch (_: FileNotFoundException) {
                mutableNocLetterState.value = mutableNocLetterState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(
                            titleResId = R.string.download_failed_default_reason
                        )
                    )
                )
            }
        }
    }

    /**
     * Sets actionUIState to Loading and then downloads. On success it publishes new file data
     * through fileData but leaves actionUIState unchanged.
     */
    fun viewDocument(documentId: String, fileName: String) {
        viewModelScope.launch {
            try {
                mutableNocLetterState.value = mutableNocLetterState.value.copy(
                    actionUIState = ActionUIState.Loading
                )
                val fileData = businessVisaUseCase.downloadDocument(documentId)
                // Inside apply, this is the current time as a Long. For example, 12345 with
                // "noc.pdf" gives "12345_noc.pdf", so downloads made at different milliseconds get
                // different names.
                System.currentTimeMillis().apply {
                    val fileNamePrefix = "${this}_$fileName"
                    // Keeps the other downloaded fields and overrides only folder, name and path,
                    // with the path set to the platform Downloads directory constant.
                    mutableFileData.value = fileData.copy(
                        folderName = "BusinessVisa",
                        fileName = fileNamePrefix,
                        filePath = Environment.DIRECTORY_DOWNLOADS
                    )
                }
            } catch (_: InternetException) {
                // Matches the offline mapping in getDetailReqNocLetterData, but reports through
                // actionUIState so the loaded detail screen stays in place.
                mutableNocLetterState.value = mutableNocLetterState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(titleResId = R.string.no_internet_connection_title),
                        message = Label(titleResId = R.string.no_internet_connection_description),
                        icon = IconData(
                            icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                        )
                    )
                )
            } catch (e: ApiException) {
                mutableNocLetterState.value = mutableNocLetterState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(staticDescription = e.message)
                    )
                )
            } catch (e: Exception) {
                mutableNocLetterState.value = mutableNocLetterState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(staticDescription = e.message)
                    )
                )
            }
        }
    }

}
