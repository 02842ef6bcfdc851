/*
 * Adapts an optional employee UI model to the shared EmployeeInfo card. The item from a card click
 * is forwarded to an optional handler.
 */
package com.bratano.myAIApp.features.hamburger.presentation.ui.component

import androidx.compose.runtime.Composable
import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerEmployeeUiData
import com.bratano.myaiappcomponents.hamburger.EmployeeInfo
import com.bratano.myaiappcomponents.hamburger.EmployeeInfoItem

@Composable
fun HamburgerEmployeeComponent(
    data: HamburgerEmployeeUiData?,
    onItemClick: ((EmployeeInfoItem) -> Unit)?
) {

    // Null data gives a null item, so EmployeeInfo is still composed, just with null.
    val employeeData = data?.employeeData

    // A click lambda is always supplied, and taps do nothing when onItemClick is null.
    EmployeeInfo(
        item = employeeData,
        onCardClick = {
            onItemClick?.invoke(it)
        }
    )
}
