/*
 * Declares a memberless singleton object that holds no state at all.
 */
package com.bratano.myAIApp.features.trips.domain.model

object DateComparison
