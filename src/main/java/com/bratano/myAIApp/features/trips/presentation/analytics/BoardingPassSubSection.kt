/*
 * Declares BoardingPassSubSection as a singleton object with no members.
 */
package com.bratano.myAIApp.features.trips.presentation.analytics

object BoardingPassSubSection
