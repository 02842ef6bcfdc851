/*
 * Exposes one shared, empty composable lambda as a static field for callers.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.ood.approvaldetail

import androidx.compose.runtime.Composable

object ComposableSingletonsApprovalDetailScreenKt {
	// Renders nothing.
	@JvmField
	val lambda: @Composable (() -> Unit) = {}
}
