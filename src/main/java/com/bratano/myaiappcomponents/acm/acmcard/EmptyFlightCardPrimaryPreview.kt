/*
 * Renders EmptyFlightCard labelled "Primary Flight" with the ic_calendar drawable, using default
 * IconData values apart from the icon.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData

@Composable
fun EmptyFlightCardPrimaryPreview() {

    val iconData = IconData(
        icon = R.drawable.ic_calendar
    )
    // Modifier.size requests 163.5.dp wide by 128.dp high, the same box the secondary preview
    // uses.
    EmptyFlightCard(
        modifier = Modifier.size(163.5.dp, 128.dp),
        text = "Primary Flight",
        iconData = iconData
    )
}
