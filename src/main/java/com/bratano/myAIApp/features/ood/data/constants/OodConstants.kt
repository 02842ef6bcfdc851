/*
 * Declares OodConstants as a Kotlin singleton object that has no members and no state.
 */
package com.bratano.myAIApp.features.ood.data.constants

object OodConstants
