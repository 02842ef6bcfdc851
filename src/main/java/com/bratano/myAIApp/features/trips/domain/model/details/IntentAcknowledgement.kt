/*
 * Acknowledgement label with a required checked flag and an active flag that may be null.
 */
package com.bratano.myAIApp.features.trips.domain.model.details

import com.bratano.myaiappcomponents.common.Label

data class IntentAcknowledgement(
    val acknowledgementText: Label,
    val isActive: Boolean?,
    val isChecked: Boolean
)
