/*
 * Draws one home-screen event card: a banner image filling a box sized from the screen, with a
 * text block laid over its right part. SingleEventComponent picks that block by
 * eventData.eventType and hands it the same onClick it gives the whole card, so the caller can be
 * reached from the card or from a block's button, and both paths pass the unchanged eventData.
 * Each block shows the description and the date on one row, each cut to one line. The blocks
 * differ in date colour, top padding and whether they show a button, and some decide that from
 * isExternalLink.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Text block for "fetchDocument" events. It always shows the description and date row and an "Act
 * Now" button, with a fixed 30dp top padding, and it never checks isExternalLink.
 */
@Composable
fun DataForExpiryAndRenewal(
    modifier: Modifier = Modifier,
    eventData: EventData,
    onClick: (EventData) -> Unit
) {
    // The padding is chained after the caller's modifier, so the 30dp sits inside the width and
    // alignment that SingleEventComponent sets.
    Column(
        modifier = modifier.padding(top=30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top){
            // In a Row without weights, children are measured in order. A long description can
            // take most of the width and leave the date ellipsized or squeezed.
            MyAiText(
                value = eventData.eventDescription,
                textStyle = nunitoSansTypographyStyles.font10W800.copy(color = LocalColors.current.darkGray),
                maxLines = 1,
                overFlow = TextOverflow.Ellipsis
            )
            MyAiSpacer(modifier= Modifier.width(5.dp))
            // A null date becomes "", so the row still composes with an empty second text. The
            // violet100 colour marks this block's date.
            MyAiText(
                value = eventData.date?:"",
                textStyle=nunitoSansTypographyStyles.font10W800.copy(color = LocalColors.current.violet100),
                maxLines = 1,
                overFlow = TextOverflow.Ellipsis
            )
        }
        MyAiSpacer(modifier= Modifier.height(10.dp))
        // copy() keeps the default button style and replaces only contentColor and padding. The
        // click returns the same eventData the block was given.
        MyAISolidButton(
            modifier = Modifier.height(28.dp),
            text="Act Now",
            textStyle = nunitoSansTypographyStyles.font9W800.copy(color = LocalColors.current.black),
            buttonStyle = MyAISolidButton.defaultButtonStyle().copy(
                contentColor = LocalColors.current.white,
                padding = PaddingValues(horizontal = 20.dp, vertical = 6.dp)
            ),
            onClick = { onClick(eventData) })
    }
}

/**
 * This block does not read eventType, so the empty type here still renders the full block with its
 * button.
 */
@Preview
@Composable
fun DataForExpiryAndRenewalPreview() {
    DataForExpiryAndRenewal(
        eventData = EventData(
            eventDescription = "Upload your bills by",
            date = "15 Nov 2024",
            bannerImageUrl = null,
            eventTitle = "Reimbursement Proof Submission",
            eventType = "",
            fileType = "",
            fileId = "",
            externalLink = ""
        ),
        onClick = { }
    )
}

/**
 * Text block for both "goal" and "learning" events. The button and the larger padding appear only
 * when isExternalLink is true or the type is "learning". For example, a goal without a link gets
 * 25dp and no button, and a learning item gets 55dp plus "Act Now".
 */
@Composable
fun DataForGoal(
    modifier: Modifier = Modifier,
    eventData: EventData,
    onClick: (EventData) -> Unit
) {
    // This condition must match the one guarding the button below, or the padding and the button
    // will disagree.
    Column(
        modifier = modifier.padding(top= if(eventData.isExternalLink || eventData.eventType=="learning") 55.dp else 25.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top){
            MyAiText(
                value = eventData.eventDescription,
                textStyle = nunitoSansTypographyStyles.font10W800.copy(color = LocalColors.current.darkGray),
                maxLines = 1,
                overFlow = TextOverflow.Ellipsis
            )
            MyAiSpacer(modifier= Modifier.width(5.dp))
            // Goals and upcoming events share the red1200 date colour.
            MyAiText(
                value = eventData.date?:"",
                textStyle=nunitoSansTypographyStyles.font10W800.copy(color = LocalColors.current.red1200),
                maxLines = 1,
                overFlow = TextOverflow.Ellipsis
            )
        }
        // Same test as the top padding. A plain goal shows only the text row, so the block's own
        // button cannot deliver a click for it.
        if (eventData.isExternalLink || eventData.eventType == "learning") {
            MyAiSpacer(modifier = Modifier.height(5.dp))
            MyAISolidButton(modifier = Modifier.height(28.dp),
                text = "Act Now",
                textStyle = nunitoSansTypographyStyles.font9W800.copy(
                    color = LocalColors.current.black
                ),
                buttonStyle = MyAISolidButton.defaultButtonStyle().copy(
                    contentColor = LocalColors.current.white,
                    padding = PaddingValues(horizontal = 20.dp, vertical = 6.dp)
                ),
                onClick = { onClick(eventData) })
        }
    }
}

