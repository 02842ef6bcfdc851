package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabData
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.LearningRequestsScreen
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString

/**
 * Tab body whose composable invoke shows the learning requests screen. The tab label, sizes and
 * counts are captured when the object is built.
 */
class LearningRequestsTabContent(
    private val tabData: ToDoTabData,
    private val width: Float,
    private val count: Int,
    private val subtitle: String,
    private val onRecordsCount: ((Pair<Int, Label?>) -> Unit)?,
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        // A null tab label becomes an empty title. A record count is forwarded only when a
        // callback was given; otherwise it is dropped.
        LearningRequestsScreen(
            width = width,
            enteredCount = count,
            title = tabData.tabLabel?.getString() ?: "",
            subTitle = subtitle,
            onRecordsCount = { recordsCount ->
                onRecordsCount?.invoke(recordsCount)
            },
            navController = navController
        )
    }
}
