/*
 * Supplies the analytics CTA labels for the ACM screens as CTAType values built from fixed
 * strings. Every getter and function runs CTAType(...) again on each call. The lower-case,
 * capitalised and upper-case members all resolve to the same few label texts.
 */
package com.bratano.myAIApp.features.acm.presentation.analytics

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myaiappcomponents.acm.AcmFlightInfo

object AcmCTAType {
    /**
     * This is a custom getter, not a stored value, so each read evaluates CTAType("Edit Request")
     * anew.
     */
    val editRequestCta get() = CTAType("Edit Request")
    val downloadCta get()=CTAType("Download")
    val cancelCta get()=CTAType("Cancel")
    val withdrawCta get()=CTAType("Withdraw")

    /**
     * Call forms of the CTAs above, for the callers that invoke them.
     */
    fun editRequestCta() = editRequestCta
    fun downloadCta() = downloadCta
    fun cancelCta() = cancelCta
    fun withdrawCta() = withdrawCta
    fun EditRequestCta() = editRequestCta
    fun DownloadCta() = downloadCta
    fun proceedCta() = CTAType("Proceed")
    fun dropDownArrowCTA() = CTAType("Drop Down Arrow")
    fun primaryFlightCard(flight: AcmFlightInfo) = CTAType("Primary Flight Card")
    fun secondaryFlightCard(flight: AcmFlightInfo) = CTAType("Secondary Flight Card")
    /**
     * Passes the caller's text straight through, so fromLabel("Proceed") carries the same label
     * text as proceedCta().
     */
    fun fromLabel(label: String) = CTAType(label)
    fun toCommonCTA(text: String) = CTAType(text)
    /**
     * Lets callers write AcmCTAType(text) as shorthand for toCommonCTA(text).
     */
    operator fun invoke(text: String) = toCommonCTA(text)
    val SwitchPrimary get() = CTAType("Switch Primary")
    val Continue get() = CTAType("Continue")
    val BackArrow get() = CTAType("Back Arrow")
    /**
     * The upper-case aliases delegate to the getters above, so BACK_ARROW gives the "Back Arrow"
     * label.
     */
    val BACK_ARROW get() = BackArrow
    val WITHDRAW_CTA get() = withdrawCta
    val EDIT_REQUEST_CTA get() = editRequestCta
    val DOWNLOAD_CTA get() = downloadCta
}
