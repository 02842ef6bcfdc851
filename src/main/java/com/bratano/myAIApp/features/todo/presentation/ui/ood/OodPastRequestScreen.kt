/*
 * Shows past requests from the view model's screenState, picking a shimmer, a list, an error view
 * or an offline view by its uiState. Tapping a card's underlined text stores that card's requestId
 * and opens a bottom sheet. The sheet's content fetches the detail through the action handler and
 * renders it according to actionUIState. Pull-to-refresh and both retry views call
 * fetchOodRequestsUiData with the same argument, while the load-more row calls getNewPageData. A
 * non-null requestId is pushed into the view model as search text, and the loaded item count with
 * the page title is reported through pastCountLabel.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.ood

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.presentation.state.oodrequesthandler.PastOodRequestsActionHandler
import com.bratano.myAIApp.features.todo.presentation.ui.DocumentView
import com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodPastRequestViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.shimmer.ApprovalsProfileCardShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.todo.ToDoCommonCard

import kotlinx.coroutines.flow.asStateFlow
import androidx.compose.material.ExperimentalMaterialApi

/**
 * pastCountLabel may be null, and then no count is reported. The default viewModel comes from
 * hiltViewModel, so it is scoped to the nearest ViewModelStoreOwner rather than to this
 * composable.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OodPastRequestScreen(requestId:String?,
                         selectedId:String?,
                         pastCountLabel:((Pair<Int,String>)->Unit)?,
                         viewModel: OodPastRequestViewModel = hiltViewModel()
) {
    // Each new emission recomposes the whole when block below, including the sheet content, which
    // receives this state as a parameter.
    val screenState= viewModel.screenState.collectAsState()
    // The handler is fetched again on every recomposition; the list, the sheet and the toast all
    // call through it.
    val actionHandler = PastOodRequestsActionHandler.getActionHandler(viewModel)
    // asStateFlow gives a read-only view of the view model's flow; this one value drives both the
    // pull-refresh state and the indicator.
    val isLoading = viewModel.isLoading.asStateFlow().collectAsState()

    // These are kept with remember, not rememberSaveable, so the open sheet and the chosen request
    // are lost on configuration change.
    val isSheetVisible = remember { mutableStateOf(false) }
    // Stays empty until a card is tapped; the sheet is only shown after the tap handler sets it.
    val requestIdState = remember { mutableStateOf("") }

    // refreshing mirrors isLoading, so the indicator keeps spinning until the view model clears
    // its loading flag.
    val pullRefreshState = rememberPullRefreshState(refreshing = isLoading.value, onRefresh = {viewModel.fetchOodRequestsUiData("")})

    // Keyed on requestId, so a new value re-runs the effect; a null leaves the current search text
    // as it is.
    LaunchedEffect(key1 = requestId) {
        if (requestId != null) {
            viewModel.setSearchText(requestId)
        }
    }

    // Reported from an effect only when the count or title changes, and only once data has arrived.
    // The count is the number of items loaded so far, not a server total.
    val countPair = screenState.value.oodRequestsUIData?.let { Pair(it.listItems?.size?:0,it.labelPageTitle?.getString()?:"") }
    // Pair is compared by value, so recomposing with the same data does not fire again; loading a
    // second page of 10 after 10 items changes (10, title) to (20, title) and reports again.
    LaunchedEffect(countPair) { countPair?.let { pastCountLabel?.invoke(it) } }
    // Idle renders nothing at all.
    when(screenState.value.uiState){
        UIState.Idle->{

        }
        UIState.Loading->{
            // Placeholder shown while the list is loading.
            ApprovalsProfileCardShimmer(modifier = Modifier.fillMaxSize().padding(24.dp), showLastRow = false)

        }
        UIState.Success->{
            // A null list renders neither the empty card nor the list.
            val listItems = (screenState.value.oodRequestsUIData?.listItems)
            // pullRefresh is only attached in the Success branch, so the user cannot pull to
            // refresh while loading or in the error states.
            Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState),contentAlignment = Alignment.TopStart) {

                Column(modifier = Modifier.fillMaxWidth(fraction = 1.0f).background(color = LocalColors.current.background),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    // Only a list of exactly zero items shows the empty card, and only if
                    // noRequestCard is non-null; a null list falls to the else branch, where the
                    // null check renders nothing.
                    if(listItems?.size==0){
                        screenState.value.oodRequestsUIData?.noRequestCard?.let { it1 ->
                            EmptyRequestCard(modifier= Modifier
                                .fillMaxWidth(fraction = 1.0f)
                                .height(500.dp)
                                .padding(12.dp), labelAssetIcon = it1) {
                            }
                        }
                    }
                    else{
                        if (listItems != null) {
                            // This is remembered inside a conditional branch, so switching to the
                            // empty card and back creates a new state and resets the scroll
                            // position.
                            val listState=rememberLazyListState()
                            LazyColumn (
                                modifier = Modifier,
                                state = listState,
                                contentPadding = PaddingValues(24.dp)
                            ){
                                // Tapping a card first calls onViewDetailsClick with "OOD" and
                                // selectedId, then stores the card's requestId (null becomes ""),
                                // and then opens the sheet.
                                items(listItems.size){index->
                                    ToDoCommonCard(modifier = Modifier.fillMaxWidth(fraction = 1.0f),

                                        data = listItems[index],
                                        showBox = true,
                                        onRejectClick = {},
                                        onConfirmClick = {},
                                        onClickViewDetail = {},
                                        onUnderlinedTextClick = {actionHandler.onViewDetailsClick("OOD",selectedId.orEmpty())
                                            requestIdState.value = listItems.get(index).requestId ?: ""
                                            isSheetVisible.value = true
                                        }
                                    )

                                }
                                // Load more row, shown while another page is available
                                if (screenState.value.oodRequestsUIData?.hasNextPage == true) {
                                    // Appended after all the cards, so it sits at the bottom of
                                    // the scrolled list.
                                    item {
                                        Row(
                                            modifier = Modifier.fillMaxWidth(fraction = 1.0f),
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.Top
                                        ) {
                                            // New items arriving from getNewPageData change the
                                            // list size, which in turn updates the reported count.
                                            UnderlinedTextWithIconData(
                                                modifier = Modifier.padding(top = 36.dp, bottom = 60.dp),
                                                textModifier = Modifier
                                                    .wrapContentWidth()
                                                    .padding(horizontal = 20.dp, vertical = 8.dp),
                                                label = screenState.value.oodRequestsUIData?.labelLoadMore,
                                                textStyle = nunitoSansTypographyStyles.font14W700.copy(
                                                    color = LocalColors.current.darkGray,
                                                    textAlign = TextAlign.Center
                                                ),
                                                onClick = {
                                                    viewModel.getNewPageData()
                                                }
                                            )
                                        }
                                    }
                                }

                            }
                        }


                    }

                    // The sheet leaves composition on dismiss, so the LaunchedEffect in its
                    // content runs again on every reopen and fetches the most recently tapped
                    // requestId.
                    if (isSheetVisible.value) {
                        // The header reads the detail state, so its title depends on what the
                        // detail fetch has stored, not on the tapped list item.
                        MyAIBottomSheet(
                            modifier = Modifier
                                .padding(top = 54.dp),
                            visible = isSheetVisible.value,
                            headerTitle = screenState.value.oodDetailUIData?.cardDetails?.viewDetailLabel,
                            headerActionIcon = IconData(screenState.value.oodRequestsUIData?.crossIcon),
                            onDismiss = {
                                isSheetVisible.value = false
                            },
                            style = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(contentPadding = PaddingValues(0.dp)),
                            content = {
                                // Fetch detail data when sheet opens

                                PastOodRequestDetailBottomSheetContent(
                                    requestId = requestIdState.value,
                                    screenState = screenState.value,
                                    actionUIState = screenState.value.actionUIState,
                                    actionHandler = actionHandler,
                                    onDoneClick = {
                                        isSheetVisible.value = false
                                    }
                                )
                            }
                        )
                    }

                }

                // Any action failure shows this toast over the list. The sheet's else branch also
                // handles Failure, so a failed detail fetch shows the toast and the sheet's error
                // view together.
                if(screenState.value.actionUIState is ActionUIState.Failure){
                    MyAIToastMessage(modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 20.dp),
                        iconData = (screenState.value.actionUIState as ActionUIState.Failure).icon,
                        message = (screenState.value.actionUIState as ActionUIState.Failure).message,
                        backgroundColor = LocalColors.current.red450,
                        onDismissClick = {
                            actionHandler.onHideLoader()
                        }
                    )
                }
                // Declared last in the Box, so it is drawn above the column.
                PullRefreshIndicator(
                    refreshing = isLoading.value,
                    state = pullRefreshState, modifier = Modifier.align(Alignment.TopCenter)
                )
            }



        }
        is UIState.Error->{
            // Error and Offline are matched by type while the other states are matched by
            // equality; both retry views reload the list.
            MyAiApiErrorAnimView { viewModel.fetchOodRequestsUiData("") }
        }
        is UIState.Offline->{
            MyAiOfflineAnimView { viewModel.fetchOodRequestsUiData("") }
        }
    }
}


/**
 * Renders the detail inside the sheet; the caller passes actionUIState separately, although it
 * comes from the same screenState.
 */
