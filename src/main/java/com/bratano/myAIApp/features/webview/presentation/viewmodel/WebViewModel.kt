/*
 * Loads a page's screen data through WebViewUseCase into one WebViewState flow that moves through
 * Loading, then screen data, then Success after a one-second pause, or to an Offline or Error
 * state. fetchScreenData loads at most once per view model after a success, while
 * fetchScreenDataWithID reloads on every call. saveFileToLocal reads a file's bytes, stores them
 * under a timestamped name in the Downloads folder through the same use case, and reports the
 * outcome with toasts or through the fileSaved flow. The held WebView is destroyed when the view
 * model is cleared.
 */
package com.bratano.myAIApp.features.webview.presentation.viewmodel

import android.os.Environment
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.webview.domain.usecase.WebViewUseCase
import com.bratano.myAIApp.features.webview.presentation.state.WebViewScreenHandler.WebViewState
import com.bratano.myAIApp.utils.readFileBytes
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastDuration
import com.bratano.myAIApp.utils.myAICustomToast.ToastManager
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WebViewModel @Inject constructor(
    private val webViewUseCase: WebViewUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Assigned from outside; this class only reads it in onCleared, where it is destroyed and
     * dropped.
     */
    var webView: WebView?=null

    /**
     * Starts Idle with no screen data; every method below writes to this single flow.
     */
    private val mutableUiState = MutableStateFlow<WebViewState>(
        WebViewState(
            uiState = UIState.Idle
        )
    )
    /**
     * Becomes true only after refreshWebViewUiData returns, so only coroutines that start after a
     * successful load are skipped; a failed load leaves it false and allows a retry.
     */
    private var screenDataLoaded = false
    /**
     * Read-only view of mutableUiState that the screen collects.
     */
    val uiState: StateFlow<WebViewState> = mutableUiState
    /**
     * Set to true only by the duplicate-file branch of saveFileToLocal; nothing here sets it back
     * to false.
     */
    private val _fileSaved = MutableStateFlow(false)
    val fileSaved = _fileSaved.asStateFlow()

    override fun onCleared() {
        /*Releases the WebView when the viewModel is cleared.*/
        webView?.destroy()
        // Clearing the field drops the last reference to the destroyed view held by this class.
        webView = null
    }

    /**
     * The value argument may be null and is passed unchanged to refreshWebViewUiData.
     */
    fun fetchScreenData(pageName: String, value: String?){
        viewModelScope.launch {
            // Both guards run inside the coroutine, so an empty page name or an earlier successful
            // load leaves the state untouched, without ever showing Loading.
            if(pageName.isEmpty())
                return@launch
            if (screenDataLoaded)
                return@launch
            // copy keeps any screen data already shown while the loading state is displayed.
            mutableUiState.value = mutableUiState.value.copy(uiState = UIState.Loading)
            try {
                val result = webViewUseCase.refreshWebViewUiData(pageName, value)
                // The flag is set as soon as the data arrives, before the one-second delay.
                screenDataLoaded = true
                // Publishes the data in a separate coroutine so the outer one ends at once; the
                // screen sees the data about one second before the state turns Success.
                viewModelScope.launch  {
                    mutableUiState.value = mutableUiState.value.copy(screenData = result)
                    delay(1000)
                    mutableUiState.value = mutableUiState.value.copy(uiState = UIState.Success)
                    screenDataLoaded = true
                }
            }
            catch (internet : InternetException)
            {
                // The offline branch is checked before the general Exception handler, and it
                // builds a new WebViewState, so any earlier screen data is dropped.
                mutableUiState.value = WebViewState(
                    uiState = UIState.Offline(
                        icon = IconData(drawable = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                        title = Label(stringRes = R.string.no_internet),
                        message = Label(stringRes = R.string.internet_msg)
                    )
                )
            }
            catch (exception:Exception){
                // For example, an exception whose message is "timeout" is shown as "Error :
                // timeout".
                mutableUiState.value = WebViewState(uiState = UIState.Error(message = Label(text ="Error : ${exception.message}")))
            }
        }
    }

    /**
     * Unlike fetchScreenData there is no loaded flag, so every call with a non-empty page name
     * sets Loading and reloads through loadWebViewUiData.
     */
    fun fetchScreenDataWithID(pageName: String, value: String){
        viewModelScope.launch {
            if(pageName.isEmpty())
                return@launch

            mutableUiState.value = mutableUiState.value.copy(uiState = UIState.Loading)
            try {
                val result = webViewUseCase.loadWebViewUiData(pageName, value)
                // Same order as in fetchScreenData: screen data first, Success after the
                // one-second delay.
                viewModelScope.launch  {
                    mutableUiState.value = mutableUiState.value.copy(screenData = result)
                    delay(1000)
                    mutableUiState.value = mutableUiState.value.copy(uiState = UIState.Success)
                }
            }
            catch (internet : InternetException)
            {
                // Replaces the whole state, as in fetchScreenData, so earlier screen data is not
                // kept.
                mutableUiState.value = WebViewState(
                    uiState = UIState.Offline(
                        icon = IconData(drawable = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                        title = Label(stringRes = R.string.no_internet),
                        message = Label(stringRes = R.string.internet_msg)
                    )
                )
            }
            catch (exception:Exception){
                mutableUiState.value = WebViewState(uiState = UIState.Error(message = Label(text ="Error : ${exception.message}")))
            }
        }
    }

    // Save file to the downloads directory
    fun saveFileToLocal(displayName: String, filePath: String){
        viewModelScope.launch {
            try {
                // A missing source file is expected to fail here and reach the
                // FileNotFoundException branch before anything is saved.
                val readFile = readFileBytes(filePath)
                // The millisecond prefix lets the same display name be saved again: at 1234 ms,
                // "report.pdf" becomes "1234_report.pdf".
                val uniqueFileName = "${System.currentTimeMillis()}_$displayName"

                val data = DocumentFileData(
                    fileName = uniqueFileName,
                    folderName = Environment.DIRECTORY_DOWNLOADS,
                    mimeType = "EAcm",
                    fileType = "EAcm",
                    byteArray = readFile
                )
                // The success toast is only reached if this call returns without throwing; each
                // listed failure type goes to its own branch below.
                webViewUseCase.saveDocumentFile(data)

                //If the file is saved or downloaded successfully, it shows success toast
                ToastManager.showDefault(
                    message = Toast.Success(
                        successIcon = IconData(
                            drawable = com.bratano.myaiappcomponents.R.drawable.ic_toast_icon
                        ),
                        successMessage = Label(
                            stringRes = R.string.file_saved_to_download
                        )
                    ),
                    duration = ToastDuration.Short
                )
            }

            // SOURCE FILE NOT FOUND
            catch (e: FileNotFoundException) {
                ToastManager.showDefault(
                    message = Toast.Error(
                        errorIcon = IconData(
                            drawable = com.bratano.myaiappcomponents.R.drawable.ic_warning
                        ),
                        errorMessage = Label(
                            stringRes = R.string.source_file_not_exist
                        )
                    ),
                    duration = ToastDuration.Short
                )
            }
            // DUPLICATE FILE (ALREADY EXISTS)
            catch (e: DuplicateFileException) {
                // A duplicate shows no toast; the screen learns of it only through fileSaved.
                _fileSaved.value = true
            }
            // NO INTERNET
            catch (internet: InternetException) {
                ToastManager.showDefault(
                    message = Toast.Error(
                        errorIcon = IconData(
                            drawable = com.bratano.myaiappcomponents.R.drawable.ic_warning
                        ),
                        errorMessage = Label(
                            stringRes = R.string.no_internet
                        )
                    ),
                    duration = ToastDuration.Short
                )
            }
            // ANY OTHER ERROR: SHOW ITS MESSAGE
            catch (exception: Exception) {
                // Catches anything not matched by the earlier, more specific branches and shows
                // the exception's own message text.
                ToastManager.showDefault(
                    message = Toast.Error(
                        errorIcon = IconData(
                            drawable = com.bratano.myaiappcomponents.R.drawable.ic_warning
                        ),
                        errorMessage = Label(
                            text = exception.message
                        )
                    ),
                    duration = ToastDuration.Short
                )
            }
        }

    }
}
