/*
 * Renders the proof-of-address letter request screen from the employee verification data that the
 * address-proof view model loads once when the screen first composes. It collects three streams:
 * the page's UI state, the shared screen state and the duplicate-file flag. Every user action goes
 * through a single handler built from all three view models. When the shared state receives
 * document file data that is not a view file, the screen saves it automatically. A duplicate-file
 * popup offers view or replace, and any Loading, Success or Failure action state is passed on to
 * ResultDispatcher.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.RequestDocumentEmployeeVerificationScreenHandler
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsAddressProofVerificationViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsVerificationSharedViewModel
import com.bratano.myaiappcomponents.common.CommonErrorComponent
import com.bratano.myaiappcomponents.pdfviewer.AlreadyDownloadPopup
import com.bratano.myaiappcomponents.shimmer.NewDocShimmer

/**
 * Proof of Address Letter verification screen.
 */
@Composable
fun ProofOfAddressLetterScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    newRequestViewModel: MyDocsNewRequestViewModel = hiltViewModel(),
    addressProofViewModel: MyDocsAddressProofVerificationViewModel = hiltViewModel(),
    sharedViewModel: MyDocsVerificationSharedViewModel = hiltViewModel(),
) {
    // Collect states from ViewModels
    val state by addressProofViewModel.state.collectAsState()

    // Both values come from the shared view model. The screen state carries the document file data
    // and the action UI state for downloads, and the duplicate flag decides whether the
    // already-downloaded popup appears on top of the success content.
    val screenState by sharedViewModel.screenState.collectAsState()
    // A plain boolean, so the popup is shown for as long as it stays true; each popup callback
    // clears it through onHideAlreadyExistsDialog.
    val duplicateFileState by sharedViewModel.duplicateFileState.collectAsState()

    // Create action handler
    val actionHandler = RequestDocumentEmployeeVerificationScreenHandler.getActionHandler(
        sharedViewModel = sharedViewModel,
        myDocNewRequestViewModel = newRequestViewModel,
        adobeBaseUseCase = addressProofViewModel.newRequestDocumentUseCase
    )

    // LaunchedEffect to handle document file data when it's ready
    LaunchedEffect(screenState.documentFileData) {
        // Copied into a local because screenState is a delegated property, so Kotlin cannot
        // smart-cast screenState.documentFileData to non-null after the check. The effect is keyed
        // on this value and restarts each time a different file data object arrives.
        val fileData = screenState.documentFileData
        // Auto-save passes false then true as its two flags. The popup's view path passes false,
        // false and its replace path passes true, false, so only this call differs in the third
        // flag.
        if (fileData != null && !fileData.isViewFile) {
            // Auto-trigger save for a new file (no replace, with pre-check)
            actionHandler.onSaveDocumentToLocal(
                fileData,
                false,
                true,
                MyDocsCTAType.createDownloadCta(),
                "proofOfAddressLetter"
            )
        } else {
            // Reached both when no file data exists yet and when the data is marked as a view
            // file, so the loader is hidden in either case rather than left spinning.
            actionHandler.onHideLoader()
        }
    }


    // Keyed on Unit, so the fetch runs once per entry into composition and not on recomposition;
    // leaving and re-entering composition fetches again.
    LaunchedEffect(Unit) {
        // The result lands in addressProofViewModel.state and drives the branch below, moving it
        // from Loading to Success, Error or Offline.
        addressProofViewModel.getEmployeeProofVerificationData()
    }
    // Bound to a val so the Error and Offline branches can read icon, title and message from the
    // smart-cast state. The Idle branch draws nothing.
    when (val uiStateData = state.uiState) {
        is UIState.Idle -> {
            // Nothing to show while idle
        }

        is UIState.Loading -> {
            // The shimmer takes the caller's modifier, so it occupies the same layout slot the
            // content will fill.
            NewDocShimmer(modifier = modifier)
        }

        is UIState.Success -> {
            // Show the actual document verification screen
            NewRequestDocPurposeScreenContent(
                data = state.employeeVerificationUiData,
                onDownload = { purpose, addressType ->
                    // Request the letter download
                    actionHandler.onDownload(
                        addressType,
                        purpose,
                        "proofOfAddressLetter",
                        MyDocsCTAType.createDownloadCta(),
                        "Proof of Address Letter"
                    )
                },
                onPurposeSelected = { purpose ->
                    actionHandler.onSelectPurpose(purpose)
                },
                onAddressSelected = { address ->
                    actionHandler.onSelectAddress(address)
                }
            )
            
            // Show AlreadyDownloadPopup if duplicate file exists
            if (duplicateFileState) {

                // The file name falls back to an empty string if file data is null. In view and
                // replace, the dialog is hidden even when the data is null and the save is
                // skipped.
                AlreadyDownloadPopup(
                    fileName = screenState.documentFileData?.fileName ?: "",
                    onViewClick = {
                        screenState.documentFileData?.let { fileData ->
                            actionHandler.onSaveDocumentToLocal(
                                fileData,
                                false,
                                false, // VIEW mode - skip pre-check
                                MyDocsCTAType.createDownloadCta(),
                                "proofOfAddressLetter"
                            )
                        }
                        actionHandler.onHideAlreadyExistsDialog()
                    },
                    onReplaceClick = {
                        screenState.documentFileData?.let { fileData ->
                            actionHandler.onSaveDocumentToLocal(
                                fileData,
                                true,
                                false, // REPLACE mode - skip pre-check
                                MyDocsCTAType.createDownloadCta(),
                                "proofOfAddressLetter"
                            )
                        }
                        actionHandler.onHideAlreadyExistsDialog()
                    },
                    closePopUp = {
                        actionHandler.onHideAlreadyExistsDialog()
                    }
                )
            }

            // Handle unified action UI state from download operations
            when (screenState.actionUIState) {
                is ActionUIState.Loading -> {
                    // Show loading state during download/save operations
                    ResultDispatcher.invokeMyDocsAction(
                        mydocsCTAType = MyDocsCTAType,
                        onActionClick = actionHandler.updateActionUIState,
                        state = screenState.actionUIState!!
                    )
                }
                is ActionUIState.Success -> {
                    // Show success state after successful download/save
                    ResultDispatcher.invokeMyDocsAction(
                        mydocsCTAType = MyDocsCTAType,
                        onActionClick = actionHandler.updateActionUIState,
                        state = screenState.actionUIState!!
                    )
                }
                is ActionUIState.Failure -> {
                    // Show error state when download/save fails
                    ResultDispatcher.invokeMyDocsAction(
                        mydocsCTAType = MyDocsCTAType,
                        onActionClick = actionHandler.updateActionUIState,
                        state = screenState.actionUIState!!
                    )
                }
                else -> {}
            }
        }

        is UIState.Error -> {
            // Shows the icon, title and message carried by the error state itself, so this screen
            // supplies no text of its own.
            CommonErrorComponent(
                imageId = uiStateData.icon,
                title = uiStateData.title,
                subtitle = uiStateData.message
            )
        }

        is UIState.Offline -> {
            // Uses the same error component as the Error branch, filled from the offline state's
            // own fields.
            CommonErrorComponent(
                imageId = uiStateData.icon,
                title = uiStateData.title,
                subtitle = uiStateData.message
            )
        }
    }
}
