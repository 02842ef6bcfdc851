/*
 * Draws a card that sums up one team member's learning request: a header row with a profile view
 * and an optional status pill, then name, role, location and submission date.
 * TeamMemberDetailsCard builds the rounded gradient container and the header. It passes the same
 * TeamMemberDetailsCardData to TeamMemberDetailsView for the text block. Colors come from
 * localColors and text styles from nunitoSansTypographyStyles, so the card follows the current
 * theme.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.utils.orDefault
import com.bratano.myaiappcomponents.common.MyAiProfileView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun TeamMemberDetailsCard(
    modifier: Modifier = Modifier,
    teamMemberDetailsCardData: TeamMemberDetailsCardData,
) {
    // The caller's modifier comes first and the card's gradient, clip and border are chained after
    // it. Clip and border share the same 6.dp rounded shape, so the outline follows the clipped
    // corners.
    Box(
        modifier = modifier
            .addGradient()
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, localColors.current.lightGray100, RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Header row: the profile view sits at the start and the status pill sits at the far
            // end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                MyAiProfileView(
                    userName = teamMemberDetailsCardData.name
                )

                // A weighted spacer takes all the width left in the row, which pushes the status
                // pill against the right edge.
                MyAiSpacer(
                    modifier = Modifier.weight(1f)
                )

                // A null status draws no pill, and the header then holds only the profile view.
                // The 40.dp clip comes before the white background and padding, so the background
                // fills a rounded capsule around the padded text.
                teamMemberDetailsCardData.status?.let { status ->

                    MyAiText(
                        text = status.status.getString(),
                        style = nunitoSansTypographyStyles.font12W700,
                        color = status.color,
                        modifier = Modifier
                            .clip(RoundedCornerShape(40.dp))
                            .background(localColors.current.white)
                            .padding(horizontal = 12.dp, vertical = 4.dp)
                    )

                }

            }

            MyAiSpacer(modifier = Modifier.height(32.dp))

            // Must stay inside this Column, because TeamMemberDetailsView emits its items with no
            // container of its own and relies on the caller to stack them.
            TeamMemberDetailsView(
                teamMemberDetailsCardData = teamMemberDetailsCardData
            )

        }

    }
}

/**
 * Emits the name, role and the location/date row straight into the caller's layout. Called from
 * the card's Column, these stack vertically with the fixed spacers between them.
 */
@Composable
fun TeamMemberDetailsView(
    teamMemberDetailsCardData: TeamMemberDetailsCardData
) {
    // The name, role, location and date values each go through orDefault with "-" as the default.
    MyAiText(
        text = teamMemberDetailsCardData.name.orDefault("-"),
        color = localColors.current.textPrimary,
        style = nunitoSansTypographyStyles.font18W800
    )

    MyAiSpacer(
        modifier = Modifier
            .height(4.dp)
    )

    MyAiText(
        text = teamMemberDetailsCardData.role.orDefault("-"),
        color = localColors.current.textPrimary,
        style = nunitoSansTypographyStyles.font16W500
    )

    MyAiSpacer(modifier = Modifier.height(24.dp))

    // SpaceBetween puts the location column at the left edge and the submitted-on column at the
    // right edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Labels are Label objects resolved with getStringOrEmpty, unlike the plain values
            // below them.
            MyAiText(
                text = teamMemberDetailsCardData.labelLocation.getStringOrEmpty(),
                color = localColors.current.textSecondary,
                style = nunitoSansTypographyStyles.font12W500
            )

            MyAiSpacer(modifier = Modifier.height(4.dp))

            MyAiText(
                text = teamMemberDetailsCardData.location.orDefault("-"),
                color = localColors.current.textPrimary,
                style = nunitoSansTypographyStyles.font14W700
            )

        }

        // End alignment right-aligns the submitted-on label and value, so they line up with the
        // card's right edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {

            MyAiText(
                text = teamMemberDetailsCardData.labelSubmittedOn.getStringOrEmpty(),
                color = localColors.current.textSecondary,
                style = nunitoSansTypographyStyles.font12W500
            )

            MyAiSpacer(modifier = Modifier.height(4.dp))

            MyAiText(
                text = teamMemberDetailsCardData.submittedOnValue.orDefault("-"),
                color = localColors.current.textPrimary,
                style = nunitoSansTypographyStyles.font14W700
            )

        }

    }

}
