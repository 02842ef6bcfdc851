/*
 * Renders the My Docs screen from one screen state, with a tabbed, filterable document list.
 * MyDocScreen takes the three view models from its arguments, or from Hilt when they are null, and
 * seeds the selected tab once. It then switches on the screen's UIState to show a shimmer, an
 * offline or error animation with retry, or the loaded content. MyDocsScreenContent builds one tab
 * and one pager page per doc tab and stacks a banner, a sticky tab row and the pager in a
 * LazyColumn. Over that list it draws a filter card, toasts and three filter bottom sheets, and
 * every user action goes through the ActionHandler that wraps the view models.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsUiData
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.EELCFilterBottomSheet
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.LicenseFilterBottomSheet
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.QualificationFilterBottomSheet
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrSharedViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsWorkViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIHorizontalPager
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAITab
import com.bratano.myaiappcomponents.common.MyAITabWithPager
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.mydoc.FilterCard
import com.bratano.myaiappcomponents.mydoc.FilterValue
import com.bratano.myaiappcomponents.mydoc.MyAiTabWithPagerSticky
import com.bratano.myaiappcomponents.shimmer.MyDocShimmer
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Top-level My Docs composable. Each nullable view model argument falls back to hiltViewModel when
 * null, so a caller may supply its own instances or none. expanded hides the back icon and moves
 * the filter card, and the two tab arguments are applied once by viewViewModelSetup.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MyDocScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    expanded: Boolean = false,
    selectedTabIndex:Int? = 0,
    selectedTabKey:String? = null,
    viewModel: MyDocsViewModel? = null,
    workViewModel: MyDocsWorkViewModel? = null,
    hrSharedViewModel: MyDocsHrSharedViewModel? = null,
) {
    // hiltViewModel scopes the instance to the current ViewModelStoreOwner, such as the navigation
    // back stack entry, so recompositions reuse the same instance.
    val viewModel = viewModel ?: hiltViewModel<MyDocsViewModel>()
    val workViewModel = workViewModel ?: hiltViewModel<MyDocsWorkViewModel>()
    val hrSharedViewModel = hrSharedViewModel ?: hiltViewModel<MyDocsHrSharedViewModel>()
    // collectAsState subscribes to screenState, and each emission recomposes the when below with
    // the new uiState, data and actionUIState.
    val uiState = viewModel.screenState.collectAsState()

    // The nav handler is used only for the back action, while the action handler gets all three
    // view models and the use case. Every retry, tab change and filter action on this screen is
    // routed through the action handler.
    val myDocsNavHandler = MyDocsActionHandler.getNavHandler(navHostController = navController)
    val myDocsActionHandler = MyDocsActionHandler.getActionHandler(
        viewModel = viewModel,
        myDocsWorkViewModel = workViewModel,
        myDocsHrSharedViewModel = hrSharedViewModel,
        adobeBaseUseCase = viewModel.myDocsUseCase
    )
    // Keyed on Unit, this effect runs once when the screen enters composition. Later changes to
    // selectedTabKey or selectedTabIndex do not run it again.
    LaunchedEffect(Unit) {
            viewViewModelSetup(viewModel,workViewModel,selectedTabKey,selectedTabIndex)
    }

    // Idle draws nothing, so the screen stays blank until the state moves to Loading or beyond.
    when (val state = uiState.value.uiState) {
        is UIState.Idle -> {}
        is UIState.Loading -> MyDocShimmer(
            Modifier.statusBarsPadding()
        )

        is UIState.Offline -> {
            // Offline shows the no-connection animation with the state's own title and message,
            // and retry asks the action handler to refresh.
            ApiErrorAnimView(
                lottieIcon = R.raw.no_internet_connection,
                heading = state.title,
                subText = state.message,
                buttonLabel = Label(resId = 2131821109),
                headingStyle = nunitoSansTypographyStyles.font16W800.copy(
                    color = localColors.current.black,
                    textAlign = TextAlign.Center
                ),
                subTextStyle = nunitoSansTypographyStyles.font14W500.copy(
                    color = localColors.current.textSecondary,
                    textAlign = TextAlign.Center
                ),
                onRetry = { myDocsActionHandler.refreshData() })
        }

        // Success is matched by equality rather than by type, so its data is read from the
        // enclosing screen state and not from the branch value.
        UIState.Success -> {
            val myDocsUIData = uiState.value.myDocsUIData
            // Null data, a null tab list and an empty tab list all fall back to the offline
            // animation with retry. This keeps the pager from being built with a page count of
            // zero.
            if (myDocsUIData?.myDocsTabs.isNullOrEmpty()) {
                MyAiOfflineAnimView(
                    onRetry = { myDocsActionHandler.refreshData() })
            } else {
                // When expanded is true there is no left icon and no back button. The padding the
                // top bar hands to its content is applied to the list so it stays clear of the
                // bar.
                MyAiTopBar(
                    modifier = modifier,
                    title = uiState.value.myDocsUIData?.screenTitle,
                    leftIcon = if (!expanded) IconData(uiState.value.myDocsUIData?.backIcon) else null,
                    showBackIcon = !expanded,
                    onLeftIconClick = { myDocsNavHandler.back() },
                ) { insetpadding ->
                    uiState.value.myDocsUIData?.let { myDocsUIData ->
                        MyDocsScreenContent(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    color = localColors.current.white,
                                    shape = RectangleShape
                                )
                                .padding(insetpadding),
                            myDocsUIData,
                            navController = navController,
                            actionHandler = myDocsActionHandler,
                            actionUIState = uiState.value.actionUIState,
                            expanded = expanded
                        )
                    }
                }
            }
        }

        is UIState.Error -> ApiErrorAnimView(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .addGradient(),
            heading = state.title ?: Label(),
            subText = state.message ?: Label(""),
            onRetry = { myDocsActionHandler.refreshData() })
    }
}

/**
 * Applies the incoming tab selection in a fixed order: the key goes to the main view model, then
 * the index goes to the work view model's selectTab and to mutableSelectedTabId. A null index
 * becomes 0 in both places, so a null selectedTabIndex gives selectTab(0) and an id of 0.
 */
