/*
 * Draws the OOD count strip: a heading taken from the label, a 24dp gap, then a horizontally
 * scrollable row of statistics cards, one per entry in listOfOod. Two shimmer placeholders stand
 * in for the cards when there is no payload or the list is empty. The composable emits its three
 * pieces as siblings with no container of its own, so the caller's layout decides how they stack.
 */
package com.bratano.myAIApp.features.ood.presention.ui.landing

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.ood.domain.model.OodLandingUIData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
import com.bratano.myaiappcomponents.shimmer.OodOverViewShimmer
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun OodCount(data: OodLandingUIData?, style: TextStyle?, label: Label?) {
    // The heading's 20dp start inset matches the row's horizontal padding, so the text lines up
    // with the first card.
    MyAiText(
        text = label.getStringOrEmpty(),
        style = airIndiaVariablesStyles.heading.copy(color = localColors.current.darkGray),
        modifier = Modifier.padding().padding(start = 20.dp, end = 4.dp)
    )
    MyAiSpacer(modifier = Modifier.height(24.dp))
    // Padding comes after horizontalScroll, so the 20dp sits inside the scrolled content: the
    // first card starts inset, then it can scroll to the screen edge.
    Row(
        modifier = Modifier.fillMaxWidth(fraction = 1f).horizontalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val count = data?.listOfOod
        // A null list still takes the card branch; only an empty list or missing data shows shimmers
        if (data != null && (count == null || count.isNotEmpty())) {
            // With a payload present but a null listOfOod, this safe call does nothing and the row
            // is left empty.
            data.listOfOod?.forEach { card ->
                val list = listOf(
                    Color(0xFFF9F6EE),
                    Color(0xFFF9E7DD),
                    Color(0xFFF9DDD1),
                    Color(0xFFF9D6CA),
                    Color(0xFFF8C1B4)
                )
                UserStatisticsCard(Modifier, card, list) {

                }
            }
        } else {
            // A fixed count of two placeholders fills the row while no cards can be shown.
            repeat(2) {
                OodOverViewShimmer()
            }
        }
    }
}
