/*
 * An immutable screen model that combines employee, menu and footer data with an action state,
 * where each change yields a new instance.
 */
package com.bratano.myAIApp.features.hamburger.domain.model

import com.bratano.myAIApp.features.common.ActionUIState

/**
 * Employee data may be null, but menu and footer data must be present.
 */
data class HamburgerUiData(
    val actionUIState: ActionUIState,
    val hamburgerEmployeeData: HamburgerEmployeeUiData?,
    val hamburgerMenuUiData: HamburgerMenuUiData,
    val hamburgerFooterUiData: HamburgerFooterUiData
) {
    // Starts in the idle action state
    constructor(
        hamburgerEmployeeData: HamburgerEmployeeUiData?,
        hamburgerMenuUiData: HamburgerMenuUiData,
        hamburgerFooterUiData: HamburgerFooterUiData
    ) : this(
        actionUIState = ActionUIState.Idle,
        hamburgerEmployeeData = hamburgerEmployeeData,
        hamburgerMenuUiData = hamburgerMenuUiData,
        hamburgerFooterUiData = hamburgerFooterUiData
    )

    /**
     * Replaces only the action state, for example Idle to another state, and passes the same three
     * data objects on by reference, like copy(actionUIState = state).
     */
    fun withActionState(state: ActionUIState): HamburgerUiData =
        HamburgerUiData(state, hamburgerEmployeeData, hamburgerMenuUiData, hamburgerFooterUiData)
}
