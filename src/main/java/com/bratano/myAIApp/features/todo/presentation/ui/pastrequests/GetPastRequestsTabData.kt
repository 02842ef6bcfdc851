package com.bratano.myAIApp.features.todo.presentation.ui.pastrequests

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabData
import com.bratano.myAIApp.features.todo.presentation.ui.acmtravelrequests.AcmPastRequestsScreen
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.MyAIHorizontalPager
import com.bratano.myaiappcomponents.common.MyAITab
import com.bratano.myaiappcomponents.common.MyAITabWithPager
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myAIApp.features.todo.presentation.ui.landing.countTextStyle
import com.bratano.myAIApp.features.todo.presentation.ui.landing.titleTextStyle
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Centred row of the label text and, when count is not null, a 24 dp circular badge; a null label
 * shows empty text.
 */
@Composable
fun GetPastApprovalRequestsTitleData(
    label: Label?,
    count: String?,
    isSelected: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(LocalColors.current.background)
            .fillMaxWidth()
    ) {
        MyAiText(text = label?.getString() ?: "", style = titleTextStyle, textAlign = TextAlign.Center)
        MyAiSpacer(modifier = Modifier.padding(horizontal = 4.dp))
        // A null count draws no badge at all, though the spacer after the label is still laid out.
        count?.let {
            // Selected tabs get a black filled badge with background-coloured digits; unselected
            // ones get a background-coloured fill, a gray120 ring and textSecondary digits.
            val circleBorderColor =
                if (isSelected) LocalColors.current.black else LocalColors.current.gray120
            val circleColor = if (isSelected) LocalColors.current.black else LocalColors.current.background
            // The fill is clipped to a circle inside the 1 dp ring. Traced: count "7" gives 7 <
            // 10, so the badge reads "07", while "12" stays "12".
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .border(1.dp, circleBorderColor, CircleShape)
                    .clip(CircleShape)
                    .background(circleColor)
            ) {
                // Single-digit counts are shown with a leading zero
                val textValue =
                    if (it.toInt() < 10) "0".plus(it) else it
                val textColor =
                    if (isSelected) LocalColors.current.background else LocalColors.current.textSecondary
                MyAiText(
                    text = textValue,
                    style = countTextStyle, color = textColor,
                )
            }
        }
    }
}

/**
 * Builds the past-requests tabs: for each request type its title with the count, and its page.
 * [searchQuery] is handed to every page; each page reports its shown count and title through
 * [onResult]. A tab type with no page of its own shows the empty-requests card.
 */
fun getPastRequestsTabData(
    tabs: List<ToDoTabData>,
    searchQuery: String,
    onResult: (Pair<Int, String>) -> Unit
): MyAITabWithPager {
    // Both lists come from mapping tabs in order, so tab i's title and page line up; an empty tabs
    // list gives two empty lists.
    return MyAITabWithPager(
        tabTileContent = tabs.map { tab -> MyAITab(tabTileContent = { TabTitleContent(tab)() }) },
        tabContent = tabs.map { tab ->
            val content: @Composable () -> Unit = when (tab.todoTabType) {
                "leave requests" -> { { LeaveTabContent(searchQuery, tab, onResult)() } }
                "learning requests" -> { { LearningTabContent(searchQuery, onResult)() } }
                "business visa requests" -> { { BusinessVisaTabContent(searchQuery, tab, onResult)() } }
                "personal visa requests" -> { { PersonalVisaTabContent(searchQuery, tab, onResult)() } }
                "ood request" -> { { OodTabContent(searchQuery, tab, onResult)() } }
                "acm requests" -> { { AcmPastRequestsScreen() } }
                else -> { {
                    // The fallback page is a full-width card with 12 dp padding, a "No Requests
                    // Found" title, an empty message and an image path passed through
                    // MyAIUtils.prependBaseUrl; its trailing lambda does nothing.
                    EmptyRequestCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(12.dp),
                        data = EmptyRequestCardItem(
                            title = Label("No Requests Found"),
                            message = Label(),
                            image = MyAIUtils.prependBaseUrl("/content/dam/myaiv2/approvals/Empty%20Document%20State%402x.png")
                        )
                    ) { }
                } }
            }
            // Every page, the fallback included, is wrapped in MyAIHorizontalPager.
            MyAIHorizontalPager(pagerContent = content)
        }
    )
}
