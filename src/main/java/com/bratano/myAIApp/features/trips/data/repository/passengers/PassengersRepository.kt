package com.bratano.myAIApp.features.trips.data.repository.passengers

import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerRequestData
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersEntity
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersSaveRequestData
import retrofit2.Response

interface PassengersRepository {
    /**
     * Non-2xx replies come back inside the Response rather than as an exception, so callers must
     * check isSuccessful before reading the body.
     */
    suspend fun updatePassengers(request: PassengersSaveRequestData): Response<Any>
    suspend fun getPassengersAemDataFromDb(): Any?
    suspend fun getPassengersDataFromApi(request: PassengerRequestData): Any?
    suspend fun savePassengersAemData(data: PassengersEntity)
    suspend fun getStaffId(): String
    suspend fun getPassengersAemDataFromApi(): Any
    suspend fun isPassengersAemDataOlder(): Any?
}
