/*
 * Renders the holiday calendar landing screen as one vertically scrolling column: a banner image,
 * an upcoming-holidays heading, a clickable region selector, a horizontal pager of holiday cards,
 * a month calendar and a footer. All content comes from a single HolidayCalendarUiData value, and
 * null fields fall back to empty strings, empty lists or omitted views. User actions leave through
 * callbacks: region and day taps go to selectRegion and onItemClick, while the region dropdown and
 * the calendar arrows are reported to the action handler as CTA events. Every holiday card shares
 * one remembered height, so the cards settle to the height of the tallest card measured.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.holidaycalander.domain.model.HolidayCalendarUiData
import com.bratano.myAIApp.features.holidaycalander.presentation.analytics.HolidayCalenderScreenType
import com.bratano.myAIApp.features.holidaycalander.presentation.state.HolidayCalendarScreenHandler
import com.bratano.myAIApp.features.holidaycalander.presentation.ui.component.HolidayCard
import com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel.HolidayCalendarLandingScreenViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiIcon
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.holidays.HolidayCalendar
import com.bratano.myaiappcomponents.lifestylebid.WeekDay
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import java.time.LocalDate

/**
 * navHostController and adobeUseCase are only passed on to build the footer's navigation handler.
 * actionHandler receives CTA labels for the region dropdown and both calendar arrows.
 */
