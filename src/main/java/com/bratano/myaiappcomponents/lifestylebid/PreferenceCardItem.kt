/*
 * Holds one selectable preference card: optional background images for its enabled and disabled
 * states, a title, a subtitle, a selection tick image, and a mutable selected flag.
 */
package com.bratano.myaiappcomponents.lifestylebid

import com.bratano.myaiappcomponents.common.Label

data class PreferenceCardItem(
    val imageBgEnabled: String? = null,
    val imageBgDisabled: String? = null,
    val title: Label? = null,
    val subTitle: Label? = null,
    val imageTickForSelection: String? = null,
    var isSelected: Boolean = false
)
