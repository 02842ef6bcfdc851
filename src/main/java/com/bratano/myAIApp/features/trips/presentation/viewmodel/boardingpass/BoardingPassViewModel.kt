/*
 * Drives a boarding pass screen: it loads the pass through the use case, then offers three
 * follow-up actions on it, which are downloading the PDF into the device's Downloads collection,
 * emailing it and fetching wallet data. Page-level loading and errors go to the uiState of
 * screenState, while each action reports through actionUIState, so a failed action leaves the
 * loaded page in place. The loaded pass lives in uiData, and the actions read it back for the
 * download URL, file name and success labels, so loadBoardingPass is expected to succeed first.
 * One-off results, the saved file Uri and the wallet data, are sent through shared flows for the
 * UI to act on.
 */
package com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Downloads
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassRequestedData
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassWalletData
import com.bratano.myAIApp.features.trips.domain.usecase.boardingpass.BoardingPassUseCase
import com.bratano.myAIApp.features.trips.presentation.ui.boardingpass.BoardingPassHandler.BoardingPassScreenState
import com.bratano.myAIApp.features.trips.presentation.ui.boardingpass.BoardingPassHandler.BoardingPassUIData
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Hilt supplies the use case, an IO dispatcher on which every network and file step runs, and the
 * application context, which is used for the content resolver and string lookups.
 */