@Composable
fun HolidayCalendarLandingScreenUi(
    modifier: Modifier?,
    navHostController: NavController,
    data: HolidayCalendarUiData,
    actionUIState: ActionUIState,
    scrollState: ScrollState?,
    actionHandler: HolidayCalendarScreenHandler.ActionHandler,
    adobeUseCase: AdobeBaseUseCase,
    selectRegion: () -> Unit,
    onItemClick: (selectedDate: LocalDate) -> Unit
) {

    // Reads the width field of the remembered screen size as a raw number. It only feeds the card
    // width formula used by the pager below.
    val screenHeight = rememberScreenHeight().screenWidth.value
    val localDensity = LocalDensity.current
    // Shared by every pager page. It holds the tallest card height seen so far and serves as each
    // card's minimum height, starting at 0.dp so the first layout is unconstrained.
    val cardWidth = remember { mutableStateOf(0.dp) }
    val heading = airIndiaVariablesStyles.heading
    // A caller-supplied scroll state wins, so the caller can read or drive the scroll position;
    // otherwise one is remembered here across recompositions.
    val currentScrollState = scrollState ?: rememberScrollState()

    Box(modifier = modifier ?: Modifier) {

        Column(
            modifier = Modifier
                .background(LocalColors.current.background)
                .fillMaxSize()
                .verticalScroll(currentScrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The full-width banner is cropped to a 2.64:1 ratio, so a 360 dp wide screen gives a
            // banner about 136 dp tall. A null URL is passed on as an empty string.
            MyAiAsyncImage(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .aspectRatio(2.64f),
                contentScale = ContentScale.Crop,
                url = data.imageBanner ?: "",
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {



                // The label is resolved and then uppercased. An absent label still shows the text
                // view, with empty text.
                MyAiText(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
                    text = data.labelUpcomingHolidays?.getString()?.uppercase() ?: "",
                    textStyle = heading,
                    color = LocalColors.current.darkGray,
                )

                // The ripple area sits between the two paddings: the outer 10 dp start padding
                // stays outside the click target, and the inner padding enlarges it. A click opens
                // region selection before the CTA is reported.
                Row(modifier = Modifier
                    .padding(start = 10.dp)
                    .myAiRippleClickable(
                        onClick = {
                            selectRegion()
                            actionHandler.onRegionDropDownClick(CTAType("Region Drop Down"))
                        }
                    )
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,


                ) {
                    MyAiAsyncImage(
                        modifier = Modifier
                            .size(30.dp)
                            .padding(end = 3.dp),
                        url = data.locationIcon ?: "",
                    )
                    MyAiText(
                        text = run {
                            // For example, countryName "India", regionName " West " and
                            // totalRegions 3 yield "West, India". With totalRegions 1, only
                            // "India" is shown.
                            val region = data.regionData
                            when {
                                // A missing region or country name falls back to the
                                // employee's own calendar location, and then to an empty string.
                                region == null || region.countryName == null -> data.location
                                    ?: ""
                                else -> {
                                    var text = region.countryName

                                    // Check if totalRegions is not equal to 1
                                    if (region.totalRegions != 1) {
                                        // A null totalRegions also differs from 1, so it gets the
                                        // region prefix too. The region name is trimmed, but the
                                        // country name is not.
                                        text = "${region.regionName?.trim()}, $text"
                                    }
                                    text
                                }
                            }
                        },
                        textStyle = nunitoSansTypographyStyles.font14W600,
                        color = LocalColors.current.darkGray,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .align(Alignment.CenterVertically),
                    )

                    // A remote icon URL takes precedence and is drawn at 12 dp. Only when it is
                    // null is the drawable resource used, at 16 dp. With neither set, or with
                    // downIcon null, no arrow is shown.
                    data.downIcon?.let {
                        it.icon?.let {
                            MyAiAsyncImage(
                                modifier = Modifier
                                    .size(12.dp)
                                    .align(Alignment.CenterVertically),
                                url = it,
                            )
                        }
                            ?: it.iconRes?.let {
                                MyAiIcon(
                                    modifier = Modifier
                                        .size(16.dp)
                                        .align(Alignment.CenterVertically),
                                    painter = painterResource(id = it),
                                    contentDescription = null
                                )
                            }
                    }
                }

                MyAiSpacer(Modifier.height(16.dp))
                // A null card list leaves out the pager entirely. An empty list yields a pager
                // with zero pages.
                data.cardList?.let { cardList ->
                    val pagerState = rememberPagerState(pageCount = {
                        cardList.size
                    })

                    // Recomputed whenever currentPage changes: 0 dp of end padding on the last
                    // page and 20 dp on any other page.
                    val endPadding = if (pagerState.currentPage == cardList.size - 1) {
                        0f
                    } else {
                        20f
                    }

                    // Page size and card width use the same formula, min(screenHeight × 0.389,
                    // 146) dp. A value of 360 gives about 140 dp, while 400 gives 155.6, which is
                    // capped to 146.
                    HorizontalPager(
                        state = pagerState,
                        contentPadding = PaddingValues(
                            start = 20.dp, end = endPadding.dp
                        ),
                        pageSize = PageSize.Fixed(minOf(screenHeight * 0.389f, 146f).dp),
                        pageSpacing = 16.dp,
                    ) { item ->
                        val measuredHeight = remember { mutableStateOf(127.dp) }
                        // Each card's minimum height is the shared tallest height, and every size
                        // change feeds back into it. Shorter cards therefore grow to match taller
                        // ones once those have been measured.
                        HolidayCard(
                            modifier = Modifier
                                .width(minOf(screenHeight * 0.389f, 146f).dp)
                                .defaultMinSize(minHeight = cardWidth.value)
                                .onSizeChanged {
                                    // Tracks the largest card height measured so far
                                    val height = with(localDensity) { it.height.toDp() }
                                    measuredHeight.value = height
                                    // Because of maxOf, the shared height only grows and never
                                    // shrinks while it stays remembered. The pixel height is
                                    // converted to dp with the current density first.
                                    cardWidth.value = maxOf(height, cardWidth.value)
                                },
                            holidayCardItem = cardList[item],
                        )
                    }
                }

                // The spacer is 20 dp after an empty card list and 60 dp otherwise. A null list
                // also gets 60 dp, because null?.isEmpty() == true is false.
                MyAiSpacer(Modifier.height(if (data.cardList?.isEmpty() == true) 20.dp else 60.dp))
                // Null events become an empty list, and a missing calendar label becomes an empty
                // Label. Tapping a day forwards its LocalDate to onItemClick, and the arrow taps
                // call the action handler with their CTA names.
                HolidayCalendar(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    calendarEvents = data.calendarEvents ?: emptyList(),
                    calendarLabel = data.labelCalendar?.getString()?.let { Label(it) } ?: Label(""),
                    weekDays = WeekDay.days,
                    leftIcon = data.leftIcon,
                    rightIcon = data.rightIcon,
                    legendData = data.legend,
                    onLeftArrowClick = { actionHandler.onLeftArrowClick(CTAType("Left Arrow")) },
                    onRightArrowClick = { actionHandler.onRightArrowClick(CTAType("Right Arrow")) },
                    onEventClick = { localDate ->
                        onItemClick(localDate)
                    },

                )

                MyAiSpacer(Modifier.height(60.dp))

                // The footer builds its navigation handler from the nav controller and the
                // analytics use case. It tags itself with the page name produced by
                // HolidayCalenderScreenType.
                FooterSection(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    navigationHandler = FooterStateHandler.getNavHandler(
                        navHostController = navHostController, adobeUseCase = adobeUseCase
                    ), pageName = HolidayCalenderScreenType.createScreenType().pageName
                )
            }
        }
    }
}

/**
 * A preview fed with fixed sample data whose image and icon URLs are all empty strings.
 */
@Preview
@Composable
fun HolidayCalendarLandingScreenPreview() {



    // Two identical cards are enough to show paging, including the switch to zero end padding on
    // the last page.
    val holidayCalendarUiData = HolidayCalendarUiData(
        labelTitle = Label("Title"),
        labelUpcomingHolidays = Label("Upcoming Holidays"),
        labelCalendar = Label("Calendar"),
        leftIcon = IconData(""),
        rightIcon = IconData(""),
        imageBanner = "",
        locationIcon = "",
        calendarInitialValue = "Corporate Office",
        downIcon = IconData(""),
        cardList = listOf(
            HolidayCalendarUiData.HolidayCardItem(
                labelDay = Label(label = "Day"),
                image = "",
                holidayTitle = "Diwali",
                holidayDay = "Tuesday",
                holidayDuration = "1.0f",
                holidayDate = "26 Aug",
            ), HolidayCalendarUiData.HolidayCardItem(
                labelDay = Label(label = "Day"),
                image = "",
                holidayTitle = "Diwali",
                holidayDay = "Tuesday",
                holidayDuration = "1.0f",
                holidayDate = "26 Aug",
            )
        ),
        calendarEvents = emptyList()
    )

    // Both the action handler and adobeUseCase are built from the view model's holidayUseCase, and
    // the region and day callbacks do nothing.
    HolidayCalendarLandingScreenUi(
        modifier = Modifier.fillMaxWidth(1f),
        navHostController = rememberNavController(),
        data = holidayCalendarUiData,
        actionUIState = ActionUIState.Loading,
        scrollState = rememberScrollState(),
        actionHandler = HolidayCalendarScreenHandler.createActionHandler(
            hiltViewModel<HolidayCalendarLandingScreenViewModel>(),
            hiltViewModel<HolidayCalendarLandingScreenViewModel>().holidayUseCase
        ),
        adobeUseCase = hiltViewModel<HolidayCalendarLandingScreenViewModel>().holidayUseCase,
        selectRegion = {},
        onItemClick = {}
    )
}
