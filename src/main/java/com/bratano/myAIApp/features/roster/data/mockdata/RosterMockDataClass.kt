package com.bratano.myAIApp.features.roster.data.mockdata

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.roster.PilotCabinCrewCardItem

/**
 * Fixed sample crew cards built from literal values with no data source behind them.
 */
object RosterMockDataClass {
    val crewCardData = PilotCabinCrewCardItem(
        name = "Arun Mehta",
        crewCategory = "Co-Pilot",
        sapId = Label(text = "SAP ID"),
        sapNumber = "80012345",
        rank = Label(text = "Rank"),
        rankValue = "CP",
        training = Label(text = "Training/Check"),
        trainingValue = "LTC SLF(LTC_SLF)",
        role = Label(text = "Role"),
        roleText = "Trainee",
        actingRank = "Acting Rank: CP",
    )

    /**
     * This card differs from the first only in crewCategory, so the effect of that one field can
     * be compared.
     */
    val crewCardData2 = PilotCabinCrewCardItem(
        name = "Arun Mehta",
        crewCategory = "crew",
        sapId = Label(text = "SAP ID"),
        sapNumber = "80012345",
        rank = Label(text = "Rank"),
        rankValue = "CP",
        training = Label(text = "Training/Check"),
        trainingValue = "LTC SLF(LTC_SLF)",
        role = Label(text = "Role"),
        roleText = "Trainee",
        actingRank = "Acting Rank: CP",
    )
}