@HiltViewModel
class BoardingPassViewModel @Inject constructor(
    private val boardingPassUseCase: BoardingPassUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    /**
     * Holds two independent parts, uiState for the whole page and actionUIState for the current
     * action; every writer copies the state so the other part is kept.
     */
    val mutableScreenState = MutableStateFlow(BoardingPassScreenState())
    val screenState: StateFlow<BoardingPassScreenState> = mutableScreenState.asStateFlow()

    private val mutableUiData = MutableStateFlow(BoardingPassUIData(null))
    val uiData: StateFlow<BoardingPassUIData> = mutableUiData.asStateFlow()
    /**
     * Another name for uiData; both expose the same flow.
     */
    val boardingPassUIData get() = uiData

    // Wallet Provider
    private val mutableWalletEvents = MutableSharedFlow<BoardingPassWalletData>()
    /**
     * Built with no replay or buffer, so an emit with no active collector is dropped, and one with
     * collectors suspends until each has received it.
     */
    val walletEvents = mutableWalletEvents.asSharedFlow()
    // File Saving
    private val mutableDownloadEvents = MutableSharedFlow<Uri>()
    /**
     * Carries the Uri of each saved PDF; the same no-replay rule applies, so the UI must already
     * be collecting when a download finishes.
     */
    val downloadEvents = mutableDownloadEvents.asSharedFlow()

    fun loadBoardingPass(requestedData: BoardingPassRequestedData) {
        // Set before launching, so the loading state shows at once rather than after the coroutine
        // is scheduled.
        mutableScreenState.update { it.copy(uiState = UIState.Loading) }

        viewModelScope.launch(ioDispatcher) {
            try {
                val boardingPassData = boardingPassUseCase.generateBoardingPass(requestedData)
                // Stored before Success is published, so any observer reacting to Success already
                // finds the data in uiData.
                mutableUiData.value = mutableUiData.value.copy(boardingPassData = boardingPassData)
                mutableScreenState.update { it.copy(uiState = UIState.Success) }
            } catch (e: InternetException) {
                // A lost connection becomes the full-page offline state; it is matched before the
                // broader handlers below.
                mutableScreenState.update {
                    it.copy(
                        uiState = UIState.Offline(
                            title = Label(resId = R.string.common_title_ooops),
                            message = Label(resId = R.string.common_err_page_no_internet),
                            icon = IconData(resId = R.drawable.icon_no_internet)
                        )
                    )
                }
            } catch (e: ApiException) {
                // API failures and any other exception both end in the page error, carrying the
                // exception message.
                showErrorMessage(e.message)
            } catch (e: Exception) {
                showErrorMessage(e.message)
            }
        }
    }

    /**
     * This needs a prior successful loadBoardingPass, because the URL, file name and success
     * message all come from uiData.
     */
    fun downloadBoardingPass() {
        // Only actionUIState changes, so the loaded pass stays visible while the download runs.
        mutableScreenState.update { it.copy(actionUIState = ActionUIState.Loading) }


        viewModelScope.launch(ioDispatcher) {
            try {
              // A fresh client is built for each download.
              val client = OkHttpClient()
                // Reads whatever loadBoardingPass last stored. Before a successful load this is
                // null, and no request is made.
                val targetData = uiData.value.boardingPassData
                // Both values come from the same stored pass; if either is null, the else branch
                // reports a generic error.
                val boardingPassUrl = uiData.value.boardingPassData?.boardingPassUrl

                if (targetData != null && boardingPassUrl != null) {

                    val request = Request.Builder()
                        .header("Referer", "https://portal.example/")
                        .url(boardingPassUrl)
                        .build()
                    // execute blocks the IO thread until the response arrives; use closes the
                    // response on every path, including the early returns below.
                    client.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) {
                            showGenericError()
                            // return@launch ends the coroutine and skips the success update, so
                            // the Failure just set is what stays.
                            return@launch
                        }

                        // Reads the whole body into memory; when there is no body the result is
                        // null.
                        val byteArray = response.body?.run {
                            source().inputStream().use { it.readBytes() }
                        }

                        if (byteArray == null) {
                            showGenericError()
                            return@launch
                        }

                        // MediaStore Save
                        val saveUrl = save(byteArray, uiData.value.boardingPassData?.boardingPassFileName)
                        // save returns null when the resolver refuses the new entry, and that
                        // becomes the generic error.
                        if (saveUrl == null) {
                            showGenericError()
                            return@launch
                        }

                        // The saved Uri is emitted before the Success state is set, so collectors
                        // get the file first.
                        mutableDownloadEvents.emit(saveUrl)
                    }
                } else {
                    showGenericError()
                    return@launch
                }
                // Success
                mutableScreenState.update {
                    // The message comes from the pass read at the start of the download, not from
                    // uiData now, so a reload during the download does not change it.
                    it.copy(
                        actionUIState = ActionUIState.Success(
                            icon = IconData(resId = R.drawable.ic_circle_tick_outlined),
                            message = targetData?.labelBoardingPassSuccessMessage
                        )
                    )
                }
            } catch (e: InternetException) {
                // Connection loss gets its own Failure with the offline text and icon, while every
                // other exception falls to the generic error.
                mutableScreenState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            title = Label(resId = R.string.common_title_ooops),
                            message = Label(resId = R.string.common_err_page_no_internet),
                            icon = IconData(resId = R.drawable.icon_no_internet)
                        )
                    )
                }
            } catch (e: ApiException) {
                showGenericError()
            } catch (e: Exception) {
                showGenericError()
            }
        }
    }

    /**
     * Writes the bytes as a PDF entry into MediaStore Downloads and returns its content Uri, or
     * null when the insert fails. Example: a file name of ABC123 with an app name of Trips gives
     * ABC123.pdf under Download/Trips.
     */
    private fun save(
        imageByteArray: ByteArray, fileName: String?
    ): Uri? {
        val values = ContentValues().apply {
            put(Downloads.DISPLAY_NAME, "$fileName.pdf")
            put(Downloads.MIME_TYPE, "application/pdf")
            put(
                Downloads.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS + "/" + context.getString(R.string.app_name)
            )
        }
        val resolver = context.contentResolver
        // insert creates the row first, and its Uri is where the bytes are then written.
        val url = resolver.insert(Downloads.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(url)?.use { outputStream ->
            outputStream.write(imageByteArray)
            outputStream.flush()
        }
        // The same ContentValues is cleared and reused, so the update below changes only the
        // pending flag and leaves the name, type and path as inserted.
        values.clear()
        values.put(MediaStore.Video.Media.IS_PENDING, 0)
        // Setting IS_PENDING to 0 marks the entry as finished, so other apps can see it.
        resolver.update(url, values, null, null)
        return url
    }

    /**
     * Asks the use case whether the request is eligible and treats true as a sent email.
     * requestedData goes to the use case, but the success text still comes from the pass held in
     * uiData, so it is null without a prior load.
     */
    fun sendBoardingPassToMail(requestedData: BoardingPassRequestedData) {
        mutableScreenState.update { it.copy(actionUIState = ActionUIState.Loading) }



        viewModelScope.launch(ioDispatcher) {
            try {
                val isSuccess =
                    boardingPassUseCase.isEligible(requestedData)

                if (isSuccess) {
                    mutableScreenState.update {
                        it.copy(
                            actionUIState = ActionUIState.Success(
                                icon = IconData(resId = R.drawable.ic_circle_tick_outlined),
                                message = uiData.value.boardingPassData?.labelEmailMessage
                            )
                        )
                    }
                } else {
                    // A false result is reported like a failure, with the generic error.
                    showGenericError()
                }
            } catch (e: InternetException) {
                mutableScreenState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            title = Label(resId = R.string.common_title_ooops),
                            message = Label(resId = R.string.common_err_page_no_internet),
                            icon = IconData(resId = R.drawable.icon_no_internet)
                        )
                    )
                }
            } catch (e: ApiException) {
                showGenericError()
            } catch (e: Exception) {
                showGenericError()
            }
        }
    }

    /**
     * Fetches wallet data, emits it on walletEvents and then shows success. The emit returns only
     * after current collectors have the data, and when nobody is collecting the data is dropped
     * while Success still shows.
     */
    fun loadAddToWallet(requestedData: BoardingPassRequestedData) {
        mutableScreenState.update { it.copy(actionUIState = ActionUIState.Loading) }

        viewModelScope.launch(ioDispatcher) {
            try {
                val boardingPassWalletData = boardingPassUseCase.getWalletData(requestedData)
                mutableWalletEvents.emit(boardingPassWalletData)
                mutableScreenState.update {
                    it.copy(
                        actionUIState = ActionUIState.Success(
                            icon = IconData(resId = R.drawable.ic_circle_tick_outlined),
                            message = uiData.value.boardingPassData?.labelAddToWalletSuccessMessage
                        )
                    )
                }
            } catch (e: InternetException) {
                mutableScreenState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            title = Label(resId = R.string.common_title_ooops),
                            message = Label(resId = R.string.common_err_page_no_internet),
                            icon = IconData(resId = R.drawable.icon_no_internet)
                        )
                    )
                }
            } catch (e: ApiException) {
                showGenericError()
            } catch (e: Exception) {
                showGenericError()
            }
        }
    }

    /**
     * Page-level error used only by loadBoardingPass; it carries the exception text alongside a
     * generic string resource, and that text may be null.
     */
    private fun showErrorMessage(message: String?) {
        mutableScreenState.update {
            it.copy(
                uiState = UIState.Error(
                    title = Label(resId = R.string.common_label_sorry),
                    message = Label(
                        value = message,
                        resId = R.string.common_toast_error_msg
                    )
                )
            )
        }
    }

    /**
     * Action-level failure with no title, used by all three actions; unlike showErrorMessage, it
     * leaves uiState untouched.
     */
    private fun showGenericError() {
        mutableScreenState.update {
            it.copy(
                actionUIState = ActionUIState.Failure(
                    title = null,
                    message = Label(resId = R.string.common_toast_error_msg),
                    icon = IconData(resId = R.drawable.ic_info_circle_white),
                )
            )
        }
    }


    /**
     * Runs on the caller's thread without a coroutine. The page and section names are fixed, and
     * the CTA is rebuilt from its raw value.
     */
    fun trackCtaEvent(ctaType: CTAType) {
        val screenName = AIScreenType(pageName = "Trips")
        val eventDataCTA = MyAIEventCTA.EventCTA(
            eventName = CTAType(ctaType.rawValue),
            eventData = EventClickData(
                sectionName = "Upcoming Trips",
                subSectionName = "Boarding Pass Pop Up"
            )
        )
        boardingPassUseCase.trackCta(screenName, eventDataCTA)
    }
}
