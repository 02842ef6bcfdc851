/*
 * Turns a region passed in as JSON through the "leaves" entry's saved state into a region update,
 * an analytics CTA and a holiday calendar load.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.holidaycalander.domain.model.RegionCallback
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler
import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveLandingViewModel
import com.bratano.myAIApp.utils.GsonUtils
import kotlinx.coroutines.flow.collect

class RegionSearchEffect(
    private val navController: NavController,
    private val actionHandler: LeaveStateHandler.ActionHandler,
    private val viewModel: LeaveLandingViewModel
) {
    /**
     * Suspends until cancelled; the empty initial value is skipped.
     */
    suspend operator fun invoke() {
        // Collect from the state flow to get region updates
        navController.getBackStackEntry("leaves").savedStateHandle.getStateFlow(key = "search_region", initialValue = "")
            .collect { jsonRegion ->
                if (jsonRegion.isNotEmpty()) {
                    // Malformed JSON makes Gson throw, which ends the collection.
                    val region = GsonUtils.gson.fromJson(jsonRegion, RegionCallback::class.java)

                    // For code R1 and name North the label is "Drop Down_R1 North"; a null part
                    // appears as "null".
                    actionHandler.updateRegion(
                        region,
                        CTAType("Drop Down_" + region.regionCode + " " + region.regionName)
                    )
                    val regionCode: String? = region.regionCode ?: ""
                    // A null region code is sent as an empty string.
                    viewModel.getHolidayCalendar(regionCode ?: "")
                    // Reset so the same selection is not handled again
                    navController.getBackStackEntry("leaves").savedStateHandle.set(
                        key = "search_region",
                        value = ""
                    )
                }
            }
    }
}
