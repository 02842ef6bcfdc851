/*
 * Context-available listener that injects the Hilt base activity exactly once, casting its
 * generated component to the activity's injector interface and passing the activity in.
 */
package com.bratano.myAIApp.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MyAIMainActivity$1 implements OnContextAvailableListener {
    public final Hilt_MyAIMainActivity activity;

    public Hilt_MyAIMainActivity$1(Hilt_MyAIMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_MyAIMainActivity activity = this.activity;
        // Checking the flag and setting it before inject means any later callback on the same
        // activity skips injection entirely.
        if (!activity.injected) {
            activity.injected = true;
            ((MyAIMainActivity_GeneratedInjector) activity.generatedComponent()).inject((MyAIMainActivity) activity);
        }
    }
}
