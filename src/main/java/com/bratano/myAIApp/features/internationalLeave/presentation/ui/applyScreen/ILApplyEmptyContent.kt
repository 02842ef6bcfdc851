package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import androidx.compose.runtime.Composer

/**
 * Emits no UI either way; only the skip check runs.
 */
internal val ilApplyEmptyContent: (Composer, Int) -> Unit = { composer, changed ->
    // Skip when the inputs are unchanged and the composer allows skipping
    if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    }
}
