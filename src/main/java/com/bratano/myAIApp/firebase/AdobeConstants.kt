/*
 * Declares a singleton object in the firebase package that has no members.
 */
package com.bratano.myAIApp.firebase

object AdobeConstants
