package com.bratano.myAIApp.features.ood.presention.analytics

import com.bratano.myAIApp.analytics.CTAType

object OodCtaType {
    /**
     * Each call builds a new CTAType labelled "Back Button".
     */
    fun backButtonCta() = CTAType("Back Button")
}

/** The first and second buttons of the save/exit sheet. */
fun CTAType.Companion.withdrawDialogFirstButtonCta() = CTAType("Save And Exit")

fun CTAType.Companion.withdrawDialogSecondButtonCta() = CTAType("No Exit")

/** The back action of the submission sheet. */
fun CTAType.Companion.submissionSheetCta() = CTAType("Submission Sheet Back")

/** The button of the submission sheet that leaves the screen. */
fun CTAType.Companion.backDialogBackCta() = CTAType("Back Dialog Back")
