/*
 * Declares an object with no members, holding no constants or state.
 */
package com.bratano.myAIApp.features.hamburger.presentation.ui

object HamburgerConstants
