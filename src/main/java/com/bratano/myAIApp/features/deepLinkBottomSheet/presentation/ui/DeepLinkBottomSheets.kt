/*
 * Turns a pending deep link from DeepLinkViewModel into UI. A link that names an ACM request
 * writes its number into HomeACMViewModel, and a to-do approval link writes its id into the
 * past-requests screen state. Each of those values, while non-empty, shows its details bottom
 * sheet. The listed route-based screen types navigate to the route held in deepLinkData and clear
 * the pending link at once. Independently of any link, a duplicate-download popup lets the user
 * keep both copies, overwrite the existing file or cancel.
 */
package com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.ui.details.AcmTripDetailsBottomSheet
import com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.state.DeepLinkHandler
import com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.viewmodel.DeepLinkViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeACMViewModel
import com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests.AcmPastRequestsScreenHandler
import com.bratano.myAIApp.features.todo.presentation.ui.acmtravelrequests.AcmRequestDetailsBottomSheet
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmPastRequestsViewModel
import com.bratano.myaiappcomponents.pdfviewer.AlreadyDownloadPopup
import kotlinx.coroutines.flow.update

@Composable
fun DeepLinkBottomSheets(navController: NavController, model: DeepLinkViewModel, homeModel: HomeACMViewModel? = null, pastRequestsModel: AcmPastRequestsViewModel? = null) {

    // Both view models come from the current ViewModelStoreOwner, so they are the instances other
    // screens on that owner use. checkNotNull throws IllegalStateException when no owner is
    // provided.
    val homeViewModel: HomeACMViewModel = hiltViewModel(checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" })
    val pastViewModel = hiltViewModel<AcmPastRequestsViewModel>(checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" })

    val deepLinkNavigation by model.deepLinkState.collectAsState()
    val requestNumberAcm by homeViewModel.requestNo.collectAsState()
    val homeState by homeViewModel.homeState.collectAsState()
    val navHandler = DeepLinkHandler.getNavHandler(navController)
    val actionHandler = DeepLinkHandler.getActionHandler(homeViewModel)
    val showAlreadyDownloadedPopUp = homeViewModel.duplicateFileDialog.collectAsState()
    val duplicateFile = homeViewModel.downloadedFile.collectAsState()
    val context = LocalContext.current

    val screenState by pastViewModel.screenState.collectAsState()
    val pastRequestsActionHandler = AcmPastRequestsScreenHandler.getActionHandler(pastViewModel, pastViewModel.requestUseCase)


    // Runs again whenever the pending file changes. A file that is not a view-only file is saved
    // at once with overwriteFile = false and then opened.
    LaunchedEffect(key1 = duplicateFile.value) {
        duplicateFile.value?.let {
            if (!it.isViewFile)
                homeViewModel.savePayslipsToLocal(context, context.contentResolver, it, overwriteFile = false, fileOpen = true)
        }
    }

    // The first callback saves without overwriting, the second overwrites, and the third only
    // dismisses. None of them opens the file, and both save paths close the dialog afterwards.
    if (showAlreadyDownloadedPopUp.value) {
        AlreadyDownloadPopup(fileName = duplicateFile.value?.fileName ?: "", {
            duplicateFile.value?.let {
                homeViewModel.savePayslipsToLocal(context, context.contentResolver, it, overwriteFile = false, fileOpen = false)
            }
            homeViewModel.dismissDuplicateFileDialog()
        }, {
            duplicateFile.value?.let {
                homeViewModel.savePayslipsToLocal(context, context.contentResolver, it, overwriteFile = true, fileOpen = false)
            }
            homeViewModel.dismissDuplicateFileDialog()
        }, {
            homeViewModel.dismissDuplicateFileDialog()
        })
    }

    // Nothing else is shown until a deep link is pending
    val nav = deepLinkNavigation ?: return

    // A screenType not listed here matches no branch and leaves deepLinkState pending.
    when (nav.screenType) {
        "acmRequest" -> {
            // A safe cast is used, so deepLinkData that is not a String, or is empty, leaves
            // requestNo unchanged and the trip sheet hidden.
            val requestNo = nav.deepLinkData as? String
            if (!requestNo.isNullOrEmpty()) {
                // The link is not cleared here. Setting requestNo makes AcmTripDetailsBottomSheet
                // visible, and the link is cleared by that sheet's action or dismiss callback.
                homeViewModel.mutableRequestNo.value = requestNo
            }
        }

        "todoAcmApprove" -> {
            val requestNo = nav.deepLinkData as? String
            if (!requestNo.isNullOrEmpty()) {
                // Setting viewDetailsRequestId is what shows AcmRequestDetailsBottomSheet below.
                pastViewModel.screenStateFlow.update { it.copy(viewDetailsRequestId = requestNo) }
            }
        }

        "leaveRequest",
        "oodLeaveRequest",
        "oodLeaveApprover",
        "TripLoadDeclaration",
        "businessVisaNocApprover",
        "TripLoadConfirmIntent",
        "todoLeaveApprove",
        "TripLoadIsLive",
        "TripBoardingPass",
        "workplace",
        "visaNocRequest",
        "personalVisaNocApprover",
        "TripModify" -> {
            // This is a hard cast, so for these types deepLinkData must be a String route, or a
            // ClassCastException is thrown.
            val leaveRoute = nav.deepLinkData as String
            // launchSingleTop avoids stacking a second copy of a destination already on top, and
            // restoreState brings back its saved state.
            navController.navigate(leaveRoute) {
                launchSingleTop = true
                restoreState = true
            }
            // Clearing the link makes the early return above stop the next recomposition from
            // navigating again.
            model.deepLinkState.value = null
        }

    }

    // The sheet stays visible as long as requestNumberAcm is non-empty. Every action first hides
    // the details through onHideViewDetails.
    AcmTripDetailsBottomSheet(
        Modifier.fillMaxSize(),
        isVisible = !requestNumberAcm.isNullOrEmpty(),
        text = requestNumberAcm ?: "",
        onActionClick = { type, item ->
            actionHandler.onHideViewDetails(AcmCTAType.cancelCta)
            item?.let {
                // The pending link is cleared only when the sheet reports an item. A null item
                // just hides the sheet.
                model.deepLinkState.value = null
                // Types are compared by rawValue, so unmatched CTA types do nothing beyond hiding
                // the sheet.
                when (type.rawValue) {
                    AcmCTAType.withdrawCta.rawValue -> actionHandler.onWithdrawACMRequest(
                        item,
                        homeState.acmUIData,
                        type,
                        ""
                    )

                    AcmCTAType.editRequestCta.rawValue -> {
                        navHandler.navigateToEditAcmRequestScreen(
                            item.requestId,
                            type
                        )
                    }

                    AcmCTAType.downloadCta.rawValue -> actionHandler.onDownload(
                        item.requestId,
                        AcmCTAType.withdrawCta,
                        ""
                    )
                }
            }
        },
        onDismiss = {
            model.deepLinkState.value = null
            actionHandler.onHideViewDetails(AcmCTAType.cancelCta)
        }
    )

    // Its visibility follows viewDetailsRequestId. Closing it clears both the pending link and,
    // through onHideViewDetails, the details view.
    AcmRequestDetailsBottomSheet(
        Modifier.fillMaxSize(),
        isVisible = !screenState.viewDetailsRequestId.isNullOrEmpty(),
        requestId = screenState.viewDetailsRequestId,
        onClick = {
            model.deepLinkState.value = null
            pastRequestsActionHandler.onHideViewDetails(AcmCTAType.cancelCta)
        }
    )


}
