/*
 * Drives a paged, status-filtered history of OOD requests for one financial year, and handles
 * withdrawing a request and opening its documents. init picks the current financial year, loads
 * the year list and calls refreshOodHistory, which stores the screen's base UI data and then calls
 * loadNextPage. After each page is merged, a second, independent lookup fills in duration and
 * return-to-work values on cards that lack them. All list data lives in one OodHistoryState flow:
 * loading failures land in its uiState through genericUIStateManager, and withdraw and document
 * failures land in its actionUIState. currentPage is shared by these steps: 0 makes the next fetch
 * replace the list, and any higher value makes it append.
 */
package com.bratano.myAIApp.features.ood.presention.viewmodel

import android.os.Environment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import com.bratano.myAIApp.features.ood.domain.usecase.OodHistoryUseCase
import com.bratano.myAIApp.features.ood.presention.state.OodHistoryHandler.OodHistoryState
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OodHistoryViewModel @Inject constructor(
    val oodHistoryUseCase: OodHistoryUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Zero-based page index sent with the detail request. refreshOodHistory resets it to 0, and it
     * is advanced only after a page has been merged, so a failed fetch asks for the same page
     * again next time.
     */
    internal var currentPage: Int = 0
    /**
     * Optional navigation argument, read once. refreshOodHistory turns it into a status filter and
     * then nulls it, so later refreshes keep whatever filter is current.
     */
    private var initialParam: String? = savedStateHandle.get<String>("param")

    /**
     * Starts Idle with no history data. loadNextPage only copies into a non-null oodHistoryUIData,
     * so cards are merged only after refreshOodHistory has stored the base data.
     */
    internal val mutableUiState = MutableStateFlow(OodHistoryState(UIState.Idle))
    val uiState: StateFlow<OodHistoryState> = mutableUiState

    /**
     * Starts null but is set in init. loadNextPage parses it with LeaveUtil.parseFinancialYear and
     * skips the fetch when parsing gives null.
     */
    internal val mutableSelectedYear = MutableStateFlow<String?>(null)
    val selectedYear = mutableSelectedYear.asStateFlow()

    /**
     * Index 0–3 matching the All, Pending, Approved and Rejected filters that refreshOodHistory
     * maps it to.
     */
    internal val mutableStatusIndex = MutableStateFlow(0)
    val statusIndex = mutableStatusIndex.asStateFlow()

    /**
     * Sent as the status parameter of each page request. withdrawOod keeps a withdrawn card in the
     * list only while this is "All".
     */
    internal val mutableStatusFilter = MutableStateFlow("All")
    val statusFilter = mutableStatusFilter.asStateFlow()

    internal val mutableYearList = MutableStateFlow<List<String>>(emptyList())
    val yearList: StateFlow<List<String>> = mutableYearList.asStateFlow()

    internal val mutableIsEnabled = MutableStateFlow(false)
    val isEnabled = mutableIsEnabled.asStateFlow()

    internal val mutableIsVisible = MutableStateFlow(false)
    val isVisible = mutableIsVisible.asStateFlow()

    /**
     * Last document fetched for the viewer. It is set by saveDocumentToCache and viewDocument.
     */
    internal val mutableDocumentFile = MutableStateFlow<DocumentFileData?>(null)
    val documentFile: StateFlow<DocumentFileData?> = mutableDocumentFile

    init {
        // Set synchronously before refreshOodHistory launches, so the first loadNextPage already
        // has a year to parse.
        mutableSelectedYear.value = LeaveUtil.currentFinancialYearRange()
        // The year list loads in its own coroutine, and a failure here is shown through uiState
        // like a list failure.
        viewModelScope.launch {
            genericUIStateManager {
                mutableYearList.value = oodHistoryUseCase.getOodHistoryYears()
            }
        }
        refreshOodHistory()
        val screenType = AIScreenType("OOD History")
        oodHistoryUseCase.trackScreen(screenType)
    }

    fun refreshOodHistory() {
        viewModelScope.launch {
            genericUIStateManager {
                currentPage = 0
                // Replacing the whole state drops the previous cards and any pending actionUIState
                // before the reload.
                mutableUiState.value = OodHistoryState(UIState.Loading)
                // Stores the base UI data, such as the withdraw screen labels, and marks Success
                // before any cards exist. The cards come only from loadNextPage below.
                mutableUiState.update { it.copy(oodHistoryUIData = oodHistoryUseCase.getOodHistoryUiData(), uiState = UIState.Success) }
                initialParam?.let { status ->
                    mutableStatusIndex.value = status.toIntOrNull() ?: 0
                    // Worked mapping: "2" gives index 2 and "Approved". "7" stays 7 and falls to
                    // "All". A non-numeric value becomes index 0, which is also "All".
                    val statusValue = when (mutableStatusIndex.value) {
                        1 -> "Pending"
                        2 -> "Approved"
                        3 -> "Rejected"
                        else -> "All"
                    }
                    currentPage = 0
                    mutableStatusFilter.value = statusValue
                    // Cleared so the navigation filter is applied only on the first refresh.
                    initialParam = null
                }
                // Called after the base data is stored so page 0 has something to merge into. It
                // launches its own coroutine and returns at once.
                loadNextPage()
            }
        }
    }

    fun updateIsEnabled(enabled: Boolean) {
        mutableIsEnabled.value = enabled
    }

    /**
     * Clears the opened document so the same file can be opened again later.
     */
    fun updateOodDocumentFileDataEmpty() {
        mutableDocumentFile.value = null
    }

    fun resetActionState() {
        mutableUiState.value = uiState.value.copy(
            actionUIState = ActionUIState.Idle
        )
    }

    /**
     * Fetches page currentPage of 10 cards for the selected year and status, replacing the list on
     * page 0 and appending otherwise. It then asks for return-to-work data for the new cards.
     */
    fun loadNextPage() {
        // The shimmer is on unless this is a later page and cards are already shown. For example,
        // page 0 gives true, while page 2 with 10 cards gives false, so paging does not blank the
        // visible list.
        mutableUiState.update { currentState ->
            currentState.copy(
                oodHistoryUIData = currentState.oodHistoryUIData?.let {
                    it.copy(
                        oodShimmerStatus = !(currentPage != 0 && !it.oodHistoryCardList.isNullOrEmpty())
                    )
                }
            )
        }
        viewModelScope.launch {
            genericUIStateManager {
                // Only the start date of the parsed year range is sent. An unparsable year ends
                // the block without a fetch and without advancing currentPage.
                val (fromDate, _) = LeaveUtil.parseFinancialYear(mutableSelectedYear.value ?: "") ?: return@genericUIStateManager
                val data = oodHistoryUseCase.getOodHistoryDetail(
                    fromDate = fromDate,
                    page = currentPage.toString(),
                    size = "10",
                    status = mutableStatusFilter.value ?: ""
                )
                mutableUiState.update {
                    it.copy(
                        uiState = UIState.Success,
                        oodHistoryUIData = it.oodHistoryUIData?.copy(
                            oodHistoryCardList = if (currentPage == 0) data.oodHistoryCardList else {
                                it.oodHistoryUIData.oodHistoryCardList?.let { cardList ->
                                    cardList + (data.oodHistoryCardList ?: emptyList())
                                }
                            },
                            hasNextPage = data.hasNextPage,
                            oodShimmerStatus = false
                        )
                    )
                }
                // Advanced only after the merge, because currentPage is still read above to choose
                // between replace and append. The requests below are built from this page's cards
                // only: missing ids become empty strings, and dates are converted from DD_MM_YY to
                // YYYY_MM_DD_T_HH_MM_SS.
                currentPage++
                val oodDurationRequests = data.oodHistoryCardList?.map { oodCardDetail ->
                    OodDurationRequest(
                        requestId = oodCardDetail.oodDetails?.id.orEmpty(),
                        startDate = oodCardDetail.oodDetails?.leaveFrom.reformatDate(
                            inputFormat = DateFormat.DD_MM_YY,
                            outputFormat = DateFormat.YYYY_MM_DD_T_HH_MM_SS
                        ),
                        endDate = oodCardDetail.oodDetails?.leaveTo.reformatDate(
                            inputFormat = DateFormat.DD_MM_YY,
                            outputFormat = DateFormat.YYYY_MM_DD_T_HH_MM_SS
                        )
                    )
                }
                // Runs separately so the page shows without waiting for this lookup. Its failure
                // is caught here and does not reach genericUIStateManager, so the list never turns
                // into an error state because of it.
                viewModelScope.launch {
                    try {
                        val gatewayData = oodHistoryUseCase.getReturnToWorkData(
                            oodDurationRequestsData = oodDurationRequests
                        )
                        // Walks the whole current list, not just the new page. Only cards whose
                        // returnToWork is null or empty are changed, so earlier results are kept.
                        mutableUiState.update { currentState ->
                            val updatedCardList = currentState.oodHistoryUIData?.oodHistoryCardList
                                ?.map { card ->
                                    if (card.oodDetails?.returnToWork.orEmpty().isEmpty()) {
                                        // Matches by request id and takes the first hit. With no
                                        // match, both the duration and returnToWork are set to
                                        // null.
                                        val apiData = gatewayData?.firstOrNull {
                                            it.requestId == card.oodDetails?.id
                                        }
                                        val updatedDuration = apiData?.duration?.let {
                                            // The raw duration is formatted with the screen's
                                            // singular and plural day labels taken from
                                            // withdrawScreen.
                                            LeaveUtil.formatDurationValue(
                                                duration = it,
                                                durationUnitPlural = currentState.oodHistoryUIData.withdrawScreen?.days,
                                                durationUnitSingular = currentState.oodHistoryUIData.withdrawScreen?.day
                                            )
                                        }
                                        val updatedReturnDate = apiData?.returnToWork
                                        card.copy(
                                            oodDetails = card.oodDetails?.copy(
                                                oodDuration = updatedDuration,
                                                returnToWork = updatedReturnDate
                                            )
                                        )
                                    } else {
                                        card
                                    }
                                }

                            currentState.copy(
                                oodHistoryUIData = currentState.oodHistoryUIData?.copy(
                                    oodHistoryCardList = updatedCardList
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Cards still lacking a return date show "-" when the lookup fails
                        mutableUiState.update { currentState ->
                            val updatedCardList = currentState.oodHistoryUIData?.oodHistoryCardList
                                ?.map { card ->
                                    if (card.oodDetails?.returnToWork.orEmpty().isEmpty()) {
                                        // Setting "-" makes the field non-empty, so later lookups
                                        // skip these cards.
                                        card.copy(
                                            oodDetails = card.oodDetails?.copy(
                                                returnToWork = "-"
                                            )
                                        )
                                    } else {
                                        card
                                    }
                                }

                            currentState.copy(
                                oodHistoryUIData = currentState.oodHistoryUIData?.copy(
                                    oodHistoryCardList = updatedCardList
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests card detail for the given id and shows the success message. It then either
     * refreshes that card's flags in place or drops the card from the list.
     */
    fun withdrawOod(oodCardId: String) {
        viewModelScope.launch {
            genericActionUIStateManager {
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Loading
                    )
                }
                // The returned status and flags decide how the matching card is rewritten below. A
                // failure here skips the success update and becomes an action failure.
                val data = oodHistoryUseCase.getOodCardDetail(oodCardId)
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Success(
                            message = Label(
                                value = uiState.value.oodHistoryUIData?.withdrawScreen?.labelWithdrawSuccessMessage
                            )
                        ),
                        oodHistoryUIData = it.oodHistoryUIData?.copy(
                            oodHistoryCardList = it.oodHistoryUIData.oodHistoryCardList
                                ?.mapNotNull { oodHistoryCard ->
                                    if (oodHistoryCard.oodDetails?.id == oodCardId) {
                                        // A card is kept only under the "All" filter and when its
                                        // new status is not "Deleted". Any other filter, such as
                                        // "Pending", removes it, because mapNotNull drops the
                                        // null.
                                        if (mutableStatusFilter.value == "All" && data.leaveStatus != "Deleted") {
                                            oodHistoryCard.copy(
                                                leaveStatus = data.leaveStatus,
                                                isWithdrawEnabled = data.isWithdrawEnabled,
                                                isEditEnabled = data.isEditEnabled,
                                                isViewDocumentEnabled = data.isViewDocumentEnabled
                                            )
                                        } else {
                                            null
                                        }
                                    } else oodHistoryCard
                                }
                        )
                    )
                }
            }
        }
    }

    /**
     * Opens a cached document and publishes it to documentFile. Only FileNotFoundException is
     * caught, and it shows a document-not-found failure; on success actionUIState returns to Idle.
     */
    fun saveDocumentToCache(fileData: DocumentFileData) {
        viewModelScope.launch {
            try {
                val data = oodHistoryUseCase.openDocument(fileData)
                mutableDocumentFile.value = data
                mutableUiState.value = mutableUiState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
            } catch (e: FileNotFoundException) {
                mutableUiState.value = mutableUiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(resId = R.string.document_not_found)
                    )
                )
            }
        }
    }

    /**
     * Downloads a document by number and publishes it for the viewer, stored in the Downloads
     * directory under the "OOD" folder. A missing document number is sent as an empty string.
     */
    fun viewDocument(documentItem: DocumentDataItem) {
        viewModelScope.launch {
            try {
                val data = oodHistoryUseCase.getDocument(documentNumber = documentItem.documentNumber.orEmpty())
                // The file name gets a millisecond timestamp prefix, as in "<millis>_report.pdf".
                // A null result leaves documentFile null.
                mutableDocumentFile.value = data?.copy(
                    fileName = "${System.currentTimeMillis()}_${documentItem.fileName}",
                    filePath = Environment.DIRECTORY_DOWNLOADS,
                    folderName = "OOD"
                )
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Idle
                    )
                }
            } catch (e: InternetException) {
                // The offline failure carries an icon and a try-again label. The other failures
                // below only show the exception message.
                mutableUiState.value = mutableUiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(resId = R.string.no_internet_connection),
                        icon = IconData(drawableId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                        tryAgainMessage = Label(resId = R.string.try_again)
                    )
                )
            } catch (e: ApiException) {
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(value = e.message)
                        )
                    )
                }
            } catch (e: Exception) {
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(value = e.message)
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs a loading block and turns its failures into uiState: InternetException gives the
     * Offline screen, and any other exception gives Error with its message. The order of the catch
     * clauses matters, because the final Exception clause would otherwise swallow both specific
     * cases.
     */
    private suspend fun genericUIStateManager(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: InternetException) {
            mutableUiState.value = mutableUiState.value.copy(
                uiState = UIState.Offline(
                    title = Label(resId = R.string.no_internet_connection),
                    message = Label(resId = R.string.try_again),
                    icon = IconData(drawableId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                )
            )
        } catch (e: ApiException) {
            mutableUiState.value = mutableUiState.value.copy(
                uiState = UIState.Error(
                    message = Label(value = e.message)
                )
            )
        } catch (e: Exception) {
            mutableUiState.value = mutableUiState.value.copy(
                uiState = UIState.Error(
                    message = Label(value = e.message)
                )
            )
        }
    }

    /**
     * The action counterpart: failures become actionUIState.Failure, so the loaded list stays on
     * screen. Unlike viewDocument, an InternetException here shows only the try-again label, with
     * no icon.
     */
    private suspend fun genericActionUIStateManager(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: ApiException) {
            mutableUiState.update {
                it.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(value = e.message)
                    )
                )
            }
        } catch (e: InternetException) {
            mutableUiState.update {
                it.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(resId = R.string.try_again)
                    )
                )
            }
        } catch (e: Exception) {
            mutableUiState.update {
                it.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(value = e.message)
                    )
                )
            }
        }
    }
}
