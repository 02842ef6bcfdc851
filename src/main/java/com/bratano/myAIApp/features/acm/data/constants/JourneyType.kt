/*
 * Declares an empty JourneyType object that has no members or behavior.
 */
package com.bratano.myAIApp.features.acm.data.constants

object JourneyType
