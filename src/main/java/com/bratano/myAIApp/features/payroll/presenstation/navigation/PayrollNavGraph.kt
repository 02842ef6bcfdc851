/*
 * Registers the payroll nested graph on a NavGraphBuilder: navigating to route "payrollGraph"
 * opens its start destination "payroll", which shows PayrollScreen with the caller's
 * NavController.
 */
package com.bratano.myAIApp.features.payroll.presenstation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

import com.bratano.myAIApp.features.payroll.presenstation.ui.PayrollScreen

fun NavGraphBuilder.addPayrollNavGraph(navController: NavController) {
    navigation(
        startDestination = "payroll",
        route = "payrollGraph"
    ) {
        composable("payroll") {
            PayrollScreen(
                navController = navController
            )
        }
    }
}
