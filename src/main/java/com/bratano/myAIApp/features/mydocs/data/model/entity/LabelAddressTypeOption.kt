/*
 * Pairs a label with a value; both may be null.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

data class LabelAddressTypeOption(
    val label: String?,
    val value: String?,
)
