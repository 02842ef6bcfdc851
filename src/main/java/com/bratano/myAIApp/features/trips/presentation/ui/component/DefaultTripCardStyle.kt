/*
 * Builds the default TripCardStyle from the shared Nunito Sans typography and the theme's local
 * colors. Fixed sizes are set for the globe, edit, plan and right-arrow icons. Text styles cover
 * trip type and status, labels and values, terminal and airport names, day, date, duration, stops,
 * passengers, and underlined and struck-through text.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * A provider for default styling of [TripCardStyle].
 */
object DefaultTripCardStyle {
    /**
     * Reads localColors.current, so it must run inside a composition. Every text style copies a
     * base typography entry, and all of them except tripStatusStyle set a color. Some also
     * override line height, letter spacing, alignment or decoration. For example, strikeTextStyle
     * adds LineThrough with 16.sp lines, and underlineTextStyle is centered. tripTypeStyle and
     * tripType share one base but differ in color and line height. tripStatusStyle changes only
     * its line height, so its color comes from the base style.
     */
    @Composable
    fun defaultStyle(): TripCardStyle = TripCardStyle(
        tripStatusBgColor = localColors.current.white,

        globeImageSize = 18.dp,
        editIconSize = 14.dp,

        planIconWidth = 38.dp,
        rightArrowSize = 24.dp,

        tripTypeStyle = nunitoSansTypographyStyles.font12W700.copy(color = localColors.current.darkGray, lineHeight = 12.sp),
        tripType = nunitoSansTypographyStyles.font12W700.copy(color = localColors.current.brown700),
        tripStatusStyle = nunitoSansTypographyStyles.font12W500.copy(lineHeight = 12.sp),

        labelStyle = nunitoSansTypographyStyles.font12W500.copy(color = localColors.current.mediumGray),

        valueStyle = nunitoSansTypographyStyles.font20W800.copy(color = localColors.current.darkGray, lineHeight = 27.28.sp),

        terminalTextStyle = nunitoSansTypographyStyles.font10W600.copy(color = localColors.current.mediumGray),

        airportNameTextStyle = nunitoSansTypographyStyles.font10W500.copy(color = localColors.current.mediumGray, lineHeight = 16.sp),
        dayTextStyle = nunitoSansTypographyStyles.font12W700.copy(color = localColors.current.mediumGray),
        dateTextStyle = nunitoSansTypographyStyles.font12W700.copy(color = localColors.current.gray800),
        durationTextStyle = nunitoSansTypographyStyles.font12W500.copy(color = localColors.current.mediumGray, lineHeight = 16.37.sp),
        stopTextStyle = nunitoSansTypographyStyles.font10W500.copy(color = localColors.current.darkGray,letterSpacing = 0.sp,lineHeight = 20.sp),

        passengerTextStyle = nunitoSansTypographyStyles.font12W600.copy(color = localColors.current.darkGray, lineHeight = 16.67.sp),
        underlineTextStyle = nunitoSansTypographyStyles.font12W700.copy(color = localColors.current.darkGray, textAlign = TextAlign.Center, lineHeight = 16.37.sp),

        strikeTextStyle = nunitoSansTypographyStyles.font12W500.copy(color = localColors.current.mediumGray,textDecoration = TextDecoration.LineThrough,lineHeight = 16.sp),

    )}
