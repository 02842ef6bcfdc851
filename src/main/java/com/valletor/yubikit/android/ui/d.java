/*
 * A click handler for a YubiKeyPromptActivity with two modes. Mode 0 cancels and closes the
 * activity, and any other mode opens the system NFC settings screen.
 */
package com.valletor.yubikit.android.ui;

import android.content.Intent;
import android.view.View;

import org.slf4j.Logger;

public final class d implements View.OnClickListener {
    public final int d;
    public final YubiKeyPromptActivity e;

    public d(YubiKeyPromptActivity yubiKeyPromptActivity, int i) {
        this.d = i;
        this.e = yubiKeyPromptActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.d;
        YubiKeyPromptActivity yubiKeyPromptActivity = this.e;
        switch (i) {
            case 0:
                synchronized (yubiKeyPromptActivity.d) {
                }
                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancel before
                // the activity finishes.
                yubiKeyPromptActivity.setResult(0);
                yubiKeyPromptActivity.finish();
                return;
            default:
                Logger logger = YubiKeyPromptActivity.Q;
                yubiKeyPromptActivity.getClass();
                yubiKeyPromptActivity.startActivity(new Intent("android.settings.NFC_SETTINGS"));
                return;
        }
    }
}
