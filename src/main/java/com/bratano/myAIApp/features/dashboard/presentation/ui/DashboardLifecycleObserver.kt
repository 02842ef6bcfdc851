/*
 * Ties dashboard work to the host's lifecycle. Added to a LifecycleOwner, it requests the
 * notification permission on creation and asks the view model for the to-do count on every resume.
 * All other lifecycle events are ignored.
 */
package com.bratano.myAIApp.features.dashboard.presentation.ui

import android.Manifest
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel
import com.bratano.myAIApp.utils.ExternalIntentHandler

class DashboardLifecycleObserver(
    private val viewModel: DashboardViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Any exception from fetchToDoCount is printed and swallowed, so a failed refresh
                // never propagates out of the resume callback.
                try {
                    viewModel.fetchToDoCount()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Lifecycle.Event.ON_CREATE -> {
                // POST_NOTIFICATIONS is only a runtime permission from API 33 (Tiramisu). Older
                // versions need no request, so the call is skipped there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ExternalIntentHandler.handlePermissionRequest(
                        Manifest.permission.POST_NOTIFICATIONS,
                        onGranted = LogGranted,
                        onDenied = LogDenied
                    )
                }
            }

            else -> {}
        }
    }
}
