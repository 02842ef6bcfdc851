/*
 * Holds one user role constant whose value is the lowercase string general.
 */
package com.bratano.myaiappcomponents.dashboard

object DashboardConstants {
    const val USER_ROLE_GENERAL = "general"
}
