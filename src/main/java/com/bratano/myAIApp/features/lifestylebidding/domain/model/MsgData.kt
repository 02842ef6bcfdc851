/*
 * Carries an optional message label, whether to show it, and whether it marks a failure.
 */
package com.bratano.myAIApp.features.lifestylebidding.domain.model

import com.bratano.myaiappcomponents.common.Label

data class MsgData(
    val msgToDisplay: Label?,
    val isToDisplayMsg: Boolean?,
    val isFailure: Boolean,
)
