/*
 * Renders the four card sections of the combined search results screen: actions, benefits,
 * employees and policies, each built from one AllSearchScreenUIData. Every section draws an
 * uppercase title header and then a horizontal pager of up to four cards. Pages are 80% of the
 * screen width when there is more than one item. When there are more items than the pager shows,
 * an underlined link appears below it. Card taps report through the navigation handler's
 * onKnowClick and then open a URI or navigate a route; employee taps go to the action handler's
 * onEmployeeItemClick instead. The link reports onTabClick and then passes the tab whose title
 * text matches the section to onTabClickRedirection.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import android.util.Log
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.search.domain.model.AllSearchScreenUIData
import com.bratano.myAIApp.features.search.presentation.analytics.SearchCTAType
import com.bratano.myAIApp.features.search.presentation.state.SearchScreenHandler
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.search.ActionCardComponent
import com.bratano.myaiappcomponents.search.EmployeeCard
import com.bratano.myaiappcomponents.search.PolicyCard
import com.bratano.myaiappcomponents.search.PolicyCardDetail
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.getAirIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

/**
 * Draws the actions section; unlike the other sections it takes a non-null AllSearchScreenUIData,
 * so its lists are read without null checks.
 */
@Composable
fun ActionData(
    searchList: AllSearchScreenUIData,
    handler: SearchScreenHandler.ActionHandler?,
    onTabClickRedirection: ((TabData) -> Unit)?,
    navigationHandler: SearchScreenHandler.NavigationHandler?
) {
    // The match is on exact title text "Actions"; when no tab matches, tabs stays null and the
    // link below still reports the tap but does not redirect.
    val tabs: TabData? = searchList.tabs.find {
        it.title.getString() == "Actions"
    }

    val actions = searchList.actions
    val actionSize = actions.size

    var actionsClick by remember { mutableStateOf(false) }
    val configuration = LocalConfiguration.current

    // Sets each card's width. For a 400dp screen this gives 320dp; with the 20dp start padding and
    // 16dp spacing the next card starts at 356dp, so its first 44dp show at the right edge.
    val screenWidth = configuration.screenWidthDp * 0.8
    // The pager shows at most four cards
    val actionPagerState = rememberPagerState(pageCount = {
        if (actionSize > 4) {
            4
        } else {
            // With no actions the pager has zero pages and only the header is drawn above it.
            actionSize
        }
    })
    MyAiText(
        modifier = Modifier.padding(start = 20.dp),
        text = searchList.actionTitleHeader.getString().uppercase(),
        style = getAirIndiaVariablesStyles().font20W700
    )
    MyAiSpacer(modifier = Modifier.height(24.dp))
    // A single action falls back to PageSize.Fill with no spacing, so that one card spans the full
    // width inside the padding.
    HorizontalPager(
        state = actionPagerState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 20.dp, end = 20.dp),
        pageSize = if (actionSize > 1) PageSize.Fixed(screenWidth.toFloat().dp) else PageSize.Fill,
        beyondViewportPageCount = 4,
        pageSpacing = if (actionSize > 1) 16.dp else 0.dp
    ) { page ->
        val data = actions[page]
        // The page index is used directly on actions; the capped page count keeps it below both 4
        // and the list size.
        ActionCardComponent(
            modifier = Modifier.fillMaxWidth(),
            dataIconUrl = data.iconUrl,
            linkLabel = data.linkLabel,
            cardTitleLabel = data.cardTitleLabel.orEmpty(),
            cardDescText = data.cardDesc.orEmpty(),
            rightArrowIcon = Label(),
            externalLink = data.linkIconUrl.orEmpty(),
            onCardClick = {
                navigationHandler?.onKnowClick?.let {
                    // This whole block runs only when navigationHandler and its onKnowClick are
                    // both non-null, and the report is sent before any navigation; without either,
                    // the tap does nothing.
                    it(
                        data.externalLink.orEmpty(),
                        CTAType(data.cardTitleLabel.orEmpty()),
                        SearchCTAType.allCta(),
                        SearchCTAType.actionCta()
                    )
                    // Only an explicit true opens the link externally; null and false both take
                    // the route path below.
                    if (data.isExternal == true) {
                        ExternalIntentHandler.openUri(data.externalLink.orEmpty())
                    } else {
                        val route = data.redirectRoute
                        // An internal card with a null or empty redirectRoute does nothing after
                        // the report.
                        if (!route.isNullOrEmpty()) {
                            // toString on a null title gives the text "null" here, whereas the
                            // report above used orEmpty and so sends an empty title.
                            val ctaType = CTAType(data.cardTitleLabel.toString())
                            // The "all" argument names the screen the navigation starts from.
                            navigationHandler.navigateTo(
                                ctaType, "all", route
                            )
                        }
                    }

                }
            }
        )
    }
    // The link shows only when there are more actions than the four the pager can hold; for
    // example, 6 actions show 4 cards plus the link.
    if (searchList.actions.size > 4) {
        MyAiSpacer(modifier = Modifier.height(42.dp))
        Column(
            modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MyAiText(
                modifier = Modifier.myAiRippleClickable {
                    // The report uses the link label and the raw values of the all and action CTA
                    // types; the tap-handling steps below run even when onTabClick is null.
                    handler?.onTabClick?.invoke(
                        CTAType(searchList.viewCountAction.label.toString()),
                        SearchCTAType.allCta().rawValue,
                        SearchCTAType.actionCta().rawValue
                    )
                    actionsClick = true
                    // Redirection needs both a matching tab and a non-null callback.
                    tabs?.let { onTabClickRedirection?.invoke(it) }
                },
                text = searchList.viewCountAction.getString(),
                style = getNunitoSansTypographyStyles().font14W700.copy(textDecoration = TextDecoration.Underline),
                textAlign = TextAlign.Start
            )

        }

    }
}

