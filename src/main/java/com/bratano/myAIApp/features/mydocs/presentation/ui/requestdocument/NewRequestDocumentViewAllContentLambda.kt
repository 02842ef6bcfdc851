/*
 * Captures every input of NewRequestDocumentViewAllContent at construction and renders that
 * content when the instance is invoked inside composition. No field is wrapped in Compose State,
 * so values such as refreshing, enabled and totalCount stay fixed for the life of the instance.
 * Showing new values needs a new instance.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentViewAllUiData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsFileActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData

/**
 * The opt-in is needed because PullRefreshState belongs to the experimental Material pull-refresh
 * API.
 */
@OptIn(ExperimentalMaterialApi::class)
class NewRequestDocumentViewAllContentLambda(
    private val modifier: Modifier,
    private val context: Context,
    private val uiData: RequestDocumentViewAllUiData,
    private val actionHandler: MyDocsRequestDocumentViewAllScreenHandler.ActionHandler,
    private val pair: Pair<Boolean, String>,
    private val navController: NavController,
    private val navigationHandler: MyDocsRequestDocumentViewAllScreenHandler.NavigationHandler,
    private val fileScreenState: MyDocsFileActionHandler.MyDocsFileScreenState,
    private val enabled: Boolean,
    private val uiState: UIState,
    private val refreshing: Boolean,
    private val pullRefreshState: PullRefreshState,
    private val totalCount: Int,
    private val docCards: List<RequestDocCardData>,
    private val visaScreen: VisaWithdrawScreen?,
    private val showLoader: Boolean
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order must follow the parameter list of
        // NewRequestDocumentViewAllContent. The same totalCount fills both the thirteenth and the
        // seventeenth argument.
        NewRequestDocumentViewAllContent(
            modifier, context, uiData, actionHandler, pair, navController, navigationHandler,
            fileScreenState, enabled, uiState, refreshing, pullRefreshState,
            totalCount, docCards, visaScreen, showLoader, totalCount
        )
    }
}
