/*
 * Predicate that is true only when the upcoming type is exactly LEAVE; null data or a null type
 * gives false.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.features.home.domain.model.UpcomingData

internal object LeaveRequestFilter : (UpcomingData?) -> Boolean {

    override fun invoke(data: UpcomingData?): Boolean {
        val upcomingType = data?.upcomingType
        return upcomingType == "LEAVE"
    }
}
