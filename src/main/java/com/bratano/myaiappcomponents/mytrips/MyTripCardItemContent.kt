/*
 * Shows one trip card filled with fixed sample values inside a lazy list item.
 */
package com.bratano.myaiappcomponents.mytrips

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The LazyItemScope receiver limits callers to lazy list item content.
 */
@Composable
fun LazyItemScope.MyTripCardItemContent() {
    // All four click callbacks are empty, so taps do nothing.
    MyTripCard(
        modifier = Modifier,
        myTripCardItem = MyTripCardItem(
            arrayListOf(flightInfoCard),
            true,
            "OGYCM2",
            "Accepted",
            "Leisure Round Trip",
            passengersList
        ),
        onEditClick = { },
        onPassengersListClick = {},
        onButtonClick = {},
        onLinkClick = {},
    )

}
