/*
 * The three footer links; each is null when the response lacked that id.
 */
package com.bratano.myAIApp.features.footer.data.model

data class FooterLabels(
    val chatSupport: FooterItem?,
    val faqs: FooterItem?,
    val feedback: FooterItem?
)
