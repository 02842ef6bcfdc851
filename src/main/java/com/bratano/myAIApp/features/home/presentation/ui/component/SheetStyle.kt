/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

object SheetStyle