/**
 * Text block for "taxDocument" events. With isExternalLink it gets 30dp top padding and a "Submit
 * Proof" button. Without it the padding is 0dp and only the text row shows, so the card click is
 * the only path to onClick.
 */
@Composable
fun DataForTaxDocument(
    modifier: Modifier = Modifier,
    eventData: EventData,
    onClick: (EventData) -> Unit
) {
    Column(
        modifier = modifier.padding(top= if(eventData.isExternalLink) 30.dp else 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top){
            MyAiText(
                value = eventData.eventDescription,
                textStyle = nunitoSansTypographyStyles.font10W800.copy(color = LocalColors.current.darkGray),
                maxLines = 1,
                overFlow = TextOverflow.Ellipsis
            )
            MyAiSpacer(modifier= Modifier.width(5.dp))
            // blue900 marks tax-document dates.
            MyAiText(
                value = eventData.date?:"",
                textStyle=nunitoSansTypographyStyles.font10W800.copy(color = LocalColors.current.blue900),
                maxLines = 1,
                overFlow = TextOverflow.Ellipsis
            )
        }
        if (eventData.isExternalLink) {
            MyAiSpacer(modifier = Modifier.height(5.dp))
            // At 32dp this button is taller than the 28dp buttons in the other blocks.
            MyAISolidButton(modifier = Modifier.height(32.dp),
                text = "Submit Proof",
                textStyle = nunitoSansTypographyStyles.font9W800.copy(
                    color = LocalColors.current.black
                ),
                buttonStyle = MyAISolidButton.defaultButtonStyle().copy(
                    contentColor = LocalColors.current.white,
                    padding = PaddingValues(horizontal = 20.dp, vertical = 6.dp)
                ),
                onClick = { onClick(eventData) })
        }
    }
}

/**
 * Which branch this preview shows depends on what isExternalLink yields for this data.
 */
@Preview
@Composable
fun DataForTaxDocumentPreview() {
    DataForTaxDocument(
        eventData = EventData(
            eventDescription = "Upload your bills by",
            date = "15 Nov 2024",
            bannerImageUrl = null,
            eventTitle = "Reimbursement Proof Submission",
            eventType = "",
            fileType = "",
            fileId = "",
            externalLink = ""
        ),
        onClick = { }
    )
}

/**
 * Text block for "event" entries. It uses the same 55dp/25dp padding and "Act Now" button as
 * DataForGoal, but gated only on isExternalLink and not on the type.
 */
@Composable
fun DataForUpcomingEvent(
    modifier: Modifier = Modifier,
    eventData: EventData,
    onClick: (EventData) -> Unit
) {
    Column(
        modifier = modifier.padding(top= if(eventData.isExternalLink) 55.dp else 25.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top){
            MyAiText(
                value = eventData.eventDescription,
                textStyle = nunitoSansTypographyStyles.font10W800.copy(color = LocalColors.current.darkGray),
                maxLines = 1,
                overFlow = TextOverflow.Ellipsis
            )
            MyAiSpacer(modifier= Modifier.width(5.dp))
            MyAiText(
                value = eventData.date?:"",
                textStyle=nunitoSansTypographyStyles.font10W800.copy(color = LocalColors.current.red1200),
                maxLines = 1,
                overFlow = TextOverflow.Ellipsis
            )
        }
        if (eventData.isExternalLink) {
            MyAiSpacer(modifier = Modifier.height(5.dp))
            MyAISolidButton(modifier = Modifier.height(28.dp),
                text = "Act Now",
                textStyle = nunitoSansTypographyStyles.font9W800.copy(
                    color = LocalColors.current.black
                ),
                buttonStyle = MyAISolidButton.defaultButtonStyle().copy(
                    contentColor = LocalColors.current.white,
                    padding = PaddingValues(horizontal = 20.dp, vertical = 6.dp)
                ),
                onClick = { onClick(eventData) })
        }
    }
}

