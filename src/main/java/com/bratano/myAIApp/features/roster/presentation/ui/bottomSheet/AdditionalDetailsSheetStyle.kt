/*
 * Declares a singleton object with no members.
 */
package com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet

object AdditionalDetailsSheetStyle
