/*
 * Declares an empty singleton object that has no members or behaviour.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

object Selection
