/*
 * Adds the landing screen's header to a lazy list as one item: a banner, an optional uppercase
 * status heading, a read-only search bar and, while a query is set, a line reporting the number of
 * results found. The search bar cannot be typed into. Tapping it navigates to the search screen,
 * and clearing it empties queryState. The caller owns queryState and pairState, and because this
 * item reads both while composing, a change to either recomposes the header.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.bratano.myAIApp.features.todo.domain.model.ToDoLandingScreenUiData
import com.bratano.myAIApp.features.todo.presentation.state.ToDoLandingScreenHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAiHeaderBanner
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

fun LazyListScope.ToDoLandingHeaderContent(
    data: ToDoLandingScreenUiData?,
    handler: ToDoLandingScreenHandler.NavigationHandler,
    queryState: MutableState<String>,
    backStackEntry: NavBackStackEntry?,
    pairState: MutableState<Pair<Int, Label>>
) {
    // All header parts share a single lazy item, so they scroll together and are laid out in one
    // column slot.
    item {
        MyAiHeaderBanner(
            imageUrl = data?.bannerImage ?: "",
        )
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // The heading is skipped only when data or its status label is null; otherwise the
        // resolved text is shown in uppercase.
        data?.labelRequestStatus?.getStringOrEmpty()?.uppercase()?.let {
            MyAiText(
                text = it,
                textStyle = airIndiaVariablesStyles.heading,
                color = localColors.current.darkGray,
                modifier = Modifier.padding(horizontal = 20.dp)
            )
        }
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // With isEditable false and query changes ignored, the ripple click is the bar's only tap
        // response. remember keyed on handler keeps the same OpenPendingRequestsAction until the
        // handler instance changes.
        MyAiSearchBar(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .myAiRippleClickable(
                    onClick = remember(handler) { OpenPendingRequestsAction(handler) }
                ),
            placeHolder = data?.searchLabel?.getString() ?: "",
            searchQuery = queryState.value,
            leadingIcon = IconData(data?.searchIcon ?: ""),
            crossIcon = IconData(data?.crossIcon ?: ""),
            isEditable = false,
            onQueryChange = SearchQueryChangeIgnored,
            onClearQuery = ClearSearchQueryAction(backStackEntry, queryState),
            onSearchClick = NoOpAction,
        )
        // The result line depends on a non-empty query; for example, pairState (3, label) with
        // query "abc" renders "3 <found-with text> abc in <label text>".
        if (queryState.value.isNotEmpty()) {
            MyAiSpacer(modifier = Modifier.height(24.dp))
            MyAiText(
                text = "${pairState.value.first} ${data?.labelSearchResultFoundWith} ${queryState.value} in ${pairState.value.second?.getString()}",
                textStyle = nunitoSansTypographyStyles.font14W700,
                color = localColors.current.textPrimary,
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(horizontal = 20.dp),
            )
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))
    }
}
