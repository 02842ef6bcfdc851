/*
 * Builds the roster screen in Jetpack Compose. rosterScreen collects the view model's UI state,
 * loading flag and PDF file flows, and shows an error, offline, shimmer or content view for the
 * current state. It also shows bottom sheets for additional details, crew details and the email or
 * download month picker. RosterScreenContent lays out the banner, time zone chips, month
 * navigator, refresh and more-options controls, date tabs and the pager of roster cards. User
 * actions go out through the RosterScreenHandler action handler, which is built from the view
 * model and its use case, and new data comes back through the collected state. CalendarMonthView
 * produces the day list for the shown month and passes it up through onDatesChange, while
 * RosterScreenContent remembers the last picked date tab so refresh, retry and chip taps can fetch
 * again for it.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.data.CalendarDateData
import com.bratano.myAIApp.features.roster.domain.model.RosterCardData
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.footerInfo.presentation.ui.FooterInfoSection
import com.bratano.myAIApp.features.roster.domain.model.RosterUiData
import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.AdditionalDetailsBottomSheet
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.PilotCrewBottomSheet
import com.bratano.myAIApp.features.roster.presentation.viewmodel.RosterViewModel
import com.bratano.myAIApp.utils.getMonthRange
import com.bratano.myAIApp.utils.isSameDay
import com.bratano.myaiappcomponents.common.DefaultChipStyle
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAITextWithIconChip
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.payroll.MonthAndYearSelection
import com.bratano.myaiappcomponents.payroll.MonthAndYearSelectionData
import com.bratano.myaiappcomponents.payroll.MonthYearData
import com.bratano.myaiappcomponents.pdfviewer.AlreadyDownloadPopup
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.roster.DatesTab
import com.bratano.myaiappcomponents.roster.DatesTabData
import com.bratano.myaiappcomponents.roster.MoreOptionPopup
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.theme.AirIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Month navigator that can move only one month either side of the month shown at first load. Each
 * step is added to the stored timestamp currentMonthYear, so steps build on each other.
 * Calendar.add clamps the day, so 31 January plus one month becomes 28 or 29 February. Example: on
 * 15 March 2025 the first load gives 31 days labelled "March 2025". A left tap moves to 15
 * February, emits 28 days and sets the offset to -1, which disables and greys the left arrow.
 */
@Composable
fun CalendarMonthView(
    leftIcon: String,
    rightIcon: String,
    onGetCalenderData: (List<CalendarDateData>, Int) -> Unit
) {
    // State to keep track of the currently selected month label (e.g., "March 2025")
    var currentMonthLabel by remember { mutableStateOf("") }

    // State to keep track of the offset from the current month (-1 = previous, 0 = current, +1 = next)
    val currentMonthIndex = remember { mutableIntStateOf(0) }

    // State to hold the currently selected date as a timestamp (in milliseconds)
    val currentMonthYear = remember { mutableLongStateOf(System.currentTimeMillis()) }

    // This function is called when the month is changed using previous/next icons
    val handleMonthChange = { monthChange: Int ->
        val time = currentMonthYear.longValue

        val calendar = Calendar.getInstance()

        calendar.time = Date(time)

        calendar.add(Calendar.MONTH, monthChange)

        val monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())

        val year = calendar.get(Calendar.YEAR) // e.g., 2025

        val selectedMonthLabel = "$monthName $year"

        val calendarMonth = calendar.time.time

        val dates = ArrayList<CalendarDateData>()

        calendar.set(Calendar.DAY_OF_MONTH, 1)

        val maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        val dateFormat = SimpleDateFormat("EEE, dd MMM", Locale.getDefault())

        for (day in 1..maxDate) {
            // calendarMonth was read before the day was reset to 1, so the stored timestamp keeps
            // the shifted day of the month and not the last day of this loop. Each day here keeps
            // the hour and minute of the stored timestamp, so the emitted timestamps are that
            // clock time on each day, not midnight.
            calendar.set(Calendar.DAY_OF_MONTH, day)

            // The pattern "EEE, dd MMM" in the default locale gives labels such as "Sat, 01 Mar"
            // for 1 March 2025.
            val time = dateFormat.format(calendar.time)

            val timestamp = calendar.time.time

            val date = CalendarDateData(time, timestamp)

            dates.add(date)
        }

        currentMonthLabel = selectedMonthLabel

        currentMonthYear.longValue = calendarMonth

        onGetCalenderData(dates, monthChange)

        currentMonthIndex.intValue += monthChange
    }

    // This effect runs once when the composable is first composed
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once each time this view enters composition. Step 0 emits the
        // current month's days before any tap and leaves the offset at 0. The callback runs before
        // the offset is updated, so callers never see the new offset during the call.
        handleMonthChange(0) // Load dates for the current month
    }

    // Main container Row for left icon, month label, and right icon
    Row {
        // Left icon for navigating to the previous month
        MyAiAsyncImage(modifier = Modifier
            .size(20.dp)
            .myAiRippleClickable { if (currentMonthIndex.intValue >= 0) handleMonthChange(-1) }, // Only allow one month back
            url = leftIcon, // Vector asset used as left navigation arrow
            colorFilter = if (currentMonthIndex.intValue < 0) {
                // The left arrow is greyed only at offset -1, the same point where its click guard
                // (offset >= 0) stops further moves back. At offsets 0 and +1 it stays untinted
                // and active.
                ColorFilter.tint(
                    LocalColors.current.gray400
                )
            } else {
                // A null filter leaves the icon in its own colours.
                null
            })

        // Display the current selected month label (centered horizontally)
        MyAiText(
            text = currentMonthLabel,
            style = NunitoSansTypographyStyles.font14W700,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .width(110.dp)
        )

        // Right icon for navigating to the next month
        MyAiAsyncImage(modifier = Modifier
            .size(20.dp)
            .myAiRippleClickable { if (currentMonthIndex.intValue <= 0) handleMonthChange(1) }, // Only allow next month
            url = rightIcon, // Vector asset used as right navigation arrow
            colorFilter = if (currentMonthIndex.intValue > 0) {
                // The right arrow is greyed only at offset +1, matching its click guard (offset <=
                // 0). The reachable offsets are therefore -1, 0 and +1.
                ColorFilter.tint(
                    LocalColors.current.gray400
                )
            } else {
                null
            })
    }

}

