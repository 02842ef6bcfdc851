/*
 * Immutable data holder for one app card, where appIcon is the only field that can never be null.
 */
package com.bratano.myaiappcomponents.home

data class AllAppsCardUIItem(
    val appId: String? = null,
    val appIcon: String,
    val appTitle: String?,
    val appDesc: String?,
    val redirectionUrl: String?,
    val isOneIdIcon: Boolean?,
    val logo: String? = null,
    val shareIcon: String? = null,
    val adGroup: List<String>? = null,
    val label: String? = null,
)