/**
 * Draws the benefits section; data may be null, in which case the header text is empty and the
 * pager has no pages.
 */
@Composable
fun BenefitsData(
    data: AllSearchScreenUIData?,
    handler: SearchScreenHandler.ActionHandler?,
    onTabClickRedirection: ((TabData) -> Unit)?,
    navigationHandler: SearchScreenHandler.NavigationHandler?
) {
    // The match is on exact title text "Benefits"; if nothing matches, the link only reports the
    // tap.
    val tabs: TabData? = data?.tabs?.find {
        it.title.getString() == "Benefits"
    }

    var benefitsClick by remember { mutableStateOf(false) }
    val configuration = LocalConfiguration.current

    // Here the width is a Float from the start; a 360dp screen gives 288dp pages.
    val screenWidth = configuration.screenWidthDp * 0.8f
    // A null data or a null benefits list both become an empty list, so the indexing below never
    // sees null.
    val benefitsList = data?.benefits.orEmpty()
    val benefitsSize = benefitsList.size
    // The pager shows at most four cards
    val benefitsPagerState = rememberPagerState(pageCount = {
        if (benefitsList.size > 4) {
            4
        } else {
            benefitsList.size ?: 0
        }
    })
    MyAiText(
        modifier = Modifier.padding(start = 20.dp),
        text = data?.benefitsTitleHeader?.getString().orEmpty().uppercase(),
        style = getAirIndiaVariablesStyles().font20W700
    )
    MyAiSpacer(modifier = Modifier.height(24.dp))

    HorizontalPager(
        state = benefitsPagerState,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 20.dp, end = 20.dp),
        pageSize = if (benefitsSize > 1) PageSize.Fixed(screenWidth.dp) else PageSize.Fill,
        beyondViewportPageCount = 4,
        pageSpacing = if (benefitsSize > 1) 16.dp else 0.dp
    ) { page ->
        val benefitItem = benefitsList[page]
        // isExternal defaults to false and externalLink to an empty string before being passed to
        // the card.
        PolicyCard(
            modifier = Modifier.fillMaxWidth(),
            policyCardDetail = PolicyCardDetail(
                policyImage = benefitItem.policyImage,
                title = benefitItem.title,
                description = benefitItem.description,
                knowMore = benefitItem.knowMore,
                rightArrowIcon = benefitItem.rightArrowIcon,
                isExternal = benefitItem.isExternal ?: false,
                externalLink = benefitItem.externalLink.orEmpty()
            ),
            onCardClick = {
                navigationHandler?.onKnowClick?.let {
                    // Like the action cards, this runs only when onKnowClick is present, and the
                    // report is sent first.
                    it(
                        benefitItem.externalLink.orEmpty(),
                        CTAType(benefitItem.title.orEmpty()),
                        SearchCTAType.allCta(),
                        SearchCTAType.benefitsCta()
                    )
                    // Unlike the action cards, a benefit tap opens the link as a URI whatever
                    // isExternal holds; no route is used.
                    ExternalIntentHandler.openUri(benefitItem.externalLink.orEmpty())
                }
            }
        )
    }

    // This check lets the block below read data without safe calls.
    if (data != null) {
        if (benefitsList.size > 4) {
            MyAiSpacer(modifier = Modifier.height(42.dp))
            // Here the whole full-width Column takes the tap, not just the text as in the actions
            // section.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .myAiRippleClickable {
                        // A missing viewCountBenefits makes the label text "null" through
                        // toString.
                        handler?.onTabClick?.invoke(
                            CTAType(data.viewCountBenefits?.label.toString()),
                            SearchCTAType.allCta().rawValue,
                            SearchCTAType.benefitsCta().rawValue
                        )
                        benefitsClick = true
                        tabs?.let { onTabClickRedirection?.invoke(it) }
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MyAiText(
                    modifier = Modifier,
                    text = data.viewCountBenefits?.getString().orEmpty(),
                    style = getNunitoSansTypographyStyles().font14W700.copy(textDecoration = TextDecoration.Underline),
                    textAlign = TextAlign.Start
                )
            }

        }
    }
}

