/*
 * Fills a scaffold content slot with NewRequestDocumentViewAllContent, using the padding passed to
 * invoke. Unlike the lambda variant, most inputs arrive as Compose State objects and are read
 * inside invoke. A change to any of them therefore recomposes this slot with fresh values. The
 * screen state supplies the tab data, the request item and the total count. Separate Boolean
 * states drive refreshing, the already-downloaded flag and the withdraw sheet.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavController
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentViewAllUiData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsFileActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myaiappcomponents.theme.localColors

/**
 * The opt-in is required by pullRefresh and PullRefreshState from the experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
class NewRequestViewAllScaffoldSlot(
    private val modifier : Modifier,
    private val pullRefreshState : PullRefreshState,
    private val context : Context,
    private val uiData : RequestDocumentViewAllUiData,
    private val actionHandler : MyDocsRequestDocumentViewAllScreenHandler.ActionHandler,
    private val navController : NavController,
    private val navigationHandler : MyDocsRequestDocumentViewAllScreenHandler.NavigationHandler,
    private val visaScreen : VisaWithdrawScreen?,
    private val screenState : State<MyDocsRequestDocumentViewAllScreenHandler.MyDocsRequestDocumentViewAllState>,
    private val showLoadingState : State<Boolean>,
    private val pairState : State<Pair<Boolean, String>>,
    private val fileScreenState : State<MyDocsFileActionHandler.MyDocsFileScreenState>,
    private val enabled : State<Boolean>,
    private val enabledState : State<Boolean>
) {
    @Composable
    operator fun invoke(innerPadding : PaddingValues) {
        // Order matters here. Background comes before padding, so the color covers the full area
        // including the inset. pullRefresh comes after padding, so it attaches to the inset
        // content.
        val contentModifier = modifier
            .fillMaxSize()
            .background(localColors.current.background, RectangleShape)
            .padding(innerPadding)
            .pullRefresh(pullRefreshState)
        // enabled feeds showAlreadyDownload and enabledState feeds showWithdrawBottomSheet. The
        // two similarly named Boolean states must not be swapped. refreshing comes from
        // showLoadingState, not from the screen state.
        NewRequestDocumentViewAllContent(
            modifier = contentModifier,
            context = context,
            requestDocumentViewAllUiData = uiData,
            actionHandler = actionHandler,
            messageState = pairState.value,
            navController = navController,
            navHandler = navigationHandler,
            visaNocFileDataState = fileScreenState.value,
            showAlreadyDownload = enabled.value,
            loadTabData = screenState.value.loadTabData,
            refreshing = showLoadingState.value,
            refreshState = pullRefreshState,
            currentTab = screenState.value.totalCount,
            visaBusinessCardItem = screenState.value.visaRequest,
            visaWithdrawScreen = visaScreen,
            showWithdrawBottomSheet = enabledState.value,
            totalCount = screenState.value.totalCount
        )
    }
}
