package com.bratano.myaiappcomponents.hamburger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * A composable function to display a list of course statuses.
 *
 * This function displays a list of course statuses in a grid layout.
 * Each status is rendered by the `UserStatisticsCard` composable from
 * `UserStatisticsComponentCard`.
 *
 * @param courseStatusList A list of [UserStatisticsCard] objects representing the course statuses.
 * @param onStatusClick A lambda function to handle click events on a status card.
 */
@Composable
fun CourseList(
    courseStatusList: List<UserStatisticsCard>,
    onStatusClick: (UserStatisticsCard) -> Unit
) {

    // Two fixed columns, so four cards fill two rows and an odd count leaves the last row with one
    // card.
    val columns = GridCells.Fixed(2)

    LazyVerticalGrid(
        columns = columns,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Items are addressed by position; getOrNull skips only an index outside the list, and an
        // empty list renders nothing.
        items(courseStatusList.size) {index->
            courseStatusList.getOrNull(index)?.let {
                // The callback receives the card object from let, not its index.
                UserStatisticsCard(userStatistics =  it, onClick = { onStatusClick(it) })
            }
        }

    }
}

/**
 * @Preview: UserStatisticsCard preview
 */
@Preview
@Composable
fun CourseStatusPreview() {
    // The repeated entries give four cards, enough to show the grid as two full rows.
    val courseStatusList = listOf(
        UserStatisticsCard(icon = "", title = "Learning Hours", subTitle = "August 2024", duration = "3 hr 20 min"),
        UserStatisticsCard(icon = "", title = "Courses Joined", subTitle = "August 2024", duration = "0 Courses"),
        UserStatisticsCard(icon = "", title = "Courses Joined", subTitle = "August 2024", duration = "0 Courses"),
        UserStatisticsCard(icon = "", title = "Courses Joined", subTitle = "August 2024", duration = "0 Courses"),
    )
    Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.Center) {
        CourseList(
            courseStatusList = courseStatusList,
            onStatusClick = {  }
        )
    }

}
