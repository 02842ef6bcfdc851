/*
 * Declares a singleton object with no members, created on first access.
 */
package com.bratano.myAIApp.features.home.presentation.ui.utils

object EventDataType{
}
