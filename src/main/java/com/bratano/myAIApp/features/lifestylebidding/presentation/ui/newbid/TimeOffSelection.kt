/*
 * Declares an empty singleton object with no members or state.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

object TimeOffSelection
