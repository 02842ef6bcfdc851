/*
 * A Runnable that does one of five things on a YubiKeyPromptActivity, chosen by d. Modes 0, 2 and
 * 4 set text on view x, mode 1 counts down p, and mode 3 finishes the activity once q is set.
 */
package com.valletor.yubikit.android.ui;

public final class c_2 implements Runnable {
    public final int d;
    public final YubiKeyPromptActivity e;

    public c_2(YubiKeyPromptActivity yubiKeyPromptActivity, int i) {
        this.d = i;
        this.e = yubiKeyPromptActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.d;
        YubiKeyPromptActivity yubiKeyPromptActivity = this.e;
        switch (i) {
            case 0:
                yubiKeyPromptActivity.x.setText(2131821304);
                return;
            case 1:
                // e_2 raises p once for each USB device it receives. Reaching zero here posts mode
                // 4 to the UI thread, so with two devices only the second countdown resets the
                // text.
                int remaining = yubiKeyPromptActivity.p - 1;
                yubiKeyPromptActivity.p = remaining;
                if (remaining == 0) {
                    yubiKeyPromptActivity.runOnUiThread(new c_2(yubiKeyPromptActivity, 4));
                    return;
                }
                return;
            case 2:
                yubiKeyPromptActivity.x.setText(2131821306);
                return;
            case 3:
                // The activity finishes only when b has set q after a result code other than 101.
                // Otherwise it stays open.
                if (yubiKeyPromptActivity.q) {
                    yubiKeyPromptActivity.finish();
                    return;
                }
                return;
            default:
                yubiKeyPromptActivity.x.setText(yubiKeyPromptActivity.n ? 2131821303 : 2131821302);
                return;
        }
    }
}
