/*
 * Provides two fixed PilotCabinCrewCardItem samples. All of their values are literals, and each
 * label is given as plain text rather than as a resource id.
 */
package com.bratano.myAIApp.features.roster.data.mockdata

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.roster.PilotCabinCrewCardItem

object RosterMockDataClass {
    /**
     * Each field holds a hard-coded value, so the card shows the same content every time it is
     * used.
     */
    val crewCardData = PilotCabinCrewCardItem(
        name = "Arun Mehta",
        designation = "Co-Pilot",
        sapLabel = Label(text = "SAP ID"),
        sapId = "80012345",
        rankLabel = Label(text = "Rank"),
        rank = "CP",
        trainLabel = Label(text = "Training/Check"),
        trainValue = "LTC SLF(LTC_SLF)",
        roleLabel = Label(text = "Role"),
        roleValue = "Trainee",
        chipValue = "Acting Rank: CP",
    )

    /**
     * This card differs from the first only in designation, so the effect of that one field can
     * be compared.
     */
    val crewCardData2 = PilotCabinCrewCardItem(
        name = "Arun Mehta",
        designation = "crew",
        sapLabel = Label(text = "SAP ID"),
        sapId = "80012345",
        rankLabel = Label(text = "Rank"),
        rank = "CP",
        trainLabel = Label(text = "Training/Check"),
        trainValue = "LTC SLF(LTC_SLF)",
        roleLabel = Label(text = "Role"),
        roleValue = "Trainee",
        chipValue = "Acting Rank: CP",
    )
}
