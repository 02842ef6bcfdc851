/*
 * Holds the text lines that EssentialInfo shows as bullets.
 */
package com.bratano.myaiappcomponents.tripdetail

data class InfoDetails(
    val info: List<String>,
)
