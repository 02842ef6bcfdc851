package com.bratano.myAIApp.features.whatsNew.data.source.model

import androidx.room.PrimaryKey

/**
 * Every instance shares key 1 unless one is given, so one row represents it.
 */
data class OnBoardingAemEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long = 1L,
    val labelsAemOnBoarding : List<LabelsAemOnBoarding>?,
    val updatedAt:Long
)
