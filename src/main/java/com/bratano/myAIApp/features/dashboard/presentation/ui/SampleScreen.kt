/*
 * Stateless Compose pieces for the dashboard's screen states: a centered loading spinner, a
 * centered error message, and a scrolling list. The list renders each DashboardUiData entry as its
 * title above its description. Each piece takes its data as a plain parameter and holds no state,
 * so the caller decides which one to show. SampleScreen is an empty composable lambda.
 */
package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.dashboard.domain.model.DashboardUiData
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun DashboardItem(dashboard: DashboardUiData) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
            // The 12dp bottom padding is the only gap between title and description. The Column's
            // 16dp padding surrounds the pair as a whole.
            MyAiText(text = "Title: ${dashboard.title}",
                style = airIndiaVariablesStyles.font10W600,
                modifier = Modifier.padding(bottom = 12.dp))
        MyAiText(text = "Description: ${dashboard.description}",
            style = nunitoSansTypographyStyles.font14W600)

    }
}

@Composable
fun LoadingScreen() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun DashboardList(data: List<DashboardUiData>) {
    // LazyColumn composes only the rows currently visible, so long lists stay cheap. An empty list
    // yields a blank full-size area with no placeholder.
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // The items overload for a List creates one row per element in list order, keyed by
        // position.
        items(data) { item ->
            DashboardItem(dashboard = item)
        }
        item {
        }
    }

}

@Composable
fun ErrorScreen(errorMessage: String) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Centered in the full available space, like LoadingScreen, so switching between the two
        // keeps the same placement.
        MyAiText(text = "Error: $errorMessage") // Display the error message
    }
}

internal val SampleScreen: @Composable () -> Unit = {

}
