/*
 * Shows a year-filtered list of lifestyle bidding reports, driven by flows on
 * PlaceBidScreenViewModel. BidReportScreen collects the landing state, the report data and the
 * payslip file, starts page-load and per-year fetch effects, and chooses a shimmer, content,
 * offline or error view from the landing state. BidReportUi draws a year picker in a bottom sheet
 * and one card for each bidding window that has bids, sending clicks to the action handler. A
 * chosen year goes back up through onYearSelected into yearFlow, which restarts the fetch effect
 * for that year. A file that arrives on the payslip flow and is not flagged as a view file is
 * saved locally.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.bidreport

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDateWithLocale
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingWindowInfoWithCount
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.ReportData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.BidReportUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.BidReportHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myAIApp.utils.mapNotNullItems
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.lifestylebid.BidReportCard
import com.bratano.myaiappcomponents.lifestylebid.NoMatchFlightFoundComponent
import com.bratano.myaiappcomponents.lifestylebid.shimmer.BidReportShimmer
import com.bratano.myaiappcomponents.payroll.YearGrid
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import java.util.Calendar

@Composable
fun BidReportScreen(
    modifier: Modifier,
    navController: NavController,
    placeBidScreenViewModel: PlaceBidScreenViewModel
) {

    // The landing state holds three independent parts: uiState picks the whole-screen view,
    // actionUIState drives the overlay loader, and downloadUIState drives the download loader or
    // toast.
    val bidReportUiState by
        placeBidScreenViewModel.landingStateFlow.collectAsState()

    // May be null before data arrives, so every label and icon below is read with safe calls and
    // falls back to an empty string.
    val bidReportUiData by
        placeBidScreenViewModel.bidReportFlow.collectAsState()

    val context = LocalContext.current

    // This handler is not wrapped in remember, so it is fetched again on every recomposition.
    val navigationHandler = BidReportHandler.getNavigationHandler(navController)
    // Passed as the second argument of the year fetch. It is remembered, so the value survives
    // recompositions until the assignment further down clears it.
    val fetchData = remember {
        mutableStateOf(true)
    }
    val actionHandler = BidReportHandler.getActionHandler(
        context,
        placeBidScreenViewModel.newBidUseCase,
        placeBidScreenViewModel
    )

    // Read from the device calendar on every composition. Only the remembered year list and the
    // initial selection depend on its first value.
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    val yearFlow = remember { mutableIntStateOf(currentYear) }

    // Builds eleven years in descending order, from the current year back ten years, for example
    // 2025 down to 2015, and turns each one into a string. Because it is remembered, the list does
    // not change for the life of this composition.
    val payslipYearList = remember {
        val years = (currentYear downTo currentYear - 10).toList()
        mutableStateOf(years.mapNotNullItems { it.toString() })
    }

    val documentFile =
        placeBidScreenViewModel.payslipFileFlow.collectAsState()

    // Keyed on Unit, so onPageLoad runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        actionHandler.onPageLoad()
    }

    // Keyed on the selected year. Changing yearFlow cancels any running fetch and launches a new
    // one for the new year as a string. fetchData.value is read when this coroutine runs.
    LaunchedEffect(yearFlow.intValue) {
        placeBidScreenViewModel.fetchLifeStyleReportData(yearFlow.intValue.toString(), fetchData.value)
    }

    // Runs again whenever a different file value is emitted. A null value, or one whose isViewFile
    // is true, is not saved here.
    LaunchedEffect(documentFile.value) {
        if (documentFile.value != null
            && !documentFile.value!!.isViewFile
        ) {
            placeBidScreenViewModel.savePayslipsToLocal(
                context,
                context.contentResolver,
                documentFile.value!!,
                false,
                true
            )
        }
    }
    // Cleared during composition itself, so year fetches triggered after this point receive false.
    // The retry buttons below pass true explicitly instead.
    fetchData.value = false

    // Remembered so the same lambda instance reaches BidReportUi on every recomposition. Its only
    // job is to write yearFlow, which in turn restarts the fetch effect above.
    val onYearSelected: (Int) -> Unit = remember {
        { year -> yearFlow.intValue = year }
    }

    // Any other uiState renders nothing.
    when (bidReportUiState.uiState) {
        is UIState.Loading -> {
            BidReportShimmer(modifier)
        }

        is UIState.Success -> {
            // Uses a Box so the loaders and toasts are drawn on top of the top bar and its content
            // rather than beside them.
            Box(contentAlignment = Alignment.TopStart) {
                MyAiTopBar(
                    title = bidReportUiData?.pageTitle,
                    backIcon = IconData(bidReportUiData?.pageBackIcon),
                    onBackClick = { navigationHandler.onBack() }
                ) { innerPadding ->
                    BidReportUi(
                        innerPadding,
                        bidReportUiData,
                        actionHandler,
                        onYearSelected,
                        yearFlow.intValue,
                        payslipYearList.value
                    )
                }

                val loaderModel = bidReportUiState.actionUIState
                // A pending user action covers the content with the loader while the report list
                // stays composed underneath.
                if (loaderModel is ActionUIState.Loading) {
                    MyAILoader()
                }

                // Download progress is tracked separately from actionUIState, so both loaders can
                // appear at once. Both toasts hand actionHandler.onFinished to the toast, and an
                // empty label is shown if the message is missing.
                when (bidReportUiState.downloadUIState) {
                    is ActionUIState.Loading -> {
                        MyAILoader()
                    }

                    is ActionUIState.Success -> {
                        MyAIToastMessage(
                            modifier = Modifier
                                .align(Alignment.Companion.BottomCenter)
                                .padding(bottom = 50.dp),
                            leftIcon = IconData(svgIcon = R.drawable.ic_toast_icon),
                            textLabel = Label(bidReportUiData?.labelSuccessMsg?.getString() ?: ""),
                            textStyle = textStyleCustomToast.copy(color = localColors.current.white),
                            backgroundColor = localColors.current.lightGreen,
                            onFinished = actionHandler.onFinished
                        )
                    }

                    is ActionUIState.Failure -> {
                        MyAIToastMessage(
                            modifier = Modifier
                                .align(Alignment.Companion.BottomCenter)
                                .padding(bottom = 50.dp),
                            leftIcon = IconData(svgIcon = R.drawable.ic_warning),
                            textLabel = Label(bidReportUiData?.labelErrorMsg?.getString() ?: ""),
                            textStyle = textStyleCustomToast.copy(color = localColors.current.white),
                            backgroundColor = localColors.current.red450,
                            onFinished = actionHandler.onFinished
                        )
                    }

                    else -> {}
                }

            }
        }

        is UIState.Offline -> {
            // Retrying from the offline view fetches the currently selected year and passes true
            // rather than the fetchData flag.
            MyAiOfflineAnimView {
                placeBidScreenViewModel.fetchLifeStyleReportData(yearFlow.intValue.toString(), true)
            }
        }

        is UIState.Error -> {
            // Same retry as the offline case: the selected year with true.
            MyAiApiErrorAnimView {
                placeBidScreenViewModel.fetchLifeStyleReportData(yearFlow.intValue.toString(), true)
            }
        }

        else -> {}
    }

}

@Composable
fun BidReportUi(
    contentPadding: PaddingValues,
    bidReportUiData: BidReportUiData?,
    actionHandler: BidReportHandler.ActionHandler,
    onYearSelected: (Int) -> Unit,
    selectYear: Int,
    yearList: List<String>
) {
    // Used as the base year of the year grid. It is read again here rather than taken from the
    // caller.
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    // The year shown and highlighted here is always the one passed in by the caller. This
    // composable never changes it itself; selection goes out through onYearSelected.
    val selectedYear = selectYear

    // Local to this composable. The year row opens the sheet, and either a dismiss or a year
    // selection closes it.
    val showBottomSheet = remember { mutableStateOf(false) }

    // Remembered so the clickable year row keeps one interaction source. It is paired with
    // indication = null, so taps on that row show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Only the top padding comes from the top bar's content padding. The sides and bottom use a
    // fixed 20dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(localColors.current.white, shape = RectangleShape)
            .padding(
                start = 20.dp, top = contentPadding.calculateTopPadding(), end = 20.dp,
                bottom = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Declared inside the column, but whether it appears is controlled only by showSheet.
        MyAiCustomBottomSheet(
            modifier = Modifier.safeDrawingPadding(),
            showSheet = showBottomSheet.value,
            title = bidReportUiData?.labelSelectYear?.getString(),
            dismissImageUrl = bidReportUiData?.iconCross,
            onDismiss = {
                showBottomSheet.value = false
            },
            style = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(
                contentPadding = PaddingValues(0.dp)
            )
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(top = 16.dp, bottom = 24.dp),
                    horizontalArrangement = Arrangement.Start
                ) {

                    MyAiAsyncImage(
                        modifier = Modifier
                            .size(24.dp)
                            .myAiRippleClickable {
                            },
                        imageUrl = bidReportUiData?.calLeftIcon ?: ""
                    )
                    Row(
                        modifier = Modifier.weight(1f, true),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // The header shows the first and last entries of yearList, for example
                        // "2025 - 2015" for the screen's descending list. Fixed literals are used
                        // when the list is empty.
                        MyAiText(
                            text = "${yearList.firstOrNull() ?: "2014"} - ${
                                yearList.lastOrNull() ?: "2025"
                            }",
                            textStyle = nunitoSansTypographyStyles.font16W700,
                            color = localColors.current.textPrimary
                        )
                    }
                    MyAiAsyncImage(
                        modifier = Modifier
                            .size(24.dp)
                            .myAiRippleClickable {
                            },
                        imageUrl = bidReportUiData?.calRightIcon ?: ""
                    )
                }
                // When a year is tapped, the order is: pass it up to the caller first (which
                // triggers the fetch), then close the sheet, then report the selection to the
                // action handler.
                YearGrid(
                    baseYear = currentYear,
                    maxYear = Calendar.getInstance().get(Calendar.YEAR),
                    minYear = 2023,
                    selectedYear = selectedYear,
                    isFromRoster = false,
                    yearList = yearList
                ) { year ->
                    onYearSelected(year)
                    showBottomSheet.value = false
                    actionHandler.onYearSelection(year)
                }
            }
        }

        // Keeps only windows with a positive bid count. Null entries and null counts are treated
        // as 0 and dropped; for example, counts 3, 0 and null leave just the first window. A null
        // list stays null.
        val filterUpdatedList =
            bidReportUiData?.reportData?.biddingWindowInfoWithCountList?.filter {
                (it?.countOfBidInWindow ?: 0) > 0
            }
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.End
        ) {
            // Tapping the year row opens the picker and also reports the dropdown click to the
            // action handler.
            Row(
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .clickable(
                        indication = null,
                        interactionSource = interactionSource
                    ) {
                        showBottomSheet.value = true
                        actionHandler.onDropDownClick()
                    },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyAiAsyncImage(
                    modifier = Modifier
                        .size(20.dp),
                    imageUrl = bidReportUiData?.calIcon ?: ""
                )
                Text(
                    selectedYear.toString(),
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
                MyAiAsyncImage(
                    modifier = Modifier
                        .size(20.dp),
                    imageUrl = bidReportUiData?.downArrowIcon ?: ""
                )
            }
        }

        // Both a null list and a list in which every window was filtered out show the "no bid
        // reports" component instead of the list.
        if (!filterUpdatedList.isNullOrEmpty()) {
            LazyColumn {
                // Items are addressed by index. getOrNull keeps a bad index from throwing, and the
                // resulting item, possibly null, is passed straight to the card and its callbacks.
                items(count = filterUpdatedList.size) { index ->
                    val item: BiddingWindowInfoWithCount? =
                        filterUpdatedList.getOrNull(index)
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The title joins the bid label with the window's start and end times,
                        // each reformatted from the timestamp input format to DD_MM_YY. The
                        // download button calls onDownloadClick and the view button calls
                        // onViewClick, each with this window.
                        BidReportCard(
                            reportImage = bidReportUiData?.bidReportImage ?: "",
                            title = "${bidReportUiData?.labelBid?.getString() ?: ""} ${
                                reformatDateWithLocale(
                                    input = item?.biddingPeriodStartTime,
                                    inputFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss_s,
                                    outputFormat = DateFormat.DD_MM_YY
                                )
                            } -  ${
                                reformatDateWithLocale(
                                    input = item?.biddingPeriodEndTime,
                                    inputFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss_s,
                                    outputFormat = DateFormat.DD_MM_YY
                                )
                            }",
                            btn1Label = bidReportUiData?.labelBtnDownload?.getString() ?: "",
                            btn2Label = bidReportUiData?.labelBtnView?.getString() ?: "",
                            iconView = bidReportUiData?.btnViewIcon ?: "",
                            btn1Callback = {
                                actionHandler.onDownloadClick(item)
                            },
                            btn2Callback = {
                                actionHandler.onViewClick(item)
                            }
                        )
                        // Adds a fixed 24dp gap after every card, including the last one.
                        MyAiSpacer(modifier = Modifier.height(24.dp))
                    }
                }
            }
        } else {
            // The label is passed as a nullable string, so it is null when there is no data.
            NoMatchFlightFoundComponent(
                bidReportUiData?.labelNoBidReportsToShow?.getString(),
                "",
                nunitoSansTypographyStyles.font16W800
            )
        }
    }
}

/**
 * Preview of BidReportUi alone, built with empty labels and icons, two windows given only ids, and
 * a no-op year callback.
 */
