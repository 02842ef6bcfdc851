/*
 * Holds a tab title with its normal and selected icon strings.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

data class OodStatusTab(
    val labelTitle: String? = null,
    val icon: String? = null,
    val selectedIcon: String? = null
)
