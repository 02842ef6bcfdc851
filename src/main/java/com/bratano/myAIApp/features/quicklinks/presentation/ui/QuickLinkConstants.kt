/*
 * Declares an empty singleton object with no constants or other members.
 */
package com.bratano.myAIApp.features.quicklinks.presentation.ui

object QuickLinkConstants
