/*
 * Declares an empty singleton object that provides no styles or members.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

object DefaultIntentBottomSheetStyle {
}
