/*
 * Declares an empty singleton object that holds no members.
 */
package com.bratano.myAIApp.features.authentication.domain.model

object AuthConstants
