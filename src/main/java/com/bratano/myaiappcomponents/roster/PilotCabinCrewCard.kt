/*
 * Renders a crew member card in Jetpack Compose from a PilotCabinCrewCardItem. PilotCabinCrewCard
 * picks one of two layouts depending on whether the item carries a profile image: a cropped photo
 * under a darkening gradient with the details on top, or a bordered gradient column headed by a
 * profile view. Both layouts hand the text block to PilotCabinCrewCardDetails. That block stacks a
 * chip, the name, the designation and two rows of label and value pairs, and SingleDetailColumn
 * draws each pair. A separate modifier extension draws a shadow gradient over the lower part of
 * any content.
 */
package com.bratano.myaiappcomponents.roster

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.MyAITextWithIconChip
import com.bratano.myaiappcomponents.common.MyAiProfileView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * This preview exists only for design-time rendering and is private, so other files cannot call
 * it.
 */
@Preview
@Composable
private fun CardPreview() {

    // Every text field and label is filled so both detail rows show their left and right columns.
    val item = PilotCabinCrewCardItem(
        name = "Alex Sample",
        designation = "Co-Pilot",
        sapLabel = Label("SAP ID"),
        sapId = "12345678",
        rankLabel = Label("Rank"),
        rank = "CP",
        trainLabel = Label("Training/Check"),
        trainValue = "LTC SLF(LTC_SLF)",
        roleLabel = Label("Role"),
        roleValue = "Trainee",
        chipValue = "Acting Rank: CP",
    )

    Column(
        modifier = Modifier.fillMaxWidth().background(LocalColors.current.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PilotCabinCrewCard(Modifier.padding(10.dp), pilotCabinCrewCardItem = item)
    }
}

/**
 * The caller's modifier goes on the outer container of whichever branch runs, while cardStyle is
 * read only by the branch without an image.
 */
@Composable
fun PilotCabinCrewCard(
    modifier: Modifier = Modifier,
    cardStyle: CardStyle = CardDefaultStyle.cardStyle(),
    pilotCabinCrewCardItem: PilotCabinCrewCardItem
) {
    // A null profileImage gives a null bitmap, which selects the bordered layout in the else
    // branch.
    val bitmap = pilotCabinCrewCardItem.profileImage?.asImageBitmap()
    if (bitmap != null) {
        // The rounded clip sits on the parent Box, so it trims both the photo and the gradient
        // overlay stacked inside it.
        Box(modifier = modifier.fillMaxSize().clip(RoundedCornerShape(6.dp))) {
            // The photo is given a fixed 500 by 370 dp size, and Crop scales it to cover that area
            // and cuts off the overflow instead of letting it bleed.
            Image(
                bitmap = bitmap,
                contentDescription = null,
                modifier = Modifier.size(500.dp, 370.dp),
                contentScale = ContentScale.Crop
            )
            // This Box is declared after the Image, so it draws on top of it. Its gradient runs
            // from transparent at the top to 90 percent black at the bottom, which keeps the light
            // text readable over the photo.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                LocalColors.current.transparent,
                                LocalColors.current.black.copy(alpha = 0.9f)
                            )
                        )
                    ),
            )
            {
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The 140 dp spacer pushes the details down into the darker lower part of the
                    // gradient.
                    MyAiSpacer(modifier = Modifier.height(140.dp))
                    // The image variant swaps in labelsStyleForImageCard while keeping the default
                    // chip style.
                    PilotCabinCrewCardDetails(
                        modifier = Modifier,
                        labelsStyle = CardDefaultStyle.labelsStyleForImageCard(),
                        pilotCabinCrewCardItem = pilotCabinCrewCardItem
                    )
                    MyAiSpacer(modifier = Modifier.height(32.dp))
                }
            }
        }
    } else {
        // The modifiers are applied in order. Because padding comes after border, the 24 dp inset
        // sits inside the border and the content never touches it.
        Column(
            modifier = modifier.fillMaxWidth()
                .addGradient()
                .border(cardStyle.borderWidth, cardStyle.borderColor, cardStyle.cardShape)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the name is passed to the profile view, and here it stands in for the photo.
            MyAiProfileView(modifier = Modifier.padding(top = 32.dp), profileName = pilotCabinCrewCardItem.name)
            MyAiSpacer(modifier = Modifier.height(30.dp))
            PilotCabinCrewCardDetails(modifier = Modifier, pilotCabinCrewCardItem = pilotCabinCrewCardItem)
            MyAiSpacer(modifier = Modifier.height(32.dp))
        }
    }

}

