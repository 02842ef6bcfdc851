/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.bratano.myAIApp.features.quicklinks.presentation.analytics

object QuickLinksCTAType
