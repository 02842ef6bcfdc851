/*
 * Shows a form where the user picks a purpose from tiles and, when the data asks for it, an
 * address type from radio buttons, then taps a download button. Four remembered values hold each
 * choice twice: an index, which drives the selection display and the button state, and the
 * option's value string, which goes to the callbacks. Each pick updates its state first and then
 * reports its value through onPurposeSelected or onAddressSelected. onDownload later gets both
 * stored strings at once. A scrolling column holds the form, and a white panel pinned to the
 * bottom of the outer Box sits on top of it and holds the button.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.verification

import androidx.compose.foundation.background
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsNewRequestEmployeeVerificationUiData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiRadioGroup
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.OptionData
import com.bratano.myaiappcomponents.common.RadioItem
import com.bratano.myaiappcomponents.common.RadioItemList
import com.bratano.myaiappcomponents.common.TileRow
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.AirIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * Stateless apart from the selections it remembers. The caller supplies the data and reacts
 * through the three callbacks, and a null data draws empty labels and no tiles. The plain remember
 * calls have no keys, so a pick survives recomposition but is not cleared when new data arrives.
 */
@Composable
fun NewRequestDocPurposeScreenContent(
    modifier: Modifier = Modifier,
    data: MyDocsNewRequestEmployeeVerificationUiData?,
    onDownload: (String,String) -> Unit,
    onPurposeSelected: (String) -> Unit = {},
    onAddressSelected: (String) -> Unit = {}
) {
    // track selected tile index (-1 = none)
    val selectedTileIndex = remember { mutableIntStateOf(-1) }
    // Holds the chosen purpose's value string. It stays "" until the first tile tap, and
    // onDownload receives that string.
    val selectedTile = remember { mutableStateOf("") }

    // -1 means no address type is chosen yet. The radio group reads this as its selected index,
    // and the button's enabled check reads it too.
    val selectedAddressTile = remember { mutableIntStateOf(-1) }
    // Holds the chosen address option's value and is "" until a pick is made. onDownload receives
    // it as its second argument.
    val selectedAddressTileTitle = remember { mutableStateOf("") }

    // A null data or a null option list both give an empty list. The tile row and the filler
    // height estimate both read this list, so neither needs a null check.
    val optionItems = data?.selectPurposeOption ?: emptyList<OptionData>()

    // Children of this Box stack in order. The bottom panel is declared after the scrolling
    // column, so it draws over the column's lower part.
    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        // Main Content
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyAiText(
                modifier = Modifier
                    .padding(vertical = 24.dp, horizontal = 20.dp),
                text = data?.labelDescription?.getString() ?: "",
                style = NunitoSansTypographyStyles.font14W600,
                color = LocalColors.current.mediumGray
            )

            Column(
                modifier = Modifier,
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .addGradient(shape = RoundedCornerShape(0.dp))
                        .padding(20.dp)
                ) {
                    // The clip comes before the background, so the white fill gets the 6dp rounded
                    // corners. The padding comes after the background, so it spaces the content
                    // inside the white card.
                    Column(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .fillMaxSize()
                            .background(LocalColors.current.white)
                            .padding(vertical = 24.dp, horizontal = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        MyAiText(
                            modifier = Modifier.padding(bottom = 24.dp),
                            text = data?.labelSelectPurpose?.getString() ?: "",
                            style = AirIndiaVariablesStyles.font20W700.copy(lineHeight = 20.sp),
                            color = LocalColors.current.darkGray,
                        )
                        // When data is non-null, the tiles come from the same list that the
                        // callback indexes. The tapped index therefore maps straight to its
                        // OptionData. The index is stored before the value, and the callback
                        // receives the value, or "" if the option has none.
                        TileRow(
                            tileListData = optionItems,
                            onOptionSelect = { idx ->
                                selectedTileIndex.intValue = idx
                                val selectedOption = data?.selectPurposeOption?.get(idx)
                                selectedTile.value = selectedOption?.value ?: ""
                                onPurposeSelected(selectedTile.value)
                            }
                        )
                        // Inside this block data is smart-cast to non-null, which is why the
                        // address fields are read without safe calls.
                        if (data?.isSelectAddressVisible == true) {
                            MyAiSpacer(modifier = Modifier.height(24.dp))
                            val font14W600 = NunitoSansTypographyStyles.font14W600
                            val spacedStyle = font14W600.copy(letterSpacing = 0.5.sp, lineHeight = 19.6.sp)
                            MyAiText(
                                modifier = Modifier.padding(bottom = 24.dp),
                                text = data.labelSelectAddressType.getString(),
                                style = spacedStyle,
                                color = LocalColors.current.mediumGray,
                            )
                            // The selected index comes from state, so the radio group only shows a
                            // choice after onSelect writes it back. The second lambda argument is
                            // ignored, and the value is read again from itemList at the same
                            // index, with "" for a null value.
                            MyAiRadioGroup(
                                extendedPadding = PaddingValues(end = 16.dp),
                                items = data.addressTypeOptions,
                                selectedIndex = selectedAddressTile.intValue,
                                onSelect = { idx, string ->
                                    selectedAddressTile.intValue = idx
                                    val selectedOption = data.addressTypeOptions.itemList.get(idx)
                                    selectedAddressTileTitle.value = selectedOption.value ?: ""
                                    onAddressSelected(selectedAddressTileTitle.value)
                                },
                                isVertical = false
                            )
                        }
                        // The info banner appears only for this one request type string, and only
                        // when at least one of the two addresses is marked unavailable.
                        if (data?.requestType == "proof-of-address-letter" &&
                            (!data.isCurrentAddressAvailable || !data.isPermanentAddressAvailable)
                        ) {
                            MyAiSpacer(modifier = Modifier.height(24.dp))
                            // A 100dp corner radius is larger than half the row's height, so the
                            // row is drawn as a pill.
                            Row(modifier = Modifier.fillMaxWidth()
                                .clip(RoundedCornerShape(100.dp))
                                .background(LocalColors.current.cardWithBackground)
                                .padding(horizontal = 20.dp, vertical = 12.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically) {
                                MyAiAsyncImage(
                                    modifier = Modifier.size(16.dp),
                                    url = data.iconInfo?:""
                                )
                                // The current address is checked first. When both addresses are
                                // missing, only the current address message shows. With the
                                // current address present and the permanent one missing, the
                                // permanent message shows.
                                val label = when {
                                    !data.isCurrentAddressAvailable ->
                                        data.labelNoCurrentAddressError?.getString() ?: ""

                                    !data.isPermanentAddressAvailable ->
                                        data.labelNoPermanentAddressError?.getString() ?: ""

                                    else ->
                                        data.labelNoAddressError.getString()
                                }
                                MyAiText(
                                    text = label,
                                    style = NunitoSansTypographyStyles.font16W600.copy(letterSpacing = 0.5.sp, lineHeight = 22.4.sp),
                                    color = LocalColors.current.darkGray,
                                )
                            }
                        }
                    }
                }
                // This estimates the form's height in dp from 40 per option plus 300, and compares
                // it with the screen height in dp. For example, 10 options give 700. On an 800dp
                // screen the filler is 100, and on a 640dp screen 700 exceeds 640, so the filler
                // is the fixed 120.
                val minHeightPx = (optionItems.size * 40) + 300
                val screenHeightPx = LocalConfiguration.current.screenHeightDp
                // The remember is keyed on both figures, so the filler height is recomputed when
                // the option count or screen height changes.
                val spacerHeight = remember(minHeightPx, screenHeightPx) {
                    mutableStateOf(if (minHeightPx > screenHeightPx) 120 else screenHeightPx - minHeightPx)
                }

                // This white block with no content extends the white area below the gradient card.
                // Its height depends on the estimate above, so short forms still reach further
                // down the screen.
                Box(Modifier
                    .height(spacerHeight.value.dp)
                    .fillMaxWidth()
                    .background(LocalColors.current.white), content = {})
            }
            MyAiSpacer(modifier = Modifier.height(24.dp))
            MyAiSpacer(modifier = Modifier.weight(1f))
        }
        // This panel is aligned to the bottom of the outer Box, not placed in the scroll flow. Its
        // white background covers whatever form content scrolls beneath it.
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(LocalColors.current.white)
                .align(Alignment.BottomCenter)
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalColors.current.borderColor,
                )
                val downloadButtonLabel = data?.labelDownload?.getString() ?: ""
                // A purpose must always be chosen. When the address section is visible, an address
                // type must be chosen as well, so the button stays disabled until both indexes
                // move off -1.
                val isButtonEnabled = if (data?.isSelectAddressVisible == true) {
                    selectedTileIndex.intValue != -1 && selectedAddressTile.intValue != -1
                } else {
                    selectedTileIndex.intValue != -1
                }
                // The click reads the stored strings at the moment of the tap. When the address
                // section is hidden, the second argument remains "".
                MyAISolidButton(
                    text = downloadButtonLabel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 20.dp),
                    onClick = { onDownload(selectedTile.value,selectedAddressTileTitle.value) },
                    enabled = isButtonEnabled
                )
            }
        }
    }
}
/**
 * Draws the screen for the IDE preview using sample labels, ten purpose options and two address
 * radio items. onAddressSelected is not passed here, so its default empty lambda is used.
 */
