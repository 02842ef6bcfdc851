/*
 * Benefits texts and arrow icon; every field is nullable.
 */
package com.bratano.myAIApp.features.search.data.model.entity

data class LabelsBenefits(
    val labelTitle: String?,
    val labelKnowMore: String?,
    val labelViewResults: String?,
    val iconArrowRight: String?
)
