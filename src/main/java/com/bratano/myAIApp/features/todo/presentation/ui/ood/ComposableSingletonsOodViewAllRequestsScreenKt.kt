/*
 * Holds one shared composable lambda that shows the approvals list shimmer placeholder.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.ood

import androidx.compose.runtime.Composable

import com.bratano.myaiappcomponents.shimmer.ApprovalsListShimmer

object ComposableSingletonsOodViewAllRequestsScreenKt {
	@JvmField
	val lambda: @Composable (() -> Unit) = {
		ApprovalsListShimmer()
	}

}
