/*
 * Content for an empty request card; only the title is required, while message and image default
 * to null.
 */
package com.bratano.myaiappcomponents.lifestylebid

import com.bratano.myaiappcomponents.common.Label

data class EmptyRequestCardItem(
    val title: Label,
    val message: Label? = null,
    val image: String? = null
)
