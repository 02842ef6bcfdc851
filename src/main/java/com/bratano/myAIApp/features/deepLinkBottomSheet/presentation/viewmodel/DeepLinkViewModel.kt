/*
 * Turns a deep link URL into a route string and publishes it with its screenType as DeepLinkData
 * in a state flow for the UI to observe. setDeepLinkData reads the screenType query parameter and
 * picks a route builder for each type. Most builders put one query parameter (wfRequestId, tab,
 * headerRef or subTab) into a path, and the boarding pass builder joins eight. leaveRequest alone
 * runs in a coroutine, because its path depends on asking the use case whether the user is
 * international. A missing parameter yields null, which is logged and leaves the previous state
 * unchanged.
 */
package com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.viewmodel

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratano.myAIApp.features.deepLinkBottomSheet.domain.model.DeepLinkData
import com.bratano.myAIApp.features.deepLinkBottomSheet.domain.usecase.DeepLinkUseCase
import com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.ui.AllDeepLinkScreenType
import com.bratano.myAIApp.utils.AppLogs
import com.bratano.myAIApp.utils.NotificationEvents

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeepLinkViewModel @Inject constructor(private val deepLinkUseCase: DeepLinkUseCase) : ViewModel() {
    /**
     * Starts as null, so observers see nothing until a link parses. A later failed parse keeps the
     * last value.
     */
    private val _deepLinkState = MutableStateFlow<DeepLinkData<*>?>(null)
    val deepLinkState = _deepLinkState

    /**
     * Returns "" when tab is absent, and the caller treats that as a failure. Otherwise the user
     * type picks the path, e.g. tab=pending gives international_leave_history/pending for an
     * international user and leave-history/pending for others.
     */
    private suspend fun parseLeaveRequestData(deepLink: String): String {
        val uri = Uri.parse(deepLink)
        val tab = uri.getQueryParameter("tab") ?: return ""
        val isInternational = deepLinkUseCase.isInternationalUser()
        return if (isInternational) {
            "international_leave_history/$tab"
        } else {
            "leave-history/$tab"
        }
    }

    /**
     * A missing wfRequestId becomes "", so callers test isNotBlank rather than null.
     */
    private fun extractWfRequestId(deepLink: String): String {
        return Uri.parse(deepLink).getQueryParameter("wfRequestId").orEmpty()
    }

    /**
     * Every rejection is only logged. Nothing is thrown and the state keeps its earlier value.
     */
    fun setDeepLinkData(deepLinkUrl: String?) {
        if (deepLinkUrl.isNullOrBlank()) {
            AppLogs.log("Deep link URL is null or blank")
            return
        }

        // Validate URL format before parsing
        val uri = try {
            Uri.parse(deepLinkUrl)
        } catch (e: Exception) {
            AppLogs.log("Malformed deep link URL: $deepLinkUrl")
            return
        }

        // A null or blank screenType stops here, so the when below always sees a non-blank string.
        val screenType = uri.getQueryParameter("screenType")
        if (screenType.isNullOrBlank()) {
            AppLogs.log("screenType is missing in deep link: $deepLinkUrl")
            return
        }

        // The when yields a route or null. The chain after it drops a blank route, then either
        // publishes or logs a failure.
        when (screenType) {
            // Handle leaveRequest separately as it requires suspend function
            "leaveRequest" -> {
                // The state is set later from the coroutine, so the method returns before the
                // value appears. The early return keeps the shared tail from also running with no
                // route.
                viewModelScope.launch {
                    val deepLinkData = parseLeaveRequestData(deepLinkUrl).takeIf { it.isNotBlank() }
                    if (deepLinkData == null) {
                        AppLogs.log("Failed to parse leave request data: $deepLinkUrl")
                        return@launch
                    }

                    AppLogs.log("Parsed deep link: $deepLinkData , $deepLinkUrl")
                    _deepLinkState.value = DeepLinkData(screenType = screenType, deepLinkData = deepLinkData)
                }
                return
            }
            AllDeepLinkScreenType.ACM_REQUEST ->
                extractWfRequestId(deepLinkUrl).takeIf { it.isNotBlank() }

            // A missing tab gives null, and tab=open gives ood-history/open.
            AllDeepLinkScreenType.OOD_LEAVE_REQUEST -> {
                val tab = uri.getQueryParameter("tab")
                tab?.let { "ood-history/$it" }
            }

            AllDeepLinkScreenType.BUSINESS_VISA_NOC_APPROVER ->
                extractWfRequestId(deepLinkUrl).takeIf { it.isNotBlank() }?.let { "businessDetail/$it" }
            AllDeepLinkScreenType.PERSONAL_VISA_NOC_APPROVER ->
                extractWfRequestId(deepLinkUrl).takeIf { it.isNotBlank() }?.let { "personalDetail/$it" }

            AllDeepLinkScreenType.OOD_LEAVE_APPROVER ->
                extractWfRequestId(deepLinkUrl).takeIf { it.isNotBlank() }?.let { "oodViewDetail/$it" }

            // Emits the id on NotificationEvents.mutableStringEvents as well as returning
            // leaveDetail/<id>. A blank id emits nothing.
            AllDeepLinkScreenType.TODO_LEAVE_APPROVE -> {
                val wfRequestId = extractWfRequestId(deepLinkUrl)
                if (wfRequestId.isNotBlank()) {
                    NotificationEvents.mutableStringEvents.tryEmit(wfRequestId)
                    "leaveDetail/$wfRequestId"
                } else null
            }

            // All three trip-load types share the route trips_details/<headerRef>, which is also
            // the route TRIP_MODIFY builds.
            AllDeepLinkScreenType.TRIP_LOAD_DECLARATION,
            AllDeepLinkScreenType.TRIP_LOAD_CONFIRM_INTENT,
            AllDeepLinkScreenType.TRIP_LOAD_IS_LIVE ->
                uri.getQueryParameter("headerRef")?.let { "trips_details/$it" }

            AllDeepLinkScreenType.VISA_NOC_REQUEST ->
                uri.getQueryParameter("subTab")?.let { "my_docs_request_view_all/$it" }

            AllDeepLinkScreenType.TRIP_MODIFY ->
                uri.getQueryParameter("headerRef")?.let { "trips_details/$it" }


            AllDeepLinkScreenType.FUNCTION_TRIP_BOARDING_PASS -> {
                val flightId = uri.getQueryParameter("flightId")
                val depDate = uri.getQueryParameter("departureDate")
                val boardPoint = uri.getQueryParameter("boardPoint")
                val isUpcoming = uri.getQueryParameter("isUpcoming")
                val isDomestic = uri.getQueryParameter("isDomestic")
                val staffTravel = uri.getQueryParameter("staffTravel")
                val headerRef = uri.getQueryParameter("headerRef")
                val legRef = uri.getQueryParameter("legRef")

                // All eight parameters are required, and the link fails if any one of them is
                // absent.
                if (flightId == null || depDate == null ||
                    boardPoint == null || isUpcoming == null ||
                    isDomestic == null || staffTravel == null ||
                    headerRef == null || legRef == null) {
                    null
                } else {
                    // Only isDomestic is normalised. toBoolean gives true just for "true" in any
                    // case, so "yes" becomes false, while isUpcoming and staffTravel pass through
                    // raw.
                    val isDomesticBool = isDomestic.toBoolean()
                    // The segment order is legRef, headerRef, flightId, departureDate, boardPoint,
                    // isUpcoming, isDomestic, staffTravel.
                    buildString {
                        append("boarding_pass/")
                        append(legRef).append("/")
                        append(headerRef).append("/")
                        append(flightId).append("/")
                        append(depDate).append("/")
                        append(boardPoint).append("/")
                        append(isUpcoming).append("/")
                        append(isDomesticBool).append("/")
                        append(staffTravel)
                    }
                }
            }

            // Uri.encode percent-encodes the full URL, so its slashes and query stay inside the
            // last route segment.
            AllDeepLinkScreenType.AI_AGENTIC_AI_GLOBAL ->
                "webViewWithUrl/Workplace/${Uri.encode(deepLinkUrl)}"

            AllDeepLinkScreenType.TODO_ACM_APPROVE ->
                extractWfRequestId(deepLinkUrl).takeIf { it.isNotBlank() }

            else -> {
                // An unknown type returns null, so the shared failure log also fires and the link
                // is logged twice.
                AppLogs.log("Unknown screenType: $screenType in deep link: $deepLinkUrl")
                null
            }
        }?.takeIf { it.isNotBlank() }.let { data ->
            if (data != null) {
                AppLogs.log("Parsed deep link data: $data , $deepLinkUrl")
                _deepLinkState.value = DeepLinkData(screenType = screenType, deepLinkData = data)
            } else {
                AppLogs.log("Failed to parse deep link for screenType: $screenType, url: $deepLinkUrl")
            }
        }
    }
}
