/*
 * Groups three shared compile-time string constants for referer and workplace values.
 */
package com.bratano.myaiappcomponents.utils

object AIConstants {

    const val REFERER = "Referer"
    const val WORKPLACE = "Workplace"
    const val REFERER_HEADER = "portal.example"
}
