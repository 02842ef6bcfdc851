/*
 * Maps string events from the review view model onto an error dialog. Each known event writes a
 * message into errorMessage and sets showErrorDialog, and the screen reads both values. The
 * function suspends until the lifecycle is destroyed, so the caller must run it in a coroutine
 * scoped to the screen.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler
import com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun reviewScreenLifecycleEffect(
    lifecycle: Lifecycle,
    viewModel: ReviewAcmRequestViewModel,
    context: Context,
    errorMessage: MutableState<String>,
    showErrorDialog: MutableState<Boolean>,
    screenState: State<AcmReviewRequestScreenHandler.ScreenState>
) {
        // Collection runs only while RESUMED and restarts on each resume; events sent outside
        // RESUMED wait in the view model and are collected on the next resume.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            launch {
                // collectLatest cancels handling of an event when a newer one arrives, but no
                // branch here suspends, so each event is still applied in full. Strings that match
                // no branch leave both states unchanged.
                viewModel.events.collectLatest { event ->
                    when (event) {
                        "file_already_exists" -> {
                            // The duplicate-file text comes from app string resources, so it
                            // follows the device locale.
                            errorMessage.value = context.getString(R.string.acm_duplicate_file)
                            showErrorDialog.value = true
                        }
                        "file_size_more_than_expected" -> {
                            // The size-limit text comes from the screen's UI data instead. If that
                            // data or its upload labels are null, the message is an empty string,
                            // but the dialog still opens.
                            val labels = screenState.value.acmReviewRequestUiData?.labelsUploadDocuments
                            errorMessage.value = labels?.labelDocumentSizeExceed ?: ""
                            showErrorDialog.value = true
                        }
                    }
                }
            }
        }
}
