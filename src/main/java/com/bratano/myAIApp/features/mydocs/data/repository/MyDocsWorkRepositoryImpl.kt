/*
 * Keeps work documents (qualifications, licenses and EELC entries) in three local DAO tables and
 * reaches the remote API for their lists, starred status, competency cards and raw file downloads.
 * Every method delegates to one DAO, API or secure-store call and returns that result unchanged.
 * All but three methods switch to the injected dispatcher first. fetchQualifications,
 * fetchLicenses and fetchEelc run on the caller's context. No call order is enforced here, so
 * callers pair the fetch, clear and save methods themselves.
 */
package com.bratano.myAIApp.features.mydocs.data.repository

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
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
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocWorkQualificationDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkEELCDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkLicenceDao
import com.bratano.myAIApp.features.mydocs.data.source.remote.MyDocsApiService
import com.bratano.myAIApp.features.mydocs.domain.model.PostStarredRequest
import com.bratano.myAIApp.features.mydocs.domain.model.QualificationFilter
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsWorkRepository
import com.bratano.myAIApp.features.mydocs.presentation.ui.MyDocConstants
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import javax.inject.Inject

/**
 * Holds no state beyond the injected services, DAOs and dispatcher, so each call reads or writes
 * through them directly.
 */
class MyDocsWorkRepositoryImpl @Inject constructor(
    private val apiService: MyDocsApiService,
    private val myDocWorkQualificationDao: MyDocWorkQualificationDao,
    private val myDocWorkLicenseDao: MyDocsWorkLicenceDao,
    private val dispatcher: CoroutineDispatcher,
    private val myDocsWorkEELCDao: MyDocsWorkEELCDao,
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val myDocDao: MyDocDao
) : MyDocsWorkRepository {

    /**
     * Removes no row: it hands starFlag and documentId to the EELC DAO's starred update, so the
     * entry stays in the local table with its flag changed.
     */
    override suspend fun deleteWorkEntry(starFlag: Int, documentId: String) {
        return withContext(dispatcher) {
            myDocsWorkEELCDao.updateStarred(starFlag, documentId)
        }
    }

    /**
     * Reads the stored employee from the secure employee store on the dispatcher rather than on
     * the caller's thread.
     */
    override suspend fun getEmployeeEntity(): EmployeeEntity {
        return withContext(dispatcher) {
            employeeInfoSecure.getEmployee()
        }
    }

    /**
     * Each of these getters returns a whole table as the DAO delivers it, with no filtering or
     * ordering applied here.
     */
    override suspend fun getLicenseEntities(): List<MyDocWorkLicenseEntity> {
        return withContext(dispatcher) {
            myDocWorkLicenseDao.getAll()
        }
    }

    override suspend fun getQualificationEntities(): List<MyDocWorkQualificationEntity> {
        return withContext(dispatcher) {
            myDocWorkQualificationDao.getAll()
        }
    }

    override suspend fun getEelcEntities(): List<MyDocWorkEELCEntity> {
        return withContext(dispatcher) {
            myDocsWorkEELCDao.getAll()
        }
    }

    /**
     * With a null filter both status and type go out as null. A filter with only one field set
     * sends null for the other field alone.
     */
    override suspend fun fetchQualifications(
        employeeId: String,
        filter: QualificationFilter?
    ): Response<BaseResponse<QualificationResponse>> {
        return apiService.getQualificationList(
            employeeId,
            filter?.status,
            filter?.type
        )
    }

    /**
     * Empties only the qualification table. License rows are cleared by clearWorkEntities and EELC
     * rows by clearEelcEntities.
     */
    override suspend fun clearWorkCache() {
        return withContext(dispatcher) {
            myDocWorkQualificationDao.deleteAll()
        }
    }

    override suspend fun fetchEelcStar(employeeId: String): Response<EELCStarResponse> {
        return withContext(dispatcher) {
            apiService.getStarredStatus(employeeId)
        }
    }

    /**
     * The row is matched by its pdfId, passed as documentPath.
     */
    override suspend fun saveStarredStatus(documentPath: String, localPath: String) {
        return withContext(dispatcher) {
            // The DAO takes the new local path first and the matching id second, the reverse of
            // this method's parameter order.
            myDocsWorkEELCDao.updateLocalPath(localPath, documentPath)
        }
    }

    /**
     * Empties only the license table. Qualification and EELC rows are left in place.
     */
    override suspend fun clearWorkEntities() {
        return withContext(dispatcher) {
            myDocWorkLicenseDao.deleteAll()
        }
    }

    // An empty id is sent as no id at all
    override suspend fun fetchLicenses(employeeId: String?): Response<List<LicensesResponse>> {
        // For example, null and "" both reach getLicenses as null, while "E42" passes through
        // unchanged.
        return apiService.getLicenses(employeeId.takeIf { !it.isNullOrEmpty() })
    }

    override suspend fun saveQualificationEntities(entities: List<MyDocWorkQualificationEntity>) {
        return withContext(dispatcher) {
            myDocWorkQualificationDao.insertAll(entities)
        }
    }

    override suspend fun postStarred(request: PostStarredRequest): Response<PostStarredResponse> {
        return withContext(dispatcher) {
            apiService.postStarredStatus(request)
        }
    }

    /**
     * Makes a network request rather than a local delete. It asks for crewId's competency card
     * with the shared referer header and returns the raw body for the caller to read.
     */
    override suspend fun clearWorkEntity(crewId: String): Response<ResponseBody> = withContext(dispatcher) {
        apiService.getCompetencyCard(crewId, MyDocConstants.REFERER_HEADER)
    }

    override suspend fun saveEelcEntities(entities: List<MyDocWorkEELCEntity>) {
        return withContext(dispatcher) {
            myDocsWorkEELCDao.insertAll(entities)
        }
    }

    override suspend fun saveLicenseEntities(entities: List<MyDocWorkLicenseEntity>) {
        return withContext(dispatcher) {
            myDocWorkLicenseDao.insertAll(entities)
        }
    }

    /**
     * Like fetchQualifications, this call stays on the caller's context with no dispatcher switch.
     */
    override suspend fun fetchEelc(employeeId: String): Response<EELCResponse> {
        return apiService.getEelcInfo(employeeId)
    }

    /**
     * Fetches any url as a raw body with the same referer header used for competency cards. The
     * caller owns the returned body and must close it once read.
     */
    override suspend fun downloadWorkDocument( url: String): Response<ResponseBody> {
        return withContext(dispatcher) {
            apiService.getUrlContent(url, MyDocConstants.REFERER_HEADER)
        }
    }


    /**
     * Empties only the EELC table, which also discards any starred flags and local paths written
     * into those rows.
     */
    override suspend fun clearEelcEntities() {
        return withContext(dispatcher) {
            myDocsWorkEELCDao.deleteAll()
        }
    }

    /**
     * Null when no AEM entity is stored yet.
     */
    override suspend fun getWorkAemEntity(): MyDocAemEntity? {
        return withContext(dispatcher) {
            myDocDao.getMyDoc()
        }
    }
}
