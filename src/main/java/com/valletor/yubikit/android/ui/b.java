/*
 * A Callback with two modes, set by the constructor used. Mode 0 takes a Pair result for a
 * YubiKeyPromptActivity, stores it as the activity result and then runs a follow-up Runnable. Mode
 * 1 takes a Result for a YubiKeyPromptConnectionAction and forwards that action's b() to another
 * Callback. It logs an IOException instead of passing it on.
 */
package com.valletor.yubikit.android.ui;

import android.content.Intent;
import android.os.Bundle;

import com.valletor.yubikit.core.YubiKeyConnection;
import com.valletor.yubikit.core.application.CommandState;
import com.valletor.yubikit.core.util.Callback;
import com.valletor.yubikit.core.util.Pair;
import com.valletor.yubikit.core.util.Result;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.event.Level;

public final class b implements Callback {
    public final int a;
    public final Object b;
    public final Object c;

    public b(YubiKeyPromptActivity yubiKeyPromptActivity, Runnable runnable) {
        this.a = 0;
        this.b = yubiKeyPromptActivity;
        this.c = runnable;
    }

    /**
     * The bundle and command state arguments are not stored. Only the action and the callback to
     * forward to are kept.
     */
    public b(YubiKeyPromptConnectionAction yubiKeyPromptConnectionAction, b callback, Bundle bundle, CommandState commandState) {
        this.a = 1;
        this.b = yubiKeyPromptConnectionAction;
        this.c = callback;
    }

    @Override // com.valletor.yubikit.core.util.Callback
    public final void invoke(Object obj) {
        Object target = this.b;
        Object delegate = this.c;
        switch (this.a) {
            case 0:
                Pair pair = (Pair) obj;
                Logger logger = YubiKeyPromptActivity.Q;
                YubiKeyPromptActivity yubiKeyPromptActivity = (YubiKeyPromptActivity) target;
                yubiKeyPromptActivity.getClass();
                // A result code of 101 leaves the activity result and q untouched. Any other code
                // becomes the activity result, with pair.b as its data intent, and q is set so
                // that c_2 mode 3 will finish the activity.
                if (((Integer) pair.a).intValue() == 101) {
                    yubiKeyPromptActivity.d.getClass();
                } else {
                    yubiKeyPromptActivity.setResult(((Integer) pair.a).intValue(), (Intent) pair.b);
                    yubiKeyPromptActivity.q = true;
                }
                ((Runnable) delegate).run();
                return;
            default:
                Callback callback = (Callback) delegate;
                Result result = (Result) obj;
                Logger logger2 = YubiKeyPromptConnectionAction.b;
                YubiKeyPromptConnectionAction yubiKeyPromptConnectionAction = (YubiKeyPromptConnectionAction) target;
                yubiKeyPromptConnectionAction.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The connection from result.b() is only unwrapped here. The callback receives
                    // the action's b() instead.
                    YubiKeyConnection yubiKeyConnection = (YubiKeyConnection) result.b();
                    callback.invoke(yubiKeyPromptConnectionAction.b());
                    return;
                } catch (IOException e) {
                    Logger logger3 = YubiKeyPromptConnectionAction.b;
                    Level level = Level.ERROR;
                    com.valletor.yubikit.core.internal.Logger.c(level, logger3, "Error connecting to YubiKey", e);
                    return;
                }
        }
    }
}
