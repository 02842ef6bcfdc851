/*
 * Holds the display text and icons for a lifestyle preference screen: a heading and description,
 * then four options, each with a title, description, normal icon and disabled icon, plus one
 * selected icon shared by all options.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.entity

import com.bratano.myAIApp.features.common.data.IconData

/**
 * Labels are nullable so any may be absent, but every icon is required; as a data class, equality
 * and copy cover all nineteen properties.
 */
data class LabelsLifeStylePref(
    val labelLifeStylePref: String?,
    val labelLifeStyleDesc: String?,
    val labelMorningPersonTitle: String?,
    val labelMorningPersonDesc: String?,
    val iconMorningPerson: IconData,
    val iconMorningPersonDisabled: IconData,
    val labelCommuterTitle: String?,
    val labelCommuterDesc: String?,
    val iconCommuter: IconData,
    val iconCommuterDisabled: IconData,
    val labelEveningPersonTitle: String?,
    val labelEveningPersonDesc: String?,
    val iconEveningPerson: IconData,
    val iconEveningPersonDisabled: IconData,
    val labelNightAtHomeTitle: String?,
    val labelNightAtHomeDesc: String?,
    val iconNightAtHome: IconData,
    val iconNightAtHomeDisabled: IconData,


    val iconSelected: IconData
)
