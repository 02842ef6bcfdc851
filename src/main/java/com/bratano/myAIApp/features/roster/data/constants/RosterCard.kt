/*
 * Declares RosterCard as an object that has no members here.
 */
package com.bratano.myAIApp.features.roster.data.constants

object RosterCard
