/*
 * Holds two shared composable lambdas for the past-requests tab. The first shows the travel
 * past-requests screen with both arguments null. The second shows a full-width, padded empty-state
 * card.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.pastrequests

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.todo.presentation.ui.acmtravelrequests.AcmPastRequestsScreen
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem

object ComposableSingletonsGetPastRequestsTabDataKt {
	@JvmField
	val lambda1: @Composable (() -> Unit) = {
		AcmPastRequestsScreen(null, null)
	}

	/**
	 * The empty-state card has a fixed message, an empty description, an image path passed through
	 * MyAIUtils.prependBaseUrl, and an empty trailing lambda.
	 */
	@JvmField
	val lambda2: @Composable (() -> Unit) = {
		EmptyRequestCard(
			modifier = Modifier
				.fillMaxWidth()
				.padding(12.dp),
			data = EmptyRequestCardItem(
				message = Label("No Requests Found"),
				description = Label(),
				img = MyAIUtils.prependBaseUrl("/content/dam/myaiv2/approvals/Empty%20Document%20State%402x.png")
			)
		) { }
	}
}
