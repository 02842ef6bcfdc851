/*
 * Declares an empty singleton object with no members.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

object Legends
