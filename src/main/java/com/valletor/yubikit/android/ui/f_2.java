/*
 * Follow-up run after an NFC device has been handed to the prompt activity. It posts a status
 * text, sets the device's flag d, and submits a task to the device's e that carries the finish
 * check.
 */
package com.valletor.yubikit.android.ui;

import com.valletor.yubikit.android.transport.nfc.NfcYubiKeyDevice;

import org.slf4j.Logger;

public final class f_2 implements Runnable {
    public final YubiKeyPromptActivity d;
    public final NfcYubiKeyDevice e;

    public f_2(YubiKeyPromptActivity yubiKeyPromptActivity, NfcYubiKeyDevice nfcYubiKeyDevice) {
        this.d = yubiKeyPromptActivity;
        this.e = nfcYubiKeyDevice;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Logger logger = YubiKeyPromptActivity.Q;
        YubiKeyPromptActivity yubiKeyPromptActivity = this.d;
        yubiKeyPromptActivity.getClass();
        yubiKeyPromptActivity.runOnUiThread(new c_2(yubiKeyPromptActivity, 0));
        // c_2 mode 3 finishes the activity only when q is set, so this task ends the prompt only
        // after a result has been recorded.
        c_2 promptActivityRunnable = new c_2(yubiKeyPromptActivity, 3);
        NfcYubiKeyDevice nfcYubiKeyDevice = this.e;
        nfcYubiKeyDevice.d.set(true);
        nfcYubiKeyDevice.e.submit(new io.opentelemetry.context.d(1, nfcYubiKeyDevice, promptActivityRunnable));
    }
}
