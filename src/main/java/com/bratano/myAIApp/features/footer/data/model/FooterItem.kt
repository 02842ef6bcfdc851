/*
 * One mapped footer link; strings missing from the response become empty.
 */
package com.bratano.myAIApp.features.footer.data.model

data class FooterItem(
    val id: String,
    val icon: String,
    val iconArrow: String,
    val title: String,
    val description: String
)
