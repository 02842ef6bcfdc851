package com.bratano.myAIApp.features.footer.domain.model

import com.bratano.myaiappcomponents.home.FeatureCardItem

/**
 * Represents a footer item as used by the UI layer.
 *
 * @property type
 * Identifier that determines the kind of this footer item.
 *
 * @property featureCardItem
 * Card-style representation of the footer item.
 */

data class FooterUiData(
	val type: String,
	val featureCardItem: FeatureCardItem
)