/**
 * Shows the given text as passed, beside a tappable refresh icon. This view does no time
 * formatting of its own and leaves all refresh work to onRefresh.
 */
@Composable
fun RefreshedTimeAgoView(
    timeSpent: String, refreshIcon: String, onRefresh: () -> Unit
) {
    // Main container Row for the last refresh time and the refresh icon
    Row {
        // Display the last refresh time
        MyAiText(
            text = timeSpent,
            style = NunitoSansTypographyStyles.font14W600,
            modifier = Modifier.padding(end = 8.dp)
        )
        // Right icon for refresh
        MyAiAsyncImage(
            modifier = Modifier
                .size(20.dp)
                .myAiRippleClickable {
                    // Called on every tap, with no debounce and no check for a refresh already in
                    // progress.
                    onRefresh()
                },
            url = refreshIcon
        )
    }
}

/**
 * Horizontal pager of roster cards. With more than one card, each page has a fixed width and 16dp
 * spacing, so the next card shows at the edge. A single card fills the width with no spacing.
 */
@Composable
fun RosterCardsSection(
    modifier: Modifier, rosterCards: List<RosterCardData>, onCardClick: ((RosterCardData) -> Unit)?, onLinkClick: (AdditionalDetailsBottomSheet, String) -> Unit
) {
    val density = LocalDensity.current
    // A single height holder, created once and kept across recompositions, is handed to every
    // RosterCard, so all pages share the same instance.
    val maxCardHeight = remember { mutableStateOf(0) }
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
    // 82% of the screen width, capped at 335dp. A 360dp screen gives 295.2dp; a 430dp screen gives
    // 352.6dp, which is cut to 335dp.
    val itemWidth = (screenWidthDp * 0.82f).coerceAtMost(335.dp)
    val pagerState = rememberPagerState(pageCount = { rosterCards.size })
    // Setting beyondViewportPageCount to the page count keeps every page composed, including those
    // scrolled out of view, not only the visible ones.
    HorizontalPager(state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageSize = if (rosterCards.size > 1) PageSize.Fixed(itemWidth) else PageSize.Fill,
        beyondViewportPageCount = pagerState.pageCount,
        pageSpacing = if (rosterCards.size > 1) 16.dp else 0.dp) { index ->
        RosterCard(
            data = rosterCards[index],
            cardWidth = itemWidth,
            density = density,
            maxCardHeight = maxCardHeight,
            onCardClick = onCardClick,
            onLinkClick = onLinkClick
        )
    }
}

