/*
 * Accepts only upcoming entries whose type is exactly "OOD"; a null item yields false.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.features.home.domain.model.UpcomingData

class OodTypeFilter : (UpcomingData?) -> Boolean {

    override fun invoke(item: UpcomingData?): Boolean {
        return item?.upcomingType == "OOD"
    }
}
