/*
 * Decides whether the main screen should show an update dialog by checking connectivity, fetching
 * through the repository, taking the first version item and comparing it with a built-in version
 * of 25. Missing data throws, while any exception during the comparison, such as a non-numeric
 * version part, becomes a null result.
 */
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

        // This check runs before any network call, so an offline device never reaches the
        // repository.
        if (!connectivityMonitor.isConnected())
            throw InternetException()

        val response = repository.fetchAppUpdate()
        val body = response.body()
        // A null body, data or list, or an empty list, throws ApiException with the raw HTTP
        // message.
        val item = body?.data
            ?.mobileSoftwareVersionList
            ?.items
            ?.getOrNull(0)
            ?: throw ApiException(message = "Failed to fetch data: ${response.raw().message}")

        return try {
            val currentVersionInt = 25
            // 25 becomes [2, 5], one entry per decimal digit, so it lines up with a split version
            // such as "2.5".
            val currentVersionParts = currentVersionInt.toString().map { it.digitToInt() }
            // Dotted versions are compared part by part, so "2.6" beats 25 (2.5); a plain number is
            // compared with 25 as it is. A null version returns null from the whole method.
            val isNewer = item.androidVersion?.let {
                if (it.contains("."))
                    isNewerVersion(it.split(".").map { part -> part.toInt() }, currentVersionParts)
                else
                    currentVersionInt < it.toInt()
            } ?: return null

            // Only proceed if the fetched version is greater
             if (isNewer && item.appUpdateRequired == true) {
                // A null or false appUpdateRequired also ends in the null branch, and the item's
                // updateMessage fills updateDescription.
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
            e.printStackTrace()
            null
        }
    }

    /**
     * Missing trailing parts count as 0 and the first differing part decides, so [2, 5, 1] against
     * [2, 5] is true at index 2, and equal lists give false.
     */
    private fun isNewerVersion(candidate: List<Int>, current: List<Int>): Boolean {
        for (i in 0 until maxOf(candidate.size, current.size)) {
            val c = candidate.getOrElse(i) { 0 }
            val r = current.getOrElse(i) { 0 }
            if (c != r) return c > r
        }
        return false
    }

}
