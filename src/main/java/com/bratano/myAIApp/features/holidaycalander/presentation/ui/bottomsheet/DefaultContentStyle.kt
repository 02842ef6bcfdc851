/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui.bottomsheet

object DefaultContentStyle
