package com.bratano.myAIApp.features.todo.presentation.analytics

import com.bratano.myAIApp.analytics.CTAType

/**
 * CTA (Call To Action) type constants for tracking user interactions in the ToDo module.
 * Each constant represents a specific user action or button click.
 */
object ToDoCTAType {
    fun currentRequestCta() = CTAType("Current Request")
    fun searchCta() = CTAType("Search")
    fun viewAllCta() = CTAType("View All")
    fun viewDetailsCta() = CTAType("View Details")
    fun approveCta() = CTAType("Approve")
    fun rejectCta() = CTAType("Reject")
    fun backButtonCta() = CTAType("Back Button")
    fun comments() = CTAType("Comments")
    fun crossCta() = CTAType("Cross")
    fun doneCta() = CTAType("Done")
}
