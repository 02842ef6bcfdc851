/*
 * Models the payroll screen as loading, success, or an error that carries an optional raw message
 * and optional string and drawable resource ids.
 */
package com.bratano.myAIApp.features.payroll.presenstation.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class PayrollState {
    data object Loading : PayrollState()
    data object Success: PayrollState()
    data class Error(
        val message: String?,
        @StringRes val titleRes: Int?,
        @StringRes val messageRes: Int?,
        @DrawableRes val icon: Int?
    ) : PayrollState()
}
