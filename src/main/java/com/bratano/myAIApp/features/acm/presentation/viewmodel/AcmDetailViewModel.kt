/*
 * Holds the state of the ACM request detail screen in one StateFlow and fills it through the
 * detail use case, moving uiState from Idle to Loading and then to Success, Offline or Error.
 * Documents in the loaded docsList are shown through viewDocument. An item with no uri is first
 * fetched through the review-request use case and replaced in docsList with a copy that has the
 * new uri, while eventUiState reports progress. openDocument then either publishes the item to
 * selectedDocument for in-app image display or hands it to the external PDF opener. A missing uri
 * can only be filled once getAcmDetails has loaded acmDetailsUiData, because the list being
 * patched comes from there.
 */
package com.bratano.myAIApp.features.acm.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.acm.domain.usecase.details.AcmDetailUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.reviewrequest.AcmReviewRequestUseCase
import com.bratano.myAIApp.features.acm.presentation.state.AcmDetailsScreenHandler
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.isImage
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.openPdfOutsideAppFromURI
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AcmDetailViewModel @Inject constructor(
    private val acmHistoryDetailUseCase: AcmDetailUseCase,
    private val reviewRequestUseCase: AcmReviewRequestUseCase
) : ViewModel() {

    /**
     * uiState tracks the whole screen load and eventUiState tracks single document actions, so a
     * failed document fetch leaves the loaded details on screen.
     */
    private val _acmDetailsState = MutableStateFlow(
        AcmDetailsScreenHandler.AcmDetailsState(UIState.Idle)
    )
    val acmDetailsState: StateFlow<AcmDetailsScreenHandler.AcmDetailsState> =
        _acmDetailsState

    /**
     * Becomes non-null only when openDocument picks an image, and this class never sets it back to
     * null.
     */
    val selectedDocument = MutableStateFlow<DocumentDataItem?>(null)


    // Images are shown in-app, other documents are opened as PDF outside the app
    private fun openDocument(item: DocumentDataItem, context: Context) {
        val fileName = item.fileName
        // An image goes into selectedDocument for in-app display. Anything else goes to the external
        // PDF opener.
        if (isImage(fileName ?: item.documentType)) {
            selectedDocument.value = item
        } else {
            openPdfOutsideAppFromURI(context, java.net.URI.create(item.uri))
        }
    }


    /**
     * Each branch changes only uiState (plus data on success), so a failed reload keeps the
     * previously loaded acmDetailsUiData in the state. autoOpen is passed unchanged to the use
     * case.
     */
    fun getAcmDetails(requestNo: String, autoOpen: Boolean) {
        viewModelScope.launch {
            try {
                _acmDetailsState.update {
                    it.copy(uiState = UIState.Loading)
                }

                val acmDetailUiData = acmHistoryDetailUseCase.getAcmRequestData(requestNo, autoOpen)

                _acmDetailsState.update {
                    it.copy(
                        uiState = UIState.Success,
                        acmDetailsUiData = acmDetailUiData
                    )
                }

            } catch (e: InternetException) {
                // The offline state uses the retry label as its message and adds the no-internet
                // icon so the screen can offer a retry.
                _acmDetailsState.update {
                    it.copy(
                        uiState = UIState.Offline(
                            title = Label(resId = R.string.logistics_logistics_offline_error_title),
                            message = Label(resId = R.string.btn_retry),
                            IconData(
                                resId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                            )
                        )
                    )
                }
            } catch (e: ApiException) {
                // When the exception has no message, the Label gets an empty string. ApiException
                // and the generic Exception produce the same Error state.
                _acmDetailsState.update {
                    it.copy(
                        uiState = UIState.Error(
                            message = Label(e.message ?: "")
                        )
                    )
                }
            } catch (e: Exception) {
                _acmDetailsState.update {
                    it.copy(
                        uiState = UIState.Error(
                            message = Label(e.message ?: "")
                        )
                    )
                }
            }
        }

    }


    /**
     * Runs on Dispatchers.IO and returns the launched Job. The network fetch happens only for
     * items whose uri is null or empty.
     */
    fun viewDocument(documentItem: DocumentDataItem, context: Context, isUploadedDoc: Boolean) =
        viewModelScope.launch(Dispatchers.IO) {
            // Handle empty/null URI
            if (documentItem.uri.isNullOrEmpty()) {
                _acmDetailsState.update {
                    it.copy(
                        eventUiState = ActionUIState.Loading
                    )
                }
                try {
                    // When the name is null, documentType is used instead, and a missing
                    // documentNumber is sent as "".
                    val uri = reviewRequestUseCase.getAcmDocument(documentItem.fileName ?: documentItem.documentType, documentItem.documentNumber?:"", isUploadedDoc)

                    // If the details were never loaded, there is no list to patch, so the
                    // coroutine ends here and the document is not opened.
                    val updatedList = acmDetailsState.value.acmDetailsUiData?.docsList
                        ?.toMutableList()
                        ?: return@launch

                    val updatedDocItem = documentItem.copy(uri = uri.toString())
                    // The item is matched by documentNumber, so the first entry sharing that
                    // number is the one replaced.
                    val index = updatedList.indexOfFirst { it.documentNumber == documentItem.documentNumber }
                    // The cached uri means a later viewDocument call on this entry skips the fetch
                    // and opens it directly.
                    updatedList[index] = updatedDocItem

                    _acmDetailsState.value = acmDetailsState.value.copy(
                        eventUiState = ActionUIState.Success(),
                        acmDetailsUiData = acmDetailsState.value.acmDetailsUiData?.copy(docsList = updatedList)
                    )

                    // This call sits inside the try, so an error while opening is also reported as
                    // a Failure event.
                    openDocument(updatedDocItem, context)

                } catch (e: InternetException) {
                    _acmDetailsState.value = _acmDetailsState.value.copy(
                        eventUiState = ActionUIState.Failure(
                            title = Label(resId = R.string.logistics_logistics_offline_error_title),
                            message = Label(resId = R.string.btn_retry)
                        )
                    )
                } catch (e: Exception) {
                    _acmDetailsState.value = _acmDetailsState.value.copy(
                        eventUiState = ActionUIState.Failure(
                            title = Label(resId = R.string.common_lbl_error),
                            message = Label(e.message ?: "")
                        )
                    )
                }
            } else {
                // An item that already has a uri opens straight away without touching
                // eventUiState.
                openDocument(documentItem, context)
            }
        }

}
