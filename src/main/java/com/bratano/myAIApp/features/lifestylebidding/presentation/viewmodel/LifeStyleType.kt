/*
 * Declares a singleton object whose body has no members.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

object LifeStyleType {
}
