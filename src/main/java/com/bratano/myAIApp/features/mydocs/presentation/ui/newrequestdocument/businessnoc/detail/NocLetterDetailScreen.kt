/*
 * Loads the NOC letter details for one request and renders them according to the view model's UI
 * state. The screen collects two flows from the view model: the letter state, which drives what is
 * drawn, and file data, which drives file handling. Viewable files are opened in an external app.
 * Other files are handed to the action handler for caching.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsDetailNocLetterActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocNocDetailViewModel
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.common.CommonErrorComponent
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.shimmer.ViewDetailShimmer

@Composable
fun NocLetterDetailScreen(
    modifier: Modifier = Modifier,
    requestId: String?,
    navController: NavController,
    model : MyDocNocDetailViewModel = hiltViewModel(),
    attachmentLabel : Label,
    onDoneClick : ()-> Unit,
) {

    val nocLetterDetailsState by   model.nocLetterState.collectAsState()
    val fileData by model.fileData.collectAsState()
    val actionHandler = MyDocsDetailNocLetterActionHandler.getActionHandler(model, model.myDocBusinessVisaUseCase)

    val context = LocalContext.current
    // Viewable files are opened externally; anything else goes to the cache
    LaunchedEffect(fileData) {
        fileData?.let { file ->
            if (file.isViewFile) {
                context.let {
                    // A null file type is passed as an empty string.
                    ExternalIntentHandler.openFile(file.uri, file.fileType ?: "")
                }
                // Resetting to null lets the effect, keyed on fileData, run again if the same file
                // is emitted later. Otherwise an equal value would not restart it.
                model.mutableFileData.value = null
            } else {
                // The file data is not cleared on this branch.
                actionHandler.onSaveToCachedStorage(file)
            }
        }
    }

    // Keyed on Unit, the request runs once while the screen stays in composition. A null requestId
    // is sent as an empty string.
    LaunchedEffect(Unit) {
        model.getDetailReqNocLetterData(requestId ?: "")
    }

    // Error and Offline show the same error component. Any other state draws nothing.
    when(val state = nocLetterDetailsState.uiState){
        is UIState.Loading->{
            ViewDetailShimmer(modifier = modifier)
        }
        is UIState.Error->{
            CommonErrorComponent(
                icon = state.icon,
                title = state.title,
                subtitle = state.message
            )
        }
        is UIState.Offline->{
            CommonErrorComponent(
                icon = state.icon,
                title = state.title,
                subtitle = state.message
            )
        }
        is UIState.Success->{
            // A Success state with null tab data draws nothing.
            nocLetterDetailsState.nocLetterTabUIData?.let {
                VisitNocDetailsBottomSheetContent(
                    modifier = Modifier,
                    visitNocDetailsBottomSheetData =it,
                    attachmentLabel=attachmentLabel,
                    actionState = nocLetterDetailsState.actionUIState,
                    actionHandler = actionHandler,
                    onDoneClick={ onDoneClick() }
                )
            }
        }

        else->{}
    }

}
