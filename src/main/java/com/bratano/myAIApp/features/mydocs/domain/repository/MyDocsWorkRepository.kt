package com.bratano.myAIApp.features.mydocs.domain.repository

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkEELCEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkLicenseEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkQualificationEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.EELCResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.EELCStarResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.LicensesResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.PostStarredResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.QualificationResponse
import com.bratano.myAIApp.features.mydocs.domain.model.PostStarredRequest
import com.bratano.myAIApp.features.mydocs.domain.model.QualificationFilter
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * This interface combines network calls with local storage of qualification, license and EELC
 * entities.
 */
interface MyDocsWorkRepository {
    suspend fun getEELCStar(employeeId: String): Response<EELCStarResponse>
    suspend fun postStarred(request: PostStarredRequest): Response<PostStarredResponse>
    suspend fun saveStarredStatus(entityId: String, status: String)
    /**
     * Returns a bare list, not wrapped in BaseResponse as getQualifications is.
     */
    suspend fun getLicenses(
        id: String?
    ): Response<List<LicensesResponse>>
    /**
     * The filter may be null, and so may the body inside the Response.
     */
    suspend fun getQualifications(id: String, queryParams: QualificationFilter?): Response<BaseResponse<QualificationResponse>?>
    suspend fun getEELCData(id: String): Response<EELCResponse>
    suspend fun saveQualificationsEntity(qualificationList: List<MyDocWorkQualificationEntity>)
    suspend fun saveLicenseEntity(licensesList: List<MyDocWorkLicenseEntity>)
    suspend fun saveEELCEntity(eelcList: List<MyDocWorkEELCEntity>)
    suspend fun getWorkAemEntity(): MyDocAemEntity?
    suspend fun getQualificationEntities(): List<MyDocWorkQualificationEntity>
    suspend fun getLicenseEntities(): List<MyDocWorkLicenseEntity>
    suspend fun getELCEntities(): List<MyDocWorkEELCEntity>
    suspend fun getEmployeeEntity(): EmployeeEntity?
    suspend fun clearWorkEntity(type: String)
    /**
     * Local entries are deleted by Int id, while the network calls take String ids.
     */
    suspend fun deleteWorkEntry(id: Int, type: String)
    suspend fun clearAllWorkEntities()
    suspend fun clearCache()
    suspend fun clearWorkDocuments()
    /**
     * Returns the raw body so the caller reads the file bytes itself.
     */
    suspend fun downloadWorkDocument(path: String): Response<ResponseBody>
}
