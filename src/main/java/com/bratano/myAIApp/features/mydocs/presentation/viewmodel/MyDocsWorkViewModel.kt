/*
 * Drives the work-documents screen: it loads the tab data and the chosen sub-tab list, downloads
 * and saves documents, and toggles starred entries. Each operation runs in viewModelScope and
 * writes its outcome into one MyDocsWorkScreenState, with uiState for the initial page load and
 * actionUIState for per-action feedback. A download puts its DocumentFileData into fileData, which
 * saveFileToLocal later refreshes with a URI or clears, so the viewed-file path expects a download
 * first. All network and file work goes through MyDocWorkUseCaseImpl, and the helpers at the
 * bottom wrap resource ids and strings into Label.
 */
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
import android.os.Environment
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.mydocs.domain.model.EELCUIData
import com.bratano.myAIApp.features.mydocs.domain.model.PostStarredRequest
import java.io.FileNotFoundException

@HiltViewModel
class MyDocsWorkViewModel @Inject constructor(
    internal val workUseCase: MyDocWorkUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts false; in this class only the duplicate-file branch of saveFileToLocal sets it, to
     * true.
     */
    internal val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asStateFlow()
    /**
     * Single source of screen state; every method replaces it with a copy so the fields it does
     * not touch keep their current values.
     */
    internal val mutableScreenState = MutableStateFlow(MyDocsWorkActionHandler.MyDocsWorkScreenState())
    val screenState = mutableScreenState.asStateFlow()
    private val mutableSelectedTab = MutableStateFlow<Int?>(null)
    val selectedTab = mutableSelectedTab.asStateFlow()
    /**
     * Holds the last downloaded document together with its open flag and download folder; null
     * means no document is pending.
     */
    internal val mutableFileData = MutableStateFlow<DocumentFileData?>(null)
    val fileData: StateFlow<DocumentFileData?> = mutableFileData
    /**
     * Starts null and is read as-is by downloads and the silent card update, so a null folder is
     * passed on whenever no folder has been assigned yet.
     */
    val mutableDownloadDir = MutableStateFlow<File?>(null)
    val downloadDir: StateFlow<File?> = mutableDownloadDir.asStateFlow()
    init {
        // The sub-tab index comes from navigation arguments and is null when none was passed.
        val selectedTabFromNav = savedStateHandle.get<Int>("selectedSubTab")

        // Load the tab UI data, then the selected sub-tab's data after a short delay
        viewModelScope.launch {
            // Start loading static data (tabs)
            viewModelScope.launch {
                // The catch order puts InternetException and ApiException before the general
                // Exception, so an offline failure yields the Offline state rather than a generic
                // Error.
                try {
                    mutableScreenState.value = mutableScreenState.value.copy(uiState = UIState.Loading)
                    val data = workUseCase.getMyDocsUiWorkData()
                    mutableScreenState.value = mutableScreenState.value.copy(
                        uiState = UIState.Success,
                        myDocsWorkUIData = data
                    )
                } catch (e: InternetException) {
                    mutableScreenState.value = mutableScreenState.value.copy(
                        uiState = UIState.Offline(
                            title = com.bratano.myAIApp.R.string.no_connection_title.asLabel(),
                            message = com.bratano.myAIApp.R.string.no_internet.asLabel(),
                            icon = IconData(iconDrawableRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                        )
                    )
                } catch (e: ApiException) {
                    // ApiException and any other exception both become an Error whose title is the
                    // exception message; a null message gives a Label with a null text.
                    mutableScreenState.value = mutableScreenState.value.copy(
                        uiState = UIState.Error(title = e.message.asLabel())
                    )
                } catch (e: Exception) {
                    mutableScreenState.value = mutableScreenState.value.copy(
                        uiState = UIState.Error(title = e.message.asLabel())
                    )
                }
            }
            // The inner launch is not awaited, so this delay only offsets the sub-tab load by 800
            // ms from the start; the tab data may still be loading when the list request begins.
            delay(800)
            // Load the selected sub-tab's data (Qualifications=0, Licenses=1, EELC=2); no tab means qualifications
            when (selectedTabFromNav) {
                // Indexes other than null, 0, 1 and 2 match no branch, so no list is loaded for
                // them.
                null -> viewModelScope.launch { loadQualificationList() }
                0 -> viewModelScope.launch { loadQualificationList() }
                1 -> loadWorkList("licenses")
                2 -> loadWorkList("eelc")
            }
        }

        // Silent background download - no UI feedback
        viewModelScope.launch {
            silentDownloadCompetencyCard()
        }
    }

    /**
     * Writes the index both into the UI data and into selectedTab; when myDocsWorkUIData is still
     * null the first write leaves it null and only selectedTab changes.
     */
    fun selectTab(index: Int) {
        mutableScreenState.update { state ->
            state.copy(
                myDocsWorkUIData = state.myDocsWorkUIData?.copy(
                    selectedTab = index
                )
            )
        }
        mutableSelectedTab.value = index
    }

    /**
     * Only launches the fetch; the filter, category, pass number and filter data are handed to
     * getWorkList unchanged.
     */
    fun loadWorkList(
        workType: String,
        filter: QualificationFilter? = null,
        selectedCategory: String? = null,
        selectedPassNumber: String? = null,
        qualificationFilterData: QualificationFilterData? = null
    ) {
        viewModelScope.launch {
            getWorkList(workType, filter, qualificationFilterData, selectedCategory, selectedPassNumber)
        }
    }

    fun downloadFileFromServer(
        pdfUrl: String?,
        fileExtension: String?,
        documentId: String?,
        needToOpenFile: Boolean,
        isWorkDoc: Boolean
    ) {
        // actionUIState is set to Loading before the request and back to Idle only on success;
        // each failure branch replaces it with its own result instead.
        viewModelScope.launch {
            try {
                mutableScreenState.value = mutableScreenState.value.copy(actionUIState = ActionUIState.Loading)
                // A null pdfUrl or fileExtension becomes an empty string.
                val data = workUseCase.getFileFromServer(
                    pdfUrl = pdfUrl ?: "",
                    fileName = fileExtension ?: "",
                    isFromCompetancy = isWorkDoc,
                    isFromLicense = isWorkDoc,
                    localRootDirectory = mutableDownloadDir.value
                )
                // Carry the open flag and the download folder along with the fetched file
                mutableFileData.value = data.copy(isViewFile = needToOpenFile, downLoadDir = mutableDownloadDir.value)
                mutableScreenState.value = mutableScreenState.value.copy(actionUIState = ActionUIState.Idle)
            } catch (e: InternetException) {
                // For a work document, being offline is shown as a Success message saying the last
                // synced copy is used, while fileData is left unchanged; other documents get a
                // no-connection Failure.
                if(isWorkDoc){
                    mutableScreenState.value = mutableScreenState.value.copy(
                        actionUIState = ActionUIState.Success(message = "You are offline. The document downloaded will have the last synced data.".asLabel())
                    )
                } else {
                    mutableScreenState.value = mutableScreenState.value.copy(
                        actionUIState = ActionUIState.Failure(
                            title = com.bratano.myAIApp.R.string.no_connection_title.asLabel(),
                            message = com.bratano.myAIApp.R.string.no_internet.asLabel(),
                            icon = IconData(iconDrawableRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                        )
                    )
                }

            } catch (e: Exception) {
                // Any other exception, including API errors, becomes a Failure carrying the
                // exception message.
                mutableScreenState.value = mutableScreenState.value
                    .copy(actionUIState = ActionUIState.Failure(message = e.message.asLabel()))
            }
        }
    }

    /**
     * Always clears the action feedback; passing false also drops the pending file so nothing is
     * left to open or save, while true keeps it.
     */
    fun resetScreenState(needToShowLoader: Boolean) {
        mutableScreenState.value = mutableScreenState.value.copy(actionUIState = ActionUIState.Idle)
        if (!needToShowLoader) {
            mutableFileData.value = null
        }
    }

    fun saveFileToLocal(myDocsFileData: DocumentFileData, notifyUser: Boolean, cleanDir: Boolean) {
        viewModelScope.launch {
            // Saves through the four-argument form: cleaning the old copy means overwriting it.
            saveFileToLocal(
                file = myDocsFileData,
                isViewFile = myDocsFileData.isViewFile,
                shouldOverwrite = cleanDir,
                isDisplayNotification = notifyUser
            )
        }
    }

    /**
     * Posts the star change first; the local list is rebuilt only after the request returns, so a
     * failed post leaves the list as it was.
     */
    fun markStar(isStarred: Boolean, details: EELCDocumentDetails) {
        viewModelScope.launch {
            try {
                val postStarredDate = PostStarredRequest(details.id, isStarred)
                workUseCase.postStarred(postStarredDate)
                val oldList = screenState.value.myDocsWorkUIData?.eelcList?.eelcList
                // Example: with A(false), B(true), C(false) and C starred, the map gives A(false),
                // B(true), C(true) and the stable descending sort gives B, C, A.
                val list = oldList?.map {
                    if (it.id == details.id) {
                        it.copy(isFavourite = isStarred)
                    } else it
                }?.sortedByDescending {
                    it.isFavourite
                }
                // The comparison is case-sensitive, so only the exact value Starred selects the
                // starred-only view; with the list above it keeps B and C.
                if (mutableScreenState.value.myDocsWorkUIData?.eelcAppliedFilterValue
                        .equals("Starred",
                            ignoreCase = false)
                ) {
                    val updatedList = list?.filter {
                        it.isFavourite
                    }
                    mutableScreenState.value =
                        mutableScreenState.value.copy(
                            actionUIState = ActionUIState.Idle,
                            myDocsWorkUIData =
                                screenState.value.myDocsWorkUIData?.copy(
                                    eelcList = EELCUIData(updatedList?.sortedByDescending {
                                        it.isFavourite
                                    })
                                )
                        )

                } else {
                    // Without an applied filter the whole list is kept
                    val updatedList = if (!screenState.value.myDocsWorkUIData?.eelcAppliedFilterValue.isNullOrEmpty()) {
                        // Any other non-empty filter value is matched against each item's
                        // accordionName, keeping only items from that accordion.
                        list?.filter {
                            it.accordionName == screenState.value.myDocsWorkUIData?.eelcAppliedFilterValue
                        }
                    } else list
                    mutableScreenState.value =
                        mutableScreenState.value.copy(
                            actionUIState = ActionUIState.Idle,
                            myDocsWorkUIData =
                                screenState.value.myDocsWorkUIData?.copy(
                                    eelcList = EELCUIData(updatedList?.sortedByDescending {
                                        it.isFavourite
                                    })
                                )

                        )

                }
            } catch (internetException: InternetException) {
                // An offline failure shows a generic try-again message with the no-internet icon
                // rather than the no-connection texts used elsewhere.
                mutableScreenState.value =
                    mutableScreenState.value.copy(
                        actionUIState =
                            ActionUIState.Failure(title = Label(labelRes = R.string.something_went_wrong),
                                icon = IconData(icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                                message = Label(labelRes = R.string.please_try_again)),

                        )

            } catch (exception: Exception) {
                mutableScreenState.value =
                    mutableScreenState.value.copy(
                        actionUIState = ActionUIState.Failure(message = Label(exception.message)),

                        )

            }
        }

    }

    /**
     * Branches on file.isViewFile rather than on the isViewFile argument, and sets
     * cacheDirectoryPath on the passed object itself before saving.
     */
    fun saveFileToLocal(
        file: DocumentFileData, isViewFile: Boolean,
        shouldOverwrite: Boolean, isDisplayNotification: Boolean
    ) {
        viewModelScope.launch {
            try {
                file.cacheDirectoryPath = file.downLoadDir
                // A viewed file is saved with both flags false; a file to keep is copied with its
                // filePath set to the public Downloads directory name and saved with the caller's
                // overwrite and notification choices.
                val fileData = if (file.isViewFile) {
                    workUseCase.saveFileToLocal(file, false, false)
                } else {
                    file.copy(filePath = Environment.DIRECTORY_DOWNLOADS).let {
                        workUseCase.saveFileToLocalDirectory(it, shouldOverwrite, isDisplayNotification)
                    }
                }
                if (file.isViewFile) {
                    // Only an existing pending file gets the new URI; if fileData is null at this
                    // point it stays null.
                    mutableFileData.value = mutableFileData.value?.copy(
                        fileUri = fileData.uri,
                        isViewFile = file.isViewFile
                    )
                } else {
                    // Once a file is saved to Downloads, the pending file is cleared so it is not
                    // saved or opened again.
                    mutableFileData.value = null
                }

                // The success message copies both the text and the resource id from the use case's
                // result label, so either form reaches the UI.
                mutableScreenState.value =
                    mutableScreenState.value.copy(
                        actionUIState = ActionUIState.Success(
                            message = Label(
                                label = fileData.messageLabel.label,
                                labelRes = fileData.messageLabel.labelRes
                            )
                        )

                    )

            } catch (notFoundException: FileNotFoundException) {
                mutableScreenState.value =
                    mutableScreenState.value.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(
                                labelRes = R.string.unanle_to_open_file,
                            )
                        )

                    )

            } catch (duplicateException: DuplicateFileException) {
                // A duplicate file only raises the loading flag; actionUIState keeps whatever
                // value it had before the save.
                mutableLoading.value = true

            } catch (internetException: InternetException) {
                mutableScreenState.value =
                    mutableScreenState.value.copy(
                        actionUIState =
                            ActionUIState.Failure(title = Label(labelRes = R.string.something_went_wrong),
                                icon = IconData(icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                                message = Label(labelRes = R.string.please_try_again)),

                        )

            } catch (exception: Exception) {
                mutableScreenState.value =
                    mutableScreenState.value.copy(
                        actionUIState = ActionUIState.Failure(message = Label(exception.message)),

                        )

            }
        }

    }

    /**
     * Reads downloadDir when the coroutine runs, so a null folder is passed if none has been set
     * by then.
     */
    fun silentDownloadCompetencyCard() {
        viewModelScope.launch {
            try {
                val file = downloadDir.value
                workUseCase.silentUpdateCompetencyCard(file)

            } catch (exception: Exception) {
                // Failures of the silent download are ignored
            }
        }

    }
}

/**
 * Wraps a string resource id, leaving the literal text unset.
 */
private fun Int.asLabel(): Label = Label(labelRes = this)

/**
 * Wraps literal text; a null string passes through as a null label text.
 */
private fun String?.asLabel(): Label = Label(label = this)
