package com.bratano.myAIApp.main.navhost

/**
 * Routes of the screens that globalOverlayGraph registers a second time. Each starts with
 * "overlay/" so it never equals the route the same screen has in its own feature graph; the
 * placeholders carry the arguments each screen reads.
 */
sealed class GlobalOverlayRoutes(val route: String) {
    data object leaveHistory : GlobalOverlayRoutes("overlay/leave-history/{param}")
    data object leaveRequestDetail : GlobalOverlayRoutes("overlay/leaveRequests")
    data object boardingPassSelection : GlobalOverlayRoutes(
        "overlay/boarding_pass/{pnr}/{lastName}/{flightNumber}/{departureStation}/{arrivalStation}/{departureDate}/{isInternational}/{flightInfo}"
    )
    data object tripSummary : GlobalOverlayRoutes("overlay/trips_details")
    data object leaveDetail : GlobalOverlayRoutes("overlay/leaveDetail")
    data object oodHistory : GlobalOverlayRoutes("overlay/ood-history/{param}")
    data object OODApprovalDetail : GlobalOverlayRoutes("overlay/oodViewDetail/{requestId}")
    data object businessVisaNewRequestViewAll : GlobalOverlayRoutes("overlay/my_docs_request_view_all/{visaType}")
    data object personalVisaRequestDetail : GlobalOverlayRoutes("overlay/personalDetail/{requestId}")
    data object businessVisaRequestDetail : GlobalOverlayRoutes("overlay/businessDetail/{requestId}")
    data object internationalLeaveHistory : GlobalOverlayRoutes("overlay/international_leave_history/{param}")
    data object webView : GlobalOverlayRoutes("overlay/webViewWithUrl/{param}/{url}")
}

/**
 * The overlay graph itself: [route] is the nested graph's own route and [path] the route of the
 * screen it opens first.
 */
object KFtmsRoutes {
    object LeaveHistory {
        const val route = "overlay"
        val path = GlobalOverlayRoutes.leaveHistory.route
    }
}
