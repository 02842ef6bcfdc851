/*
 * All six fields are nullable strings, including id, days and day.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

data class OodCount(
    val id : String ? = null,
    val icon: String ? = null,
    val labelCardTitle : String ? = null,
    val labelCardSubTitle : String ? = null,
    val days : String ? = null,
    val day : String ? = null
)
