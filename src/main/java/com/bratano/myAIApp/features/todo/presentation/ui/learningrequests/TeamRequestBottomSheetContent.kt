/*
 * Lays out one TeamMemberDetailsCard per member in a vertically scrollable column, centered
 * horizontally with 24dp between cards.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.TeamMemberDetailsCard
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.TeamMemberDetailsCardData

@Composable
fun TeamRequestBottomSheetContent(
    modifier: Modifier? = null,
    members: List<TeamMemberDetailsCardData>,
) {
    // A null modifier falls back to a plain Modifier; since padding follows verticalScroll, the
    // 8dp top and 40dp bottom padding scroll with the content.
    Column(
        modifier = (modifier ?: Modifier)
            .verticalScroll(rememberScrollState())
            .padding(top = 8.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Cards appear in list order; an empty list leaves just the padded, empty column.
        members.forEach {
            TeamMemberDetailsCard(teamMemberDetailsCardData = it)
        }
    }
}
