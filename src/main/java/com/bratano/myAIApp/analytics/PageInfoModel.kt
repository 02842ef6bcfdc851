/*
 * Describes a page for analytics by its name and optional section and subsection, with site and
 * app names fixed to "myAI" by default.
 */
package com.bratano.myAIApp.analytics

data class PageInfoModel(
    val pageName: String,
    /** Always "myAI" */
    val siteName: String = "myAI",
    /** Always "myAI" */
    val appName: String = "myAI",
    val siteSection: String?,
    val siteSubsection: String?
) {
    /**
     * Three-argument form that leaves out both fixed names and sets them to "myAI".
     */
    constructor(
        pageName: String,
        siteSection: String?,
        siteSubsection: String?
    ) : this(
        pageName = pageName,
        siteName = "myAI",
        appName = "myAI",
        siteSection = siteSection,
        siteSubsection = siteSubsection
    )

    companion object
}
