/*
 * A date validation callback taking two error strings and an existing-bid flag; it does nothing.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

val noOpDateValidation:
            (
            dateValidationErrorMessage: String,
            lastValidCalendarError: String,
            existingBid: Boolean
        ) -> Unit = { _, _, _ -> }
