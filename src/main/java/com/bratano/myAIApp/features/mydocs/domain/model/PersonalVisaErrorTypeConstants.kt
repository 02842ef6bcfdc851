/*
 * Declares a singleton object that has no members.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

object PersonalVisaErrorTypeConstants
