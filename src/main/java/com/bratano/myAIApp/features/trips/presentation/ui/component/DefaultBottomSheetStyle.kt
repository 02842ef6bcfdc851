/*
 * Declares an empty singleton object. It has no members and supplies no style values.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

object DefaultBottomSheetStyle
