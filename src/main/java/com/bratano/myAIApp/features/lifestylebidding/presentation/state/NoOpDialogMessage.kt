/*
 * A dialog message callback taking a mode flag and message; both are ignored.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

val noOpDialogMessage:
            (
            isAddMode: Boolean,
            message: String
        ) -> Unit = { _, _ -> }
