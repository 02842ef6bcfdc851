/*
 * Holds one callback that opens the add-passenger dialog, taking an Int, a Boolean, a CTAType and
 * an Int.
 */
package com.bratano.myAIApp.features.leave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

data class AddPassengerActionHandlers(
        val showAddPassengerDialog: (Int, Boolean, CTAType, Int) -> Unit
    )
