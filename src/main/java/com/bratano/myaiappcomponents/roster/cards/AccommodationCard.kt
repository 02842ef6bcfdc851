/*
 * Renders an accommodation summary card: a bordered, gradient-backed box holding a padded column
 * with, from top to bottom, a header, the hotel name and address, an email block, departure and
 * arrival details, and a contact block. Content comes from AccommodationCardInfo and caption text
 * from AccommodationCardLabels. EmailAndContactInfo draws both the email and the contact block,
 * which differ only in the modifiers passed in for spacing. The two top-level text styles are
 * shared by that helper's caption and value lines. A preview builds sample info and labels and
 * shows the card inside a padded column.
 */
package com.bratano.myaiappcomponents.roster.cards

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.roster.AccommodationCardLabels
import com.bratano.myaiappcomponents.roster.AccommodationDurationDetails
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Caption style for the small grey line above each value in EmailAndContactInfo, with a 16sp line
 * height.
 */
val valueStyleDescription3_ac = nunitoSansTypographyStyles.font12W500.copy(
    letterSpacing = 0.2.sp, lineHeight = 16.sp
)
/**
 * Value style for the line under each caption; its 24sp line height gives the value more vertical
 * room than the 16sp caption.
 */
val valueStyleDescription4_ac = nunitoSansTypographyStyles.font14W700.copy(
    letterSpacing = 0.2.sp, lineHeight = 24.sp
)

/**
 * Composable function that creates a card with all the accommodation details.
 * @param modifier - Modifier used for the accommodation card.
 * @param accommodationCardInfo - Info to be shown on the accommodation card. Contains hotelName, hotelAddress, emailId, departureTime,
 * departureDay, departureDate, arrivalDay, arrivalDate, arrivalTime and contactInfo.
 * @param accommodationCardLabels - Labels to be shown on the accommodation card.
 */
@Composable
fun AccommodationCard(
    modifier: Modifier = Modifier,
    accommodationCardInfo: AccommodationCardInfo,
    accommodationCardLabels: AccommodationCardLabels
) {
    // The caller's modifier comes first, then addGradient, then a 470dp minimum height so short
    // content cannot make the card shorter than that, then a 1dp lightGray100 border with 6dp
    // rounded corners.
    Box(
        modifier = modifier
            .addGradient()
            .defaultMinSize(minHeight = 470.dp)
            .border(
                width = 1.dp,
                color = localColors.current.lightGray100,
                shape = RoundedCornerShape(6.dp)
            )
    ) {
        // The 24dp padding insets every child from the border, and children stack from the top and
        // align to the start edge.
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header text is read straight from each Label's label field, while
            // EmailAndContactInfo resolves its caption through getString.
            HeaderRow(
                image = accommodationCardLabels.imageAccommodation,
                title = accommodationCardLabels.labelAccommodation.label,
                text = accommodationCardLabels.labelRoster.label
            )
            MyAiText(
                text = accommodationCardInfo.hotelName,
                style = nunitoSansTypographyStyles.font20W800.copy(
                    letterSpacing = 0.2.sp, lineHeight = 24.sp
                ),
                modifier = Modifier.padding(top = 16.dp)
            )
            MyAiText(
                text = accommodationCardInfo.hotelAddress,
                style = nunitoSansTypographyStyles.font12W600.copy(
                    letterSpacing = 0.2.sp, lineHeight = 16.sp
                ),
                color = localColors.current.mediumGray,
                modifier = Modifier.padding(top = 8.dp)
            )
            // Email block: the caption gets 24dp above it and the value 4dp above and 24dp below.
            // That bottom padding supplies the gap before the duration details.
            EmailAndContactInfo(
                info = accommodationCardInfo.emailId,
                infoModifier = Modifier.padding(top = 4.dp, bottom = 24.dp),
                email = accommodationCardLabels.labelEmail,
                titleModifier = Modifier.padding(top = 24.dp)
            )
            // fillMaxWidth lets the duration details span the full padded width of the column.
            AccommodationDurationDetails(
                modifier = Modifier.fillMaxWidth(),
                departureDate = accommodationCardInfo.departureDate,
                departureTime = accommodationCardInfo.departureTime,
                departureDay = accommodationCardInfo.departureDay,
                arrivalDay = accommodationCardInfo.arrivalDay,
                arrivalDate = accommodationCardInfo.arrivalDate,
                arrivalTime = accommodationCardInfo.arrivalTime,
                duration = accommodationCardInfo.stayDuration
            )
            // Contact block: the value gets a bare Modifier, so it has no padding of its own. The
            // caption's 4dp bottom padding recreates the same caption-to-value gap as in the email
            // block.
            EmailAndContactInfo(
                info = accommodationCardInfo.contactInfo,
                infoModifier = Modifier,
                email = accommodationCardLabels.labelContact,
                titleModifier = Modifier.padding(top = 24.dp, bottom = 4.dp)
            )
        }
    }
}

/**
 * Preview only, showing the card with sample info and labels inside a 10dp padded column.
 */
@Composable
@Preview
fun AccommodationCardPreview() {
    val info = AccommodationCardInfo(
        hotelName = "Holiday Inn",
        hotelAddress = "Racecourse,16/1 Seshadri Road, Gandhi Nagar, Bengaluru - 560009",
        emailId = "test@test.com",
        departureTime = "07:35",
        departureDate = "23 Dec 24",
        departureDay = "Monday",
        arrivalTime = "11:05",
        arrivalDate = "24 Dec 24",
        arrivalDay = "Tuesday",
        stayDuration = "1 day",
        contactInfo = "+91 0000 0000 00"
    )
    val labels = AccommodationCardLabels(
        imageAccommodation = "",
        labelAccommodation = Label(
            label = "Accommodation"
        ),
        labelEmail = Label(
            label = "Email"
        ),
        labelContact = Label(
            label = "Contact"
        ),
        labelRoster = Label(
            label = "Roster"
        )
    )
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AccommodationCard(accommodationCardInfo = info, accommodationCardLabels = labels)
    }
}

/**
 * Emits two MyAiText siblings with no container of their own, so the caller's layout places them;
 * in AccommodationCard the Column stacks them vertically. All spacing comes from the two modifiers
 * passed in.
 */
@Composable
fun EmailAndContactInfo(
    info: String, infoModifier: Modifier, email: Label, titleModifier: Modifier
) {
    MyAiText(
        text = getString(email),
        style = valueStyleDescription3_ac,
        color = localColors.current.mediumGray,
        modifier = titleModifier
    )
    MyAiText(
        text = info,
        style = valueStyleDescription4_ac,
        color = localColors.current.darkGray,
        modifier = infoModifier
    )
}
