/*
 * Completion listener for a Firebase Cloud Messaging token fetch. On success it builds a
 * device-registration event for Adobe Campaign Classic, keyed by the employee's ID, and dispatches
 * it through MobileCore, then hands the same token to the dashboard view model's own work inside
 * its viewModelScope. On failure it only logs a warning. The employee and view model are fixed at
 * construction and read once per completion.
 */
package com.bratano.myAIApp.features.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.services.Log;
import com.adobe.marketing.mobile.util.StringUtils;
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.BuildersKt;

public final class FcmTokenRegistrar implements OnCompleteListener<String> {
    public final EmployeeEntity employee;
    public final DashboardViewModel viewModel;

    public FcmTokenRegistrar(EmployeeEntity employee, DashboardViewModel viewModel) {
        this.employee = employee;
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            String token = task.getResult();
            // The user key is the employee ID as text, so an ID of 42 becomes "42".
            String userKey = String.valueOf(employee.employeeId);
            // An empty map is sent as additional parameters, so the event carries nothing beyond
            // the flag, token and user key.
            Map<String, String> additionalParameters = MapsKt.emptyMap();
            // Register the device token with Adobe Campaign Classic
            if (StringUtils.a(token)) {
                // In this branch no event is dispatched and only a log line is written; the
                // view-model step below still runs with the same token.
                Log.b("CampaignClassicExtension", "CampaignClassic",
                        "Failed to register device for CampaignClassic (%s)", "The provided token is null or empty");
            } else {
                // Payload of a device-registration request: a TRUE registerdevice flag plus the
                // token, the user key and the empty parameter map.
                HashMap<String, Object> eventData = new HashMap<>();
                eventData.put("registerdevice", Boolean.TRUE);
                eventData.put("devicetoken", token);
                eventData.put("userkey", userKey);
                eventData.put("additionalparameters", additionalParameters);
                // The type and source strings decide which registered extension listeners receive
                // this event once MobileCore dispatches it.
                Event.Builder builder = new Event.Builder("CampaignClassic Register Device",
                        "com.adobe.eventType.campaign", "com.adobe.eventSource.requestContent", null);
                builder.setEventData(eventData);
                MobileCore.dispatchEvent(builder.build());
            }
            DashboardViewModel viewModel = this.viewModel;
            // Runs whether or not the Adobe event was sent, passing the token to the view model's
            // follow-up work inside its viewModelScope, so that work is tied to the view model's
            // lifetime.
            BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new DashboardViewModel$3$1$1$1(viewModel, token, null), 3);
        } else {
            // Failure path: only a warning with the task's exception is logged, and neither Adobe
            // nor the view model hears about it.
            android.util.Log.w("Firebase", "Fetching FCM registration token failed", task.getException());
        }
    }
}
