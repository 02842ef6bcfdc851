/*
 * Builds the data for the new document request screens and produces requested documents, picking
 * between live API calls and locally cached entities depending on connectivity and on what the
 * repository's cache-clear calls return. Profile and content entities fetched online are mapped,
 * written over the old cached copy and returned, so later offline reads see the latest fetch. A
 * document download posts a request assembled from the stored profile and wraps the returned
 * bytes. Saving then writes those bytes to a file, with an optional duplicate check first. Most
 * work runs on the injected IO dispatcher.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase.newrequestdocument

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc.MyDocsNewRequestMapper
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmployeeProfileDataEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocProfileDao
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsNewRequestEmployeeVerificationUiData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsNewRequestUIData
import com.bratano.myAIApp.features.mydocs.domain.model.SelfServeDocumentRequest
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsNewRequestRepository
import com.bratano.myAIApp.features.mydocs.domain.usecase.extractErrorMessage
import com.bratano.myAIApp.features.mydocs.domain.usecase.formatAddress
import com.bratano.myAIApp.features.mydocs.domain.usecase.formatCurrentAddress
import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.createDocumentFile
import com.bratano.myAIApp.utils.isDuplicateFile
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Implements the use case by coordinating the repository, the mapper, the connectivity check, the
 * secure employee store and the profile DAO; it keeps no mutable state of its own.
 */
