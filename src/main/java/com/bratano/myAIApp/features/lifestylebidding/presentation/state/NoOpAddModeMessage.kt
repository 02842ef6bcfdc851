/*
 * An add-mode message callback taking a mode flag, optional title and message; it ignores all
 * three.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

val noOpAddModeMessage:
            (
            isAddMode: Boolean,
            title: String?,
            message: String
        ) -> Unit = { _, _, _ -> }