@Preview
@Composable
private fun NewRequestDocPurposeScreenPreview() {
    // Only the current address error label has text in this sample. The generic no-address label
    // is set to an empty Label.
    NewRequestDocPurposeScreenContent(
        data = MyDocsNewRequestEmployeeVerificationUiData(
            labelDescription = Label("Confirmation of your address can be used for loan applications, vehicle purchase and more."),
            labelSelectPurpose = Label("Select a Purpose"),
            selectPurposeOption = listOf(
                OptionData(Label("Housing Loan"), "Housing Loan"),
                OptionData(Label("Education Loan"), "Education Loan"),
                OptionData(Label("Two Wheeler Loan"), "Two Wheeler Loan"),
                OptionData(Label("Gas Connection"), "Gas Connection"),
                OptionData(Label("Airport Entry Pass"), "Airport Entry Pass"),
                OptionData(Label("New Bank Account"), "New Bank Account"),
                OptionData(Label("Employment Proof"), "Employment Proof"),
                OptionData(Label("Car Loan"), "Car Loan"),
                OptionData(Label("New Post Office Account"), "New Post Office Account"),
                OptionData(Label("Vehicle Registration under the BH Series"), "Vehicle Registration under the BH Series")
            ),
            labelDownload = Label("Download"),
            labelSuccess = Label("Proof of address letter downloaded successfully!"),
            labelSelectAddressType = Label("Select an address type:"),
            addressTypeOptions = RadioItemList(listOf(
                 RadioItem(
                    value = "Current Address",
                    label = null,
                    selectedImage = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSHBjA4wandz1DLQkENdxO6cXuIR5pQRLSp1A&s"
                ),
                RadioItem(
                    value = "Permanent Address",
                    label = null,
                    selectedImage = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSHBjA4wandz1DLQkENdxO6cXuIR5pQRLSp1A&s"
                )
            )),
            labelNoAddressError = Label(""),
            labelNoCurrentAddressError = Label("No Current Address linked to your SuccessFactors. Kindly update it.")
        ),
        onDownload = { _, _ -> },
        onPurposeSelected = { _ -> })

}
