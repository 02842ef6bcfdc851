/*
 * Pairs two action groups, manage delegations and past requests, each with a label, a left icon, a
 * right icon and a redirect URL, all nullable and null by default.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

data class LabelsActionPillsEntity(
    val labelManageDelegations: String? = null,
    val manageDelegationsLeftIcon: String? = null,
    val manageDelegationsRightIcon: String? = null,
    val manageDelegationRedirectUrl: String? = null,
    val labelPastRequests: String? = null,
    val pastRequestsLeftIcon: String? = null,
    val pastRequestsRightIcon: String? = null,
    val pastRequestsRedirectUrl: String? = null
)