/**
 * Top-level roster screen. It switches on the collected UI state for the main body, then composes
 * the dialog sheets outside that switch, so they can appear over any state.
 */
@Composable
fun rosterScreen(
    modifier: Modifier = Modifier, navController: NavController, hideDefaultBackButton: Boolean = false, viewModel: RosterViewModel = hiltViewModel()
) {
    val scheduleUiState by viewModel.uiState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val pdfFile by viewModel.pdfFile.collectAsState()
    val navHandler = RosterScreenHandler.getNavHandler(navController)
    // Month names from the components library, indexed by the zero-based month index that the
    // download picker reports.
    val months = stringArrayResource(com.bratano.myaiappcomponents.R.array.months)
    val actionHandler = RosterScreenHandler.getActionHandler(viewModel, viewModel.useCase)

    // The month is made zero-based to match Calendar.MONTH, so March 2025 becomes MonthYearData(2,
    // 2025). Both month pickers open preselected on it.
    val currentMonthYear = LocalDate.now()?.let {
        MonthYearData(it.monthValue - 1, it.year)
    }
    // Success with null roster data, and any state not listed, render nothing here. The bottom
    // sheets below are still composed because they sit outside this when.
    when (scheduleUiState.uiState) {
        is UIState.Error -> {
            // Retry on the error and offline views only calls hideLoading on the view model.
            MyAiApiErrorAnimView {
                viewModel.hideLoading()
            }
        }

        is UIState.Loading -> {
            RosterShimmer()
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView {
                viewModel.hideLoading()
            }
        }

        is UIState.Success -> {
            val scheduleData = scheduleUiState.rosterUIData
            if (scheduleData != null) {
                // When hideDefaultBackButton is set, the back icon is passed as null and the
                // navigation slot is hidden. Otherwise back taps are reported with the "Back" CTA.
                MyAiTopBar(
                    modifier = modifier,
                    title = scheduleData.labelPageTitle,
                    icon = if (hideDefaultBackButton) null else IconData(scheduleData.backIcon),
                    onBack = { navHandler.onBackClick(CTAType("Back")) },
                    showNavigationIcon = !hideDefaultBackButton
                ) { innerPadding ->
                    RosterScreenContent(
                        modifier = Modifier
                            .padding(innerPadding)
                            .background(LocalColors.current.white, RectangleShape),
                        data = scheduleData,
                        navController = navController,
                        actionUIState = scheduleUiState.actionUIState,
                        actionHandler = actionHandler,
                        documentFileApiFailed = isLoading,
                        adobeBaseUseCase = viewModel.useCase,
                        documentFile = pdfFile,
                        onDatesChange = { dates, monthChange, rosterData ->
                            actionHandler.onMonthTabChange(rosterData.selectedTimezone, dates, monthChange)
                        }
                    )
                }
            }
        }

        else -> {
        }
    }

    // Always composed. It is shown exactly when additionalDetailsData is non-null, and closing it
    // goes through onHideDialog.
    AdditionalDetailsBottomSheet(
        Modifier,
        scheduleUiState.rosterUIData?.additionalDetailsData,
        scheduleUiState.rosterUIData?.additionalDetailsData != null,
        { actionHandler.onHideDialog() },
    )
    // Composed only while crew data exists, so isVisible is always true here. The sheet leaves
    // composition as soon as the data turns null.
    scheduleUiState.rosterUIData?.showCrewDetailsData?.let {
        PilotCrewBottomSheet(
            isVisible = scheduleUiState.rosterUIData?.showCrewDetailsData != null,
            model = viewModel,
            handler = actionHandler
        ) {
            actionHandler.onHideDialog()
        }
    }

    scheduleUiState.rosterUIData?.let {
        // The selected more-option decides which sheet opens. The key "Send Email" gives the email
        // picker. Any other key, or an index outside moreOptions (where getOrNull gives null),
        // gives the download picker.
        if (scheduleUiState.showPopupDialog) {
            val option = it.moreOptions.getOrNull(it.selectedOptionIndex)
            if (option?.key == "Send Email") {
                // The email sheet's three picker callbacks are objects built from the handler, and
                // also from the month names for the month pick and from the roster data for
                // sending.
                MyAIBottomSheet(
                    showSheet = true,
                    title = it.labelSendEmail,
                    closeIcon = IconData(it.iconsEmailCalendar?.iconCross),
                    onDismiss = { actionHandler.onHideDialog() },
                    bottomSheetStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(
                        titlePadding = PaddingValues(top = 24.dp, bottom = 8.dp)
                    )
                ) {
                    // Any missing icon set or single arrow falls back to an empty string through
                    // orEmpty.
                    val calendarIcons = it.iconsEmailCalendar
                    // Month numbers here are zero-based Calendar values: from May (4) of 2024 to
                    // the month after today, in that month's year (January of next year when today
                    // is in December).
                    MonthAndYearSelection(
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 20.dp),
                        MonthAndYearSelectionData(
                            it.labelSendEmailButton,
                            2024,
                            minYearMonth = Calendar.getInstance().apply { set(Calendar.MONTH, 4) }.get(Calendar.MONTH),
                            maxYear = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }.get(Calendar.YEAR),
                            maxYearMonth = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }.get(Calendar.MONTH),
                            selectedMonthYearData = currentMonthYear,
                            leftArrowIcon = calendarIcons?.iconLeftArrow.orEmpty(),
                            downArrowIcon = calendarIcons?.iconDownArrow.orEmpty(),
                            rightArrowIcon = calendarIcons?.iconRightArrow.orEmpty(),
                            upArrowIcon = calendarIcons?.iconUpArrow.orEmpty()
                        ),
                        true,
                        RosterMonthNameAction(actionHandler, months),
                        RosterYearSelectedAction(actionHandler),
                        RosterEmailRosterAction(actionHandler, it)
                    )
                }
            } else {
                // The download sheet matches the email sheet except for its explicit content
                // padding and its inline callbacks.
                MyAIBottomSheet(
                    showSheet = true,
                    title = it.labelDownload,
                    closeIcon = IconData(it.iconsDownloadCalendar?.iconCross),
                    onDismiss = { actionHandler.onHideDialog() },
                    bottomSheetStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(
                        titlePadding = PaddingValues(top = 24.dp, bottom = 8.dp),
                        contentPadding = PaddingValues(start = 20.dp, top = 24.dp, end = 20.dp)
                    )
                ) {
                    val calendarIcons = it.iconsDownloadCalendar
                    // The month callback reports the name from months for the zero-based index, or
                    // an empty string when no month is set. The year callback ignores its second
                    // argument. Both use the "Download" label.
                    MonthAndYearSelection(
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 20.dp),
                        MonthAndYearSelectionData(
                            it.labelDownloadButton,
                            2024,
                            minYearMonth = Calendar.getInstance().apply { set(Calendar.MONTH, 4) }.get(Calendar.MONTH),
                            maxYear = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }.get(Calendar.YEAR),
                            maxYearMonth = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }.get(Calendar.MONTH),
                            selectedMonthYearData = currentMonthYear,
                            leftArrowIcon = calendarIcons?.iconLeftArrow.orEmpty(),
                            downArrowIcon = calendarIcons?.iconDownArrow.orEmpty(),
                            rightArrowIcon = calendarIcons?.iconRightArrow.orEmpty(),
                            upArrowIcon = calendarIcons?.iconUpArrow.orEmpty()
                        ),
                        true,
                        { monthYear -> actionHandler.onCalendarMonthSelected("Download", monthYear.monthIndex?.let { months[it] } ?: "") },
                        { year, _ -> actionHandler.onCalendarYearSelected("Download", year) },
                        { monthYear ->
                            monthYear.monthIndex?.let { monthIndex ->
                                val (fromDate, toDate) = monthYear.year?.let { year -> getMonthRange(monthIndex, year) } ?: Pair(0L, 0L)
                                // Nothing is requested when the month is missing. When only the
                                // year is missing, the call still goes out, with 0L for both
                                // bounds. Otherwise the bounds come from getMonthRange for the
                                // zero-based month and year.
                                actionHandler.onDownloadRoster(fromDate, toDate, it.selectedTimezone, CTAType("Download Roster"))
                            }
                        }
                    )
                }
            }
        }
    }

}

