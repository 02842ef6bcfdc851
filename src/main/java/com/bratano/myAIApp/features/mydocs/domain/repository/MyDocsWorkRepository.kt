/*
 * Declares work document access for EELC, licenses and qualifications. The network calls return
 * Retrofit Responses, some wrapping a BaseResponse or a list, which callers check before reading
 * the body. The save and get calls exchange per-category entity lists with no HTTP result. The AEM
 * entity getter and the employee entity getter return nullable values.
 */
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

interface MyDocsWorkRepository {
    suspend fun fetchEelcStar(employeeId: String): Response<EELCStarResponse>
    suspend fun postStarred(request: PostStarredRequest): Response<PostStarredResponse>
    suspend fun saveStarredStatus(entityId: String, status: String)
    suspend fun fetchLicenses(
        id: String?
    ): Response<List<LicensesResponse>>
    /**
     * queryParams may be null. id is required here, but it is nullable in fetchLicenses.
     */
    suspend fun fetchQualifications(id: String, queryParams: QualificationFilter?): Response<BaseResponse<QualificationResponse>>
    suspend fun fetchEelc(id: String): Response<EELCResponse>
    suspend fun saveQualificationEntities(qualificationList: List<MyDocWorkQualificationEntity>)
    suspend fun saveLicenseEntities(licensesList: List<MyDocWorkLicenseEntity>)
    suspend fun saveEelcEntities(eelcList: List<MyDocWorkEELCEntity>)
    suspend fun getWorkAemEntity(): MyDocAemEntity?
    suspend fun getQualificationEntities(): List<MyDocWorkQualificationEntity>
    suspend fun getLicenseEntities(): List<MyDocWorkLicenseEntity>
    suspend fun getEelcEntities(): List<MyDocWorkEELCEntity>
    suspend fun getEmployeeEntity(): EmployeeEntity?
    suspend fun clearWorkEntity(type: String): Response<ResponseBody>
    /**
     * Removes one entry by its numeric id and type. In contrast, clearWorkEntity takes only a type
     * and returns a network Response.
     */
    suspend fun deleteWorkEntry(id: Int, type: String)
    /**
     * clearWorkEntities, clearWorkCache and clearEelcEntities take no arguments and return
     * nothing.
     */
    suspend fun clearWorkEntities()
    suspend fun clearWorkCache()
    suspend fun clearEelcEntities()
    /**
     * Returns the raw ResponseBody for the given path, so the caller reads the bytes itself.
     */
    suspend fun downloadWorkDocument(path: String): Response<ResponseBody>
}
