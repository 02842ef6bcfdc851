/*
 * Shows payroll cards in a horizontal pager, tells the caller which page is current, and gives
 * every card the height of the tallest one measured. A single remembered height is shared by all
 * pages. Each card's size callback raises it, and each card's modifier uses it as a minimum
 * height, so cards grow once a taller card has been measured. Clicks and month-year selection are
 * passed straight through to PayrollFormCard, and the preview builds three cards from one copied
 * template.
 */
package com.bratano.myaiappcomponents.payroll

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaicalendar.monthYearSelectionCalendar.MonthYearData
import com.bratano.myaiappcomponents.common.Label
import kotlin.math.min

/**
 * With more than one card, each page is 80% of the screen width, capped at 308 dp. For example, a
 * 360 dp screen gives 288 dp pages, while a 400 dp screen gives 320, which is capped to 308. A
 * single card fills the width and has no spacing.
 */
@Composable
fun PayrollFormCardHorizontalList(
    paySlipList: List<PayrollCardDataForLib> = emptyList(),
    payrollCardType: String,
    monthYearData: MonthYearData? = null,
    onViewClick : (String,Int) -> Unit,
    onDownloadClick : (String,Int) -> Unit,
    onSelectMonthAndYear: () -> Unit = {},
    onPageChanged: (Int) -> Unit = {}
){
    // The page count is read through a lambda, so it follows the current size of paySlipList; an
    // empty list gives a pager with no pages.
    val pagerState = rememberPagerState(pageCount = { paySlipList.size })
    val screenWidth = LocalConfiguration.current.screenWidthDp * 0.8
    // Only ever assigned the larger of itself and a card's measured height, so it never shrinks if
    // a card later becomes shorter.
    val maxCardHeight = remember { mutableStateOf(0.dp) }
    val localDensity = LocalDensity.current

    // Keyed on pagerState, so one collection runs for the pager's lifetime; snapshotFlow emits the
    // page when collection starts and again on each change, so the initial page 0 is reported too.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onPageChanged(page)
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 20.dp),
        pageSize = if (paySlipList.size > 1) PageSize.Fixed(min(screenWidth, 308.0).dp) else PageSize.Fill,
        // Keep every page composed so the tallest card height is known
        beyondViewportPageCount = pagerState.pageCount,
        pageSpacing = if (paySlipList.size > 1) 16.dp else 0.dp,
    ) { index ->
        val data = paySlipList[index]
        // Each page keeps its own last measured height.
        val cardHeight = remember { mutableStateOf(0.dp) }

        if (data != null) {
            // The shared tallest height is applied as a minimum, and there is a default floor of
            // 340 dp for salary_statement cards and 250 dp for any other type.
            val cardModifier = Modifier
                .heightIn(min = maxCardHeight.value)
                .defaultMinSize(minHeight = if (payrollCardType == "salary_statement") 340.dp else 250.dp)
                .onSizeChanged { size ->
                    with(localDensity) {
                        // Pixels are converted with the current density so they can be compared
                        // with the dp value held in maxCardHeight.
                        cardHeight.value = size.height.toDp()
                    }
                    // All cards grow to the tallest measured card
                    maxCardHeight.value = maxOf(cardHeight.value, maxCardHeight.value)
                }

            PayrollFormCard(
                modifier = cardModifier,
                data = data,
                onViewClick = onViewClick,
                onDownloadClick = onDownloadClick,
                payrollCardType = payrollCardType,
                monthYearData = monthYearData,
                onSelectMonthAndYear = onSelectMonthAndYear,
                index = index,
            )
        }
    }
}

@Preview
@Composable
fun PayrollFormCardHorizontalListPreview() {
    val paySlipCardData = PayrollCardDataForLib(
        title = Label("Form 16"),
        iconDocument = "",
        iconView = "",
        labelMonthAndYear = Label("Month & Year"),
        labelDownload = Label("Download"),
        labelView = Label("View"),
        isEnable = true,
        isDownloadButtonVisible = true,
        isViewButtonVisible = true,
        months = emptyList(),
    )

    // The copy keeps the template's labels, icons and flags, and changes only the title and
    // months.
    val paySlipCardData2 = paySlipCardData.copy(
        title = Label("Past 3 months"),
        months = listOf("Nov", "Dec", "Jan 2025"),
    )

    val paySlipCardData3 = paySlipCardData.copy(
        title = Label("Past 6 months"),
        months = listOf("Aug", "Sep", "Oct", "Nov", "Dec", "Jan 2025"),
    )

    val paySlipList = listOf(paySlipCardData,paySlipCardData2,paySlipCardData3)

    // A no-op shared by the view and download actions in the preview.
    val dummyCallback: (String,Int) -> Unit = { _, _ -> }

    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PayrollFormCardHorizontalList(
            paySlipList = paySlipList,
            payrollCardType = "salary_statement",
            monthYearData = MonthYearData(monthIndex = 0, year = 2029),
            onViewClick = dummyCallback,
            onDownloadClick = dummyCallback,
            onSelectMonthAndYear = {},
            onPageChanged = {}
        )
    }
}
