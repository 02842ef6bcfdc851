/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui.component

object CardStyle
