/*
 * Renders a qualification document as a Compose card: a rounded, bordered box with a gradient,
 * holding an image and an expiry chip, then a title and a few label/value pairs. QualificationCard
 * reads its fields from QualificationCardDetails and its styles from QualificationCardStyle and
 * ChipStyle. It hands each label/value pair to LabelValueComponent, which leaves the pair out when
 * its value is null. The chip colour comes from the status and the expiryDays fields. A private
 * preview builds sample details to show the card.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAITextWithIconChip
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Emits nothing when value is null, so a missing value also hides its title. A null title with a
 * non-null value still shows an empty string in the title slot, with its 4dp bottom padding above
 * the value.
 */
@Composable
fun LabelValueComponent(
    modifier: Modifier = Modifier,
    title: Label?,
    value: String?,
    titleStyle: TextStyle,
    valueStyle: TextStyle,
    horizontal: Alignment.Horizontal = Alignment.Start,
) {
    if (value != null) {
        Column(modifier = modifier, horizontalAlignment = horizontal) {
            MyAiText(
                text = title?.getString() ?: "",
                style = titleStyle,
                modifier = Modifier.padding(bottom = 4.dp)
            )
            MyAiText(text = value, style = valueStyle)
        }
    }
}

/**
 * With the default arguments, both styles come from DefaultContentStyle. Callers normally supply
 * only the modifier and the details.
 */
@Composable
fun QualificationCard(
    modifier: Modifier = Modifier,
    qualificationCardDetails: QualificationCardDetails,
    contentStyle: QualificationCardStyle = DefaultContentStyle.defaultContentStyle(),
    chipStyle: ChipStyle = DefaultContentStyle.chipStyle(),
) {
    val headingStyle = contentStyle.headingStyle
    val titleStyle = contentStyle.titleStyle
    val typeStyle = contentStyle.typeStyle
    // The caller's modifier comes first, so its constraints apply outside the card. The border is
    // given the same shape as the clip, so the outline follows the clipped corners.
    Box(
        modifier
            .fillMaxWidth()
            .addGradient()
            .clip(contentStyle.shape)
            .border(
                width = contentStyle.borderSize,
                color = contentStyle.borderColor,
                shape = contentStyle.shape
            )
    ) {
        Column(
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                MyAiAsyncImage(
                    modifier = Modifier.size(contentStyle.imageSize),
                    imageUrl = qualificationCardDetails.cardImage?.icon.orEmpty(),
                    resId = qualificationCardDetails.cardImage?.iconRes,
                )
                // Chip colour depends on the number of days left until expiry
                val color =
                    qualificationCardDetails.expiryDays?.let {
                        // Ranges are checked in order. For example, 45 days gives yellow400, 90
                        // gives green800 and 30 gives red800. A negative count falls to else and
                        // is red800, and a null expiryDays is red800 through the elvis.
                        when (it) {
                            in 0..30 -> localColors.current.red800
                            in 31..60 -> localColors.current.yellow400
                            in 61..Int.MAX_VALUE -> localColors.current.green800
                            else -> localColors.current.red800
                        }
                    } ?: localColors.current.red800
                // A status of exactly "VALID" forces green800 whatever expiryDays is, so VALID
                // with 10 days left is still green. copy replaces only labelColor and keeps the
                // rest of chipStyle.
                MyAITextWithIconChip(
                    description = qualificationCardDetails.expiryDetails.orEmpty(),
                    chipStyle = chipStyle.copy(
                        labelColor = if (qualificationCardDetails.status == "VALID") localColors.current.green800 else color
                    ),
                    textPadding = PaddingValues(
                        start = 12.dp,
                        top = 4.dp,
                        end = 12.dp,
                        bottom = 4.dp,
                    ),
                )
            }
            MyAiSpacer(modifier = Modifier.height(16.dp))
            // A null title becomes an empty string. Long titles stop at two lines and end with an
            // ellipsis.
            MyAiText(
                qualificationCardDetails.title.orEmpty(),
                headingStyle,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // The 24dp vertical padding belongs to this component, so when documentTypeValue is
            // null the padding goes too. The title slot then sits closer to the dates row.
            LabelValueComponent(
                modifier = Modifier.padding(vertical = 24.dp),
                qualificationCardDetails.documentTypeTitle,
                qualificationCardDetails.documentTypeValue, titleStyle, typeStyle
            )
            // SpaceBetween pushes valid-from to the left and valid-to to the right. If only one
            // value is non-null, that single child is placed at the start.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                LabelValueComponent(
                    title = qualificationCardDetails.validFromTitle,
                    value = qualificationCardDetails.validFromValue, titleStyle = titleStyle, valueStyle = headingStyle
                )
                LabelValueComponent(
                    title = qualificationCardDetails.validToTitle,
                    value = qualificationCardDetails.validToValue, titleStyle = titleStyle, valueStyle = headingStyle,
                    horizontal = Alignment.End
                )
            }
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // Renewal uses the heading style for its value, like the dates. It is followed by no
            // spacer, so the column's 32dp bottom padding ends the card.
            LabelValueComponent(
                title = qualificationCardDetails.renewalDateTitle,
                value = qualificationCardDetails.renewalDateValue, titleStyle = titleStyle, valueStyle = headingStyle
            )
        }
    }
}

@Preview
@Composable
private fun QualificationCardPreview() {
    // Arguments are positional and follow the order of the constructor's parameters. IconData()
    // supplies an empty image source.
    val cardDetails = QualificationCardDetails(
        IconData(),
        "Expires in 3 months",
        "Ass. Take Off & Landing / Suitability Check P2",
        Label("Document Type"), "Ground Qualification",
        Label("Valid from"), "13 Dec 22",
        Label("Valid upto"), "21 Apr 25",
        Label("Renewal Date"), "13 Dec 22"
    )
    // Outer padding only keeps the card off the preview's edges.
    Box(modifier = Modifier.padding(20.dp)) {
        QualificationCard(qualificationCardDetails = cardDetails)
    }
}
