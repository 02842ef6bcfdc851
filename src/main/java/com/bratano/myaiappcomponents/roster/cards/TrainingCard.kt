/*
 * Draws a training card whose wording and image keys come from a TrainingCardLabels object and
 * whose data comes from a TrainingDetails object. It shows a header, then the TrainingDetailCard
 * body, then a right-aligned underlined link with a right-hand icon. The composable keeps no state
 * of its own, and a click on the link is only passed on to onLinkClick. A preview at the end
 * builds sample values so the layout can be seen without real data.
 */
package com.bratano.myaiappcomponents.roster.cards

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.roster.TrainingDetailCard
import com.bratano.myaiappcomponents.roster.TrainingDetails
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun MyTrainingCard(
    modifier: Modifier = Modifier,
    myTrainingCardItem: TrainingDetails,
    trainingCardLabels: TrainingCardLabels,
    onLinkClick: () -> Unit = {},
) {
    // Compose applies modifiers in chain order, so the caller's modifier comes first, then the
    // gradient, the 470dp minimum height and the 1dp rounded border; the card can grow taller than
    // 470dp but never shorter.
    Box(
        modifier = modifier.addGradient().defaultMinSize(minHeight = 470.dp).border(
            width = 1.dp,
            color = localColors.current.lightGray100,
            shape = RoundedCornerShape(6.dp)
        ),
    ) {
        // The inner padding is not even: 24dp at the start, top and end, but 32dp at the bottom.
        Column(
            modifier = Modifier.padding(
                start = 24.dp,
                top = 24.dp,
                end = 24.dp,
                bottom = 32.dp
            )
        ) {
            // The header image is taken from the labels object rather than from the training
            // details, and the title is resolved through getString.
            HeaderRow(
                image = trainingCardLabels.imageTraining,
                title = trainingCardLabels.labelTraining.getString()
            )

            MyAiSpacer(modifier = Modifier.height(20.dp))

            // The detail card gets the whole labels object along with the details, so one
            // TrainingCardLabels instance serves both the header and the body.
            TrainingDetailCard(
                modifier = Modifier,
                details = myTrainingCardItem,
                labels = trainingCardLabels
            )

            // fillMaxWidth is needed here; without it, Arrangement.End would have no extra width
            // to use and the link would not sit at the right edge.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 42.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // The text is wrapped in a new Label built from the inner label value, and the
                // click is forwarded to onLinkClick, which does nothing unless the caller passes a
                // handler.
                UnderlinedTextWithIconData(
                    text = Label(trainingCardLabels.labelAdditionalDetails.label),
                    iconRight = IconData(trainingCardLabels.iconArrowDown),
                    textStyle = textStyleMyTripRegular,
                    onClick = { onLinkClick() }
                )
            }

        }
    }
}

@Composable
@Preview
fun PreviewTrainingCard() {
    // The start and end fields share the same day and date, so this previews a training that
    // starts and ends on one day.
    val previewData = TrainingDetails(
        cardHeading = "Simulator Training",
        trainingDayStart = "Thursday",
        trainingDayEnd = "Thursday",
        trainingDateStart = "14 Nov 24",
        trainingDateEnd = "14 Nov 24",
        startTime = "10:15",
        endTime = "18:45",
        trainingDuration = "8hr 30m",
        trainingAddress = "Chatrapati Shivaji International Airport, T2, Mumbai, Maharashtra 400099",
        trainingCode = "AVSECTRG",
        role = "Trainee",
        airportCode = "BOM",
        activityTypeCode = "AVSEC"
    )

    MyTrainingCard(
        modifier = Modifier,
        myTrainingCardItem = previewData,
        trainingCardLabels = TrainingCardLabels(
            imageTraining = "",
            labelTraining = Label("Training"),
            labelTrainingCode = Label("Training Code"),
            labelRole = Label("Role"),
            labelActivityTypeCode = Label("Activity Type Code"),
            labelAirportCode = Label("Airport Code"),
            labelAdditionalDetails = Label("Additional Details"),
            iconArrowDown = "",
            labelRoster = Label("Roster")
        ),
        onLinkClick = {}
    )
}
