/*
 * Holds the images, leave details, labels and button texts for a withdraw-leave screen. Every
 * field is nullable and defaults to null, so any subset can be given. The getters in the body
 * expose imageClose, leftCtaText and rightCtaText under other names without changing them.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.component

data class WithdrawScreen(
    val imageClose: String? = null,
    val leaveId: String? = null,
    val image: String? = null,
    val title: String? = null,
    val message: String? = null,
    val leaveType: String? = null,
    val fromDate: String? = null,
    val toDate: String? = null,
    val duration: String? = null,
    val labelLeaveType: String? = null,
    val labelFrom: String? = null,
    val labelTo: String? = null,
    val day: String? = null,
    val days: String? = null,
    val labelReturnToWork: String? = null,
    val labelDuration: String? = null,
    val labelStatus: String? = null,
    val labelWithdrawSuccessMessage: String? = null,
    val labelReason: String? = null,
    val status: String? = null,
    val reason: String? = null,
    val managerComment: String? = null,
    val returnToWork: String? = null,
    // Positions reported with the dialog's first and second button.
    val position: List<Int>? = null,
    val leftCtaText: String? = null,
    val rightCtaText: String? = null

) {
    /**
     * These getters are declared in the body, so equals, hashCode, toString and copy leave them
     * out; each read returns the current backing field.
     */
    val closeIcon get() = imageClose
    // The withdraw dialog's buttons: save and exit (left), exit without saving (right).
    val buttonSaveExit get() = leftCtaText
    /**
     * Null whenever rightCtaText was not supplied.
     */
    val buttonNoExit get() = rightCtaText
}
