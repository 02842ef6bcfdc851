/*
 * An edit-mode message callback taking a mode flag, optional title and message; it ignores them.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

val noOpEditModeMessage:
            (
            isAddMode: Boolean,
            title: String?,
            message: String
        ) -> Unit = { _, _, _ -> }
