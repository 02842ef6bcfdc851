/*
 * Holds an overview label and a list of OodCount entries; both are nullable and default to null.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

data class ApprovedOODOverview(
    val labelOodOverView: String? = null,
    val oodCount: List<OodCount>? = null

)