/**
 * Scrollable body of the roster screen. Data comes in through data and the document parameters,
 * and every user action goes out through actionHandler, whose calls are skipped when it is null.
 * selectedTab ties the date tabs to refresh, retry and the time zone chips.
 */
@Composable
fun RosterScreenContent(
    modifier: Modifier, data: RosterUiData, navController: NavController, actionUIState: ActionUIState, actionHandler: RosterScreenHandler.ActionHandler?, documentFileApiFailed: Boolean, adobeBaseUseCase: AdobeBaseUseCase, documentFile: DocumentFileData?, onDatesChange: (List<CalendarDateData>, Int, RosterUiData) -> Unit
) {
    val context = LocalContext.current
    var showPopup = remember { mutableStateOf<String?>(null) }
    // The date tab last picked; refresh, retry and the time zone chips fetch for it.
    val selectedTab = remember { mutableStateOf<DatesTabData?>(null) }
    // Clears showPopup each time the date list changes, for example after a month step brings in
    // new dates.
    LaunchedEffect(data.dates) {
        showPopup.value = null
    }
    // Runs documentAction on first composition and again whenever a different documentFile value
    // arrives, null included.
    LaunchedEffect(documentFile) {
        documentAction(documentFile, actionHandler, context)
    }
    // Shown while the flag passed as documentFileApiFailed, which is the view model's isLoading,
    // is true. Both buttons save the current file and differ only in the third flag, true for the
    // first and false for the second; each then hides the dialog. Dismissing only hides the
    // dialog, and with no file the buttons just hide it.
    if (documentFileApiFailed) {
        // With no file the popup title is empty.
        val title = documentFile?.fileName.orEmpty()
        AlreadyDownloadPopup(
            title,
            {
                documentFile?.let { file -> actionHandler?.onSavePayslipsToLocal?.invoke(context.contentResolver, file, true, false) }
                actionHandler?.onHideDialog?.invoke()
            },
            {
                documentFile?.let { file -> actionHandler?.onSavePayslipsToLocal?.invoke(context.contentResolver, file, false, false) }
                actionHandler?.onHideDialog?.invoke()
            }) {
            actionHandler?.onHideDialog?.invoke()
        }
    }
    Box {
        // Everything scrolls as one column. The loader at the end of the Box draws over this
        // column because later Box children are drawn on top of earlier ones.
        Column(modifier = modifier.verticalScroll(rememberScrollState())) {
            // Height is width divided by 2.64, so a banner 360dp wide is about 136dp tall, cropped
            // to fill that box.
            MyAiAsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.64f),
                url = data.imageBanner,
                contentScale = ContentScale.Crop
            )
            MyAiSpacer(Modifier.height(24.dp))
            MyAiText(
                text = data.labelSchedule.getString().uppercase(),
                style = AirIndiaVariablesStyles.font20W700,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
            )
            MyAiSpacer(Modifier.height(24.dp))
            // Chip taps do nothing until a date tab has been picked. A chip whose label equals the
            // first tab's label is reported as "Local", any other as "UTC". rosterTabList[0] is
            // read only after a chip tap, and a chip exists only if the list is non-empty.
            TimeZoneChips(data) { tab ->
                selectedTab.value?.let { dateTab ->
                    actionHandler?.onSelectTimeZoneTab?.invoke(
                        tab.title.label.orEmpty(),
                        dateTab,
                        if (tab.title.label == data.rosterTabList[0].title.label) CTAType("Local") else CTAType("UTC")
                    )
                }
            }
            MyAiSpacer(Modifier.height(24.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Each month step forwards the new day list along with this data, so the handler
                // gets the current time zone through rosterData.selectedTimezone.
                CalendarMonthView(
                    data.iconLeftClick,
                    data.iconRightClick
                ) { dates, monthChange ->
                    onDatesChange(dates, monthChange, data)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RefreshedTimeAgoView(
                        data.timeSpent,
                        data.iconRefresh
                    ) {
                        // Refresh reuses the last picked date tab and the current time zone.
                        // Before any date tab is picked, a tap does nothing.
                        selectedTab.value?.let { dateTab ->
                            actionHandler?.onRefreshRoster?.invoke(data.selectedTimezone, dateTab, CTAType("Refresh"))
                        }
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    // Each option tap goes to optionView with the "MoreOptions" CTA. Picking the
                    // email or download option is expected to set the popup state that
                    // rosterScreen reads.
                    MoreOptionPopup(
                        imageUrl = data.iconMore,
                        moreOptionsDataList = data.moreOptions,
                        onItemClick = { option -> actionHandler?.optionView?.invoke(option, CTAType("MoreOptions")) }
                    )
                }
            }

            MyAiSpacer(Modifier.height(16.dp))
            // The preselected tab is today's. If today is not in the list, for example when
            // another month is shown, indexOfFirst gives -1. A picked tab is stored in selectedTab
            // before it is reported, so later refresh, retry and chip taps fetch for that same
            // date.
            if (data.dates.isNotEmpty()) {
                DatesTab(
                    modifier = Modifier.padding(start = 0.dp),
                    tabTitles = data.dates,
                    selectedTabIndex = data.dates.indexOfFirst { date ->
                        isSameDay(date.value, System.currentTimeMillis())
                    }, onTabSelected = { dateTab ->
                        selectedTab.value = dateTab
                        actionHandler?.onDateSelect?.invoke(data.selectedTimezone, dateTab, CTAType("DateTab"))
                    }
                )
            }
            // There are three outcomes. With no card data yet, six card shimmers show. A failed
            // fetch shows an error view whose retry fetches the last picked date again, doing
            // nothing if none was picked. Otherwise the pager of cards shows.
            data.rosterDutyAndCardData?.let {
                MyAiSpacer(Modifier.height(24.dp))
                if (it.isApiFailed) {
                    MyAiApiErrorAnimView {
                        selectedTab.value?.let { dateTab ->
                            actionHandler?.onTryAgain?.invoke(data.selectedTimezone, dateTab, CTAType("Refresh"))
                        }
                    }
                } else {
                    // Card taps open crew details and link taps open additional details, both
                    // through action objects wrapping the same handler.
                    RosterCardsSection(
                        modifier = Modifier.wrapContentHeight(),
                        rosterCards = it.rosterCards,
                        onCardClick = RosterCrewDetailsMoreAction(actionHandler),
                        onLinkClick = RosterAdditionalDetailsAction(actionHandler)
                    )
                }
            } ?: run {
                // Fixed count of placeholders while card data is still null.
                repeat(6) {
                    RosterCardShimmer(
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
            }
            MyAiSpacer(Modifier.height(60.dp))

            // Guide and FAQ links use the same NavController as the rest of the screen.
            FooterInfoSection(
                modifier = Modifier.padding(horizontal = 20.dp),
                hostController = navController,
                guideUiData = data.guideUiData,
                faqsUiData = data.faqsUiData
            )
            MyAiSpacer(Modifier.height(80.dp))
            // The footer's navigation handler gets the analytics use case and the fixed page name
            // "Roster".
            FooterSection(
                modifier = Modifier.padding(horizontal = 20.dp),
                pageName = "Roster",
                navigationHandler = FooterStateHandler.getNavHandler(
                    navController,
                    adobeBaseUseCase
                )
            )
        }

        // Overlay shown while an action such as a fetch or download is running.
        if (actionUIState is ActionUIState.Loading) {
            MyAILoader(message = stringResource(R.string.please_wait))
        }
    }
}

/**
 * Row of centred chips, one per rosterTabList entry. The highlighted index is local state that
 * starts at 0 and is not read from data.selectedTimezone, so after the first composition the
 * highlight follows taps only.
 */
@Composable
fun TimeZoneChips(data: RosterUiData, onChipClick: ((TabData) -> Unit)?) {
    val selectedIndex = remember { mutableIntStateOf(0) }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        data.rosterTabList.forEachIndexed { index, tab ->
            val icon = if (index == selectedIndex.intValue) tab.selectedIcon else tab.icon
            val title = tab.title.getString()
            val style = DefaultChipStyle.defaultChip()
            // The selected chip gets red800 for its border and label on a red100 fill. The others
            // get the theme border colour, a transparent fill and a medium gray label.
            MyAITextWithIconChip(
                imageLeft = icon, label = title,
                style = style.copy(
                    borderColor = if (index == selectedIndex.intValue) LocalColors.current.red800 else LocalColors.current.borderColor,
                    containerColor = if (index == selectedIndex.intValue) LocalColors.current.red100 else Color.Transparent,
                    labelColor = if (index == selectedIndex.intValue) LocalColors.current.red800 else LocalColors.current.mediumGray,
                    paddingValues = PaddingValues(horizontal = 16.dp)
                ),
                contentPadding = PaddingValues(vertical = 8.dp),
                modifier = with(ExtensionFunctions) {
                    Modifier
                        .padding(end = 16.dp)
                        .noRippleClickable {
                            // The callback gets the tapped tab before the highlight moves, and it
                            // also runs when the tapped chip is already selected.
                            onChipClick?.invoke(tab)
                            selectedIndex.intValue = index
                        }
                })
        }
    }
}
