/*
 * Bundles the callbacks a NOC letter detail screen invokes into an ActionHandler whose lambdas
 * forward to MyDocNocDetailViewModel, and defines the state holder for that screen. Each lambda
 * captures the view model passed to getActionHandler and calls that same instance every time it
 * runs.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.handler

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterViewDetailUI
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocNocDetailViewModel
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

object MyDocsDetailNocLetterActionHandler {

    fun getActionHandler(
        viewModel: MyDocNocDetailViewModel,
        adobeBaseUseCase: AdobeBaseUseCase

    ): ActionHandler {
        // A null URL or id becomes an empty string, so viewDocument always gets non-null
        // arguments; saving passes the DocumentFileData through unchanged.
        return ActionHandler(
            onHideLoader = {

            },
            onSaveToCachedStorage = { documentFileData ->
                viewModel.saveToCachedStorage(documentFileData)
            },
            openDocument = { documentUrl, nocLetterId ->
                viewModel.viewDocument(documentUrl ?: "", nocLetterId ?: "")
            },

            )
    }

    data class ActionHandler(
        val onHideLoader: () -> Unit,
        val onSaveToCachedStorage: (DocumentFileData) -> Unit,
        val openDocument: (String?, String?) -> Unit,

        )

    /**
     * Both the load state and the action state start Idle, and there is no letter data until a
     * copy supplies it.
     */
    data class RequestDocDetailNocLetterState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val nocLetterTabUIData: NocLetterViewDetailUI? = null
    )

}
