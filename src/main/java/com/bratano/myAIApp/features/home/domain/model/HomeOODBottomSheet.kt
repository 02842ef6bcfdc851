/*
 * Bottom sheet state holding a message, a type and OOD data; the defaults describe a closed sheet.
 */
package com.bratano.myAIApp.features.home.domain.model

data class HomeOODBottomSheet(
    val isOpen: Boolean? = false,
    val bottomSheetMessage: String? = null,
    val type: String? = null,
    val oodUIData: OODHomeUIData? = null,
)
