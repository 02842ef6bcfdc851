/*
 * Declares a singleton object that holds no members or state.
 */
package com.bratano.myAIApp.utils

object RootChecker {

}
