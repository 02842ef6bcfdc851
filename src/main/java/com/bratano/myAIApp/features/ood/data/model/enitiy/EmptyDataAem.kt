/*
 * Holds three nullable strings, title, labelSubTitle and imageNoData, each defaulting to null.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

data class EmptyDataAem(
    val title: String? = null,
    val labelSubTitle: String? = null,
    val imageNoData: String? = null
)
