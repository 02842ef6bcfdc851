package com.bratano.myAIApp.features.holidaycalander.presentation.analytics

/**
 * Groups call-to-action analytics types for the holiday calendar.
 */
object HolidayCalendarCTAType
