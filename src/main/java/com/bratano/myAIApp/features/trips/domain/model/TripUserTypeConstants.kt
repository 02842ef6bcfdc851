/*
 * Declares a singleton object that currently has no members.
 */
package com.bratano.myAIApp.features.trips.domain.model

object TripUserTypeConstants
