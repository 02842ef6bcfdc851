/*
 * Shows the employment verification letter request screen: it fetches the verification data once,
 * then renders a shimmer, an error panel or the request form, depending on the address view
 * model's UI state. User actions go through one action handler built from all three view models.
 * The shared view model's screen state carries the fetched file data and the action state. A
 * change in that file data starts a save or hides the loader. The duplicate-file flag shows a
 * popup whose buttons save the same file again with different flags.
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
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsAddressEmploymentVerificationViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsVerificationSharedViewModel
import com.bratano.myaiappcomponents.common.CommonErrorComponent
import com.bratano.myaiappcomponents.pdfviewer.AlreadyDownloadPopup
import com.bratano.myaiappcomponents.shimmer.NewDocShimmer

@Composable
fun EmployeeVerificationLetterScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    newRequestViewModel: MyDocsNewRequestViewModel = hiltViewModel(),
    addressViewModel: MyDocsAddressEmploymentVerificationViewModel = hiltViewModel(),
    sharedViewModel: MyDocsVerificationSharedViewModel = hiltViewModel(),
) {

    // Delegating with by means every new state emission recomposes the screen and re-runs the when
    // below.
    val employeeVerificationScreenUiState by addressViewModel.state.collectAsState()
    val isDuplicateFile by sharedViewModel.duplicateFileState.collectAsState()
    // Kept as a State object rather than delegated, so the popup callbacks read .value when tapped
    // and get the latest file data, not a value captured at composition.
    val sharedScreenState = sharedViewModel.screenState.collectAsState()
    // Nothing remembers this handler, so getActionHandler runs again on every recomposition with
    // the same three inputs.
    val actionHandler = RequestDocumentEmployeeVerificationScreenHandler.getActionHandler(
        sharedViewModel,
        newRequestViewModel,
        addressViewModel.newRequestDocumentUseCase
    )

    // This snapshot is only the effect key below; the effect restarts each time documentFileData
    // changes by equality, including a change to null.
    val sharedScreenStateCurrentValue = sharedScreenState.value

    // A newly fetched file that is not only viewed gets saved locally; otherwise the loader is hidden
    LaunchedEffect(sharedScreenStateCurrentValue.documentFileData) {
        val documentFileData = sharedScreenState.value.documentFileData
        if (documentFileData != null && !documentFileData.isViewFile)
            // The two boolean flags here are false then true; the popup's Open uses false, false
            // and Redownload uses true, false, so these three paths differ only in these flags.
            actionHandler.onSaveDocumentToLocal(
                documentFileData,
                false,
                true,
                MyDocsCTAType.createDownloadCta(),
                "employmentVerificationLetter"
            )
        else
            actionHandler.onHideLoader()
    }

    // Keyed on Unit, the fetch runs once each time this composable enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        addressViewModel.getEmployeeVerificationData()
    }

    // Only Success renders the form and popups; Idle renders nothing at all.
    when (val verificationState = employeeVerificationScreenUiState.uiState) {
        is UIState.Idle -> {}
        is UIState.Loading -> {
            NewDocShimmer(modifier = modifier)
        }

        is UIState.Error -> {
            // Error and Offline render the same component and differ only in the icon, title and
            // message their state carries.
            CommonErrorComponent(
                icon = verificationState.icon,
                title = verificationState.title,
                message = verificationState.message
            )
        }

        is UIState.Offline -> {
            CommonErrorComponent(
                icon = verificationState.icon,
                title = verificationState.title,
                message = verificationState.message
            )
        }

        is UIState.Success -> {

            val verificationData = employeeVerificationScreenUiState.employeeVerificationUiData
            // The content reports purpose first, but onDownload receives addressType before
            // purpose.
            NewRequestDocPurposeScreenContent(
                data = verificationData,
                onDownload = { purpose, addressType ->
                    actionHandler.onDownload(
                        addressType,
                        purpose,
                        "employmentVerificationLetter",
                        MyDocsCTAType.createDownloadCta(),
                        "Employment Verification Letter"
                    )
                },
                onPurposeSelected = {
                    actionHandler.onSelectPurpose(it)
                },
                onAddressSelected = {
                    actionHandler.onSelectAddress(it)
                }
            )

            // Because this sits inside the Success branch, a duplicate flag raised while loading
            // or in error shows no popup until Success.
            if (isDuplicateFile) {
                // With no file data, the popup is shown with an empty file name.
                val fileName = sharedScreenState.value.documentFileData?.fileName ?: ""
                AlreadyDownloadPopup(
                    fileName = fileName,
                    onOpen = {
                        sharedScreenState.value.documentFileData?.let {
                            // If the file data is null, the save is skipped and the dialog is
                            // still hidden.
                            actionHandler.onSaveDocumentToLocal(
                                it,
                                false,
                                false,
                                MyDocsCTAType.createDownloadCta(),
                                "employmentVerificationLetter"
                            )
                        }
                        actionHandler.onHideAlreadyExistsDialog()
                    },
                    onRedownload = {
                        sharedScreenState.value.documentFileData?.let {
                            actionHandler.onSaveDocumentToLocal(
                                it,
                                true,
                                false,
                                MyDocsCTAType.createDownloadCta(),
                                "employmentVerificationLetter"
                            )
                        }
                        actionHandler.onHideAlreadyExistsDialog()
                    },
                    onDismiss = {
                        actionHandler.onHideAlreadyExistsDialog()
                    }
                )
            }

            // Loading, Success and Failure all go to the same dispatcher; MyDocsCTAType is passed
            // as the object itself.
            when (val actionUiState = sharedScreenState.value.actionUIState) {
                is ActionUIState.Idle -> {}
                is ActionUIState.Loading -> {
                    // This call happens during composition, so it runs again on every
                    // recomposition while the state stays Loading.
                    ResultDispatcher.invokeMyDocsAction(
                        state = actionUiState,
                        mydocsCTAType = MyDocsCTAType,
                        onActionClick = actionHandler.updateActionUIState
                    )
                }

                is ActionUIState.Success -> {
                    ResultDispatcher.invokeMyDocsAction(
                        state = actionUiState,
                        mydocsCTAType = MyDocsCTAType,
                        onActionClick = actionHandler.updateActionUIState
                    )
                }

                is ActionUIState.Failure -> {
                    ResultDispatcher.invokeMyDocsAction(
                        state = actionUiState,
                        mydocsCTAType = MyDocsCTAType,
                        onActionClick = actionHandler.updateActionUIState
                    )
                }
            }
        }
    }
}
