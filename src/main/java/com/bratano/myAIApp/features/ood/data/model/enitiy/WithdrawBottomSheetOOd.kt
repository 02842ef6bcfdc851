/*
 * Carries nullable label and icon strings for a withdraw bottom sheet and defines value semantics
 * for them by hand. Every property comes from the constructor and defaults to null, so a caller
 * can name only the texts it has. equals, hashCode and toString cover the same properties, so
 * equal instances share a hash and print the same text; a new property has to be added to all
 * three to keep that true.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

class WithdrawBottomSheetOOd(

    val labelTitle: String? = null,
    val labelDescription: String? = null,
    val labelCancel: String? = null,
    val labelYesWithdraw: String? = null,
    val labelFrom: String? = null,
    val labelTo: String? = null,
    val labelDuration: String? = null,
    val labelStatus: String? = null,
    val labelReason:String? = null,
    val labelWithdrawSuccessMessge:String? = null,
    val labelLeaveType:String? = null,
    val labelReturnToWork:String? = null,
    val labelDays:String? = null,
    val labelDay:String? = null,
    val imageWithdraw: String? = null,
    val iconClose: String? = null,
    val iconSuccessToast: String? = null
) {

    /**
     * Returns true at once for the same reference. Because the class is final, the is check admits
     * only this class. Each property is then compared null-safely, so two instances built with no
     * arguments are equal, and the first difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawBottomSheetOOd) return false

        if (labelTitle != other.labelTitle) return false
        if (labelDescription != other.labelDescription) return false
        if (labelCancel != other.labelCancel) return false
        if (labelYesWithdraw != other.labelYesWithdraw) return false
        if (labelFrom != other.labelFrom) return false
        if (labelTo != other.labelTo) return false
        if (labelDuration != other.labelDuration) return false
        if (labelStatus != other.labelStatus) return false
        if (labelReason != other.labelReason) return false
        if (labelWithdrawSuccessMessge != other.labelWithdrawSuccessMessge) return false
        if (labelLeaveType != other.labelLeaveType) return false
        if (labelReturnToWork != other.labelReturnToWork) return false
        if (labelDays != other.labelDays) return false
        if (labelDay != other.labelDay) return false
        if (imageWithdraw != other.imageWithdraw) return false
        if (iconClose != other.iconClose) return false
        if (iconSuccessToast != other.iconSuccessToast) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold over the same properties that equals compares, counting
     * null as 0 and letting overflow wrap. With only iconSuccessToast set to "A", all earlier
     * steps give 0 and the final step yields 31 * 0 + 65 = 65. An instance with every property
     * null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = labelTitle?.hashCode() ?: 0
        result = 31 * result + (labelDescription?.hashCode() ?: 0)
        result = 31 * result + (labelCancel?.hashCode() ?: 0)
        result = 31 * result + (labelYesWithdraw?.hashCode() ?: 0)
        result = 31 * result + (labelFrom?.hashCode() ?: 0)
        result = 31 * result + (labelTo?.hashCode() ?: 0)
        result = 31 * result + (labelDuration?.hashCode() ?: 0)
        result = 31 * result + (labelStatus?.hashCode() ?: 0)
        result = 31 * result + (labelReason?.hashCode() ?: 0)
        result = 31 * result + (labelWithdrawSuccessMessge?.hashCode() ?: 0)
        result = 31 * result + (labelLeaveType?.hashCode() ?: 0)
        result = 31 * result + (labelReturnToWork?.hashCode() ?: 0)
        result = 31 * result + (labelDays?.hashCode() ?: 0)
        result = 31 * result + (labelDay?.hashCode() ?: 0)
        result = 31 * result + (imageWithdraw?.hashCode() ?: 0)
        result = 31 * result + (iconClose?.hashCode() ?: 0)
        result = 31 * result + (iconSuccessToast?.hashCode() ?: 0)
        return result
    }

    /**
     * Null properties print as the word null through the templates. Listing the same properties as
     * equals means any two unequal instances also print differently.
     */
    override fun toString(): String {
        return "WithdrawBottomSheetOOd(" +
            "labelTitle=$labelTitle, " +
            "labelDescription=$labelDescription, " +
            "labelCancel=$labelCancel, " +
            "labelYesWithdraw=$labelYesWithdraw, " +
            "labelFrom=$labelFrom, " +
            "labelTo=$labelTo, " +
            "labelDuration=$labelDuration, " +
            "labelStatus=$labelStatus, " +
            "labelReason=$labelReason, " +
            "labelWithdrawSuccessMessge=$labelWithdrawSuccessMessge, " +
            "labelLeaveType=$labelLeaveType, " +
            "labelReturnToWork=$labelReturnToWork, " +
            "labelDays=$labelDays, " +
            "labelDay=$labelDay, " +
            "imageWithdraw=$imageWithdraw, " +
            "iconClose=$iconClose, " +
            "iconSuccessToast=$iconSuccessToast" +
        ")"
    }
}
