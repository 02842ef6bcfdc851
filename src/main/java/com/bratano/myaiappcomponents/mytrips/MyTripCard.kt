/*
 * Renders a bordered trip summary card from a MyTripCardItem. The card has a header with the trip
 * type, a status chip and an optional edit icon. Below that sit a horizontal strip of flight cards
 * separated by dividers, a passenger count and PNR row, passenger avatars, and an action row with
 * a button and an underlined link. The composable keeps no state of its own, and every tap goes
 * out through one of its four callback lambdas. The top-level sample values feed the preview, and
 * the shared text styles format the card's labels.
 */
package com.bratano.myaiappcomponents.mytrips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIcon
import com.bratano.myaiappcomponents.common.VerticalDivider
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Sample flight for the preview, built with positional arguments that follow FlightInfoCardItem's
 * constructor order, so reordering that constructor would silently shift these values into the
 * wrong fields.
 */
val flightInfoCard = FlightInfoCardItem(
	"HJGH978",
	"DEL",
	"BOM",
	"07:35",
	"23 Dec 24",
	"Monday",
	"",
	"11:05",
	"24 Dec 24",
	"Tuesday",
	"",
	"AI 179",
	"3",
	"2",
	"Netaji Subhash Chandra Bose International Airport",
	"IGI International Airport",
	false,
	false,
	"2h 10m",
	1
)

/**
 * Shared text styles for the card, each recoloured with copy() where it is used rather than
 * defined with a colour here.
 */
val textStyleMyTripRegular =
	nunitoSansTypographyStyles.font12W600

val textStyleMyTripRegularSmall = nunitoSansTypographyStyles.font12W500

val textStyleMyTripBold = nunitoSansTypographyStyles.font20W800

/**
 * Sample passengers for the preview, whose count of five becomes the number formatted into the
 * passengers label.
 */
val passengersList = listOf<PassengerInfo>(
	PassengerInfo("1", "Male", ""),
	PassengerInfo("1", "Female", ""),
	PassengerInfo("1", "Female", ""),
	PassengerInfo("1", "Male", ""),
	PassengerInfo("1", "Male", ""),
)


@Composable
fun MyTripCard(
	modifier: Modifier = Modifier,
	myTripCardItem: MyTripCardItem,
	onEditClick: () -> Unit,
	onPassengersListClick: () -> Unit,
	onButtonClick: () -> Unit,
	onLinkClick: () -> Unit
) {
	val screenWidth = LocalConfiguration.current.screenWidthDp
	// Each flight card is sized to 0.8 of the screen width in dp, so a 400 dp wide screen gives
	// 320 dp per flight card.
	val screen90PercentWidth = screenWidth * 0.8f

	// Sizing the card to its content's minimum intrinsic width makes the fillMaxWidth rows inside
	// stretch only to that width, not to the parent's.
	Card(
		modifier = modifier
			.width(IntrinsicSize.Min),
		shape = RoundedCornerShape(6.dp),
		colors = CardDefaults.cardColors(containerColor = Color.White),
		border = BorderStroke(1.dp, LocalColors.current.gray150),
	) {
		Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.Top
			) {
				// The trip-type block is capped at 125 dp, so a long label wraps instead of
				// pushing the status chip and edit icon aside.
				Row(
					modifier = Modifier
						.wrapContentWidth()
						.widthIn(max = 125.dp),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.CenterVertically
				) {
					Image(
						painter = painterResource(R.drawable.icon_globe),
						contentDescription = "",
						modifier = Modifier.size(36.dp)
					)
					Spacer(modifier = Modifier.width(8.dp))
					MyAiText(
						myTripCardItem.tripType,
						style = textStyleMyTripRegular.copy(
							color = LocalColors.current.darkGray
						)
					)
				}
				Spacer(modifier = Modifier.width(25.dp))

				Row(
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.CenterVertically
				) {
					// The chip receives three theme green shades alongside the status text, and
					// how it uses them is decided inside TripStatusChip.
					TripStatusChip(
						Modifier,
						myTripCardItem.flightStatusType,
						LocalColors.current.green700,
						LocalColors.current.green500,
						LocalColors.current.green300
					)
					// The edit icon and its leading spacer are composed only when the item is
					// editable, and clicking the icon invokes onEditClick.
					if (myTripCardItem.isEditable) {
						Spacer(Modifier.width(12.dp))
						Icon(
							painter = painterResource(id = R.drawable.icon_edit),
							contentDescription = null,
							modifier = Modifier.clickable { onEditClick() },
							tint = Color.Black
						)
					}
				}
			}

			Spacer(modifier = Modifier.height(16.dp))

			// Giving the row the height of its tallest child lets each fillMaxHeight divider span
			// the full height of the flight strip.
			Row(
				modifier = Modifier
					.height(
						IntrinsicSize.Max
					),
				horizontalArrangement = Arrangement.spacedBy(16.dp),
				verticalAlignment = Alignment.Top
			) {

				myTripCardItem.listFlightCard.forEachIndexed { index, item ->
					FlightCard(modifier = Modifier.width(screen90PercentWidth.dp), flightInfoCard = item)

					// A divider is added only between cards, so with three flights, indices 0 and
					// 1 get one each and index 2 gets none, while an empty list leaves an empty
					// row.
					if (index < myTripCardItem.listFlightCard.size - 1) {
						VerticalDivider(
							modifier = Modifier.fillMaxHeight(1f),
							color = LocalColors.current.borderColor,
							thickness = 1.dp
						)
					}
				}

			}

			Spacer(modifier = Modifier.height(24.dp))

			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.Top
			) {
				// The label's number comes from passengersList.size, formatted into the string
				// resource.
				MyAiText(
					stringResource(R.string.passengers, myTripCardItem.passengersList.size),
					style = textStyleMyTripRegularSmall.copy(
						color = LocalColors.current.mediumGray
					)
				)
				MyAiText(
					stringResource(R.string.pnr),
					style = textStyleMyTripRegularSmall.copy(
						color = LocalColors.current.mediumGray
					)
				)
			}

			Spacer(modifier = Modifier.height(12.dp))

			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.Top
			) {
				// Passes the whole passenger list and the value 2 to PassengersAvtar, and forwards
				// taps on it to onPassengersListClick.
				PassengersAvtar(
					Modifier,
					myTripCardItem.passengersList, 2,
					{ onPassengersListClick() }
				)
				MyAiText(
					myTripCardItem.flightPNR,
					style = textStyleMyTripBold.copy(
						color = LocalColors.current.darkGray
					)
				)
			}

			Spacer(modifier = Modifier.height(12.dp))

			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.CenterVertically
			) {
				// The button and link labels are literal strings rather than resources, and each
				// tap is routed to its own callback.
				MyAISolidButton(buttonName = "Confirm Intent", onClick = { onButtonClick() })
				UnderlinedTextWithIcon(
					iconRight = "",
					text = "Check Load",
					onClick = { onLinkClick() }
				)
			}
		}
	}
}

@Composable
@Preview
fun MyTripCardPreview() {
	// The preview hosts a single card inside a LazyRow item, using one sample flight, five sample
	// passengers and callbacks that do nothing.
	LazyRow {
		item {
			MyTripCard(modifier = Modifier, myTripCardItem = MyTripCardItem(
				tripType = "One Way",
				passengersList = passengersList,
				listFlightCard = listOf(flightInfoCard),
				flightPNR = "JZSFO89JM",
				flightStatusType = "Medium Load Factor",
				isEditable = true
			),
				onEditClick = {},
				onPassengersListClick = {},
				onButtonClick = {},
				onLinkClick = {}
			)
		}
	}
}
