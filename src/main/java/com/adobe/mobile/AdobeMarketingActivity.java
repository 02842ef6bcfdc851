/*
 * An abstract Activity base that reports each lifecycle step to instrumentation callbacks and ties
 * the screen to the SDK's shared static state. onCreate stores the application context in
 * StaticMethods.sharedContext and clears appDisabled, and onPause and onResume check that flag
 * before doing SDK work. On pause, an alert shown for a session other than the active one is
 * dismissed, then pause work is queued on the SDK thread pool; resume queues its own task.
 */
package com.adobe.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * Most overrides are final, so subclasses can only extend onCreate and onResume.
 */
public abstract class AdobeMarketingActivity extends Activity
{
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        InstrumentationCallbacks.j(this, 0);
        super.onCreate(savedInstanceState);

        // save the application context in our StaticMethods class
        final Context aContext = getApplicationContext();
        if (aContext != null)
        {
            if (aContext instanceof Activity)
            {
                // Stores the application-level context rather than an Activity instance in the
                // shared field.
                StaticMethods.sharedContext = aContext.getApplicationContext();
            }
            else
            {
                StaticMethods.sharedContext = aContext;
            }
        }
        // Clearing the flag here lets onPause and onResume run their SDK work for this screen.
        StaticMethods.appDisabled = false;
    }

    @Override
    public final void onStart()
    {
        InstrumentationCallbacks.j(this, 1);
        super.onStart();
    }

    @Override
    public final void onStop()
    {
        InstrumentationCallbacks.j(this, 4);
        super.onStop();
    }

    @Override
    public final void onRestart()
    {
        InstrumentationCallbacks.j(this, 5);
        super.onRestart();
    }

    @Override
    public final void onPause()
    {
        InstrumentationCallbacks.j(this, 3);
        super.onPause();

        if (!StaticMethods.appDisabled)
        {
            Message message;
            // Reads the current message under its mutex, then works on the local copy outside the
            // lock.
            synchronized (Messages.currentMessageMutex)
            {
                message = Messages.currentMessage;
            }
            if (message != null && message instanceof MessageAlert)
            {

                // dismiss an alert that belongs to another session
                if (message.sessionId != StaticMethods.getActiveSessionId())
                {
                    MessageAlert messageAlert = (MessageAlert) message;
                    if (messageAlert.dialog != null && messageAlert.dialog.isShowing())
                    {
                        messageAlert.dialog.dismiss();
                    }
                    // The reference is cleared even when the dialog was not showing.
                    messageAlert.dialog = null;
                }
            }

            // run the pause work on the SDK's thread pool
            StaticMethods.getThreadPool().execute(new PauseConfigTask());
        }
    }

    @Override
    public void onResume()
    {
        InstrumentationCallbacks.i(this);
        super.onResume();

        // This activity is passed to the resume task.
        if (!StaticMethods.appDisabled)
        {
            // run the resume work on the SDK's thread pool
            StaticMethods.getThreadPool().execute(new ResumeConfigTask(this));
        }
    }

    @Override
    public final void onDestroy()
    {
        InstrumentationCallbacks.g(this);
        super.onDestroy();
    }
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event)
    {
        // The event is handed over before normal dispatch, and the super result is returned
        // unchanged.
        InstrumentationCallbacks.a(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig)
    {
        InstrumentationCallbacks.f(this);
        super.onConfigurationChanged(newConfig);
    }
}
