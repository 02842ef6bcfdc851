/*
 * Renders a license card: a bordered box with an image and an optional expiry chip on top, then
 * the license type, one or two title/value pairs, and an optional row of actions. LicenseCard
 * takes all of its content from a LicenseCardDetails and its styling from a LicenseCardStyle and a
 * ChipStyle. It hands each title/value pair to TitleValueComponent, which uses its own default
 * style rather than the card's style. The click handlers change nothing; they pass the same
 * LicenseCardDetails back to onViewClick or onDownloadClick. A private preview renders two sample
 * cards that exercise opposite optional sections.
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAITextWithIconChip
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.payroll.valueStyleUnderline
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun LicenseCard(
    modifier: Modifier = Modifier,
    licenseCardDetails: LicenseCardDetails,
    licenseCardStyle: LicenseCardStyle = DefaultLicenseCardStyle.licenseCardStyleDefault(),
    chipStyle: ChipStyle = DefaultLicenseCardStyle.chipStyle(),
    onViewClick: (LicenseCardDetails) -> Unit,
    onDownloadClick: (LicenseCardDetails) -> Unit,
) {
    // The caller's modifier is applied first, then the gradient, the clip and the border. The
    // border uses the same shape as the clip, so its outline follows the clipped edge.
    Box(
        modifier = modifier
            .addGradient()
            .clip(licenseCardStyle.shape)
            .border(licenseCardStyle.borderWidth, licenseCardStyle.borderColor, licenseCardStyle.shape)
    ) {
        // The padding is 24dp on the start, top and end sides, but 32dp at the bottom, so the last
        // section has extra room below it.
        Column(
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween keeps the image at the start and pushes the chip group to the end of
            // the header row.
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When cardImage is null, the image gets an empty url and a null placeholder.
                MyAiAsyncImage(
                    modifier = Modifier.size(licenseCardStyle.imageSize),
                    placeHolderRes = licenseCardDetails.cardImage?.iconRes,
                    url = licenseCardDetails.cardImage?.icon ?: ""
                )

                Row(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The chip appears only when the expiry text is present, but its colour comes
                    // from expireDay, which is checked separately.
                    if (licenseCardDetails.licenseExpire != null) {
                        // Chip colour reflects how many days remain until expiry
                        val color = when {
                            // Some worked values: expireDay 30 gives red800 and 31 gives
                            // yellow400. A value of 61 gives green800. A null or negative
                            // expireDay matches none of the ranges, since null ?: 0 is not over
                            // 60, so it falls to the else branch and gets red800.
                            licenseCardDetails.expireDay in 0..30 -> localColors.current.red800
                            licenseCardDetails.expireDay in 31..60 -> localColors.current.yellow400
                            (licenseCardDetails.expireDay ?: 0) > 60 -> localColors.current.green800
                            else -> localColors.current.red800
                        }

                        // The chip shows licenseExpire exactly as given; only its border colour
                        // changes, while the rest of chipStyle is kept.
                        MyAITextWithIconChip(
                            description = licenseCardDetails.licenseExpire,
                            textPadding = PaddingValues(start = 12.dp, end = 12.dp, top = 4.dp, bottom = 4.dp),
                            chipStyle = chipStyle.copy(borderColor = color)
                        )
                    }
                }
            }

            MyAiSpacer(Modifier.height(16.dp))

            // The width is capped at 287dp so a long license type wraps instead of spanning the
            // card. A null type renders as empty text.
            MyAiText(
                modifier = Modifier.widthIn(max = 287.dp),
                text = licenseCardDetails.licenseType ?: "",
                textStyle = licenseCardStyle.valueStyle
            )

            MyAiSpacer(Modifier.height(24.dp))

            // This row only ever holds the left pair, so SpaceBetween leaves it at the start.
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The left pair is always drawn, even when its title and value are null, in which
                // case both are empty strings.
                TitleValueComponent(
                    modifier = Modifier.padding(end = 4.dp),
                    title = licenseCardDetails.leftTitle?.getString() ?: "",
                    value = licenseCardDetails.leftValue ?: "",
                )
            }

            // The right pair goes below the left pair in the column, not beside it in the row, and
            // only when rightTitle is non-null. The 24dp gap sits inside this check, so no space
            // is left when the pair is absent.
            if (licenseCardDetails.rightTitle != null) {
                MyAiSpacer(Modifier.height(24.dp))
                TitleValueComponent(
                    modifier = Modifier.padding(end = 4.dp),
                    title = licenseCardDetails.rightTitle.getString(),
                    value = licenseCardDetails.rightValue ?: "",
                )
            }

            // The whole action section, including its 32dp top gap, is skipped when neither button
            // label is set.
            if (licenseCardDetails.downloadButton != null || licenseCardDetails.viewButton != null) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    MyAiSpacer(Modifier.height(32.dp))
                    // With both actions present, download sits at the start and view at the end.
                    // With only one, SpaceBetween puts it at the start.
                    Row(
                        modifier = Modifier.fillMaxWidth(1f),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (licenseCardDetails.downloadButton != null) {
                            // The download button calls onDownloadClick with the card's own
                            // details, so the caller can tell which card was tapped.
                            MyAISolidButton(
                                text = licenseCardDetails.downloadButton.getString() ?: "",
                                textStyle = nunitoSansTypographyStyles.font14W700,
                                buttonStyle = MyAISolidButton.defaultButtonStyle().copy(
                                    disabledContentColor = localColors.current.gray200,
                                    contentColor = localColors.current.gray800,
                                ),
                                onClick = {
                                    onDownloadClick(licenseCardDetails)
                                }
                            )
                        }

                        if (licenseCardDetails.viewButton != null) {
                            // The view action draws an underlined label with viewIcon, paired with
                            // the bundled icon_view drawable in an IconData. Tapping it passes the
                            // card's details to onViewClick.
                            UnderlinedTextWithIconData(
                                buttonText = licenseCardDetails.viewButton,
                                icon = IconData(licenseCardDetails.viewIcon, R.drawable.icon_view),
                                textStyle = valueStyleUnderline.copy(color = localColors.current.textPrimary),
                                rightIconSize = 14.dp,
                                onClick = {
                                    onViewClick(licenseCardDetails)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

}

/**
 * Stacks a title above its value with a 4dp gap, using titleStyle and valueStyle from the given
 * style. The caller chooses the horizontal alignment, which defaults to the start.
 */
