/*
 * Declares the boarding-pass operations that callers use: loading the passengers of a flight,
 * producing a boarding pass, getting wallet data and checking eligibility. Every method is a
 * suspend function, and each one lists ApiException and InternetException in its throws annotation
 * so that Java callers see them as checked exceptions.
 */
package com.bratano.myAIApp.features.trips.domain.usecase.boardingpass

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerRequestData
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassRequestedData
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassData
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassPassengersUIData
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassWalletData
import com.google.zxing.WriterException

interface BoardingPassUseCase : AdobeBaseUseCase {

    @Throws(ApiException::class, InternetException::class)
    suspend fun getPassengersData(flightRequestData: PassengerRequestData): BoardingPassPassengersUIData
    /**
     * This method also lists zxing's WriterException, which the barcode encoder raises. Its result
     * is nullable, so callers must handle a missing pass.
     */
    @Throws(ApiException::class, InternetException::class, WriterException::class)
    suspend fun generateBoardingPass(boardingPassRequestData: BoardingPassRequestedData): BoardingPassData?
    @Throws(ApiException::class, InternetException::class)
    suspend fun getWalletData(request: BoardingPassRequestedData): BoardingPassWalletData
    @Throws(ApiException::class, InternetException::class)
    suspend fun isEligible(request: BoardingPassRequestedData): Boolean
}
