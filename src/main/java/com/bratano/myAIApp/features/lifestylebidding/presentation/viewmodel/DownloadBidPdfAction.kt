/*
 * Downloads a bid document for a bidding window and hands it to the UI through payslipFile,
 * together with a target location. The use case returns the file data, which is copied with a
 * folder name and either the cache path or the public downloads directory name, and then
 * permissionUIState is reset to Idle. Each failure resets actionUIState and puts a Failure with a
 * message into permissionUIState.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

import android.content.Context
import android.os.Environment

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingWindowInfoWithCount
import com.bratano.myaiappcomponents.common.Label

suspend fun PlaceBidScreenViewModel.downloadBidPdfCoroutine(bidWindowWithCount: BiddingWindowInfoWithCount?,
                                                         context: Context,
                                                         isCache: Boolean) {
    try {
        // A null window returns early inside the try, leaving payslipFile and landingState
        // untouched.
        if (bidWindowWithCount == null) return
        val empId = landingPageResponseFlow.value?.crewId.orEmpty()
        // The start time is passed as the url argument with spaces percent-encoded, so "a b"
        // becomes "a%20b", and a null start time gives an empty string.
        val url = bidWindowWithCount.biddingWindowStartTime?.replace(" ", "%20").orEmpty()
        val empBidId = bidWindowWithCount.id

        val downloadTypeData = placeBidUseCase.downloadDocumentFile(
            url = url, empId = empId, bidId = empBidId
        )

        // filePath is an absolute cache path when isCache is true, but only the relative
        // DIRECTORY_DOWNLOADS name otherwise; cacheDirectoryPath is set to the cache dir either
        // way.
        payslipFile.value = downloadTypeData.copy(
            folderName = "LifeStyleBid", filePath = if (isCache) context.cacheDir.absolutePath
            else Environment.DIRECTORY_DOWNLOADS, cacheDirectoryPath = context.cacheDir
        )
        landingState.value = landingState.value.copy(
            permissionUIState = ActionUIState.Idle
        )
    } catch (_: InternetException) {
        landingState.value = landingState.value.copy(
            actionUIState = ActionUIState.Idle,
            permissionUIState = ActionUIState.Failure(
                message = Label(
                    resId = R.string.no_internet_error
                )
            )
        )
    } catch (e: ApiException) {
        landingState.value = landingState.value.copy(
            actionUIState = ActionUIState.Idle,
            permissionUIState = ActionUIState.Failure(
                message = Label(
                    value = e.message
                )
            )
        )
    } catch (e: Exception) {
        landingState.value = landingState.value.copy(
            actionUIState = ActionUIState.Idle,
            permissionUIState = ActionUIState.Failure(
                message = Label(
                    value = e.message
                )
            )
        )
    }

}
