package com.bratano.myAIApp.features.acm.data.model.entity

/**
 * A trip type option with its display label and value.
 */
data class TripType(val label: String, val value: String)
