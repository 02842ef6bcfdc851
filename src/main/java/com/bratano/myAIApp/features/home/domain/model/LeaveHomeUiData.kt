/*
 * Bundles a leave card with its page data and an optional, string-typed international-user flag.
 */
package com.bratano.myAIApp.features.home.domain.model

import com.bratano.myaiappcomponents.leaves.LeaveCardDetail

data class LeaveHomeUiData(
    val leaveCard: LeaveCardDetail,
    val leavePageUIData: LeavePageUIData,
    val isInternationalUser: String?,
)
