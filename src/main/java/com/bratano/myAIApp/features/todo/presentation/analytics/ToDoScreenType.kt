package com.bratano.myAIApp.features.todo.presentation.analytics

import com.bratano.myAIApp.analytics.AIScreenType

/**
 * Screen type constants for tracking analytics in the ToDo module.
 * Each constant represents a specific screen in the approval workflow.
 */
object ToDoScreenType {

    /**
     * Approvals Overview Screen
     */
    fun approvalsOverviewScreen() = AIScreenType("Approvals")

    /**
     * Approvals Screen
     */
    fun approvalsScreen() = AIScreenType("Approvals")

    /**
     * Leave Requests Screen
     */
    fun leaveRequestsScreen() = AIScreenType("Leave Requests")

    /**
     * Business Visa Requests Screen
     */
    fun businessVisaRequestsScreen() = AIScreenType("Business Visa Requests")

    /**
     * Details Page Screen
     */
    fun detailsPageScreen() = AIScreenType("Details Page")

    /**
     * Personal Visa Requests Screen
     */
    fun personalVisaRequestsScreen() = AIScreenType("Personal Visa Requests")

    /**
     * Past Requests Screen
     */
    fun pastRequestsScreen() = AIScreenType("Past Requests")

    /**
     * Reject Request Screen
     */
    val REJECT_REQUESTS = AIScreenType("Reject Request")

    /**
     * OOD Requests Screen
     */
    val OOD_REQUEST = AIScreenType("OOD Requests")

    /**
     * OOD Requests screen name, as text
     */
    const val oodRequest = "OOD Requests"

    /**
     * Learning Requests Screen
     */
    val LEARNING_REQUESTS = AIScreenType("Learning Requests")

    /**
     * Employee Search Screen
     */
    object Search {
        val type = AIScreenType("Search")
    }
}
