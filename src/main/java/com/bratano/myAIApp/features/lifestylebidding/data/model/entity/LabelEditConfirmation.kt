/*
 * Groups eight optional strings for the confirmation dialogs about cancelling an edit or adding a
 * cancellation.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.entity

/**
 * Every field defaults to null and is a var, so an empty instance can be built and then filled one
 * field at a time.
 */
data class LabelEditConfirmation(
    var labelConfirmEditCancellationTitle: String? = null,
    var labelConfirmEditCancellationSubtitle: String? = null,
    var labelConfirmEditCancellationSubtitle2: String? = null,
    var labelContinue: String? = null,
    var labelNotNow: String? = null,
    var labelConfirmAddCancelTitle: String? = null,
    var labelConfirmAddCancelSubtitle: String?=null,
    var labelConfirmAddCancelSubtitle2: String?=null
)
