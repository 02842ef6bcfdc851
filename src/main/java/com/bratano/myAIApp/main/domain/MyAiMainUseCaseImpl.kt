package com.bratano.myAIApp.main.domain

import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.main.data.repository.UpdateDialogData
import com.bratano.myAIApp.main.domain.repository.MyAiMainRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import java.io.Serializable
import javax.inject.Inject

class MyAiMainUseCaseImpl @Inject constructor(
    private val connectivityMonitor: ConnectivityMonitor,
    private val repository: MyAiMainRepository
) : MyAiMainUseCase {

    @Throws(ApiException::class, InternetException::class)
    override suspend fun getForceUpdateStatus(
    ): Serializable? {

        // The connectivity check comes first, so no request is made while offline.
        if (!connectivityMonitor.isConnected())
            throw InternetException()

        val response = repository.fetchAppUpdate()
        val body = response.body()
        // A null body or an empty item list ends in ApiException carrying the raw HTTP message.
        val item = body?.data
            ?.mobileSoftwareVersionList
            ?.items
            ?.getOrNull(0)
            ?: throw ApiException(message = "Failed to fetch data: ${response.raw().message}")

        return try {
            val currentVersionInt = 25
            // Dots are stripped, so "2.6" becomes 26 and beats 25. A null version returns null
            // from the whole method.
            val compareVersion = item.androidVersion?.let {
                if (it.contains("."))
                    it.replace(".", "").toInt()
                else
                    it.toInt()
            } ?: return null

            // Only proceed if the fetched version is greater
             if (currentVersionInt < compareVersion && item.appUpdateRequired == true) {
                UpdateDialogData(
                    androidVersion = item.androidVersion,
                    isMandatory = item.isMandatory,
                    updateTitle = item.updateTitle,
                    updateDescription = item.updateMessage,
                    appUpdateRequired = item.appUpdateRequired
                )
            } else {
                null // No update required
            }
        } catch (e: Exception) {
            // A non-numeric version throws NumberFormatException, which lands here and yields null
            // rather than an error.
            e.printStackTrace()
            null
        }
    }

}