/**
 * Draws the employees section; it takes no navigation handler, because employee taps go only to
 * the action handler.
 */
@Composable
fun EmployeeData(
    data: AllSearchScreenUIData?,
    handler: SearchScreenHandler.ActionHandler?,
    onTabClickRedirection: ((TabData) -> Unit)?
) {
    // The match is on exact title text "Employees".
    val tabs: TabData? = data?.tabs?.find {
        it.title.getString() == "Employees"
    }
    // The count is 0 when data or employees is null, which gives an empty pager.
    val employeeSize = data?.employees.orEmpty().size
    // The pager shows at most four cards
    val pagerState = rememberPagerState(pageCount = {
        if (employeeSize > 4) {
            4
        } else {
            employeeSize
        }
    })
    var employeeClick by remember { mutableStateOf(false) }

    MyAiText(
        modifier = Modifier.padding(start = 20.dp),
        text = data?.employeeTitleHeader?.getString().orEmpty().uppercase(),
        style = getAirIndiaVariablesStyles().font20W700
    )
    MyAiSpacer(modifier = Modifier.height(24.dp))

    // The page size is worked out inline from the current configuration at the same 80% of screen
    // width as the other sections.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 20.dp, end = 20.dp),
        pageSize = if (employeeSize > 1) PageSize.Fixed(((LocalConfiguration.current.screenWidthDp) * 0.8).toFloat().dp) else PageSize.Fill,
        beyondViewportPageCount = 4
        , pageSpacing = if (employeeSize > 1) 16.dp else 0.dp
    ) { page ->
        val list = data?.employees?.get(page)
        // The item is null only when data or employees is missing; in that case the page draws
        // nothing.
        if (list != null) {
            // The 1dp border uses the theme's transparent color with 6dp rounded corners.
            EmployeeCard(
                modifier = Modifier.border(
                    1.dp, LocalColors.current.transparent, RoundedCornerShape(6.dp)
                ),
                cardData = list,
                onCardClick = {
                    handler?.onEmployeeItemClick?.invoke(
                        list.empId ?: 0,
                        SearchCTAType.allCta().rawValue,
                        "Employees",
                        CTAType(list.empName.orEmpty())
                    )
                },
            )
        }
    }
    // The link depends on totalCountEmployee, not on the loaded list. With 3 employees loaded and
    // a total of 10, the pager shows 3 cards and the link still appears.
    val totalEmployeesCount = data?.totalCountEmployee ?: 0
    if (totalEmployeesCount > 4) {
        MyAiSpacer(modifier = Modifier.height(42.dp))

        Column(
            modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MyAiText(
                modifier = Modifier.myAiRippleClickable {
                    // The tab value is the literal "Employees" rather than a SearchCTAType raw
                    // value.
                    handler?.onTabClick?.invoke(
                        CTAType(data?.viewCountEmployee?.label.toString()),
                        SearchCTAType.allCta().rawValue,
                        "Employees"
                    )
                    employeeClick = true
                    tabs?.let { onTabClickRedirection?.invoke(it) }
                },
                text = data?.viewCountEmployee?.getString().orEmpty(),
                style = getNunitoSansTypographyStyles().font14W700.copy(textDecoration = TextDecoration.Underline),
                textAlign = TextAlign.Start,
            )
        }

    }
}

