/*
 * Drives the payroll screen: it loads the payroll summary, fetches payslips, tax forms and
 * multi-month bundles through PayrollUseCase, and saves a fetched document to device storage.
 * Three flows carry the results. `state` holds a screen-wide uiState plus an actionUIState for the
 * download or save in progress, `payslipFile` holds the last fetched document, and `loading` is a
 * flag raised when a save meets an existing file. A download method fills `payslipFile`, and the
 * UI then hands that data to `savePayslipsToLocal`, which either writes the saved URI back into
 * `payslipFile` (view mode) or reports a success message. Every action runs in viewModelScope and
 * maps InternetException to an offline failure and any other exception to a failure carrying its
 * message.
 */
package com.bratano.myAIApp.features.payroll.presenstation.viewmodel

import android.content.ContentResolver
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.payroll.domain.PayrollUseCase
import com.bratano.myAIApp.features.payroll.domain.model.YearMonthData
import com.bratano.myAIApp.features.payroll.presenstation.state.PayrollScreenHandler.PayrollState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PayrollViewModel
    /**
     * Hilt supplies the use case; building the view model already starts screen tracking and the
     * first data load (see init).
     */
    @Inject
    constructor(
        val payrollUseCase: PayrollUseCase,
    ) : ViewModel() {
        // uiState tracks loading of the screen's content, while actionUIState tracks a single
        // download or save. Each update copies only one of them, so a failed download leaves
        // loaded content on screen.
        private val mutableState = MutableStateFlow(PayrollState(UIState.Idle))
        val state: StateFlow<PayrollState> = mutableState

        // Null means no document is pending. The three download methods set it,
        // savePayslipsToLocal adds the URI in view mode, and clearPayslipFileData resets it.
        private val mutablePayslipFile = MutableStateFlow<DocumentFileData?>(value = null)
        val payslipFile: StateFlow<DocumentFileData?> = mutablePayslipFile

        // Set to true only by savePayslipsToLocal when it catches DuplicateFileException;
        // otherwise it changes only through setIsDownloadCompleted.
        private val mutableLoading = MutableStateFlow(false)
        val loading = mutableLoading.asStateFlow()

        // Same instance as payrollUseCase, exposed under a second name.
        val useCase: PayrollUseCase = payrollUseCase

        // The screen state under the name its handler writes it by.
        internal val _state: MutableStateFlow<PayrollState> get() = mutableState

        /** Shows or hides the dialog telling that the file was downloaded already. */
        fun setIsDownloadCompleted(isDownloadCompleted: Boolean) {
            // Passing false clears the flag that a duplicate-file save raised; passing true raises
            // it without any save.
            mutableLoading.value = isDownloadCompleted
        }

        // Tracking is called before the fetch. fetchPayrollData only launches a coroutine, so init
        // returns before any data arrives.
        init {
            payrollUseCase.trackScreen(AIScreenType("Payroll"))
            fetchPayrollData()
        }

        /**
         * Forgets the last fetched file before the next one is asked for.
         */
        fun clearPayslipFileData() {
            // StateFlow drops a value equal to its current one. Clearing first makes sure a file
            // equal to the previous one, such as the same months zipped again (that name has no
            // timestamp), is still emitted.
            mutablePayslipFile.value = null
        }

        // function for 3 and 6 months bulk download
        fun downloadLast3And6MonthsPaySlip(
            type: String,
            last3Or6MonthsYear: List<YearMonthData>,
        ) {
            // Holds the message of a failed month; if several fail, the last one to finish wins. A
            // failure whose message is null leaves it null, and that month is simply absent from
            // the bundle.
            var exception: String? = null
            // File names and base64 contents are gathered in two parallel lists. Entries land in
            // the order requests finish, which need not match month order.
            val taxDocumentFiles = ArrayList<String>()
            val base64Array = ArrayList<String>()

            viewModelScope.launch {
                // Loading is shown before any request starts and stays until a result or failure
                // replaces it.
                mutableState.update { it.copy(actionUIState = ActionUIState.Loading) }

                val downloads =
                    last3Or6MonthsYear.map {
                        // One async per month, all started before any is awaited, so the requests
                        // overlap. Each catches its own exception, so awaitAll never throws and
                        // one failed month does not cancel the others.
                        async {
                            try {
                                val taxDocumentFileData =
                                    payrollUseCase.downloadTaxDocumentFile(
                                        financialYear = it.year,
                                        taxDocumentType = type,
                                        taxDocumentMonth = it.month,
                                        isViewFile = false,
                                    )
                                // A null name list or null content list for a month adds nothing
                                // for that month.
                                taxDocumentFileData.pdfFileNames?.let { fileNames ->
                                    taxDocumentFiles.addAll(
                                        fileNames,
                                    )
                                }
                                taxDocumentFileData.base64array?.let { base64 ->
                                    base64Array.addAll(
                                        base64,
                                    )
                                }
                            } catch (e: Exception) {
                                exception = e.message
                            }
                        }
                    }
                downloads.awaitAll()
                // Any recorded failure discards everything collected so far and skips building the
                // zip.
                exception?.let { errorMessage ->
                    mutableState.update { it.copy(actionUIState = ActionUIState.Failure(message = Label(label = errorMessage))) }
                    return@launch
                }
                // A zip is built only when at least one name and one base64 entry came back.
                if (taxDocumentFiles.isNotEmpty() && base64Array.isNotEmpty()) {
                    // The name joins the months with the default ", " separator. For months
                    // printing as 4, 5 and 6 the name is "4, 5, 6.zip".
                    mutablePayslipFile.value =
                        DocumentFileData(
                            fileName = last3Or6MonthsYear.joinToString { data -> data.month.toString() } + ".zip",
                            filePath = Environment.DIRECTORY_DOWNLOADS,
                            folderName = "payslips",
                            pdfFileNames = taxDocumentFiles,
                            base64array = base64Array,
                            fileType = "SALARY_SLIP",
                            isZipFile = true,
                        )
                    // Idle is set only after the file is published, so observers see the document
                    // before the action ends.
                    mutableState.update { it.copy(actionUIState = ActionUIState.Idle) }
                }
            }
        }

        // function for payroll data
        fun fetchPayrollData() {
            // Also used to reload after an error or offline state, since it resets uiState to
            // Loading each time.
            viewModelScope.launch {
                try {
                    mutableState.update { it.copy(uiState = UIState.Loading) }

                    // The suspend fetch runs inside update's compare-and-set loop. If the state
                    // changes while it is suspended, the lambda, fetch included, runs again
                    // against the newer state.
                    mutableState.update { it.copy(uiState = UIState.Success, payrollUiData = payrollUseCase.fetchPayrollUiData()) }
                } catch (e: InternetException) {
                    // An offline error replaces the content with offline title, text and icon
                    // resources rather than a raw message.
                    mutableState.update {
                        it.copy(
                            uiState =
                                UIState.Offline(
                                    title = Label(labelRes = R.string.offline_title),
                                    message = Label(labelRes = R.string.offline_content),
                                    icon =
                                        IconData(
                                            drawableResId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet,
                                        ),
                                ),
                        )
                    }
                } catch (e: ApiException) {
                    // toString turns a null message into the literal text "null".
                    mutableState.update { it.copy(uiState = UIState.Error(message = Label(label = e.message.toString()))) }
                } catch (e: Exception) {
                    mutableState.update { it.copy(uiState = UIState.Error(message = Label(label = e.message.toString()))) }
                }
            }
        }

        // function for form16 or 12BB
        fun getForm16OrForm12BB(
            financialYear: String?,
            taxDocumentType: String?,
            taxDocumentMonth: String?,
            isViewFile: Boolean,
        ) {
            viewModelScope.launch {
                try {
                    mutableState.update { it.copy(actionUIState = ActionUIState.Loading) }

                    // Uses downloadPayslipFile, whereas the payslip and bulk methods call
                    // downloadTaxDocumentFile.
                    val taxDocumentFile =
                        payrollUseCase.downloadPayslipFile(
                            year = financialYear,
                            taxDocumentType = taxDocumentType,
                            taxDocumentMonth = taxDocumentMonth,
                            isViewFile = isViewFile,
                        )

                    // The first returned name loses every ".pdf" and gains a millisecond suffix,
                    // so "slip.pdf" becomes "slip_1712345678901.pdf". With no names, the null
                    // prefix prints as "null_<millis>.pdf".
                    taxDocumentFile.let { fileData ->
                        val firstFileName =
                            fileData.pdfFileNames?.firstOrNull()
                                ?.replace(
                                    ".pdf",
                                    "",
                                ) + "_" + System.currentTimeMillis() + ".pdf"

                        // copy keeps the other fields returned by the use case, such as the
                        // content, and overrides only name, location, type and view flag.
                        mutablePayslipFile.value =
                            fileData.copy(
                                fileName = firstFileName,
                                filePath = Environment.DIRECTORY_DOWNLOADS,
                                folderName = "payslips",
                                fileType = taxDocumentType,
                                isViewFile = isViewFile,
                            )
                    }

                    // Reached only when the download and publish both succeed; failures go to the
                    // catch branches and leave Loading replaced by Failure.
                    mutableState.update { it.copy(actionUIState = ActionUIState.Idle) }
                } catch (e: InternetException) {
                    // The offline failure sits in actionUIState, so the screen's loaded content
                    // stays visible.
                    mutableState.update {
                        it.copy(
                            actionUIState =
                                ActionUIState.Failure(
                                    title = Label(labelRes = R.string.offline_title),
                                    message = Label(labelRes = R.string.offline_content),
                                    icon =
                                        IconData(
                                            drawableResId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet,
                                        ),
                                ),
                        )
                    }
                } catch (e: Exception) {
                    // The message is passed as is and may be null, unlike the payslip method,
                    // which substitutes "".
                    mutableState.update { it.copy(actionUIState = ActionUIState.Failure(message = Label(label = e.message))) }
                }
            }
        }

        // Fun for Payslip and Off-cycle payslip
        fun getPaySlipAndOffCycleSlip(
            financialYear: String?,
            taxDocumentType: String?,
            taxDocumentMonth: String?,
            isViewFile: Boolean,
        ) {
            viewModelScope.launch {
                // Loading is set before the try block, so it is already shown when any failure
                // below replaces it.
                mutableState.update { it.copy(actionUIState = ActionUIState.Loading) }
                try {
                    val payslipPair =
                        payrollUseCase.downloadTaxDocumentFile(
                            financialYear = financialYear,
                            taxDocumentType = taxDocumentType,
                            taxDocumentMonth = taxDocumentMonth,
                            isViewFile = isViewFile,
                        )
                    // Same naming rule as the form download: first name, ".pdf" removed,
                    // underscore plus current milliseconds appended.
                    payslipPair.let { fileData ->
                        val firstFileName =
                            fileData.pdfFileNames?.firstOrNull()
                                ?.replace(
                                    ".pdf",
                                    "",
                                ) + "_" + System.currentTimeMillis() + ".pdf" // for replace repeated names

                        mutablePayslipFile.value =
                            fileData.copy(
                                fileName = firstFileName,
                                filePath = Environment.DIRECTORY_DOWNLOADS,
                                folderName = "payslips",
                                fileType = taxDocumentType,
                                isViewFile = isViewFile,
                            )
                    }

                    mutableState.update { it.copy(actionUIState = ActionUIState.Idle) }
                } catch (e: InternetException) {
                    mutableState.update {
                        it.copy(
                            actionUIState =
                                ActionUIState.Failure(
                                    title = Label(labelRes = R.string.offline_title),
                                    message = Label(labelRes = R.string.offline_content),
                                    icon =
                                        IconData(
                                            drawableResId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet,
                                        ),
                                ),
                        )
                    }
                } catch (e: Exception) {
                    mutableState.update { it.copy(actionUIState = ActionUIState.Failure(message = Label(label = e.message ?: ""))) }
                }
            }
        }

        // common save payslip to local function for eye icon and download icon
        fun savePayslipsToLocal(
            contentResolver: ContentResolver,
            payrollFileData: DocumentFileData,
            shouldUseCustomPath: Boolean,
            shouldOverwrite: Boolean,
        ) {
            // No Loading state is set here, so the save runs without changing actionUIState until
            // it finishes.
            viewModelScope.launch {
                try {
                    val saveDocumentFileData =
                        payrollUseCase.saveDocumentFile(
                            contentResolver = contentResolver,
                            payrollFileData = payrollFileData,
                            shouldOverwrite = shouldOverwrite,
                            shouldUseCustomPath = shouldUseCustomPath,
                        )
                    // In view mode only the saved URI is written back for the viewer and no
                    // message is shown. If payslipFile was cleared meanwhile, the null copy drops
                    // the URI.
                    if (payrollFileData.isViewFile) {
                        mutablePayslipFile.update { fileData -> fileData?.copy(uri = saveDocumentFileData.fileURI) }
                        return@launch
                    }
                    // Download mode shows the use case's message, copying both its literal text
                    // and its resource id into a new Label.
                    mutableState.update {
                        it.copy(
                            actionUIState =
                                ActionUIState.Success(
                                    message =
                                        Label(
                                            label = saveDocumentFileData.messageLabel.label,
                                            labelRes = saveDocumentFileData.messageLabel.labelRes,
                                        ),
                                ),
                        )
                    }
                } catch (e: FileNotFoundException) {
                    // A missing file shows a fixed error resource instead of the exception's
                    // message.
                    mutableState.update { it.copy(actionUIState = ActionUIState.Failure(message = Label(labelRes = R.string.file_error_title))) }
                } catch (e: DuplicateFileException) {
                    // the file already exists
                    mutableLoading.value = true
                } catch (e: InternetException) {
                    // Offline during a save is reported the same way as offline during a download.
                    mutableState.update {
                        it.copy(
                            actionUIState =
                                ActionUIState.Failure(
                                    title = Label(labelRes = R.string.offline_title),
                                    message = Label(labelRes = R.string.offline_content),
                                    icon =
                                        IconData(
                                            drawableResId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet,
                                        ),
                                ),
                        )
                    }
                } catch (e: Exception) {
                    mutableState.update { it.copy(actionUIState = ActionUIState.Failure(message = Label(label = e.message))) }
                }
            }
        }

        // marks the cards of the given financial year as selected and loads the form 16 names
        fun filterForm16ListByFinancialYear(financialYear: String) {
            // This first update is synchronous, so cards are enabled or disabled for the chosen
            // year before the network call. A card is enabled only when its own financialYears
            // list contains the year; if payrollUiData is null it stays null.
            mutableState.update {
                it.copy(
                    payrollUiData =
                        it.payrollUiData?.let { payrollUiData ->
                            val updatedList =
                                payrollUiData.taxDocumentList
                                    .map { card ->
                                        card.copy(
                                            isEnabled = card.financialYears.contains(financialYear),
                                        )
                                    }

                            payrollUiData.copyWithTaxDocumentList(updatedList)
                        },
                )
            }
            // The form 16 names are then fetched asynchronously, with Loading shown while they
            // load.
            viewModelScope.launch {
                try {
                    mutableState.update { it.copy(actionUIState = ActionUIState.Loading) }
                    // The cards sent are tempTaxDocumentList as read from state at call time, not
                    // the list just recomputed above.
                    val updatedList =
                        payrollUseCase.fetchPayrollCards(
                            financialYear = financialYear,
                            taxDocumentType = "FORM_16",
                            cards = state.value.payrollUiData?.tempTaxDocumentList,
                        )

                    // The fetched list replaces taxDocumentList through copyWithTaxDocumentList
                    // and the action returns to Idle; a null payrollUiData stays null.
                    mutableState.update {
                        it.copy(
                            actionUIState = ActionUIState.Idle,
                            payrollUiData =
                                it.payrollUiData?.copyWithTaxDocumentList(
                                    updatedList,
                                ),
                        )
                    }
                } catch (e: InternetException) {
                    mutableState.update {
                        it.copy(
                            actionUIState =
                                ActionUIState.Failure(
                                    title = Label(labelRes = R.string.offline_title),
                                    message = Label(labelRes = R.string.offline_content),
                                    icon =
                                        IconData(
                                            drawableResId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet,
                                        ),
                                ),
                        )
                    }
                } catch (e: Exception) {
                    // Any other error reports its message, which may be null, and keeps the
                    // enabled flags set by the first update.
                    mutableState.update { it.copy(actionUIState = ActionUIState.Failure(message = Label(label = e.message))) }
                }
            }
        }
    }
