package com.bratano.myAIApp.features.common.bottomSheet

/**
 * Singleton without members; referencing it carries no state or behaviour.
 */
object CalendarSheetStyle
