/*
 * Draws one passenger card: a rounded box whose column holds a header row (a profile placeholder
 * built from the passenger name and a status pill), then the name and, for non-employees only,
 * email and phone, followed by a fixed bottom gap. An optional underlined action link is laid over
 * the bottom-right corner of that gap, and clicking it hands the passenger's view action back to
 * the caller. Styling comes from the caller's PastTripBottomSheetStyle or, when none is passed,
 * from built-in defaults. PassengerDetailComponent composes the other two functions and passes the
 * chosen style down.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details.detailsscreencomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData
import com.bratano.myAIApp.features.trips.presentation.ui.pasttrip.PastTripBottomSheetStyle
import com.bratano.myaiappcomponents.common.MyAiProfileView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.getLocalColors
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

/**
 * The three Boolean flags only decide whether the action link appears; onViewActionClick receives
 * the same ViewAction object that supplied the link's label and icon.
 */
@Composable
fun PassengerDetailComponent(
    modifier: Modifier,
    passengerDetailUIData: PassengersUIData.PassengerDetail,
    hideViewAction: Boolean,
    showModifyAction: Boolean = false,
    showIconAction: Boolean = false,
    style: PastTripBottomSheetStyle? = null,
    onViewActionClick: (PassengersUIData.ViewAction) -> Unit,
) {
    // Of these values, this file reads only the name, email, phone and underline text styles and
    // the text colour; the ticket and image sizes are carried along unused here.
    val defaultStyles = PastTripBottomSheetStyle(
        ticketDetailStyle = getNunitoSansTypographyStyles().font14W400.copy(
            lineHeight = 22.5.sp,
        ),
        ticketImageWidth = 60.dp,
        ticketImageHeight = 34.dp,
        imageHeight = 308.dp,
        nameStyle = getNunitoSansTypographyStyles().font18W800.copy(
            lineHeight = 22.5.sp,
        ),
        emailStyle = getNunitoSansTypographyStyles().font16W500.copy(
            letterSpacing = 0.sp,
            lineHeight = 16.sp,
        ),
        phoneNoStyle = getNunitoSansTypographyStyles().font14W500.copy(
            letterSpacing = 0.sp,
            lineHeight = 14.sp,
        ),
        textColor = getLocalColors().current.white,
        underlineTextStyle = getNunitoSansTypographyStyles().font14W700.copy(
            letterSpacing = 0.035.sp,
            lineHeight = 22.5.sp,
        ),
    )
    // Without a passed style, same as the defaults except the text colour, which becomes dark gray
    // instead of white.
    val passengerDetailStyle = style ?:
        PastTripBottomSheetStyle(
            ticketDetailStyle = defaultStyles.ticketDetailStyle,
            ticketImageWidth = defaultStyles.ticketImageWidth,
            ticketImageHeight = defaultStyles.ticketImageHeight,
            imageHeight = defaultStyles.imageHeight,
            nameStyle = defaultStyles.nameStyle,
            emailStyle = defaultStyles.emailStyle,
            phoneNoStyle = defaultStyles.phoneNoStyle,
            textColor = getLocalColors().current.darkGray,
            underlineTextStyle = defaultStyles.underlineTextStyle,
        )

    // TopStart stacks the column from the top-left. The action link relies on align(BottomEnd),
    // which exists only in BoxScope, so it must stay a direct child of this Box.
    Box(
        modifier = modifier.clip(RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
        ) {
            // The weighted spacer takes all free width, which pushes the status pill to the right
            // edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 32.dp),
            ) {
                // With no image URL, the profile view always falls back to the placeholder built
                // from the passenger name.
                MyAiProfileView(
                    profileImageUrl = null,
                    placeHolderText = passengerDetailUIData.passengerName,
                )
                MyAiSpacer(
                    Modifier.weight(1f),
                )

                PassengerStatusView(
                    passengerDetailUIData = passengerDetailUIData,
                )
            }

            // This leaves a gap of 128 - 30 = 98dp under the details, room for the action link
            // that sits 32dp above the card's bottom edge.
            PassengersDetailsView(
                bottomSpaceModifier = Modifier.height(
                    128.dp - 30.dp,
                ),
                passengerDetailUIData = passengerDetailUIData,
                style = passengerDetailStyle,
            )
        }

        // A null viewAction shows no link whatever the flags are. isModify must be exactly true,
        // so null counts as false. For example, hideViewAction true with both showModifyAction and
        // showIconAction true still shows the link through the second branch.
        passengerDetailUIData.viewAction?.let {
            // Shown when not hidden and modifiable, or when both modify and icon actions are enabled
            if (!hideViewAction && it.isModify == true) {
                UnderlinedTextWithIconData(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 24.dp, bottom = 32.dp),
                    text = it.label,
                    iconRight = it.iconRight,
                    textStyle = passengerDetailStyle.underlineTextStyle,
                ) {
                    onViewActionClick(it)
                }
            } else if (showModifyAction && showIconAction) {
                UnderlinedTextWithIconData(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 24.dp, bottom = 32.dp),
                    text = it.label,
                    iconRight = it.iconRight,
                    textStyle = passengerDetailStyle.underlineTextStyle,
                ) {
                    onViewActionClick(it)
                }
            }
        }
    }
}

