/*
 * A popup callback taking a loading flag, action type and edit flag; its body ignores every
 * argument.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

val noOpAddEditPopup:
            (
            isLoading: Boolean,
            editPopupActionType: PlaceBidScreenHandler.AddEditPopupActionType,
            fromEdit: Boolean
        ) -> Unit = { _, _, _ -> }
