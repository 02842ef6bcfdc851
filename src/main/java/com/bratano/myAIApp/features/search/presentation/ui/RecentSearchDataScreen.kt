/*
 * Renders the recent-search screen as one padded lazy list with up to four sections: actions,
 * employees, policies and benefits. Each section appears only when its list is non-empty, and each
 * starts with a SectionHeader followed by one row per entry. A footer header follows the sections
 * in every case. Tapping a row or the backdrop hides the software keyboard. Only the footer
 * forwards to the handler, and only when both the handler and its onShowMoreClick callback are
 * non-null.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.features.search.data.model.response.CategoryItem
import com.bratano.myAIApp.features.search.data.model.response.EmployeeSearchList
import com.bratano.myAIApp.features.search.domain.model.RecentSearchUIData
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.search.presentation.state.SearchScreenHandler
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.TextWithIcon
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Shared by the title text of every action, policy and benefit row.
 */
private val titleStyle = nunitoSansTypographyStyles.font14W600

/**
 * The column is fixed at 60dp, and its two 10dp spacers leave 40dp for the text, which is one 20sp
 * line each for name and email. With maxLines of 2, longer text has to share that 40dp.
 */
@Composable
fun EmployeeItem(employee: EmployeeSearchList, onClick: (() -> Unit)?) {
    // Letter spacing in em scales with each style's font size, so the name and the email get the
    // same relative spacing.
    val name =
        nunitoSansTypographyStyles.font16W600.copy(
            letterSpacing = 0.2.em,
            lineHeight = 20.sp,
        )
    val email =
        nunitoSansTypographyStyles.font14W600.copy(
            letterSpacing = 0.2.em,
            lineHeight = 20.sp,
        )

    Column(
        modifier =
            Modifier
                .height(60.dp)
                .fillMaxWidth()
                .myAiRippleClickable { onClick?.invoke() }
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MyAiSpacer(Modifier.height(10.dp))
        MyAiText(
            text = employee.name,
            style = name,
            color = localColors.current.darkGray,
            maxLines = 2,
            overflow =
                TextOverflow
                    .Ellipsis,
        )

        MyAiText(
            text = employee.email,
            style = email,
            color = localColors.current.mediumGray,
            maxLines = 2,
            overflow =
                TextOverflow
                    .Ellipsis,
        )
        MyAiSpacer(Modifier.height(10.dp))
    }
}

/**
 * Serves actions, policies and benefits alike and reads only the item's title. The box is 48dp
 * tall, and the 14dp vertical padding leaves 20dp for the text.
 */
@Composable
fun PolicyItemAndBenefitsItem(
    policy: CategoryItem,
    onClick: (() -> Unit)?,
) {
    Box(
        modifier =
            Modifier
                .height(48.dp)
                .fillMaxWidth()
                .myAiRippleClickable { onClick?.invoke() },
        contentAlignment = Alignment.TopStart,
    ) {
        MyAiText(
            text = policy.title,
            style = titleStyle,
            color = localColors.current.darkGray,
            modifier =
                Modifier
                    .align(Alignment.CenterStart)
                    .padding(
                        vertical = 14.dp,
                    ),
            textAlign = TextAlign.Start,
            maxLines = 2,
            overflow =
                TextOverflow
                    .Ellipsis,
        )
    }
}

/**
 * With the default null handler, the footer still renders, but tapping it does nothing, not even
 * hiding the keyboard.
 */
