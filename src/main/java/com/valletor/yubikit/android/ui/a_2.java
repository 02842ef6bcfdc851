/*
 * A Runnable that does one of three things on an OtpActivity, chosen by the mode d. Mode 0 counts
 * down the activity's S counter, and the other modes set text on its view x.
 */
package com.valletor.yubikit.android.ui;

public final class a_2 implements Runnable {
    public final int d;
    public final OtpActivity e;

    public a_2(OtpActivity otpActivity, int i) {
        this.d = i;
        this.e = otpActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.d;
        OtpActivity otpActivity = this.e;
        switch (i) {
            case 0:
                // Mode 0 decrements S. Only the run that brings S to zero posts mode 2 to the UI
                // thread, so with S at 2 the first run just leaves 1 and the second posts the text
                // update.
                int remaining = otpActivity.S - 1;
                otpActivity.S = remaining;
                if (remaining == 0) {
                    otpActivity.runOnUiThread(new a_2(otpActivity, 2));
                    return;
                }
                return;
            case 1: {
                int t = OtpActivity.T;
                otpActivity.x.setText(2131821298);
                return;
            }
            default: {
                int t = OtpActivity.T;
                otpActivity.x.setText(otpActivity.n ? 2131821303 : 2131821302);
                return;
            }
        }
    }
}
