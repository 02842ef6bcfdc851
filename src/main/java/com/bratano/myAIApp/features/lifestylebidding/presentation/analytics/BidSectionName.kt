/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.analytics

object BidSectionName
