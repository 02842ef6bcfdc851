/*
 * Represents the docs screen as exactly one of four states: loading, untyped success data, a
 * nullable error label, or offline.
 */
package com.bratano.myAIApp.features.mydocs.presentation.state

import com.bratano.myaiappcomponents.common.Label

sealed class MyDocsState {
    data object Loading : MyDocsState()
    data class Success(val data: Any) : MyDocsState()
    data class Error(val message: Label?) : MyDocsState()
    data class Offline(
        val titleRes: Label? = null,
        val messageRes: Label? = null,
        val icon: Int? = null
    ) : MyDocsState()
}
