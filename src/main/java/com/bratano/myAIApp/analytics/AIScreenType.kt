/*
 * Wraps the page name a screen is tracked under.
 */
package com.bratano.myAIApp.analytics

class AIScreenType(val pageName: String)
