/*
 * Declares the passenger operations that trip features depend on. They post passenger details,
 * fetch passenger details for one flight, and keep a separately loaded passenger data set in local
 * storage. Callers can read that stored copy, fetch it again from the API, save it, and check its
 * age. The interface only lists these calls and does not set the order in which they are used.
 */
package com.bratano.myAIApp.features.trips.data.repository.passengers

import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerRequestData
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersEntity
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersSaveRequestData
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersAemResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersDataResponse
import retrofit2.Response

interface PassengersRepository {
    suspend fun updatePassengers(request: PassengersSaveRequestData): Response<Any>
    suspend fun getPassengersAemDataFromDb(): PassengersEntity?
    suspend fun getPassengersDataFromApi(request: PassengerRequestData): Response<BaseResponse<PassengersDataResponse?>>
    suspend fun savePassengersAemData(data: PassengersEntity)
    /**
     * Returns a non-null String, so callers never need a null check.
     */
    suspend fun getStaffId(): String
    suspend fun getPassengersAemDataFromApi(): Response<PassengersAemResponse>
    suspend fun isPassengersAemDataOlder(): Boolean
}
