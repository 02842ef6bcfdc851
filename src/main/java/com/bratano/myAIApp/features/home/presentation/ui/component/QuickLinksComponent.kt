/*
 * Renders the home screen's quick-links section from a HomeUIState: a shimmer placeholder while
 * loading, an uppercased title above a horizontally scrolling grid of buttons on success, and only
 * a log entry on error. Button data flows from the state's quickLinksUIData into
 * QuickLinkHomeButtons. Each button's click is forwarded to the caller's onClick with that
 * button's own data. Any other state, including a null state, draws nothing.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import android.util.Log

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import com.bratano.myAIApp.features.quicklinks.domain.model.QuickLinksUiData
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.home.QuickLinksShimmer
import com.bratano.myaiappcomponents.quicklinks.QuickLinkButtonData
import com.bratano.myaiappcomponents.quicklinks.QuickLinkHomeButtons
import com.bratano.myaiappcomponents.theme.getAirIndiaVariablesStyles

import java.util.Locale

@Composable
fun QuickLinksComponent(
    modifier: Modifier = Modifier,
    state: HomeUIState<QuickLinksUiData?>?,
    onClick: (QuickLinkButtonData) -> Unit
) {
    when (  state ) {
        is HomeUIState.Loading -> {
            QuickLinksShimmer()
        }

        is HomeUIState.Success -> {
            val data = state.data?.quickLinksUIData
            // Returning early from the composable emits nothing, so a null data object, a null
            // list or an empty list hides the whole section, title included.
            if (data?.dataList.isNullOrEmpty()) return

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 0.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A missing title renders as an empty string; Kotlin's argument-free
                        // uppercase() is locale-invariant, so the heading's casing does not change
                        // with the device language.
                        MyAiText(
                            text = data?.title?.getString()?.uppercase() ?: "",
                            textStyle = headingStyle
                        )
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    // Buttons are laid out in scrollable columns of two
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .horizontalScroll(rememberScrollState())
                            .padding(horizontal = 20.dp, vertical = 0.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // chunked(2) splits the list into consecutive pairs, so five buttons give
                        // the columns [1,2], [3,4] and [5]. When the count is odd, the last column
                        // holds a single button, and the columns sit 8dp apart in the scrolling
                        // row.
                        data?.dataList?.chunked(2)?.forEach { columnButtons ->
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.spacedBy(30.dp),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Within a column, the buttons stack 30dp apart. Each click lambda
                                // captures its own button, so the callback reports the one that
                                // was tapped.
                                columnButtons.forEach { button ->
                                    QuickLinkHomeButtons(
                                        data = button,
                                        onClick = {
                                            onClick(button)
                                        }
                                    )
                                }
                            }
                        }
                    }

                }
            }

        }

        is HomeUIState.Error -> {
            // On error, the state's message is only logged under this tag and no UI is emitted, so
            // the section simply disappears.
            Log.e("Error QuickLink", state.message)
        }

        else -> {}
    }
}