@Composable
fun RecentSearchDataScreen(
    recentSearchUIData: RecentSearchUIData,
    handler: SearchScreenHandler.ActionHandler? = null,
) {
    // Can be null, so every hide call below goes through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    detectTapGestures(onTap = { keyboardController?.hide() })
                },
        contentAlignment = Alignment.TopStart,
    ) {
        // Reading each list once into a local lets the emptiness check and the items call use the
        // same list instance.
        val actionList = recentSearchUIData.actionList
        val employeeList = recentSearchUIData.employeeList
        val policyList = recentSearchUIData.policyList
        val benefitsList = recentSearchUIData.benefitsList

        LazyColumn(
            modifier =
                Modifier
                    .padding(
                        horizontal = 20.dp,
                    ),
        ) {
            // Shows Actions Data
            if (actionList.isNotEmpty()) {
                item {
                    SectionHeader(
                        text = recentSearchUIData.actionTitleHeader,
                        title = recentSearchUIData.viewAllResult,
                    )
                }
                items(actionList) { item ->
                    PolicyItemAndBenefitsItem(
                        policy = item,
                        onClick = { keyboardController?.hide() },
                    )
                }
            }
            // Shows Employee Data
            if (employeeList.isNotEmpty()) {
                item {
                    SectionHeader(
                        text = recentSearchUIData.employeeTitleHeader,
                        title = recentSearchUIData.viewAllResult,
                    )
                }
                // Employees are the only section drawn with the two-line name-and-email row. The
                // other three sections all use PolicyItemAndBenefitsItem.
                items(employeeList) { item ->
                    EmployeeItem(
                        employee = item,
                        onClick = { keyboardController?.hide() },
                    )
                }
            }

            // Shows Policy Data
            if (policyList.isNotEmpty()) {
                item {
                    SectionHeader(
                        text = recentSearchUIData.policyTitleHeader,
                        title = recentSearchUIData.viewAllResult,
                    )
                }
                items(policyList) { item ->
                    PolicyItemAndBenefitsItem(
                        policy = item,
                        onClick = { keyboardController?.hide() },
                    )
                }
            }

            // Shows Benefits Data
            if (benefitsList.isNotEmpty()) {
                item {
                    SectionHeader(
                        text = recentSearchUIData.benefitsTitleHeader,
                        title = recentSearchUIData.viewAllResult,
                    )
                }
                items(benefitsList) { item ->
                    PolicyItemAndBenefitsItem(
                        policy = item,
                        onClick = { keyboardController?.hide() },
                    )
                }
            }

            // This item is emitted even when all four lists are empty, so the list always has at
            // least the footer.
            item { recentSearchFooter(recentSearchUIData, handler, keyboardController) }
        }
    }
}

/**
 * Chooses its look from the resolved text alone. For example, "view results" gives showIcon false,
 * a null displayText, the primary colour and an 18dp spacer below. A heading such as "Policies"
 * instead gets its text shown, dark gray, and no spacer. Callers in this file that omit onClick
 * get a ripple with no action.
 */
@Composable
fun SectionHeader(
    text: Label,
    title: Label,
    onClick: (() -> Unit)? = null,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .myAiRippleClickable { onClick?.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val originalText = text.getString()
        // The match ignores case but needs the exact phrase, so any other wording, even with extra
        // spaces, is treated as a section title.
        val showIcon =
            !originalText.equals("View All", ignoreCase = true) &&
                !originalText.equals("View Results", ignoreCase = true)
        // This resolves the label a second time and yields the same string as originalText. When
        // the text is one of the two link phrases, textToShow gets null while label still carries
        // the phrase.
        val displayText = if (showIcon) text.getString() else null

        // Text color based on icon visibility
        val color = if (showIcon) localColors.current.darkGray else localColors.current.primary

        // The two modifiers are passed by position: first the outer one with wrap-content width
        // and 15dp vertical padding, then the one sized 18dp.
        TextWithIcon(
            Modifier
                .wrapContentWidth()
                .padding(
                    vertical = 15.dp,
                ),
            Modifier.size(18.dp),
            textToShow = displayText,
            label = originalText,
            color = color,
            style = nunitoSansTypographyStyles.font14W700,
            arrangement =
                Arrangement.spacedBy(
                    8.dp,
                ),
        )

        // Same test as showIcon, inverted, so the 18dp spacer appears only in the link style.
        if (originalText.equals("View All", ignoreCase = true) ||
            originalText.equals("View Results", ignoreCase = true)
        ) {
            MyAiSpacer(Modifier.height(18.dp))
        }
    }
}

/**
 * Uses viewAllResult as its header text. When that resolves to "View All" or "View Results", the
 * footer takes the link style from SectionHeader.
 */
@Composable
private fun recentSearchFooter(
    recentSearchUIData: RecentSearchUIData,
    handler: SearchScreenHandler.ActionHandler?,
    keyboardController: SoftwareKeyboardController?,
) {
    SectionHeader(
        text = recentSearchUIData.viewAllResult,
        title = recentSearchUIData.viewAllResult,
        onClick = {
            handler?.onShowMoreClick?.also { cb ->
                keyboardController?.hide()
                // The source and CTA strings are fixed, so the reported event reads "View Results"
                // whatever text the footer label shows.
                cb("Search Bar", CTAType("View Results"))
            }
        },
    )
}