@Preview
@Composable
fun NightStopSelectScreenPreview() {
    // Created directly with no arguments, unlike the screen, which obtains its handler from
    // BidReportHandler with a context and view model.
    val bidReportHandler = BidReportHandler.ActionHandler()
    val paddingValue = PaddingValues(20.dp)
    val bidReportUiData = BidReportUiData(
        labelSuccessMsg = Label(""),
        pageBackIcon = "",
        pageTitle = Label(""),
        labelSelectYear = Label(""),
        labelBid = Label(""),
        iconCross = "",
        btnViewIcon = "",
        labelBtnView = Label(""),
        labelBtnDownload = Label(""),
        calLeftIcon = "",
        calRightIcon = "",
        reportData = ReportData(
            biddingWindowInfoWithCountList = listOf(
                BiddingWindowInfoWithCount(id = 301),
                BiddingWindowInfoWithCount(id = 302))
        ),
        labelErrorMsg = Label(""),
        labelNoBidReportsToShow =  Label(""),
        bidReportImage = "",
        calIcon = "",
        downArrowIcon = "",
    )
    val statusSelectedYear = Calendar.getInstance().get(Calendar.YEAR)
     // A fixed four-year list, so the preview header reads from its first to its last entry.
     val yearList = listOf("2025","2024","2023","2022")

    BidReportUi(paddingValue, bidReportUiData, bidReportHandler, {}, statusSelectedYear,yearList )
}
