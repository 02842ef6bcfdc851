/*
 * Declares another empty singleton object for the analytics package, with no members.
 */
package com.bratano.myAIApp.features.privacypolicy.presentation.analytics

object PrivacyPolicyCTAType
