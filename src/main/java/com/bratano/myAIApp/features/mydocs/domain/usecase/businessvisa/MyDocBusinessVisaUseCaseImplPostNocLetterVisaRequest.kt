/*
 * Extension functions on MyDocBusinessVisaUseCaseImpl that submit or withdraw an NOC letter visa
 * request through businessVisaRepository and return a SuccessPostNocLetterResponse carrying a
 * toast message. The toast text is read from the label fields of a MyDocNewRequestAemEntity. Both
 * functions check connectivityMonitor first and throw InternetException when offline. Errors
 * surface as exceptions: a status code of 400 or 500 inside a successful body, or an HTTP 400
 * whose error body is parsed for status.message, with any other HTTP failure giving a generic
 * message.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa

import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterVisaAddRequest
import com.bratano.myAIApp.features.mydocs.domain.model.NocWithdrawRequest
import com.bratano.myAIApp.features.mydocs.domain.model.SuccessPostNocLetterResponse
import org.json.JSONObject

/**
 * isUpdate selects the "updated" label instead of the "successful" one, so the same call serves
 * both creating and editing a request.
 */
internal suspend fun MyDocBusinessVisaUseCaseImpl.postNocLetterVisaRequest(
        nocLetterVisaRequest: NocLetterVisaAddRequest,
        isUpdate: Boolean
    ): SuccessPostNocLetterResponse {
        var myDocNewRequestAemEntity: MyDocNewRequestAemEntity? = null

        // Connectivity is read once and this single value drives both the label lookup and the
        // offline check below, so the two decisions always agree.
        val isConnected = connectivityMonitor.isConnected()
        if (isConnected) {
            myDocNewRequestAemEntity = getAemDataFromApiOrDb()
        } else {
            myDocNewRequestAemEntity = newRequestRepository.getNewRequestAemEntity()
        }

        if (!isConnected) {
            throw InternetException()
        } else {
            val response = businessVisaRepository.addNocLetterVisa(nocLetterVisaRequest)
            if (response.isSuccessful) {
                val successResponse = response.body()
                val statusResponse = successResponse?.status

                // The statusResponse?.code == 400 match means statusResponse is non-null here, so
                // its message is passed through as the exception text.
                if (statusResponse?.code == 400) {
                    throw Exception(statusResponse.message)
                } else if (statusResponse?.code == 500) {
                    throw Exception("Something went wrong. Please raise a service request on myAI.")
                } else {
                    // Only an exact match on "Personal Visit" gets the personal labels and the
                    // error mapping; any other typeOfVisa takes the business branch.
                    if (nocLetterVisaRequest.typeOfVisa == "Personal Visit") {
                        // This is also true when the body or its status is null, so an empty
                        // successful body still returns the personal success label.
                        if (statusResponse?.errors == null) {
                            val message = if (isUpdate) {
                                myDocNewRequestAemEntity?.labelsNocLetter?.labelsToastMessage?.labelPersonalNocRequestUpdated
                            } else {
                                myDocNewRequestAemEntity?.labelsNocLetter?.labelsToastMessage?.labelPersonalNocRequestSuccessful
                            }

                            // A missing label at any level of the chain gives an empty message
                            // rather than an exception.
                            return SuccessPostNocLetterResponse(message = message ?: "")
                        } else {
                            // Errors reported for a personal visit are mapped into the response
                            return newRequestMapper.toPostNocLetterResponse(
                                nocLetterVisaRequest,
                                statusResponse.errors.toString(),
                                myDocNewRequestAemEntity
                            )
                        }
                    } else {
                        val message = if (isUpdate) {
                            myDocNewRequestAemEntity?.labelsNocLetter?.labelsToastMessage?.labelBusinessNocRequestUpdated
                        } else {
                            myDocNewRequestAemEntity?.labelsNocLetter?.labelsToastMessage?.labelBusinessNocRequestSuccessful
                        }

                        return SuccessPostNocLetterResponse(message = message ?: "")
                    }
                }
            } else {
                // For HTTP 400 the error body is expected to look like
                // {"status":{"message":"Invalid date"}}, which throws Exception("Invalid date"). A
                // missing body makes the !! throw, and a missing key makes the JSON lookup throw;
                // both are caught and reported as "Error parsing response: " plus that exception's
                // message.
                if (response.code() == 400) {
                    val errorBody = response.errorBody()?.string()
                    val errorMessage = try {
                        val jsonObject = JSONObject(errorBody!!)
                        val statusObject = jsonObject.getJSONObject("status")
                        statusObject.getString("message")
                    } catch (e: Exception) {
                        "Error parsing response: ${e.message}"
                    }
                    throw Exception(errorMessage)
                } else {
                    throw Exception("Something went wrong")
                }
            }
        }
    }

    internal suspend fun MyDocBusinessVisaUseCaseImpl.postNocLetterVisaWithdrawRequest(requestId: String): SuccessPostNocLetterResponse {
        val isConnected = connectivityMonitor.isConnected()

        if (!isConnected) {
            throw InternetException()
        } else {
            // Labels are read only from the local repository here and are never fetched from the
            // API.
            val myDocNewRequestAemEntity: MyDocNewRequestAemEntity? = newRequestRepository.getNewRequestAemEntity()
            val nocWithdrawRequest = NocWithdrawRequest(requestId = requestId)
            val response = businessVisaRepository.withdrawNocLetter(nocWithdrawRequest)
            if (response.isSuccessful) {
                val successResponse = response.body()
                val statusResponse = successResponse?.status
                // Unlike the add path, a 400 status in the body is reported with a generic message
                // rather than the server's text.
                if (statusResponse?.code == 400) {
                    throw Exception("Something went wrong")
                } else if (statusResponse?.code == 500) {
                    throw Exception("Something went wrong. Please raise a service request on myAI.")
                } else {
                    // The same withdraw label is used for every request, whatever the visa type.
                    val message = myDocNewRequestAemEntity?.labelsNocLetter?.labelsToastMessage?.labelWithdrawNocRequestSuccessful
                    return SuccessPostNocLetterResponse(message = message ?: "")
                }
            } else {
                if (response.code() == 400) {
                    val errorBody = response.errorBody()?.string()
                    // When parsing fails, the generic message is used instead of parser details.
                    val errorMessage = try {
                        val jsonObject = JSONObject(errorBody!!)
                        val statusObject = jsonObject.getJSONObject("status")
                        statusObject.getString("message")
                    } catch (e: Exception) {
                        "Something went wrong"
                    }
                    throw Exception(errorMessage)
                } else {
                    throw Exception("Something went wrong")
                }
            }
        }
    }
