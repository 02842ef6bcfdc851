package com.bratano.myAIApp.features.leave.presentation.state

import androidx.compose.runtime.compositionLocalOf

// Global instance for use in composables
val LocalLeaveRequestActionHandlers = compositionLocalOf { NullActionHandlers }
