/*
 * Shows a list of flights as cards and reports which one the user taps. When isExpanded is true, a
 * card for the selected flight and a 16dp gap sit above the list, and each row uses the full
 * FlightCard. Otherwise the header is left out and each row uses SmallFlightCard. The rows sit in
 * a grey bordered LazyColumn, and each row's corner shape depends on where it falls in the list.
 * Selection and highlight are matched by flightId, and each tap passes that row's AcmFlightInfo to
 * onCardClick.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.acmsearchflight

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.acm.AcmFlightInfo
import com.bratano.myaiappcomponents.acm.FlightCard
import com.bratano.myaiappcomponents.acm.acmcard.SmallFlightCard
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * Built by copying font14W500 with 0.2em letter spacing and a 16sp line height, leaving the other
 * font settings as they were.
 */
internal val flightListTextStyle: TextStyle = NunitoSansTypographyStyles.font14W500.copy(
    letterSpacing = 0.2.em,
    lineHeight = 16.sp)

/**
 * selectedFlightInfo and hasSelection only feed the header card, so they have no effect when
 * isExpanded is false. selectedFlight, by contrast, drives the red state of the rows.
 */
@Composable
fun FLightList(
    modifier: Modifier,
    emptyCardIconData: IconData,
    emptyCardLabel: Label,
    selectedFlightTitle: Label,
    hasSelection: Boolean,
    selectedFlightInfo: AcmFlightInfo?,
    list: List<AcmFlightInfo>,
    selectedFlight: AcmFlightInfo?,
    isExpanded: Boolean,
    highlightedFlight: AcmFlightInfo?,
    onCardClick: (AcmFlightInfo) -> Unit,
)
    {
     Box(
         modifier = modifier,
         contentAlignment = Alignment.TopCenter,
     ){
         Column(
             modifier = Modifier,
             verticalArrangement = Arrangement.Top,
             horizontalAlignment = Alignment.CenterHorizontally
         ) {
             if(isExpanded) {
                 SelectedFlightCard(
                     modifier = Modifier,
                     emptyCardIconData = emptyCardIconData,
                     emptyCardLabel = emptyCardLabel,
                     selectedFlightTitle = selectedFlightTitle,
                     flightInfo = selectedFlightInfo,
                     isSelected = hasSelection
                 )
                 Spacer(Modifier.height(16.dp))
             }
             // The border uses 8dp corners, while the cards use 6dp corners, so the cards' rounded
             // ends fit inside the outline.
             LazyColumn(
                 modifier = Modifier.border(
                     shape = RoundedCornerShape(8.dp),
                     width = 1.dp,
                     color = Color.Gray,
                 )
             ) {
                 // Rows are built by index rather than by element so each row knows its position
                 // and can pick its shape.
                 items(list.size) { index ->
                     val individualFlightInfo = list[index]
                     // Example with size 3: index 0 rounds its top corners, index 1 stays square
                     // and index 2 rounds its bottom corners. With size 1, index 0 is also
                     // lastIndex, and because the 0 branch is checked first it rounds all four
                     // corners.
                     val flightCardShape = when (index) {
                         0 -> {
                             if(list.size == 1) {
                                 RoundedCornerShape(6.dp) // card at index 0 with only one item
                             }
                             else {
                                 RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
                             }
                         }
                         list.lastIndex -> RoundedCornerShape(
                             bottomEnd = 6.dp,
                             bottomStart = 6.dp
                         )
                         else -> RoundedCornerShape(0.dp)
                     }
                     // Both card variants receive the same flight, shape, flags and click handler;
                     // only the card type changes.
                     if(isExpanded) {
                         FlightCard(
                             modifier = Modifier,
                             flight = individualFlightInfo,
                             shape = flightCardShape,
                             isRed = selectedFlight?.flightId == individualFlightInfo.flightId,
                             isGray = individualFlightInfo.flightId == highlightedFlight?.flightId,
                             onFlightClick = {
                                 onCardClick.invoke(individualFlightInfo)
                             }
                         )
                     }
                     else {
                         // This compact variant mirrors the expanded call, so any change to the
                         // flags or the click handling should be made in both branches.
                         SmallFlightCard(
                             modifier = Modifier,
                             flight = individualFlightInfo,
                             shape = flightCardShape,
                             isRed = selectedFlight?.flightId == individualFlightInfo.flightId,
                             isGray = individualFlightInfo.flightId == highlightedFlight?.flightId,
                             onFlightClick = {
                                 onCardClick.invoke(individualFlightInfo)
                             }
                         )
                     }
                 }
             }
             Spacer(
                 modifier = Modifier.width(12.dp)
             )
         }
     }
}
