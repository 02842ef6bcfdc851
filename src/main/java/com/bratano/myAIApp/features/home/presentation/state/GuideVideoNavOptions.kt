/*
 * A singleton navigation-options lambda: it sets launchSingleTop on the supplied NavOptionsBuilder
 * and changes nothing else.
 */
package com.bratano.myAIApp.features.home.presentation.state

import androidx.navigation.NavOptionsBuilder

private object GuideVideoNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
