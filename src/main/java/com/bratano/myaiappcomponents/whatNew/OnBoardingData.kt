/*
 * Holds an optional title label, subtitle label and image for one onboarding page, each null by
 * default.
 */
package com.bratano.myaiappcomponents.whatNew

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

data class OnBoardingData(
    val labelTitle: Label? = null,
    val labelSubtitle: Label? = null,
    val labelImg:IconData ?=null
    )
