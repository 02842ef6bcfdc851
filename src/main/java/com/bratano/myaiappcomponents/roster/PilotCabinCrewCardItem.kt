/*
 * Carries display data for one crew card, pairing four required Label fields with nullable values
 * that default to null, alongside an optional name, image, designation and chip text.
 */
package com.bratano.myaiappcomponents.roster

import android.graphics.Bitmap
import com.bratano.myaiappcomponents.common.Label

data class PilotCabinCrewCardItem(
    val name: String? = null,
    val profileImage: Bitmap? = null,
    val designation: String? = null,
    val sapLabel: Label,
    val sapId: String? = null,
    val rankLabel: Label,
    val rank: String? = null,
    val trainLabel: Label,
    val trainValue: String? = null,
    val roleLabel: Label,
    val roleValue: String? = null,
    val chipValue: String? = null
)
