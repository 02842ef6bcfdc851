/*
 * Declares an empty marker interface that analytics event types can implement.
 */
package com.bratano.myAIApp.analytics

interface EventBaseProtocol