class MyDocsNewRequestDocumentUseCaseImpl @Inject constructor(
    private val repository: MyDocsNewRequestRepository,
    private val mapper: MyDocsNewRequestMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val profileDao: MyDocProfileDao,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher
) : MyDocNewRequestDocumentUseCase {

    override suspend fun loadEmployeeVerification(requestType: String): MyDocsNewRequestEmployeeVerificationUiData =
        withContext(dispatcher) {

            // Connectivity is read once here and decides both sources below, so profile and
            // content come from the same mode.
            val isConnected = connectivityMonitor.isConnected()
            // Offline, the cached profile is used as is and may be null; online, the helper may
            // still return the cached copy.
            val employeeInfo = if (!isConnected) {
                repository.getEmployeeProfile()
            } else {
                getProfileDataFromApiOrDb()
            }

            val aemInfo = if (!isConnected) {
                repository.getNewRequestAemEntity()
            } else {
                getAemDataFromApiOrDb()
            }
            // The mapper receives whatever was resolved, including nulls, together with the
            // request type.
            return@withContext mapper.toEmployeeVerificationUiData(aemInfo,requestType,employeeInfo)
        }


    suspend fun getMyDocsNewRequestDocumentData(): MyDocsNewRequestUIData {
        val isConnected = connectivityMonitor.isConnected()
        val aemEntity = if (!isConnected) {
            repository.getNewRequestAemEntity()
        } else {
            getAemDataFromApiOrDb()
        }
        // A null entity or an empty tab label list is treated as unusable content; the error type
        // tells the caller whether connectivity or the server is the likely cause.
        if (aemEntity?.labelNewRequestTabs.isNullOrEmpty()) {
            throw if (isConnected) ApiException("Something Went Wrong") else InternetException()
        }

        return withContext(dispatcher) {
            mapper.toNewRequestUiData(aemEntity)
        }
    }

    /**
     * A true result from the cache-clear call short-circuits to the stored entity without any
     * network call; only a false result leads to a fresh fetch.
     */
    private suspend fun getAemDataFromApiOrDb(): MyDocNewRequestAemEntity? = withContext(dispatcher) {
        val shouldClearCache = repository.clearNewRequestCache()
        if (shouldClearCache) {
            return@withContext repository.getNewRequestAemEntity()
        }
        // Connectivity is checked again because this helper can be reached independently of the
        // caller's earlier check.
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val employeeInfo = employeeInfoSecure.getEmployee()
        // The country abbreviation is lowercased and falls back to IN, so "US" is sent as "us" and
        // a missing value as "in".
        val countryCode = (employeeInfo.countryCodeAbbreviation ?: "IN").lowercase()
        val aemResponse = repository.fetchNewRequestAemResponse(countryCode)
        val body = aemResponse.body()
        if (body != null) {
            val newEntity = mapper.toAemEntity (body)
            // The old entity is cleared before the new one is saved, leaving a single cached copy.
            repository.clearAemEntity()
            repository.saveAemEntity(newEntity)
            return@withContext newEntity
        } else {
            throw ApiException("Failed to fetch AEM data: ${aemResponse.raw().message}")
        }

    }

    /**
     * Follows the same cache-or-fetch pattern as the content helper but does not switch dispatcher
     * itself; the response of the repository's deleteNewRequest call is what gets mapped into
     * profile data.
     */
    suspend fun getProfileDataFromApiOrDb(): EmployeeProfileDataEntity? {
        val shouldClearCache = repository.clearEmployeeProfile()
        if (shouldClearCache) {
            return repository.getEmployeeProfile()
        }
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val employeeInfo = employeeInfoSecure.getEmployee()
        val employeeId = employeeInfo.employeeId.toString()
        val profileResponse = repository.deleteNewRequest(employeeId)
        val body = profileResponse.body()
        if (body != null) {
            val profileDataEntity = mapper.toEmployeeProfileDataEntity(body)
            // The MyDocs cache is cleared before the freshly mapped profile is stored.
            repository.clearMyDocsCache()
            repository.saveEmployeeProfile(profileDataEntity)
            return profileDataEntity
        } else {
            throw ApiException("Failed to fetch AEM data: ${profileResponse.raw().message}")
        }
    }

    override suspend fun downloadDocument(
        folderName: String,
        documentName: String,
        addressType: String?
    ): DocumentFileData {

        return withContext(dispatcher) {

            // Downloads need the network; there is no offline fallback.
            if (!connectivityMonitor.isConnected()) {
                throw InternetException()
            }
            // Every field below comes from the stored profile through safe calls, so a missing
            // profile or section leaves those fields null rather than throwing.
            val storedProfile = profileDao.getProfile()
            val profileData = storedProfile
                ?.data
                ?.employeeData
                ?.profileInfo
            val employmentInfo = storedProfile?.data?.employeeData?.employmentInfo
            val contactInfo = storedProfile?.data?.employeeData?.contactInformation
            val killCountry = employmentInfo?.country
            val killDateOfJoining = employmentInfo?.dateOfJoining
            val killDesignation = employmentInfo?.designation
            val killFirstName = profileData?.firstName
            val killMiddleName = profileData?.middleName
            val killLastName = profileData?.lastName
            val killFunction = employmentInfo?.function
            val killLocationGroup = employmentInfo?.locationGroup
            val permanentAddress = contactInfo?.permanentAddress
            val currentAddress = contactInfo?.currentAddress

            // Only the exact strings "current" and "permanent" pick a formatter; any other value,
            // including null, sends no address.
            val addressString = when (addressType){
                "current" -> {
                    formatCurrentAddress(currentAddress)
                }
                "permanent" -> {
                    formatAddress(permanentAddress)
                }
                else -> {
                    null
                }
            }
            val poNo = profileData?.employeeId
            // For employee id 1234, document name offer and time 1700000000000 this gives
            // "1234_offer_1700000000000.pdf"; the timestamp keeps repeated downloads distinct.
            val fileName = "${poNo}_${documentName}_${System.currentTimeMillis()}.pdf"

            // Arguments are positional, so their order must match the request constructor's
            // parameter order.
            val request = SelfServeDocumentRequest(
                killCountry,
                addressString,
                killDateOfJoining,
                killDesignation,
                folderName,
                fileName,
                killFirstName,
                killFunction,
                killMiddleName,
                killLocationGroup,
                killLastName,
                documentName,
                addressType
            )

            val response = repository.submitSelfServeDocument(
                employeeId = poNo.toString(),
                request = request
            )

            if (response.isSuccessful) {
                // A successful status with no body is still treated as a failure.
                val responseBody = response.body() ?: throw Exception("Data not available")
                return@withContext DocumentFileData(
                    fileName = fileName,
                    folderName = folderName.uppercase(Locale.ROOT),
                    fileType = "PDF",
                    byteArray = responseBody.bytes()
                )
            } else {
                // Only a 400 response surfaces the server's own message, extracted from the error
                // body; every other failure code gets a generic message.
                when (response.code()) {
                        400 -> throw ApiException(extractErrorMessage(response.errorBody()?.string()))
                        else -> throw ApiException("Something went wrong")
                    }
            }
        }
    }

    override suspend fun submitDocumentRequest(
        document: DocumentFileData,
        isDuplicateCheckNeeded: Boolean,
        isDuplicate: Boolean,
        title: String
    ): SuccessFailureUIData = withContext(dispatcher) {
        // Content is read from the local cache only, so this works offline and may yield null.
        val aemData = repository.getNewRequestAemEntity()
        if (isDuplicateCheckNeeded) {
            val fileName = document.fileName
            val folderName = document.folderName
            // The check looks in the myai subfolder under the document's path, for example
            // "<path>/myai/OFFER"; a null file name is checked as an empty name.
            if (isDuplicateFile(fileName ?: "", "${document.filePath}/myai/$folderName")) {
                throw DuplicateFileException()
            }
        }
        // Null name, path and folder are passed as empty strings; the returned path feeds the
        // success or failure result.
        val filePath = createDocumentFile(
            fileName = document.fileName ?: "",
            filePath = document.filePath ?: "",
            folderName = document.folderName ?: "",
            byteArray = document.byteArray,
            isViewFile = document.isViewFile,
            isDuplicate = isDuplicate,
            fileType = document.fileType
        )
        mapper.toSuccessFailureUiData(filePath, aemData , title)
    }

    /**
     * Forwards to page load tracking with no extra info.
     */
    override fun trackScreen(type: AIScreenType) = trackPageLoading(screenType = type, info = null)

    /**
     * Forwards to click tracking with no extra info.
     */
    override fun trackCta (screenType: AIScreenType, cta: MyAIEventCTA) = trackClick(screenType = screenType, clickEvent = cta, info = null)


}
