/*
 * Empty singleton object that declares no constants or members.
 */
package com.bratano.myAIApp.analytics

object AnalyticsConstants
