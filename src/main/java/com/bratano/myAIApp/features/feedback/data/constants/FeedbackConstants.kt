/*
 * Declares a singleton object that has no members.
 */
package com.bratano.myAIApp.features.feedback.data.constants

object FeedbackConstants
