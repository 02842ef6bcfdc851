/*
 * Declares an empty singleton object that has no members, state or behaviour.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.util

object ILUtil