private fun viewViewModelSetup(viewModel: MyDocsViewModel, workViewModel: MyDocsWorkViewModel, selectedTabKey: String?, selectedTabIndex: Int?) {
    viewModel.selectedTabKey = selectedTabKey
    workViewModel.selectTab(selectedTabIndex ?: 0) // 0 index is default
    viewModel.mutableSelectedTabId.value = selectedTabIndex?: 0
}


/**
 * Draws the loaded screen and keeps the UI-only state, meaning which filter sheet is open and
 * whether the work tab is active. All data changes go back through actionHandler.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MyDocsScreenContent(
    modifier: Modifier,
    myDocsUiData: MyDocsUiData,
    navController: NavController,
    actionHandler: MyDocsActionHandler.ActionHandler,
    actionUIState: ActionUIState,
    expanded: Boolean,
) {
    // This list state is kept here so the filter effect below can scroll the outer list back to
    // the banner.
    val listState = rememberLazyListState()
    // Three separate flags open and close the qualification, license and EELC sheets. The filter
    // card sets one of them, and every callback of the matching sheet clears it.
    val showQualificationBottomSheet = remember { mutableStateOf(false) }
    val showLicenseBottomSheet = remember { mutableStateOf(false) }
    val showEELCBottomSheet = remember { mutableStateOf(false) }

    // Computed once from the initial data and kept by remember, then updated only by the
    // tab-change callback. Tabs [hr, work] with selectedTab 1 give true. A null selectedTab reads
    // index 0, and a null or empty tab list yields null, so the comparison is false.
    val isWorkTabSelected = remember {
        mutableStateOf(
            myDocsUiData.myDocsTabs?.takeIf { it.isNotEmpty() }?.get(
                index = myDocsUiData.selectedTab ?: 0
            )?.docTabType == "work"
        )
    }

    // selectedItem is the key of the first applied filter value. The license and EELC sheets use
    // it to preselect their current choice.
    val filterItem = myDocsUiData.filterMyDoc
    val isFilterApplied = filterItem?.isFilteredApplied
    val selectedItem = filterItem?.filterValues?.firstOrNull()?.key

    // Runs on first composition and again each time isFilterApplied changes value. Applying or
    // clearing a filter therefore jumps the list back to the top.
    LaunchedEffect(isFilterApplied) {
        listState.scrollToItem(0)
    }

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Tabs and pages are mapped from the same list in the same order, so tab i always drives
        // page i.
        val docTabRenderOrder = myDocsUiData.myDocsTabs ?: emptyList()
        val tabList = docTabRenderOrder.map { myDocsTab ->
            MyAITab(
                label = DocsTabTitleContent(myDocsTab)
            )
        }
        // docTabType selects each page's content, and any unrecognised type gets the default
        // content. Each content function returns a composable lambda, which the trailing ()
        // invokes inside render.
        val pagerList = docTabRenderOrder.map {
            when (it.docTabType) {
                "work" -> MyAIHorizontalPager(
                    render = {
                        MyDocsWorkTabContent(
                            navController,
                            myDocsUiData.selectedSubTab
                        )()
                    }
                )

                "hr" -> MyAIHorizontalPager(
                    render = {
                        HrDocumentTabContent(
                            navController = navController
                        )()
                    }
                )

                "request-documents" -> MyAIHorizontalPager(
                    render = { RequestDocumentTabContent(navController = navController)() }
                )

                else -> MyAIHorizontalPager(
                    render = { DefaultDocTabContent(navController)() }
                )
            }

        }

        // Pairs the tab labels with the pager pages for the sticky tab component.
        val tabdata = MyAITabWithPager(
            tabs = tabList,
            pagers = pagerList
        )
        // The initial page is read only when the state is first remembered, while the page count
        // lambda follows the current tab list size. Both fall back to 0. On a tab change, the
        // callback below reports the index to the handler and recomputes isWorkTabSelected from
        // that tab's docTabType.
        val state = rememberPagerState(
            initialPage = myDocsUiData.selectedTab ?: 0
        ) { myDocsUiData.myDocsTabs?.size ?: 0 }

        // first renders the sticky tab row, second renders the pager content
        val (stickyHeaderContent, itemContent) = MyAiTabWithPagerSticky(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp),
            state = state,
            userScrollEnabled = true,
            pagerData = tabdata,
            updateSelectedTab = { tabIndex ->
                actionHandler.updateSelectedTab(tabIndex)
                isWorkTabSelected.value =
                    myDocsUiData.myDocsTabs?.get(index = tabIndex)?.docTabType == "work"
            }
        )

        // The list has three parts: the banner, the tab row as a sticky header that stays pinned
        // once scrolled up, and the whole pager as a single item. Its modifier is the one passed
        // from MyDocScreen, which carries the top bar padding.
        LazyColumn(
            modifier = modifier,
            state = listState
        ) {
            item {
                // The height follows the width, height = width / 2.64, so a 396 dp wide banner is
                // 150 dp tall. Crop fills that box and trims any overflow.
                val aspectRatio = 2.64f
                MyAiAsyncImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(aspectRatio),
                    contentScale = ContentScale.Crop,
                    url = myDocsUiData.screenBanner,
                )

                // Fixed 24 dp gap between the banner and the sticky tab row.
                MyAiSpacer(
                    modifier = Modifier.size(24.dp)
                )
            }

            // stickyHeader is the API that needs the ExperimentalFoundationApi opt-in on this
            // function.
            stickyHeader {
                stickyHeaderContent()
            }

            // The pager sits in one item, so its page content scrolls with the outer list instead
            // of on its own.
            item {
                itemContent()
            }
        }

        // The filter card shows while the work tab is selected and the data allows filtering. It
        // also shows while a filter is still applied on the work tab, even one that matched
        // nothing, so that filter can be changed or cleared.
        val isFilterPossible = (isWorkTabSelected.value && myDocsUiData.showFilter)
         || ((filterItem?.isFilteredApplied == true) && isWorkTabSelected.value)

        // The card also needs isOnline. For example, on the work tab with showFilter false but a
        // filter applied, the card shows while online and is hidden offline.
        if (isFilterPossible && myDocsUiData.isOnline) {
            // When expanded, the card sits at bottom centre 20 dp up; otherwise it sits at bottom
            // end 36 dp up. Both cases keep a 20 dp end padding.
            FilterCard(
                modifier = Modifier
                    .align(if(expanded) Alignment.BottomCenter else Alignment.BottomEnd)
                    .padding(
                        end = 20.dp,
                        bottom = if (expanded) 20.dp else 36.dp
                    ),
                card = myDocsUiData.filterMyDoc,
            ) {
                // The work sub tab picks the sheet: 0 for qualification, 1 for license and 2 for
                // EELC. Each first reports the create-filters CTA to the handler, then opens its
                // sheet. Any other sub tab value does nothing on tap.
                when (myDocsUiData.selectedSubTab) {
                    0 -> {
                        actionHandler.onQualificationFilterApplied(MyDocsCTAType.createFiltersCta())
                        showQualificationBottomSheet.value = true
                    }

                    1 -> {
                        actionHandler.onLicenseFilterApplied(MyDocsCTAType.createFiltersCta())
                        showLicenseBottomSheet.value = true
                    }

                    2 -> {
                        actionHandler.onEELCFilterApplied(MyDocsCTAType.createFiltersCta())
                        showEELCBottomSheet.value = true
                    }
                }
            }
        }

        // Overlays the result of a background action on the content. Loading shows a full loader.
        // Success and Failure show a toast at the bottom centre that differs only in icon and
        // colour, with a null message shown as an empty string.
        when (actionUIState) {
            is ActionUIState.Loading -> {
                // The loader label comes from the components module's string resources.
                MyAILoader(loadingLabel = stringResource(R.string.loading))
            }

            is ActionUIState.Success -> {
                // When the toast finishes, onHideLoader is called so the action state can leave
                // Success.
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    icon = R.drawable.ic_toast_icon,
                    message = actionUIState.message?.getString() ?: "",
                    textStyle = textStyleCustomToast.copy(
                        color = localColors.current.white
                    ),
                    bgColor = localColors.current.lightGreen,
                    onCompleted = actionHandler.onHideLoader
                )
            }

            is ActionUIState.Failure -> {
                // Same toast as the success case with the warning icon and red background; its
                // completion also calls onHideLoader.
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    icon = R.drawable.ic_warning,
                    message = actionUIState.message?.getString() ?: "",
                    textStyle = textStyleCustomToast.copy(
                        color = localColors.current.white
                    ),
                    bgColor = localColors.current.red450,
                    onCompleted = actionHandler.onHideLoader
                )
            }

            else -> {}
        }

        // Every path out of the qualification sheet reports to the handler, updates the
        // qualification list, then closes the sheet. Apply and Clear both collect the current
        // picks but send isFilterApply true and false, with Apply and Clear CTAs. Dismiss sends an
        // empty list and resets the list with null picks.
        if (showQualificationBottomSheet.value) {
            QualificationFilterBottomSheet(
                data = myDocsUiData.filterQualification,
                onApplyClick = { selectedTabItem, selectedRadioItem ->
                    val selectedList = mutableListOf<FilterValue>()
                    selectedTabItem?.let { selectedList.add(FilterValue(it.key, "")) }

                    selectedRadioItem?.itemList?.forEach {
                        // Only selected radio items are added, by their text, after the tab item's
                        // key. Tab key A with radio items x (selected) and y (not) gives keys [A,
                        // x], each with an empty value.
                        if (it.isSelected) selectedList.add(FilterValue(it.text, ""))
                    }

                    actionHandler.onFilterApplied(
                        selectedFilters = selectedList,
                        cta = ResultDispatcher.createMyDocsCta(
                            mydocsCTAType = MyDocsCTAType,
                            item = "Apply"
                        ),
                        isFilterApply = true,
                        filterType = "Qualifications"
                    )
                    actionHandler.onUpdateQualificationListValue(
                        selectedTabItem,
                        selectedRadioItem,
                        myDocsUiData.filterQualification
                    )
                    showQualificationBottomSheet.value = false
                },
                onClearClick = { selectedTabItem, selectedRadioItem ->
                    val selectedList = mutableListOf<FilterValue>()

                    selectedTabItem?.let { selectedList.add(FilterValue(it.key, "")) }

                    selectedRadioItem?.itemList?.forEach {
                        // Clear builds the list exactly as Apply does, so the handler still
                        // receives the current picks, now with isFilterApply false.
                        if (it.isSelected) selectedList.add(FilterValue(it.text, ""))
                    }

                    actionHandler.onFilterApplied(
                        selectedFilters = selectedList,
                        cta = ResultDispatcher.createMyDocsCta(
                            mydocsCTAType = MyDocsCTAType,
                            item = "Clear"
                        ),
                        isFilterApply = false,
                        filterType = "Qualifications"
                    )
                    actionHandler.onUpdateQualificationListValue(
                        selectedTabItem,
                        selectedRadioItem,
                        myDocsUiData.filterQualification
                    )
                    showQualificationBottomSheet.value = false
                },
                onDismiss = {
                    val selectedList = mutableListOf<FilterValue>()
                    actionHandler.onFilterApplied(
                        selectedFilters = selectedList,
                        cta = MyDocsCTAType.createFiltersCta(),
                        isFilterApply = false,
                        filterType = "Qualifications"
                    )
                    actionHandler.onUpdateQualificationListValue(
                        null,
                        null,
                        myDocsUiData.filterQualification
                    )
                    showQualificationBottomSheet.value = false
                })
        }

        // The index of the status value whose key equals the applied filter's first key. Keys [a,
        // b] with selectedItem b give 1. No match, a null filterLicense or null statusValues all
        // give -1.
        if (showLicenseBottomSheet.value) {
            val position = myDocsUiData.filterLicense?.statusValues?.indexOfFirst {
                it.key == selectedItem
            } ?: -1
            // On Apply the sheet flag is cleared before the handler is called, and the chosen
            // value is sent as both key and value. Clear and Dismiss send an empty list with
            // isFilterApply false and then update the licence list with an empty string. They
            // differ only in the CTA they report.
            LicenseFilterBottomSheet(
                filters = myDocsUiData.filterLicense,
                selectedIndex = position,
                onApplyClick = { position, value ->
                    showLicenseBottomSheet.value = false
                    actionHandler.onFilterApplied(
                        selectedFilters = listOf(
                            FilterValue(
                                key = value,
                                value = value
                            )
                        ),
                        cta = ResultDispatcher.createMyDocsCta(
                            mydocsCTAType = MyDocsCTAType,
                            item = "Apply"
                        ),
                        isFilterApply = true,
                        filterType = "Licenses"
                    )
                    actionHandler.onUpdateLicenceListValue(value)

                },
                onClearClick = {
                    actionHandler.onFilterApplied(
                        selectedFilters = emptyList(),
                        cta = ResultDispatcher.createMyDocsCta(
                            mydocsCTAType = MyDocsCTAType,
                            item = "Clear"
                        ),
                        isFilterApply = false,
                        filterType = "Licenses"
                    )
                    actionHandler.onUpdateLicenceListValue("")
                    showLicenseBottomSheet.value = false
                },
                onDismiss = {
                    actionHandler.onFilterApplied(
                        selectedFilters = emptyList(),
                        cta = MyDocsCTAType.createFiltersCta(),
                        isFilterApply = false,
                        filterType = "Licenses"
                    )
                    actionHandler.onUpdateLicenceListValue("")
                    showLicenseBottomSheet.value = false
                }
            )
        }

        // For EELC the match is on a radio item's text, not a key. It gives -1 when nothing
        // matches or when filterEELC or its item list is null.
        if (showEELCBottomSheet.value) {
            val position = myDocsUiData.filterEELC?.radioItemList?.itemList?.indexOfFirst {
                it.text == selectedItem
            } ?: -1
            // Apply sends the chosen value as both key and value and then updates the EELC list.
            // Clear and Dismiss both send an empty list with an empty update and differ only in
            // CTA. All three callbacks close the sheet last.
            EELCFilterBottomSheet(
                initialSelectedIndex = position,
                detail = myDocsUiData.filterEELC,
                onApplyClick = { index, value ->
                    actionHandler.onFilterApplied(
                        selectedFilters = listOf(FilterValue(value, value)),
                        cta = ResultDispatcher.createMyDocsCta(
                            mydocsCTAType = MyDocsCTAType,
                            item = "Apply"
                        ),
                        isFilterApply = true,
                        filterType = "EELC"
                    )
                    actionHandler.onUpdateEELCListValue(value)
                    showEELCBottomSheet.value = false
                },
                onClearClick = {
                    actionHandler.onFilterApplied(
                        selectedFilters = emptyList(),
                        cta = ResultDispatcher.createMyDocsCta(
                            mydocsCTAType = MyDocsCTAType,
                            item = "Clear"
                        ),
                        isFilterApply = false,
                        filterType = "EELC"
                    )
                    actionHandler.onUpdateEELCListValue("")
                    showEELCBottomSheet.value = false
                },
                onDismiss = {
                    actionHandler.onFilterApplied(
                        selectedFilters = emptyList(),
                        cta = MyDocsCTAType.createFiltersCta(),
                        isFilterApply = false,
                        filterType = "EELC"
                    )
                    actionHandler.onUpdateEELCListValue("")
                    showEELCBottomSheet.value = false
                })
        }
    }
}