@Composable
fun PilotCabinCrewCardDetails(
    modifier: Modifier = Modifier,
    chipStyle: ChipStyle = CardDefaultStyle.chipStyle(),
    labelsStyle: PilotCabinCrewCardItemStyle = CardDefaultStyle.labelsStyle(),
    pilotCabinCrewCardItem: PilotCabinCrewCardItem
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null chipValue becomes an empty string, so the chip is still composed rather than
        // removed.
        MyAITextWithIconChip(
            modifier = Modifier ,
            description = pilotCabinCrewCardItem.chipValue ?: "",
            chipStyle = chipStyle ,
            textPadding = PaddingValues(horizontal = 12.dp, vertical = 5.dp)
        )
        MyAiSpacer(modifier = Modifier.height(5.dp))
        // Null name and designation are drawn as empty text, so the spacers around them keep the
        // same layout.
        MyAiText(
            text = pilotCabinCrewCardItem.name ?: "",
            style = labelsStyle.nameStyle,
            modifier = Modifier.fillMaxWidth()
        )
        MyAiSpacer(modifier = Modifier.height(3.dp))
        MyAiText(
            text = pilotCabinCrewCardItem.designation ?: "",
            style = labelsStyle.designationStyle,
            modifier = Modifier.fillMaxWidth()
        )
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // SpaceBetween puts the SAP column at the left edge and the rank column at the right edge.
        // End alignment on the right column lines up its label and value along that edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            SingleDetailColumn(
                headerLabel = pilotCabinCrewCardItem.sapLabel ,
                value = pilotCabinCrewCardItem.sapId ,
                labelsStyle = labelsStyle
            )
            SingleDetailColumn(
                alignment = Alignment.End,
                headerLabel = pilotCabinCrewCardItem.rankLabel ,
                value = pilotCabinCrewCardItem.rank ,
                labelsStyle = labelsStyle
            )
        }
        MyAiSpacer(modifier = Modifier.height(12.dp))
        // The training and role row repeats the same left and right arrangement as the row above,
        // so the four values form two aligned columns.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically

        ) {
            SingleDetailColumn(
                headerLabel = pilotCabinCrewCardItem.trainLabel ,
                value = pilotCabinCrewCardItem.trainValue ,
                labelsStyle = labelsStyle
            )
            SingleDetailColumn(
                alignment = Alignment.End,
                headerLabel = pilotCabinCrewCardItem.roleLabel ,
                value = pilotCabinCrewCardItem.roleValue ,
                labelsStyle = labelsStyle
            )
        }
    }
}

/**
 * The label is placed above its value with a 4 dp gap, and the alignment parameter positions both
 * lines inside the column.
 */
@Composable
fun SingleDetailColumn(
    modifier: Modifier = Modifier,
    alignment: Alignment.Horizontal = Alignment.Start,
    headerLabel: Label,
    value: String? = null,
    labelsStyle: PilotCabinCrewCardItemStyle = CardDefaultStyle.labelsStyle()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = alignment
    ) {
        // The header text comes from the Label through getString rather than from a plain string.
        MyAiText(
            text = headerLabel.getString() ,
            style = labelsStyle.itemLabelStyle,
            modifier = Modifier
        )
        MyAiSpacer(modifier = Modifier.height(4.dp))
        // A null value is shown as empty text, so the label still appears with nothing under it.
        MyAiText(
            text = value ?: "",
            style = labelsStyle.itemValueStyle,
            modifier = Modifier
        )
    }
}

// Draws the content, then a vertical shadow gradient over its lower part starting at startYFraction of the height.
fun Modifier.gradientShadow(
    startAlpha: Float = 0.5f,
    endAlpha: Float = 0.7f,
    startYFraction: Float = 0.6f,
    shadowColor: Color = Color.Black
) = this.drawWithContent {
    // The content is drawn first, so the shadow rectangle that follows covers it instead of
    // sitting behind it.
    drawContent()

    // With a height of 200 px and startYFraction 0.6, the rectangle spans y from 120 to 200, which
    // is 80 px tall. The gradient runs over that same range from alpha 0.5 to 0.7. startYFraction
    // is not clamped here.
    drawRect(
        brush = Brush.verticalGradient(
            colors = listOf(
                shadowColor.copy(alpha = startAlpha),
                shadowColor.copy(alpha = endAlpha)
            ),
            startY = size.height * startYFraction,
            endY = size.height
        ),
        topLeft = Offset(x = 0f, y = size.height * startYFraction),
        size = Size(
            width = size.width,
            height = size.height * (1f - startYFraction)
        )
    )
}
