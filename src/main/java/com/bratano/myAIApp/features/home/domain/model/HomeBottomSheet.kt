/*
 * Bottom sheet state whose defaults describe a closed sheet with no type or leave-page data.
 */
package com.bratano.myAIApp.features.home.domain.model

data class HomeBottomSheet (
    val isOpen: Boolean? = false,
    val type: String? = null,
    val leavePageUIData: LeavePageUIData? = null,
)
