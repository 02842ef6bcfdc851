/*
 * Models the holiday calendar screen as exactly one of three states: loading, success or error.
 * Error carries an optional raw message and optional resource ids for its title, message and icon.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.state

sealed class HolidayCalendarState {
    data object Loading : HolidayCalendarState()

    data class Error(
        val message: String? = null,
        val titleRes: Int? = null,
        val messageRes: Int? = null,
        val icon: Int? = null
    ) : HolidayCalendarState()

    data object Success : HolidayCalendarState()
}
