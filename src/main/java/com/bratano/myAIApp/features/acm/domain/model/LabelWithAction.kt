/*
 * Pairs a displayed label with the analytics CTA type tied to it.
 */
package com.bratano.myAIApp.features.acm.domain.model

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myaiappcomponents.common.Label

data class LabelWithAction(
    val label: Label,
    val action: CTAType
)
