/*
 * Employee title, function and view-results texts, each nullable.
 */
package com.bratano.myAIApp.features.search.data.model.entity

data class LabelsEmployees(
    val labelTitle: String?,
    val labelFunction: String?,
    val labelViewResults: String?
)
