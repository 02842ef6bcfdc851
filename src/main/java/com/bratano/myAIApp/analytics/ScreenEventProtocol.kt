/*
 * Declares an empty interface that refines EventBaseProtocol without adding members.
 */
package com.bratano.myAIApp.analytics

interface ScreenEventProtocol : EventBaseProtocol
{
}
