/*
 * Shows the team member card in the IDE preview with fixed sample data, so its layout can be
 * checked without a running app.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.theme.localColors

@Composable
@Preview
private fun PreviewCard() {
    // The card adds its own gradient, clip and border after this modifier, so this preview draws
    // both sets. The Approved status makes the pill appear in green700.
    TeamMemberDetailsCard(
        modifier = Modifier
            .addGradient()
            .border(
                width = 1.dp,
                color = localColors.current.lightGray100,
                shape = RoundedCornerShape(6.dp)
            ),
        teamMemberDetailsCardData = TeamMemberDetailsCardData(
            labelLocation = Label("Location"),
            labelSubmittedOn = Label("Submitted On"),
            status = LearningStatus(Label("Approved"), localColors.current.green700),
            name = "Jordan Sample",
            role = "Senior Manager",
            location = "Gurgaon",
            submittedOnValue = "19 Mar 24"
        )
    )
}
