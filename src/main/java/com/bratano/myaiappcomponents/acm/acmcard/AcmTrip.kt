/*
 * Pairs a primary and an alternate flight card data entry, and either one may be null.
 */
package com.bratano.myaiappcomponents.acm.acmcard

data class AcmTrip(
    val primary: AcmFlightCardData?,
    val alternate: AcmFlightCardData?
)
