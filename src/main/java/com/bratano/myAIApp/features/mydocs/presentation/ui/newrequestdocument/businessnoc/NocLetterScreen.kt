/*
 * Renders the NOC letter request screen, with a personal and an official visit tab, and wires it
 * to its view models through a shared action handler. NocLetterScreen collects the view model's
 * flows and one-off events and then picks a loading, content, error or offline view.
 * NocLetterScreenContent draws the tabs, the active tab's form, a fixed submit bar, any action
 * result overlay and a date-picker bottom sheet. User input goes back only through the
 * RequestDocNocLetterScreenHandler action and navigation handlers; the screen reads state and
 * never changes it directly, except to clear the viewed document.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterTabUIData
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.RequestDocNocLetterScreenHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.personalVisaNoc.PersonalVisaNocScreen
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNocLetterViewModel
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myAIApp.utils.GsonUtils
import com.bratano.myaiappcomponents.calender.DateRangePicker
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.shimmer.MyDocNocLetterShimmer
import com.bratano.myaiappcomponents.tab.MyAiScrollableTabView
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * Screen entry point that reads all state from view models obtained through Hilt and builds the
 * navigation and action handlers once per composition. Three side effects run here: opening a
 * selected file, receiving a country picked on another screen, and turning view-model message
 * events into an error toast.
 */