@Composable
fun PastOodRequestDetailBottomSheetContent(
    requestId: String,
    screenState: PastOodRequestsActionHandler.PastOodRequestsScreenState,
    actionUIState: ActionUIState,
    actionHandler: PastOodRequestsActionHandler.ActionHandler,
    onDoneClick: () -> Unit // Callback to close the sheet
) {

    // Trigger data fetch for the detail view
    LaunchedEffect(Unit) { // Launch only once when content appears
        // Keyed on Unit, so it runs once each time this content enters composition; a requestId
        // change while the sheet stays open does not refetch.
        actionHandler.fetchOodRequestDetailUiData(requestId)
    }

    // Any ActionUIState other than Loading or Success, Failure included, falls through to the
    // error view.
    when(actionUIState){
        is ActionUIState.Loading -> {
            MyAILoader(loadingText = stringResource(id = R.string.om_fetching_data_label))
        }
        is ActionUIState.Success -> {
            Column(modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A Success with null oodDetailUIData renders an empty scrolling column.
                screenState.oodDetailUIData?.let{ it1 ->
                    val cardDetails = it1.cardDetails
                    // A missing cardDetails skips only the card; the attachments, the comment and
                    // the button are still shown.
                    if (cardDetails != null) {
                        ToDoCommonCard(modifier = Modifier
                            .fillMaxWidth(fraction = 1.0f),
                            data =cardDetails,
                            showBox = true,
                            onRejectClick = {},
                            onConfirmClick = {},
                            onClickViewDetail = {},
                            onUnderlinedTextClick = {},
                        )
                    }
                    MyAiSpacer(Modifier.height(24.dp))
                    // Arguments are passed by position here; apart from the modifier, the order
                    // must match DocumentView's parameter order.
                    DocumentView(modifier = Modifier.padding(horizontal = 16.dp),it1.docsList,it1.noAttachmentsView,it1.labelAttachments,"ood request")

                    MyAiSpacer(Modifier.height(24.dp))
                    MyAiText(text = it1.labelComment?.getString()?:"",

                        style = nunitoSansTypographyStyles.font16W500.copy(color = LocalColors.current.textSecondary,
                            lineHeight = 29.98.sp),
                        modifier = Modifier.padding(horizontal = 16.dp))
                    // An absent comment is shown as " - " so the row keeps a visible value under
                    // its label.
                    MyAiText(text = it1.comment?:" - ",
                        style = nunitoSansTypographyStyles.font16W600,
                        modifier = Modifier.padding(horizontal = 16.dp))
                    MyAiSpacer(Modifier.height(12.dp))
                    // align(Alignment.End) is available because this sits in ColumnScope; the
                    // button only closes the sheet through onDoneClick and changes no data.
                    MyAISolidButton(modifier = Modifier.width(120.dp).align(Alignment.End).padding(end = 16.dp, bottom = 32.dp),label = it1.labelSecondaryButton?.getString()?:"", onClick = {
                        onDoneClick.invoke()
                    })
                }
            }
        }

        else -> {
            // The retry re-runs the same detail fetch with the same requestId.
            MyAiApiErrorAnimView { actionHandler.fetchOodRequestDetailUiData(requestId) }
        }
    }

}
