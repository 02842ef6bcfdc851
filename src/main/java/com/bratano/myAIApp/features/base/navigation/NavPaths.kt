/*
 * Declares navigation destinations under one namespace: plain objects are argument-free keys, and
 * the @Serializable data classes carry arguments that kotlinx.serialization can encode.
 */
package com.bratano.myAIApp.features.base.navigation

import kotlinx.serialization.Serializable

object NavPaths {

    /**
     * Plain objects here hold no fields, so each is only an identity for its destination.
     */
    object Authentication

    object Dashboard

    object Roster

    object AllApps

    object HolidayCalendar

    object OOD

    object LifeStyleBid

    object MyDocs

    object Payroll

    object Feedback

    object InternationalLeaves

    object LEAVES

    object PrivacyPolicy

    object VideoScreen

    /**
     * The four strings must be given; removeAirportList defaults to empty, so callers may leave it
     * out.
     */
    @Serializable
    data class SearchAirport(
        val title: String,
        val backIcon: String,
        val searchIcon: String,
        val searchPlaceholder: String,
        val removeAirportList: List<String> = emptyList()
    )

    object WebView

    object Search

    object ToDo {
        /**
         * Every field defaults to null, so AcmUserData() with no arguments is valid.
         */
        @Serializable
        data class AcmUserData(
            val userName: String? = null,
            val email: String? = null,
            val userId: String? = null,
            val requestNo: String? = null,
        )
    }

    object ACM {
        @Serializable
        data class NewRequest(
            val requestId: String? = null,
            val title: String? = null,
            val requesterComment: String? = null,
            val tripSearchData: String? = null,
            val documentList: String? = null,
            val tripType: String = "One Way",
        )

    }

    object Trips{
        @Serializable
        data class AddPassenger(
            val flightId: String? = null,
            val departureDateTime: String? = null,
            val boardPoint: String? = null,
            val staffId: String? = null,
            val headerRef: String? = null,
            val staffTravel: String? = null,
            val isUpcoming: String? = null,
            val isDomestic: Boolean? = null,
            val id: String? = null
        )
    }
}
