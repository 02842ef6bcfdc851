/*
 * Pairs an upcoming item of any type with a string type tag.
 */
package com.bratano.myAIApp.features.home.domain.model

data class UpcomingData(
    val upcomingType :String ,
    val upcomingData:Any
)
