/*
 * Declares an empty singleton object with no members.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.boardingpass

object DefaultPassBottomSheetStyle {

}
