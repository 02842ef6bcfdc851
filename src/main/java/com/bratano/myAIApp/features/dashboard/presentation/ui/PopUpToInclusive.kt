/*
 * Marks the pop-up-to target as inclusive, so that entry is removed too.
 */
package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive : Function1<PopUpToBuilder, Unit> {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
