/*
 * Holds string keys for bottom bar destinations, each value spelled the same as its constant name.
 */
package com.bratano.myaiappcomponents.dashboard

object BottomBarConstants {
    const val HOME = "HOME"
    const val QUICK_LINKS = "QUICK_LINKS"
    const val TRIPS = "TRIPS"
    const val APPROVALS = "APPROVALS"
    const val CREW_ROSTER = "CREW_ROSTER"
    const val APPS = "APPS"
    const val MY_DOCUMENT = "MY_DOCUMENT"
}
