/*
 * Holds the hamburger screen state, whose data defaults to Loading.
 */
package com.bratano.myAIApp.features.hamburger.presentation.state

import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerUiData

data class HamBurgerState(
    val hamburgerUiData: ComponentState<HamburgerUiData>  = ComponentState.Loading
)
