/*
 * Builds the approvals tab row and its pages. GetApprovalTitleData draws one tab title with a
 * round count badge, or a shimmer circle when there is no usable count. TabTitleContent supplies a
 * tab's label, count and selection to it. getApprovalTabData maps the same tab list twice, once
 * into titles and once into pages, and picks each page's screen from the tab type string.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import com.bratano.myaiappcomponents.common.MyAITabWithPager
import com.bratano.myaiappcomponents.common.MyAITab
import com.bratano.myaiappcomponents.common.MyAIHorizontalPager
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabData
import androidx.navigation.NavController
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * The font14W700 style with its letter spacing and line height overridden, used for every tab
 * title.
 */
val titleTextStyle = NunitoSansTypographyStyles.font14W700.copy(letterSpacing = 0.2.sp, lineHeight = 19.1.sp)

/**
 * The font12W600 style with its own spacing and line height, used for the number inside the count
 * badge.
 */
val countTextStyle = NunitoSansTypographyStyles.font12W600.copy(letterSpacing = 0.26.sp, lineHeight = 16.37.sp)

/**
 * Draws a centered title and, after a small gap, the badge. Selection changes only the badge
 * border, fill and text colors, not the title.
 */
@Composable
fun GetApprovalTitleData(title: Label?, count: String?, isSelected: Boolean){
    Row(modifier = Modifier
        .background(
            LocalColors.current.background
        )
        .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
        MyAiText(
            text = title?.getString() ?: "",
            style = titleTextStyle,
            textAlign = TextAlign.Center,
        )
        MyAiSpacer(
            modifier = Modifier.padding(horizontal = 4.dp)
        )
        // The badge appears only for a real count. Null, an empty string or the literal text
        // "null" fall through to the shimmer placeholder instead.
        if(count != null && count.isNotEmpty() && count!="null"){
            Box(
                modifier =
                if(count.toInt() < 100) {
                    Modifier
                        .size(24.dp)
                        .border(
                            1.dp,
                            if (isSelected) LocalColors.current.black else LocalColors.current.gray120,
                            shape = CircleShape
                        )
                        .clip(
                            CircleShape
                        )
                        .background(
                            if (isSelected) LocalColors.current.black else LocalColors.current.background
                        )
                } else {
                    Modifier
                        .border(
                            1.dp,
                            if (isSelected) LocalColors.current.black else LocalColors.current.gray120,
                            shape = CircleShape
                        )
                        .clip(
                            CircleShape
                        )
                        .background(
                            if (isSelected) LocalColors.current.black else LocalColors.current.background
                        )
                        .wrapContentWidth()
                        .padding(horizontal = 4.dp)
                },
                contentAlignment = Alignment.Center
            ) {
                // Counts below 10 get a leading zero, so "5" shows as "05", while "42" and "150"
                // stay as they are.
                val setCount = if(count.toInt() < 10) {
                    "0$count"
                } else {
                    count
                }
                MyAiText(
                    text = setCount,
                    style = countTextStyle,
                    color = if(isSelected) LocalColors.current.background else LocalColors.current.textSecondary,
                )
            }
        } else {
            // The placeholder is the same 24dp circle as a small badge, so the title keeps its
            // place when a count replaces it.
            ShimmerBox(modifier = Modifier
                .size(24.dp)
                .clip(CircleShape))
        }
    }
}

/**
 * Builds the approvals tabs: for each enabled request type its title with the pending count, and its page.
 * [selectedIndex] changes on every reload of the landing page, and the pages reload with it; [searchValue]
 * is handed to every page; each page reports its shown count and title through [onTabSelected]. The pages
 * size themselves from [tabWidth]; [tabHeight] is the room the pager gives them.
 */
fun getApprovalTabData(
    reqTabs: List<ToDoTabData>,
    searchValue: String,
    tabHeight: Dp,
    tabWidth: Dp,
    selectedIndex: Int,
    onTabSelected: (Pair<Int, Label>) -> Unit,
    navController: NavController
): MyAITabWithPager {
    // Page callbacks may report no label, but onTabSelected needs one, so a missing label is
    // replaced by an empty Label().
    val onRecordsCount: (Pair<Int, Label?>) -> Unit = { onTabSelected(it.first to (it.second ?: Label())) }
    // The tab content classes take width as a raw Float, so the Dp value is unwrapped here;
    // screens that need dp convert it back.
    val width = tabWidth.value
    // Titles and pages are both mapped from reqTabs in the same order, so title i and page i
    // always belong to the same tab.
    return MyAITabWithPager(
        tabTileContent = reqTabs.map { tab -> MyAITab(tabTileContent = { TabTitleContent(tab)() }) },
        tabContent = reqTabs.map { tab ->
            val content: @Composable () -> Unit = when (tab.todoTabType) {
                "leave requests" ->
                    { { LeaveRequestsTabContent(tab, width, selectedIndex, searchValue, onRecordsCount, navController)() } }
                "learning requests" ->
                    { { LearningRequestsTabContent(tab, width, selectedIndex, searchValue, onRecordsCount, navController)() } }
                "business visa requests" ->
                    { { BusinessRequestsTabContent(tab, width, selectedIndex, searchValue, onRecordsCount, navController)() } }
                "personal visa requests" ->
                    { { PersonalVisaRequestsTabContent(tab, width, selectedIndex, searchValue, onRecordsCount, navController)() } }
                "ood request" ->
                    { { OodRequestsTabContent(tab, width, selectedIndex, searchValue, onRecordsCount, navController)() } }
                "acm requests" -> { { AcmRequestsTabContent(navController)() } }
                else -> { {} }
            }
            // Every tab gets a page, but the type match is exact against the lowercase strings
            // above. Any other type still gets a title but only an empty page. The acm page
            // receives just the NavController and ignores width, search text and the count
            // callback.
            MyAIHorizontalPager(pagerContent = content)
        }
    )
}
