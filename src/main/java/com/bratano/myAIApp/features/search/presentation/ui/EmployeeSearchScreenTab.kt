/*
 * Renders the employee results tab of a search screen as a lazy list. The list holds an uppercase
 * header, one card for each non-null employee, an optional "view more" control and a footer.
 * EmployeeSearchScreenTab wraps EmployeeDataTab in a padded, full-size column and passes all its
 * arguments through unchanged. Taps go to the optional SearchScreenHandler.ActionHandler
 * callbacks, and nothing happens if the handler or the callback is null. The "view more" area
 * depends on the ActionUIState passed in, so the caller controls loading and error display by
 * recomposing with a new state.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.search.domain.model.AllSearchScreenUIData
import com.bratano.myAIApp.features.search.presentation.analytics.SearchScreenType
import com.bratano.myAIApp.features.search.presentation.state.SearchScreenHandler
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.search.EmployeeCard
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Builds the scrolling list from searchList. It holds no state of its own, and every visible
 * change comes from new arguments on recomposition.
 */
@Composable
fun EmployeeDataTab(
    searchList: AllSearchScreenUIData,
    controller: NavController?,
    handler: SearchScreenHandler.ActionHandler?,
    adobeBaseUseCase: AdobeBaseUseCase,
    state: ActionUIState
) {


    LazyColumn {
        // Header

        item {
            MyAiText(
                text = searchList.employeeTitleHeader.getString().uppercase(),
                style = airIndiaVariablesStyles.font20W700
            )
            MyAiSpacer(modifier = Modifier.height(12.dp))
        }

        // Entries are read by index from searchList.employees, so each index gets its own slot
        // whether the entry is null or not.
        items(searchList.employees.size) { index ->
            val data = searchList.employees[index]
            // A null entry emits nothing, not even its spacer. For example, five entries with one
            // null show four cards.
            if (data != null) {

                MyAiSpacer(modifier = Modifier.height(12.dp))
                EmployeeCard(
                    modifier = Modifier.Companion
                        .border(1.dp, LocalColors.current.transparent, RoundedCornerShape(6.dp)),
                    employee = data
                ) {
                    // A missing empId is sent as 0 and a missing name as an empty CTAType label.
                    // The two fixed "Employees" strings are passed as they are.
                    handler?.onEmployeeItemClick?.invoke(
                        data.empId ?: 0,
                        "Employees",
                        "Employees",
                        CTAType(data.empName ?: "")
                    )
                }
            }
        }

        // The "view more" slot appears only while the total reported count is larger than the
        // number of entries loaded. A null total counts as 0, which hides the slot. For example, a
        // total of 25 with 10 loaded shows it, and a total of 10 with 10 loaded hides it.
        if ((searchList.totalCountEmployee ?: 0) > searchList.employees.size) {
            item {


                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(top = 32.dp)
                ) {
                    // Only the Loading branch removes the tappable link, so the user can't ask for
                    // more while a request is running. Failure shows the link together with an
                    // error toast.
                    when (state) {
                        is ActionUIState.Loading -> {
                            // The spinner is 24dp and centred in the same Box, so it takes the
                            // place where the link would be.
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp).align(Alignment.Center),
                                color = LocalColors.current.red800,
                                strokeWidth = 2.dp
                            )

                        }

                        is ActionUIState.Failure -> {
                            MyAiText(
                                text = searchList.viewMore.getString(),
                                style = nunitoSansTypographyStyles.font14W700.copy(
                                    textDecoration = TextDecoration.Underline
                                ),
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .myAiRippleClickable {
                                        // The first argument is always an empty string. The CTA
                                        // label comes from viewMore.label.toString(), which gives
                                        // the text "null" if the label is null.
                                        handler?.onViewMore?.invoke(
                                            "",
                                            CTAType(searchList.viewMore.label.toString())
                                        )
                                    }
                            )
                            // The toast sits at the bottom centre of the same Box as the link, so
                            // it overlaps the Box's lower area rather than stacking below it. It
                            // shows state.message from the Failure state.
                            MyAIToastMessage(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(top = 20.dp),
                                message = state.message,
                                color = LocalColors.current.red450,
                            )
                        }

                        is ActionUIState.Success -> {
                            // Success, Idle and the fallback branch draw exactly the same link as
                            // the Failure branch, only without the toast. A change to the link
                            // therefore has to be made in all four copies.
                            MyAiText(
                                text = searchList.viewMore.getString(),
                                style = nunitoSansTypographyStyles.font14W700.copy(
                                    textDecoration = TextDecoration.Underline
                                ),
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .myAiRippleClickable {
                                        handler?.onViewMore?.invoke(
                                            "",
                                            CTAType(searchList.viewMore.label.toString())
                                        )
                                    }
                            )
                        }

                        is ActionUIState.Idle -> {
                            MyAiText(
                                text = searchList.viewMore.getString(),
                                style = nunitoSansTypographyStyles.font14W700.copy(
                                    textDecoration = TextDecoration.Underline
                                ),
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .myAiRippleClickable {
                                        handler?.onViewMore?.invoke(
                                            "",
                                            CTAType(searchList.viewMore.label.toString())
                                        )
                                    }
                            )
                        }

                        else -> {
                            MyAiText(
                                text = searchList.viewMore.getString(),
                                style = nunitoSansTypographyStyles.font14W700.copy(
                                    textDecoration = TextDecoration.Underline
                                ),
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .myAiRippleClickable {
                                        // The fallback covers any other ActionUIState subtype, so
                                        // a new state still shows a working link.
                                        handler?.onViewMore?.invoke(
                                            "",
                                            CTAType(searchList.viewMore.label.toString())
                                        )
                                    }
                            )
                        }
                    }
                }
            }
        }

        item {
            MyAiSpacer(modifier = Modifier.height(60.dp))
            // This local handler shadows the handler parameter inside this item. It is the
            // footer's navigation handler and is built only when a NavController is present.
            val handler = controller?.let { FooterStateHandler.getNavHandler(it, adobeBaseUseCase) }

            // With a null controller the footer is skipped, and only the 60dp spacer ends the
            // list.
            if (handler != null) {
                FooterSection(
                    screenName = SearchScreenType.searchResultScreen(),
                    navListener = handler
                )
            }
        }
    }

}

/**
 * Public entry point for the tab. It only adds spacing and layout around EmployeeDataTab.
 */
@Composable
fun EmployeeSearchScreenTab(
    modifier: Modifier,
    searchList: AllSearchScreenUIData,
    handler: SearchScreenHandler.ActionHandler?, controller: NavController?,
    adobeBaseUseCase: AdobeBaseUseCase,
    state: ActionUIState
) {
    // This spacer is emitted before the Column and outside it, and it doesn't use the caller's
    // modifier. Where it lands depends on the parent layout.
    MyAiSpacer(modifier = Modifier.height(12.dp))
    // The caller's modifier is extended with full size and a 20dp end padding, so any size
    // constraints it carries come first in the chain.
    Column(
        modifier = modifier.fillMaxSize().padding(end = 20.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The arguments are positional and follow EmployeeDataTab's order (controller before
        // handler), which differs from this function's own parameter order. Reordering either
        // signature must keep them matching.
        EmployeeDataTab(
            searchList,
            controller,
            handler,
            adobeBaseUseCase,
            state
        )
    }
}