@Composable
fun PassengerStatusView(
    passengerDetailUIData: PassengersUIData.PassengerDetail,
    style: TextStyle = getNunitoSansTypographyStyles().font12W700,
) {
    // A missing status renders nothing, so no empty pill is drawn.
    val status = passengerDetailUIData.status ?: return
    // statusLabel works only as a null guard; the text shown comes from getString applied to
    // status.status.
    val statusLabel = status.status?.label ?: return

    // Order matters: padding comes last, so it sits inside the border and the white fill, and clip
    // keeps the background within the 21dp rounded shape.
    MyAiText(
        text = getString(status.status),
        textStyle = style,
        color = status.color,
        modifier = Modifier
            .clip(RoundedCornerShape(21.dp))
            .border(
                width = 1.dp,
                color = getLocalColors().current.lightGray100,
                shape = RoundedCornerShape(21.dp),
            ).background(
                color = getLocalColors().current.white,
            ).padding(
                horizontal = 12.dp,
                vertical = 4.dp,
            ),
    )
}

/**
 * The texts are emitted with no layout of their own, so the caller's scope arranges them; here
 * that is the Column in PassengerDetailComponent.
 */
@Composable
fun PassengersDetailsView(
    bottomSpaceModifier: Modifier,
    passengerDetailUIData: PassengersUIData.PassengerDetail,
    style: PastTripBottomSheetStyle,
) {
    MyAiText(
        text = passengerDetailUIData.passengerName,
        textStyle = style.nameStyle,
        color = style.textColor,
    )

    // A null or true isEmployee hides both contact lines and their spacers.
    if (passengerDetailUIData.isEmployee == false) {
        MyAiSpacer(Modifier.height(4.dp))

        // A missing email shows "-" so the line keeps its height.
        MyAiText(
            text = passengerDetailUIData.passengerEmail ?: "-",
            textStyle = style.emailStyle,
            color = style.textColor,
        )

        MyAiSpacer(Modifier.height(8.dp))

        MyAiText(
            text =
                if (passengerDetailUIData.passengerPhoneNo != null) {
                    // With countryCode "44" and phone "12345" the text is "44-12345". A null or
                    // empty code shows the number alone, and a null phone shows "-".
                    val countryCode = passengerDetailUIData.countryCode
                    if (!countryCode.isNullOrEmpty()) {
                        "$countryCode-${passengerDetailUIData.passengerPhoneNo}"
                    } else {
                        passengerDetailUIData.passengerPhoneNo
                    }
                } else {
                    "-"
                },
            textStyle = style.phoneNoStyle,
            color = style.textColor,
        )
    }
    // This spacer is added for every passenger, employee or not, so every card keeps the same
    // bottom gap for the action link.
    MyAiSpacer(bottomSpaceModifier)
}
