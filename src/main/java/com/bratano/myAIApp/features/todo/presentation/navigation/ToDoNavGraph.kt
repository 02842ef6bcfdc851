package com.bratano.myAIApp.features.todo.presentation.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel
import com.bratano.myAIApp.features.todo.presentation.ui.RejectRequestScreen
import com.bratano.myAIApp.features.todo.presentation.ui.ToDoEmployeeSearchScreen
import com.bratano.myAIApp.features.todo.presentation.ui.acmtravelrequests.AcmRequestDetailScreen
import com.bratano.myAIApp.features.todo.presentation.ui.acmtravelrequests.AcmViewAllRequestsScreen
import com.bratano.myAIApp.features.todo.presentation.ui.businessvisarequests.BusinessRequestDetailScreen
import com.bratano.myAIApp.features.todo.presentation.ui.businessvisarequests.BusinessRequestsScreen
import com.bratano.myAIApp.features.todo.presentation.ui.landing.ToDoLandingScreen
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.LearningRequestDetailsScreen
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.LearningViewAllRequestsScreen
import com.bratano.myAIApp.features.todo.presentation.ui.leaverequests.LeaveRequestDetailScreen
import com.bratano.myAIApp.features.todo.presentation.ui.leaverequests.LeaveRequestsScreen
import com.bratano.myAIApp.features.todo.presentation.ui.ood.OodViewAllRequestsScreen
import com.bratano.myAIApp.features.todo.presentation.ui.ood.approvaldetail.ApprovalDetailScreen
import com.bratano.myAIApp.features.todo.presentation.ui.pastrequests.PastRequestsScreen
import com.bratano.myAIApp.features.todo.presentation.ui.personalvisa.PersonalVisaRequestDetailScreen
import com.bratano.myAIApp.features.todo.presentation.ui.personalvisa.PersonalVisaRequestsScreen

/**
 * To change a route, update both the pattern here and any navigate call that builds it, or the
 * call will match no destination.
 */
fun NavGraphBuilder.addToDoNavGraph(navController: NavHostController) {

    navigation(
        startDestination = "toDo",
        route = "toDoGraph",
    ) {
        composable(route = "toDo") { backStackEntry ->
            val dashboardEntry = remember(backStackEntry) {
                navController.getBackStackEntry("dashboard")
            }
            // Scoping hiltViewModel to the dashboard entry gives this screen the same
            // DashboardViewModel instance the dashboard uses, and that instance outlives this
            // destination.
            val dashboardViewModel: DashboardViewModel = hiltViewModel(dashboardEntry)
            ToDoLandingScreen(navController = navController, hideIcon = false, dashboardViewModel = dashboardViewModel, toDoViewModel = null)
        }
        composable("leaveRequests") { LeaveRequestsScreen(navController = navController) }

        // Every {…} segment is required, so "leaveDetail" with no id matches no route.
        composable(
            route = "leaveDetail/{requestId}",
        ) { LeaveRequestDetailScreen(navController = navController) }

        composable("businessRequests") { BusinessRequestsScreen(navController = navController) }

        composable(
            route = "businessDetail/{requestId}",
        ) { BusinessRequestDetailScreen(modifier = null, navController = navController, viewModel = null) }

        composable(
            route = "personalRequests/{isSpecifiedLeaveSelected}"
        ) { PersonalVisaRequestsScreen(navController = navController) }

        composable(
            route = "personalDetail/{requestId}",
        ) { PersonalVisaRequestDetailScreen(navController = navController) }

        composable(
            route = "acmDetails/{requestId}",
        ) { AcmRequestDetailScreen(navController = navController, acmDetailRequestViewModel = null) }

        // All five segments must be present, and each value must be URL-encoded if it may contain
        // "/", such as an employee name.
        composable(
            route = "rejectScreen/{requestId}/{listingPageType}/{employeeId}/{employeeName}/{currentLeaveStatus}"
        ) { RejectRequestScreen(navController = navController) }

        composable(
            route = "pastRequests/{navigateToTab}/{tabType}"
        ) { backStackEntry ->
            val navigateToTab = backStackEntry.arguments?.getString("navigateToTab") ?: ""
            // tabType is passed on unchanged, and an empty string stands in when it is absent.
            val tabType = backStackEntry.arguments?.getString("tabType") ?: ""
            PastRequestsScreen(
                navController = navController,
                selectedTabIndex = navigateToTab.toInt(),
                tabType = tabType
            )
        }


        composable(
            route = "globalSearch/{screen}"
        ) { ToDoEmployeeSearchScreen(modifier = null, navController = navController, model = null) }

        composable(
            route = "viewAllRequests/{baseManagerId}"
        ) { AcmViewAllRequestsScreen(navController = navController) }

        composable(
            route = "learningDetails/{courseId}/{employeeId}"
        ) { backStackEntry ->
            val courseId = backStackEntry.arguments?.getString("courseId") ?: ""
            val employeeId = backStackEntry.arguments?.getString("employeeId") ?: ""
            LearningRequestDetailsScreen(
                navController = navController,
                requestId = courseId,
                requestSubId = employeeId
            )
        }

        // This route and "oodViewAll" take no arguments.
        composable(
            route = "learningDetailsViewAll"
        ) { LearningViewAllRequestsScreen(navController = navController) }

        composable(
            route = "oodViewAll"
        ) { OodViewAllRequestsScreen(navController = navController) }

        // "oodViewDetail/{requestId}" opens ApprovalDetailScreen, with the id left on the back
        // stack entry.
        composable(
            route = "oodViewDetail/{requestId}"
        ) { ApprovalDetailScreen(navController = navController) }

    }
}
