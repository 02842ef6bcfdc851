/*
 * Declares an interface with no members, which PastTripsUseCaseImpl implements.
 */
package com.bratano.myAIApp.features.trips.domain.usecase.pasttrips

interface PastTripsUseCase
