/*
 * Holds a nested LabelsTripFiled and fourteen String values in one immutable data class.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

data class LabelsRequestForm(
    val labelsTripFiled: LabelsTripFiled,
    val labelFrom: String,
    val labelTo: String,
    val labelDepartOn: String,
    val labelReturnOn: String,
    val labelSearch: String,
    val labelModify: String,
    val labelContinue: String,
    val labelDomestic: String,
    val labelInternational: String,
    val labelTrip: String,
    val iconArrowLeft: String,
    val iconLongArrowRight: String,
    val iconCloseCircleFill: String,
    val iconEdit: String,
)