/**
 * Text block for "holiday" events. It takes no click callback and never shows a button, only the
 * row with a violet200 date, always below 30dp of top padding.
 */
@Composable
fun DataForUpcomingHoliday(
    modifier: Modifier = Modifier,
    eventData: EventData
) {
    Column(
        modifier = modifier.padding(top=30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top){
            MyAiText(
                value = eventData.eventDescription,
                textStyle = nunitoSansTypographyStyles.font10W800.copy(color = LocalColors.current.darkGray),
                maxLines = 1,
                overFlow = TextOverflow.Ellipsis
            )
            MyAiSpacer(modifier= Modifier.width(5.dp))
            MyAiText(
                value = eventData.date?:"",
                textStyle=nunitoSansTypographyStyles.font10W800.copy(color = LocalColors.current.violet200),
                maxLines = 1,
                overFlow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * This block takes no onClick, so the preview passes only eventData.
 */
@Preview
@Composable
fun DataForUpcomingHolidayPreview() {
    DataForUpcomingHoliday(
        eventData = EventData(
            eventDescription = "Upload your bills by",
            date = "15 Nov 2024",
            bannerImageUrl = null,
            eventTitle = "Reimbursement Proof Submission",
            eventType = "",
            fileType = "",
            fileId = "",
            externalLink = ""
        )
    )
}

/**
 * Card entry point. Both the whole card and any button in the chosen block call onClick with the
 * same eventData, so the caller must accept being invoked from either place.
 */
@Composable
fun SingleEventComponent(eventData: EventData,onClick: (EventData) -> Unit){
    // The card is 13% of screen height and each text block 58% of screen width. For example, an
    // 800dp by 400dp screen gives a 104dp card and a 232dp block.
    val screenHeight = rememberScreenHeight().screenHeight
    val screenWidth = rememberScreenHeight().screenWidth
    val BoxWidth= screenWidth * 0.58f
    // The card's height is fixed, so a block whose top padding plus content exceeds it can be
    // pushed past the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(screenHeight * 0.13f)
            .myAiRippleClickable(onClick = {onClick(eventData)}),
        contentAlignment = Alignment.TopStart)
    {
        // The image is composed first, so whichever text block follows draws on top of it.
        // ContentScale.None leaves the image unscaled inside the full-size box.
        MyAiAsyncImage(
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.None,
            imageUrl = eventData.bannerImageUrl
        )
        // Any eventType not listed here, including the empty string the previews pass, gets no
        // text block, so only the banner image renders. A new type needs its own branch. "holiday"
        // takes no onClick, so for it only the whole-card click reaches the caller.
        when(eventData.eventType){
            "taxDocument" -> {
                // CenterEnd places every block in the right 58% of the card, centred vertically
                // before its own top padding shifts the content down.
                DataForTaxDocument(modifier = Modifier
                    .width(BoxWidth)
                    .align(Alignment.CenterEnd), eventData = eventData, onClick = {onClick(it)})
            }
            "goal", "learning" -> {
                // "learning" also routes here; DataForGoal then treats it like an external link.
                DataForGoal(modifier = Modifier
                    .width(BoxWidth)
                    .align(Alignment.CenterEnd), eventData = eventData, onClick = {onClick(it)})
            }
            "event" ->{
                DataForUpcomingEvent(modifier = Modifier
                    .width(BoxWidth)
                    .align(Alignment.CenterEnd), eventData = eventData, onClick = {onClick(it)})
            }
            "holiday" ->{
                // No onClick is passed, so the block gets nothing to call.
                DataForUpcomingHoliday(modifier = Modifier
                    .width(BoxWidth)
                    .align(Alignment.CenterEnd), eventData = eventData)
            }
            "fetchDocument" ->{
                DataForExpiryAndRenewal(modifier = Modifier
                    .width(BoxWidth)
                    .align(Alignment.CenterEnd), eventData = eventData, onClick = {onClick(it)})
            }
        }
    }
}

@Preview
@Composable
fun SingleEventComponentPreview() {
    // bannerImageUrl is null here, so the preview depends on how MyAiAsyncImage handles a missing
    // URL.
    SingleEventComponent(
        eventData = EventData(
            eventDescription = "Upload your bills by",
            date = "15 Nov 2024",
            bannerImageUrl = null,
            eventTitle = "Reimbursement Proof Submission",
            eventType = "",
            fileType = "",
            fileId = "",
            externalLink = ""
        ),
        onClick = {}
    )
}