/**
 * Draws the policies section in the same way as benefits: a null data gives an empty header and no
 * pages.
 */
@Composable
fun PolicyData(
    data: AllSearchScreenUIData?,
    handler: SearchScreenHandler.ActionHandler?,
    onTabClickRedirection: ((TabData) -> Unit)?,
    navigationHandler: SearchScreenHandler.NavigationHandler?
) {
    // The match is on exact title text "Policies".
    val tabs = data?.tabs?.find {
        it.title.getString() == "Policies"
    }

    // A null data or null policies list becomes empty, so the direct indexing in the pager only
    // covers real pages.
    val policyList = data?.policies.orEmpty()
    var policyClick by remember { mutableStateOf(false) }

    val policySize = policyList.size
    // The pager shows at most four cards
    val policyPagerState = rememberPagerState(pageCount = {
        if (policyList.size > 4) {
            4
        } else {
            policyList.size ?: 0
        }
    })
    MyAiText(
        modifier = Modifier.padding(start = 20.dp),
        text = data?.policyTitleHeader?.getString().orEmpty().uppercase(),
        style = getAirIndiaVariablesStyles().font20W700
    )
    MyAiSpacer(modifier = Modifier.height(24.dp))

    // Pages beyond the viewport, up to four, are kept composed, so the log below can run for cards
    // that are not yet on screen.
    HorizontalPager(
        state = policyPagerState,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 20.dp, end = 20.dp),
        pageSize = if (policySize > 1) PageSize.Fixed(((LocalConfiguration.current.screenWidthDp) * 0.8).toFloat().dp) else PageSize.Fill,
        beyondViewportPageCount = 4,
        pageSpacing = if (policySize > 1) 16.dp else 0.dp
    ) { page ->
        val list = policyList[page]
        // Each composed card logs its external link at debug level under the tag "PolicyCard".
        Log.d("PolicyCard",list.externalLink.orEmpty())
        // isExternal defaults to false before being passed to the card.
        PolicyCard(
            modifier = Modifier.fillMaxWidth(),
            policyCardDetail = PolicyCardDetail(
                policyImage = list.policyImage,
                externalLink = list.externalLink.orEmpty(),
                title = list.title,
                description = list.description,
                knowMore = list.knowMore,
                rightArrowIcon = list.rightArrowIcon,
                isExternal = list.isExternal ?: false
            ),
            onCardClick = {
                navigationHandler?.onKnowClick?.let {
                    // The last CTA argument is built from the literal "Policies" instead of a
                    // SearchCTAType helper.
                    it(
                        list.externalLink.orEmpty(),
                        CTAType(list.title.orEmpty()),
                        SearchCTAType.allCta(),
                        CTAType("Policies")
                    )
                    // As with benefits, the link is opened as a URI after the report, whatever
                    // isExternal holds.
                    ExternalIntentHandler.openUri(list.externalLink.orEmpty())
                }

            }
        )
    }
    if (data != null) {
        // The link appears only when there are more than four policies; the count comes from the
        // same list as the pager.
        if (policyList.size > 4) {
            MyAiSpacer(modifier = Modifier.height(42.dp))

            Column(
                modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MyAiText(
                    modifier = Modifier.myAiRippleClickable {
                        // A missing viewCountPolicies label becomes "null" through toString, and
                        // the tab value is the literal "Policies".
                        handler?.onTabClick?.invoke(
                            CTAType(data.viewCountPolicies?.label.toString()),
                            SearchCTAType.allCta().rawValue,
                            "Policies"
                        )
                        policyClick = true
                        tabs?.let { onTabClickRedirection?.invoke(it) }
                    },
                    text = data.viewCountPolicies?.getString().orEmpty(),
                    style = getNunitoSansTypographyStyles().font14W700.copy(textDecoration = TextDecoration.Underline),
                    textAlign = TextAlign.Start
                )

            }
        }
    }
}
