/*
 * Holds one nullable label string per field. All of them are null by default, so any subset may be
 * supplied and the rest stay null.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

data class LeaveDateLabelsEntity(
    val motherAdoption: String? = null,
    val fatherAdoption: String? = null,
    val compoff: String? = null,
    val mT: String? = null,
    val miscaMedtermPregnancy: String? = null,
    val pT: String? = null,
    val commissioningMother: String? = null,
    val commissioningFather: String? = null,
    val rL3: String? = null,
    val rL2: String? = null,
    val rL4: String? = null,
    val rL1: String? = null
)
