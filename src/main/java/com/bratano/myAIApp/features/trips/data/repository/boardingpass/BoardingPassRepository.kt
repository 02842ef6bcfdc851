/*
 * Declares the boarding pass data contract: three network calls keyed by passenger and flight
 * fields, and an AEM content set that can be fetched remotely, stored locally, read back and
 * checked for age.
 */
package com.bratano.myAIApp.features.trips.data.repository.boardingpass

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassAemResponse
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassApiData
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassEntity
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassRequestedData
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassWalletResponse
import retrofit2.Response

interface BoardingPassRepository {
    suspend fun getBoardingPassDataFromApi(data: BoardingPassRequestedData): Response<BaseResponse<BoardingPassApiData?>>
    suspend fun getBoardingPassWalletLink(data: BoardingPassRequestedData): Response<BoardingPassWalletResponse>
    suspend fun sendBoardingPassToMail(data: BoardingPassRequestedData): Response<BaseResponse<Any?>>

    /**
     * Writes the entity that getBoardingPassAemDataFromDb reads back later; that read returns a
     * nullable entity, so callers must handle the case where none is available.
     */
    suspend fun saveBoardingPassAemData(entity: BoardingPassEntity)
    suspend fun getBoardingPassAemDataFromApi(): Response<BoardingPassAemResponse>
    suspend fun getBoardingPassAemDataFromDb(): BoardingPassEntity?
    suspend fun isBoardingPassAemDataOlder(): Boolean
}
