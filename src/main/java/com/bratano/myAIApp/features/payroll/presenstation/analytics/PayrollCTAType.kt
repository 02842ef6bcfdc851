/*
 * Analytics CTA labels for payroll actions; PayrollScreenHandler wraps them in CTAType and picks
 * the view or download variant, or the 3- or 6-month label, from each request's arguments.
 */
package com.bratano.myAIApp.features.payroll.presenstation.analytics

// -------------------------
// Payroll CTA Types
// -------------------------
object PayrollCTAType {
    const val DOWNLOAD_LAST_3_MONTHS = "Download_Last 3 months"
    const val DOWNLOAD_LAST_6_MONTHS = "Download_Last 6 months"
    const val VIEW_FORM_16 = "View_Form 16"
    const val DOWNLOAD_FORM_16 = "Download_Form 16"
    const val VIEW_FORM_12BB = "View_Form 12BB"
    const val DOWNLOAD_FORM_12BB = "Download_Form 12BB"
    const val CALENDAR_CUSTOM_SLIP = "View_Custom"
    const val DOWNLOAD_CUSTOM_SLIP = "Download_Custom"
}
