/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.bratano.myAIApp.features.mydocs.presentation.analytics

object MyDocsScreenType