@Composable
fun TitleValueComponent(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    licenseCardStyle: LicenseCardStyle = DefaultLicenseCardStyle.licenseCardStyleDefault(),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        MyAiText(
            text = title,
            textStyle = licenseCardStyle.titleStyle
        )

        MyAiSpacer(modifier = Modifier.height(4.dp))

        MyAiText(
            text = value,
            textStyle = licenseCardStyle.valueStyle
        )
    }

}

/**
 * Renders two sample cards, one above the other, in a padded column with empty click handlers.
 */
@Preview
@Composable
private fun LicenseCardPreview() {
    // The first sample has both actions but no right pair, so it shows the action row and skips
    // the second title/value block.
    val licenseCard1 = LicenseCardDetails(
        cardImage = IconData(),
        licenseType = "Competency Card",
        licenseExpire = "Expires in 30 days",
        leftTitle = Label("Employee Number"),
        leftValue = "K1234567890",
        rightTitle = null,
        rightValue = null,
        downloadButton = Label("Download"),
        viewButton = Label("View")
    )

    // The second sample has a right pair but no buttons, so it shows both title/value blocks and
    // no action row.
    val licenseCard2 = LicenseCardDetails(
        cardImage = IconData(),
        licenseType = "Airline Transport Pilot License",
        licenseExpire = "Expires in 30 days",
        leftTitle = Label("Issuing Country Code"),
        leftValue = "IND",
        rightTitle = Label("Valid Upto"),
        rightValue = "12 Dec 24",
        downloadButton = null,
        viewButton = null
    )

    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        // The second sample is drawn first, followed by a 20dp gap and then the first sample.
        LicenseCard(
            modifier = Modifier,
            licenseCardDetails = licenseCard2,
            licenseCardStyle = DefaultLicenseCardStyle.licenseCardStyleDefault(),
            chipStyle = DefaultLicenseCardStyle.chipStyle(),
            onViewClick = {

            },
            onDownloadClick = {

            }
        )

        MyAiSpacer(Modifier.height(20.dp))

        LicenseCard(
            modifier = Modifier,
            licenseCardDetails = licenseCard1,
            licenseCardStyle = DefaultLicenseCardStyle.licenseCardStyleDefault(),
            chipStyle = DefaultLicenseCardStyle.chipStyle(),
            onViewClick = {

            },
            onDownloadClick = {

            }
        )
    }
}
