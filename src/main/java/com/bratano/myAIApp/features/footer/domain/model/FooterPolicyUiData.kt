package com.bratano.myAIApp.features.footer.domain.model

import com.bratano.myaiappcomponents.common.Label

/**
 * Represents a footer policy entry in the UI layer.
 *
 * @property type
 * Identifier of the policy entry.
 *
 * @property label
 * Display label for the policy.
 */
data class FooterPolicyUiData(
	val type: String,
	val label: Label
)
