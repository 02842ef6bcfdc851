/*
 * Declares the analytics call-to-action labels for this feature, each function building a fresh
 * CTAType from a fixed name.
 */
package com.bratano.myAIApp.features.mydocs.presentation.analytics

import com.bratano.myAIApp.analytics.CTAType

object MyDocsCTAType {
    fun createFiltersCta(): CTAType = CTAType("Filters")    
    fun createDownloadCta(): CTAType = CTAType("Download")    
    fun createViewCta(): CTAType = CTAType("View")
    fun createResubmitRequestCta(): CTAType = CTAType("Resubmit Request")
}
