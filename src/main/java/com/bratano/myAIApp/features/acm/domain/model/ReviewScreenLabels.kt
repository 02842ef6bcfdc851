/*
 * Holds a review screen's title, which may be null, and its back icon.
 */
package com.bratano.myAIApp.features.acm.domain.model

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

data class ReviewScreenLabels(
    val pageTitle: Label?,
    val backIcon: IconData
)
