/*
 * Declares how boarding pass screens are built: a content response becomes a BoardingPassEntity,
 * which is then paired with API data to produce boarding pass UI data, or with the passengers
 * entity and an optional passengers response to produce passenger UI data, while wallet data is
 * mapped from its own optional response.
 */
package com.bratano.myAIApp.features.trips.data.mapper.boardingpass

import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassAemResponse
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassApiData
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassEntity
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassWalletResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersDataResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersEntity
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassData
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassPassengersUIData
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassWalletData
import com.google.zxing.WriterException

/**
 * mapBoardingPassData is declared to throw ZXing's WriterException, so callers must catch it for
 * the case where encoding fails.
 */
interface BoardingPassMapper {

    // Map AEM Response to Entity
    fun mapBoardingPassEntity(aemResponse: BoardingPassAemResponse): BoardingPassEntity

    // Map Entity + API Data to UI Data
    @Throws(WriterException::class)
    fun mapBoardingPassData(
        boardingPassEntity: BoardingPassEntity,
        boardingPassApiData: BoardingPassApiData
    ): BoardingPassData

    // Map PassengersEntity + BoardingPassEntity to Passengers UI Data
    fun mapPassengersUIData(
        passengersEntity: PassengersEntity,
        boardingPassEntity: BoardingPassEntity,
        passengersDataResponse: PassengersDataResponse?
    ): BoardingPassPassengersUIData

    // Map Wallet Response to UI Data
    fun mapWalletData(boardingPassWalletResponse: BoardingPassWalletResponse?): BoardingPassWalletData
}
