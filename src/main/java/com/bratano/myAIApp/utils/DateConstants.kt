/*
 * Declares a singleton object that has no members or behaviour.
 */
package com.bratano.myAIApp.utils

object DateConstants {


}
