package com.bratano.myAIApp.features.leave.presentation.state

/**
 * Leave type screen actions
 */
data class LeaveTypeActionHandlers(
    val onBack: () -> Unit,
    val onLeave: (String?) -> Unit,
    val onLop: (String?) -> Unit,
    val onSL: (String?) -> Unit,
    val onBottomSheetOpened: () -> Unit,
)
