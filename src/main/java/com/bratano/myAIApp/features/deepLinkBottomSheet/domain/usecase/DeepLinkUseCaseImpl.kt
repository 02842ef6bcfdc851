/*
 * Answers the international-user check by loading the stored employee record on the injected
 * dispatcher and comparing its flag against a string, so callers never read storage on their own
 * thread.
 */
package com.bratano.myAIApp.features.deepLinkBottomSheet.domain.usecase

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeepLinkUseCaseImpl @Inject constructor(
        private val employeeInfoSecure: EmployeeInfoSecure,
        private val dispatcher: CoroutineDispatcher) : DeepLinkUseCase {

    override suspend fun isInternationalUser(): Boolean {
        return withContext(dispatcher) {
            val employeeInfoData: EmployeeEntity? = employeeInfoSecure.getEmployee()
            // A missing employee record, or a flag other than exactly "true", yields false.
            employeeInfoData?.isInternationalUser == "true"
        }
    }
}
