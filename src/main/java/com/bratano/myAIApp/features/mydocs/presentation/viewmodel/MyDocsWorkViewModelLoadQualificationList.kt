package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.mydocs.domain.model.QualificationUIData
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads qualification list data and updates UI state accordingly.
 * On network error: sets isInternetError only.
 * On API or other error: sets isApiError only.
 * Never crashes on backend failure.
 */
suspend fun MyDocsWorkViewModel.loadQualificationList() {
    // Helper function to update state with error
    fun showError(isApiError: Boolean, isInternetError: Boolean) {
        // When myDocsWorkUIData is null, the safe call leaves it null and no error is stored.
        // Otherwise a fresh QualificationUIData, carrying only the two flags, replaces any earlier
        // list.
        mutableScreenState.value = screenState.value.let { currentState ->
            currentState.copy(
                myDocsWorkUIData = currentState.myDocsWorkUIData?.copy(
                    qualificationList = QualificationUIData(listStatus = emptyList(), listType = emptyList(), isApiError = isApiError, isInternetError = isInternetError)
                )
            )
        }
    }
    
    // The specific catches come before the general Exception catch, which maps any other failure
    // to the API error flag. On success, the flags from the response are copied through, so a
    // returned result can still show an error.
    try {
        // Call UseCase to get qualification list from API
        val qualificationData = workUseCase.getMyDocQualificationList(null, null)
        
        // Populate UI state with response data
        mutableScreenState.value = screenState.value.let { currentState ->
            currentState.copy(
                myDocsWorkUIData = currentState.myDocsWorkUIData?.copy(
                    qualificationList = QualificationUIData(
                        listStatus = qualificationData.listStatus,
                        listType = qualificationData.listType,
                        filterQualification = qualificationData.filterQualification,
                        qualificationList = qualificationData.qualificationList,
                        isApiError = qualificationData.isApiError,
                        isInternetError = qualificationData.isInternetError
                    )
                )
            )
        }
    } catch (e: InternetException) {
        // Network error - set the internet error flag to show network-specific error UI
        showError(isApiError = false, isInternetError = true)
    } catch (e: ApiException) {
        // API error - set isApiError only to show generic error UI
        showError(isApiError = true, isInternetError = false)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Other unexpected errors - treat as API error
        showError(isApiError = true, isInternetError = false)
    }
}