@Composable
fun NocLetterScreen(
    modifier: Modifier? = null,
    navController: NavController,
    myDocsNocLetterViewModel: MyDocsNocLetterViewModel?=null,
    myMyDocsNewRequestViewModel: MyDocsNewRequestViewModel? = null
) {
    // hiltViewModel resolves both view models from the current ViewModelStoreOwner, such as the
    // navigation back stack entry, so they outlive recompositions of this screen.
    val viewModel: MyDocsNocLetterViewModel = hiltViewModel<MyDocsNocLetterViewModel>()
    val myDocsNewRequestViewModel : MyDocsNewRequestViewModel = hiltViewModel<MyDocsNewRequestViewModel>()
    val context = LocalContext.current
    // Each collectAsState call subscribes to a view-model StateFlow, and any new value recomposes
    // the screen.
    val selectedDocument by viewModel.selectedDocumentFlow.collectAsState()

    val screenState by viewModel.uiState.collectAsState()
    val datePickerState by viewModel.alertStateFlow.collectAsState()
    val messageState by viewModel.toastStateFlow.collectAsState()
    
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    
    // Initialize handlers using RequestDocNocLetterScreenHandler
    val navigationHandler = RequestDocNocLetterScreenHandler.getNavHandler(
        navHostController = navController,
        adobeBaseUseCase = viewModel.businessVisaUseCase
    )
    
    // State for error toast
    val toastMessage = remember { mutableStateOf("") }
    // The toast text and visibility live in remember, so they survive recomposition but are not
    // saved across a configuration change.
    val showToast = remember { mutableStateOf(false) }
    
    // Create action handler using RequestDocNocLetterScreenHandler
    val actionHandler = RequestDocNocLetterScreenHandler.getActionHandler(
        model = viewModel,
        myDocNewRequestViewModel = myDocsNewRequestViewModel,
        getContext = { context },
        adobeBaseUseCase = viewModel.businessVisaUseCase
    )

    // Handle file viewing
    LaunchedEffect(selectedDocument) {
        // The effect is keyed on selectedDocument, so it reruns each time the selection changes; a
        // null selection, or a file without isViewFile, does nothing here.
        selectedDocument?.let { file ->
            if (file.isViewFile) {
                ExternalIntentHandler.openFile(file.uri, file.fileType.orEmpty())
                // Setting the value back to null after opening changes the key again, so picking
                // the same file later counts as a new value and opens it again.
                viewModel.selectedDocument.value = null
            }
        }
    }

    // Handle country selection from result
    LaunchedEffect(Unit) {
        // A country chosen on another screen arrives as a JSON string under the "Select Country"
        // key of this entry's SavedStateHandle, with an empty string as the default meaning
        // nothing was chosen.
        val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getStateFlow("Select Country", "")?.collectLatest { result ->
            if (result.isNotEmpty()) {
                // The JSON is decoded into CountryData with the shared Gson instance; an empty
                // result is skipped by the check above, so the decoder never sees it.
                val selectedCountry = GsonUtils.gson.fromJson(result, CountryData::class.java)
                val cta = ResultDispatcher.createMyDocsCta(
                    MyDocsCTAType,
                    "Country Selection"
                )
                // The country goes to the handler with the "Business Visit Noc" screen name and a
                // "Country Selection" CTA, whichever tab is active.
                actionHandler.onCountrySelected(
                    selectedCountry,
                    true,
                    "Business Visit Noc",
                    cta
                )
            }
        }
    }

    // Handle toast message events from ViewModel
    LaunchedEffect(Unit) {
        // repeatOnLifecycle cancels the collection when the lifecycle drops below STARTED and
        // restarts it on return, so events are not turned into toasts while the screen is in the
        // background.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.messageEventsFlow.collectLatest { message ->
                    message?.let { event ->
                        when (event) {
                            "file_already_exists" -> {
                                toastMessage.value = context.getString(R.string.file_already_exists)
                                showToast.value = true
                            }
                            "file_size_more_than_expected" -> {
                                // screenState is a delegated State, so this reads the current
                                // value when the event arrives; a missing label gives an empty
                                // toast text.
                                toastMessage.value = screenState.nocLetterTabUIData?.labelErrorFileSizeLimit ?: ""
                                showToast.value = true
                            }
                            else -> {
                                // Any other non-empty event string is shown as the toast text as
                                // it stands, while an empty or null event is ignored.
                                if (event.isNotEmpty()) {
                                    toastMessage.value = event
                                    showToast.value = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // State rendering
    when (screenState.uiState) {
        is UIState.Loading -> {
            MyDocNocLetterShimmer()
        }
        is UIState.Success -> {
            // A Success state with no nocLetterTabUIData draws nothing.
            screenState.nocLetterTabUIData?.let { nocLetterTabUIData ->
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    NocLetterScreenContent(
                        nocLetterTabUIData,
                        actionHandler,
                        datePickerState,
                        messageState,
                        navigationHandler = navigationHandler,
                        screenState = screenState
                    )
                    
                    // Show toast on top of everything
                    if (showToast.value) {
                        // The toast is drawn last inside the Box, so it sits over the content,
                        // aligned to the bottom; dismissing it also asks the handler to hide its
                        // loader.
                        CustomToastMessage(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            icon = com.bratano.myaiappcomponents.R.drawable.ic_warning,
                            message = toastMessage.value,
                            backgroundColor = LocalColors.current.red450,
                            textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                            onDismiss = {
                                actionHandler.onHideLoader()
                                showToast.value = false
                            }
                        )
                    }
                }
            }
        }
        is UIState.Error -> {
            ApiErrorAnimView()
        }
        is UIState.Offline -> {
            MyAiOfflineAnimView()
        }
        else -> {}
    }
}

/**
 * Draws the tab content from nocLetterTabUIData and routes every interaction to actionHandler. The
 * personal bottom sheet is driven by messageState and the business sheet by datePickerState: first
 * is visibility and second is "from" or "to"; the Int is not read here.
 */
@Composable
fun NocLetterScreenContent(
    nocLetterTabUIData: NocLetterTabUIData,
    actionHandler: RequestDocNocLetterScreenHandler.ActionHandler,
    datePickerState: Triple<Boolean, String, Int>?,
    messageState: Triple<Boolean, String, Int>?,
    navigationHandler: RequestDocNocLetterScreenHandler.NavigationHandler,
    screenState: RequestDocNocLetterScreenHandler.RequestDocNocLetterState
) {
    val businessRequestsUIData = nocLetterTabUIData.businessRequestsUIData
    val personalNocLetterUIData = nocLetterTabUIData.personalNocLetterUIData
    
    val labelNocTypeOptions = nocLetterTabUIData.labelNocTypeOptions

    // The selected tab is found by index into labelNocTypeOptions, and its value string picks the
    // form. For example, with options [Personal Visit, Official Visit] and selectedTab 1, the
    // value is "Official Visit", so the business form shows. An out-of-range index or null options
    // gives null, so neither flag is set.
    val selectedTabValue = labelNocTypeOptions?.getOrNull(nocLetterTabUIData.selectedTab)?.value
    val isPersonalTabSelected = selectedTabValue == "Personal Visit"
    val isBusinessTabSelected = selectedTabValue == "Official Visit"
    
    // With selectedTab -1 the tabs, form and submit bar are skipped, but the action overlay and
    // the non-personal date sheet below are still composed.
    if (nocLetterTabUIData.selectedTab != -1) {
        // tabs
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // non-sticky scrollable portion
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 80.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // labelDescription
                MyAiText(
                    text = nocLetterTabUIData.labelDescription.getString(),
                    style = nunitoSansTypographyStyles.font14W600.copy(color = LocalColors.current.mediumGray),
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 24.dp)
                )
                // main column
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .addGradient(RoundedCornerShape(0.dp))
                        .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 34.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .clip(RoundedCornerShape(6.dp))
                            .background(color = LocalColors.current.white, shape = RectangleShape)
                    ) {
                        MyAiText(
                            text = nocLetterTabUIData.labelSelectNocType.getString(),
                            style = airIndiaVariablesStyles.font20W700.copy(letterSpacing = 0.sp, lineHeight = 20.sp),
                            modifier = Modifier.padding(start = 20.dp, top = 24.dp, bottom = 24.dp)
                        )
                        // Each option becomes a TabData carrying its label and value; missing
                        // options give an empty tab list.
                        val tabDataList = labelNocTypeOptions?.map {
                            TabData(it.label, null, null, it.value, false, true)
                        } ?: listOf()

                        // A tab click passes the clicked index plus the tab label, both as CTA
                        // type and as screen name; the view model is expected to update
                        // selectedTab, which recomposes this content.
                        MyAiScrollableTabView(
                            Modifier
                                .fillMaxWidth(1f)
                                .padding(start = 20.dp, bottom = 24.dp),
                            tabDataList,
                            selectedTabIndex = nocLetterTabUIData.selectedTab,
                            0.dp,
                        ) { tabData, i ->
                            actionHandler.onWorkTabClick(
                                i,
                                CTAType(tabData.title.label.toString()),
                                tabData.title.label.toString()
                            )
                        }
                        // Only the business or the personal form is composed, never both; an
                        // unknown tab value shows the tab row with no form beneath it.
                        if (isBusinessTabSelected) {
                            BusinessNocLetterScreenContent(nocLetterTabUIData, actionHandler,  navigationHandler)
                        } else if (isPersonalTabSelected) {
                            PersonalVisaNocScreen(nocLetterTabUIData, actionHandler, navigationHandler)
                        }
                    }
                }
            }

            // submit buttons
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .align(Alignment.BottomCenter)
            ) {
                // The submit bar is aligned to the bottom of the outer Box over the scroll column,
                // which reserves 80.dp of bottom padding so its last content can scroll above this
                // bar.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .wrapContentHeight()
                        .background(color = LocalColors.current.white, shape = RectangleShape)
                ) {
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(1f),
                        color = LocalColors.current.borderColor
                    )

                    MyAISolidButton(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 20.dp),
                        text = if (isPersonalTabSelected) {
                            // The button text comes from the active tab's data; with no recognised
                            // tab it is an empty string.
                            personalNocLetterUIData.labelSubmitRequest.getString()
                        } else if (isBusinessTabSelected) {
                            businessRequestsUIData.labelSubmitRequest?.getString() ?: ""
                        } else {
                            ""
                        },
                        enabled = if (isPersonalTabSelected){
                            personalNocLetterUIData.isSubmitRequestEnabled
                        }else if (isBusinessTabSelected){
                            businessRequestsUIData.isSubmitRequestEnabled
                        }else{
                            // With no recognised tab the button stays enabled, and its click falls
                            // through to the business submit branch below.
                            true
                        },
                        onClick = {
                            if (isPersonalTabSelected) {
                                // The personal submit sends false, the "Personal Visit Noc" screen
                                // name and a "Submit Request" CTA.
                                actionHandler.onSubmitPersonalPostRequest(
                                    false,
                                    "Personal Visit Noc",
                                    CTAType("Submit Request")
                                )
                            } else {
                                // Every case that is not the personal tab, including no recognised
                                // tab, submits as a business request.
                                actionHandler.onSubmitPostRequest(
                                    false,
                                    "Business Visit Noc",
                                    CTAType("Submit Request")
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    // This Column is composed after the tab Box, so when both are drawn the result UI sits on top
    // of the form.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only Loading, Success and Failure action states render a result view, through
        // ResultDispatcher, which reports user actions back through updateActionUIState; any other
        // state draws nothing.
        when(screenState.actionUIState){
            is ActionUIState.Loading,
            is ActionUIState.Success,
            is ActionUIState.Failure -> ResultDispatcher.invokeMyDocsAction(
                mydocsCTAType = MyDocsCTAType,
                onActionClick = actionHandler.updateActionUIState,
                state = screenState.actionUIState
            )
            else -> {}
        }
    }

    // date range pickers
    if (isPersonalTabSelected) {
        // The personal sheet is shown only while messageState.first is true; any second value
        // other than "from" uses the "to" title.
        MyAIBottomSheet(
            isVisible = messageState?.first == true,
            title = if (messageState?.second == "from") {
                personalNocLetterUIData.labelFromTitle
            } else {
                personalNocLetterUIData.labelToTitle
            },
            icon = IconData(nocLetterTabUIData.iconCross),
            onDismiss = { actionHandler.onDatePickerPersonalBottomSheetDismiss() }
        ) {
            // The picker reads dates from nocLetterTabUIData, the same data that feeds the
            // personal form.
            val personalData = nocLetterTabUIData.personalNocLetterUIData
            val fromDate = personalData.fromDateData.localDate
            // The "to" picker cannot go earlier than the chosen from date, while "from", or a
            // missing from date, is limited to today. For example, with the from date ten days
            // ahead, opening "to" sets minDate to that day, and opening "from" sets it to today.
            val minDate = if (fromDate != null && messageState?.second == "to") fromDate else LocalDate.now()
            // The picker starts on the stored date of the field being edited, or on today when
            // that field is empty.
            val selectedDate = if (messageState?.second == "to") {
                personalData.toDateDate.localDate ?: LocalDate.now()
            } else {
                personalData.fromDateData.localDate ?: LocalDate.now()
            }
            // Single-date mode; the chosen dates go to the handler with a "Calendar Selection" CTA
            // and the field name, or an empty string when messageState is null.
            DateRangePicker(
                isRangeSelection = false,
                minDate = minDate,
                selectedDate = selectedDate,
                onDateSelected = { dates ->
                    actionHandler.onPersonalDateSelected(
                        ResultDispatcher.createMyDocsCta(MyDocsCTAType, "Calendar Selection"),
                        dates,
                        messageState?.second ?: ""
                    )
                }
            )
        }
    } else {
        // This sheet serves the business form and any state with no personal tab selected,
        // including selectedTab -1; it is shown only while datePickerState.first is true.
        MyAIBottomSheet(
            isVisible = datePickerState?.first == true,
            title = if (datePickerState?.second == "from") {
                businessRequestsUIData.labelFromTitle
            } else {
                businessRequestsUIData.labelToTitle
            },
            icon = IconData(nocLetterTabUIData.iconCross),
            onDismiss = { actionHandler.onDatePickerBottomSheetDismiss() }
        ) {
            val businessData = nocLetterTabUIData.businessRequestsUIData
            val fromDate = businessData.fromDateData.localDate
            // Same bounds as the personal picker: "to" starts no earlier than the from date, and
            // otherwise today is the minimum.
            val minDate = if (fromDate != null && datePickerState?.second == "to") fromDate else LocalDate.now()
            // A second value other than "to" starts on the from date, or on today when none is
            // set.
            val selectedDate = if (datePickerState?.second == "to") {
                businessData.toDateDate.localDate ?: LocalDate.now()
            } else {
                businessData.fromDateData.localDate ?: LocalDate.now()
            }
            // Selections go to onDateSelected rather than the personal handler, tagged with the
            // field name taken from datePickerState.
            DateRangePicker(
                isRangeSelection = false,
                minDate = minDate,
                selectedDate = selectedDate,
                onDateSelected = { dates ->
                    actionHandler.onDateSelected(
                        ResultDispatcher.createMyDocsCta(MyDocsCTAType, "Calendar Selection"),
                        dates,
                        datePickerState?.second ?: ""
                    )
                }
            )
        }
    }

}
