/*
 * One filter tab, with a title plus normal and selected icons; OodHistoryAemEntity keeps a list of
 * these as filterTabs.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

data class OodHistoryStatusTab(
    val labelTitle: String? = null,
    val icon: String? = null,
    val selectedIcon: String? = null
)
