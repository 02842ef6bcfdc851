/*
 * Renders a card for a single document. The card has a top row with the file icon, then the file
 * name beside a star toggle, then the fleet type title and value, then a download button and an
 * underlined view link. EELCDocumentCard takes all text, icons and the favourite flag from an
 * EELCDocumentDetails, and its sizes, text styles and border from a DocCardStyle. It keeps no
 * state of its own, so every tap goes to a callback with the same details object, and the card
 * only changes when the caller recomposes it with new details. The preview shows it with sample
 * data and no-op callbacks.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.payroll.valueStyleUnderline
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * EELCDocumentCard displays the Document details i.e. pdf file with fleetType and fleetTypeTitle
 *
 * @param docCardStyle [DocCardStyle] for the pdf i.e- @Param borderShape, @Param borderWidth, @Param borderColor
 * @param documentDetails Pass data of type [EELCDocumentDetails] to populate the card
 * @param onStarClick : Pass the action to be performed on FavouriteDocument click which has Boolean & [EELCDocumentDetails] as param
 * @param onViewClick : Pass the action to be performed on view button click which has [EELCDocumentDetails] as param
 * @param onDownloadClick : Pass the action to be performed on Download button click which has [EELCDocumentDetails] as param
 */

@SuppressWarnings("LambdaParameterEventTrailing")
@Composable
fun EELCDocumentCard(
    modifier: Modifier = Modifier,
    documentDetails: EELCDocumentDetails,
    docCardStyle: DocCardStyle = DefaultContainerStyle.defaultCardStyle(),
    onViewClick: (EELCDocumentDetails) -> Unit,
    onStarClick: (Boolean, EELCDocumentDetails) -> Unit,
    onDownloadClick: (EELCDocumentDetails) -> Unit
) {
    // The clip and the border use the same docCardStyle.borderShape, so the outline follows the
    // clipped corners.
    Box(modifier = modifier
        .addGradient()
        .clip(docCardStyle.borderShape)
        .border(docCardStyle.borderWidth, docCardStyle.borderColor, docCardStyle.borderShape)) {
        // The bottom padding is larger than the other sides to leave extra room under the button
        // row.
        Column(modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp)) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically){
                // SpaceBetween with a single child places the icon at the start of the row. When
                // pdfIcon is null, the model is an empty string and the painter is null.
                MyAiAsyncImage(
                    modifier = Modifier
                        .size(docCardStyle.imageSize)
                        .clip(RoundedCornerShape(8.57.dp))
                        .border(0.71.dp, LocalColors.current.gray100,RoundedCornerShape(8.57.dp)),
                    model = documentDetails.pdfIcon?.icon ?: "",
                    painter = documentDetails.pdfIcon?.iconRes
                )
            }

            Row {
                // weight(1f) gives the name whatever width is left after the 12dp spacer and the
                // star. A long name therefore wraps to two lines and then ends in an ellipsis
                // instead of pushing the star off the row.
                MyAiText(documentDetails.fileName ?: "", style = docCardStyle.docNameStyle, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
                MyAiSpacer(modifier = Modifier.width(12.dp))

                // remember is keyed on documentDetails and onStarClick, so the click lambda is
                // only rebuilt when one of them changes.
                MyAiAsyncImage(modifier = Modifier
                    .size(docCardStyle.starIconSize)
                    .clickable(onClick = remember(documentDetails, onStarClick) {
                        {
                            // The callback receives the requested new state, which is the inverse
                            // of isFavourite: a favourite document reports false and any other
                            // reports true. The star itself only changes after the caller passes
                            // back updated details.
                            if (documentDetails.isFavourite)
                                onStarClick(false, documentDetails)
                            else
                                onStarClick(true, documentDetails)
                        }
                    })
                    , model = if(documentDetails.isFavourite) documentDetails.favouriteIcon?.icon ?: "" else documentDetails.favouriteIconUnselected?.icon ?: "",
                    painter = if(documentDetails.isFavourite) documentDetails.favouriteIcon?.iconRes else documentDetails.favouriteIconUnselected?.iconRes
                )

            }

            // Each vertical gap comes from padding on a spacer: 20dp above the title, 4dp between
            // the title and the value, and 32dp before the buttons.
            MyAiSpacer(modifier = Modifier.padding(top = 20.dp))
            // fleetTypeTitle is a label that is resolved through getString. A null title shows as
            // empty text.
            MyAiText(documentDetails.fleetTypeTitle?.let { getString(it) } ?: "", style = docCardStyle.titleTypeStyle)
            MyAiSpacer(modifier = Modifier.padding(top = 4.dp))
            // The fleet type value uses docNameStyle, the same style as the file name.
            MyAiText(documentDetails.fleetType ?: "", style = docCardStyle.docNameStyle)
            MyAiSpacer(modifier = Modifier.padding(bottom = 32.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The download text is resolved through getString, falling back to empty. The
                // default button style is copied with gray200 as the container colour and gray800
                // as the content colour.
                MyAISolidButton(text = documentDetails.downloadButton?.let { getString(it) } ?: "", textStyle = NunitoSansTypographyStyles.font14W700,
                    style = MyAISolidButton.defaultButtonStyle().copy(containerColor = LocalColors.current.gray200, contentColor = LocalColors.current.gray800),
                    onClick = remember(onDownloadClick, documentDetails) {{ onDownloadClick(documentDetails) }})

                // viewButton is passed as it is, unlike downloadButton. When viewIcon is null,
                // both fields of the icon are null.
                UnderlinedTextWithIconData(text = documentDetails.viewButton,
                    iconRight = IconData(documentDetails.viewIcon?.icon, documentDetails.viewIcon?.iconRes),
                    textStyle = valueStyleUnderline.copy(color = LocalColors.current.textPrimary),
                    iconSpaceStart = 14.dp,
                    onClick = remember(onViewClick, documentDetails) {{ onViewClick(documentDetails) }})

            }
        }
    }
}

@Preview
@Composable
private fun EELCDocumentDetailsPreview() {
    // Positional arguments fill the sample with empty IconData values and mostly empty strings.
    // The texts wrapped in Label pass through getString in the same way as real data.
    val details= EELCDocumentDetails("", "", IconData(), IconData(), IconData(), "",
        "777ER-A-086 (REV-C)VT-ALJ THRU VT-ALU.pdf", "Boeing",
        true, Label("Fleet Type"), Label("View"), Label("Download"), IconData()
            )
    Box(modifier = Modifier.padding(16.dp)) {
        EELCDocumentCard(
            modifier = Modifier,
            documentDetails = details,
            docCardStyle = DefaultContainerStyle.defaultCardStyle(),
            onViewClick = {},
            onStarClick = { _, _ -> },
            onDownloadClick = {}
        )
    }
}
