/*
 * Holds the update-dialog fields taken from the server item; it is Serializable so it can serve as
 * the use case's result.
 */
package com.bratano.myAIApp.main.data.repository

import java.io.Serializable

data class UpdateDialogData(
    val androidVersion: String? = null,
    val isMandatory: Boolean? = null,
    val updateTitle: String? =null,
    val updateDescription: String? = null,
    val appUpdateRequired: Boolean? = null
): Serializable
