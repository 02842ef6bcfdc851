/*
 * Describes a status pill with its text, start and end icons, redirect URL and value; isEnabled is
 * a nullable Boolean, so it can be true, false or null.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

data class OodStatusPill(
    val description: String? = null,
    val iconEnd: String? = null,
    val iconStart: String? = null,
    val isEnabled: Boolean? = null,
    val label: String? = null,
    val redirectUrl: String? = null,
    val value: String? = null
)
