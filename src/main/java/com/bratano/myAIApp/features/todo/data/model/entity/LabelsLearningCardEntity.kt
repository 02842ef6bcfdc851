/*
 * Holds optional card strings, both label and icon values, each defaulting to null so any subset
 * can be supplied.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

/**
 * Equality, hashing and copy cover all twenty-three fields, and calling it with no arguments
 * leaves every field null.
 */
data class LabelsLearningCardEntity(
    val labelCourseName: String? = null,
    val labelTeamRequestCount: String? = null,
    val labelCategory: String? = null,
    val labelDate: String? = null,
    val labelStartDate: String? = null,
    val labelEndDate: String? = null,
    val labelTime: String? = null,
    val labelDuration: String? = null,
    val labelLocation: String? = null,
    val labelViewTeamRequests: String? = null,
    val labelLeadership: String? = null,
    val iconLeadership: String? = null,
    val iconClock: String? = null,
    val iconRightArrow: String? = null,
    val labelLastDay: String? = null,
    val labelNoRequests: String? = null,
    val iconNoRequest: String? = null,
    val labelPageTitle: String? = null,
    val labelApiRejectMessage: String? = null,
    val labelApiSuccessMessage: String? = null,
    val labelBy: String? = null,
    val labelDaysLeft: String? = null,
    val labelRegistrationClosed: String? = null
)
