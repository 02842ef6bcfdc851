/*
 * Footer screen states: loading, success, or an error carrying optional display details.
 */
package com.bratano.myAIApp.features.footer.presentation.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class FooterState {
	data object Loading : FooterState()
	data object Success : FooterState()

	/**
	 * Every field is optional, so an error may hold raw text, resource IDs, both or nothing, and
	 * renderers need a fallback.
	 */
	data class Error(
		val message: String? = null,
		@StringRes val titleRes: Int? = null,
		@StringRes val messageRes: Int? = null,
		@DrawableRes val icon: Int? = null
	) : FooterState()
}
