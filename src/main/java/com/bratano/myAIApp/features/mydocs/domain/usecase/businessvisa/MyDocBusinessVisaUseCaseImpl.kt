package com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa

import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.VisaNocItemViewResponse
import com.bratano.myAIApp.features.mydocs.domain.usecase.toRoleSlug
import org.json.JSONObject
import java.util.Locale

class MyDocBusinessVisaUseCaseImpl() {

    private suspend fun getAemDataFromApiOrDb(): MyDocNewRequestAemEntity {
        // When this returns true the stored entity is returned and no network call is made.
        return if (newRequestRepository.clearNewRequestCache()) {
            newRequestRepository.getNewRequestAemEntity()
        } else {
            // Only the network path needs connectivity; offline fails here before any request.
            if (!connectivityMonitor.isConnected()) throw InternetException()

            val userEntity = employeeInfoSecure.getEmployeeEntity()
            // A missing abbreviation falls back to "IN". Locale.ROOT keeps lowercasing the same on
            // every device, so "IN" always becomes "in".
            val countryCode = (userEntity.countryCodeAbbreviation ?: "IN")
                .lowercase(Locale.ROOT)

            val response = newRequestRepository.fetchNewRequestAemResponse(countryCode)

            // Map the body, replace the cached entity and return it; a missing body fails
            response.body()?.let { body ->
                val entity = newRequestMapper.map(body)
                // Clear before saving so only the freshly mapped entity stays cached.
                newRequestRepository.clearAemEntity()
                newRequestRepository.saveAemEntity(entity)
                entity
            } ?: throw ApiException("Failed to fetch AEM data: ${response.message()}")
        }
    }

    private suspend fun getAemDataRequestFromApiOrDb(isFromDb: Boolean): MyDocAemEntity {
        return if (isFromDb) {
            myDocsRepository.getAemEntity()

        } else {

            val isConnected = connectivityMonitor.isConnected()
            val userEntity = employeeInfoSecure.getEmployeeEntity()

            if (!isConnected) throw InternetException()

            // A null persona becomes an empty string before conversion to the role slug.
            val role = userEntity.userPersona.orEmpty().toRoleSlug()
            val response = myDocsRepository.fetchAemResponse(role)

            response.body()?.let { body ->
                val entity = myDocsMapper.map(body)
                myDocsRepository.clearAemEntity()
                myDocsRepository.saveAemEntity(entity)
                entity
            } ?: throw ApiException("Failed to fetch AEM data: ${response.message()}")
        }
    }

    /**
     * Helper method to fetch Visa/NOC detail from API
     */
    private suspend fun getVisaNocDetail(visaNocId: String): VisaNocItemViewResponse? {
        // 400: {errorBody.status.message}, any other failure: "Something went wrong"

        if (!connectivityMonitor.isConnected())
            throw InternetException()
        val apiResponse = businessVisaRepository.getVisaNocItemView(visaNocId)

        if (apiResponse.isSuccessful) {
            // A successful response with no body returns null instead of throwing.
            val response = apiResponse.body() as BaseResponse<VisaNocItemViewResponse>?
            return response?.getData()
        } else{
            if (apiResponse.code() == 400) {
                val errorJson =
                    apiResponse.errorBody()?.string() // null if there is no error body
                val message = try {
                    // A missing error body makes the !! throw. That exception and any bad JSON are
                    // both caught, so the 400 path always throws with some message.
                    val jsonObj = JSONObject(errorJson!!)
                    jsonObj.getJSONObject("status").getString("message")
                } catch (e: Exception) {
                    "Error parsing response: ${e.message}"
                }

                throw Exception(message)
            }  else{
                throw Exception("Something went wrong")
            }
        }
    }
}
