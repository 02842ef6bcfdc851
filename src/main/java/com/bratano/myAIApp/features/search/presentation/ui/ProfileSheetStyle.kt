/*
 * Declares ProfileSheetStyle as an object with no members.
 */
package com.bratano.myAIApp.features.search.presentation.ui

object ProfileSheetStyle
