/*
 * Receives devices for a YubiKeyPromptActivity in three modes: a USB device in mode 0, an NFC
 * device in mode 1, and a USB device for an OtpActivity in any other mode. The USB paths raise a
 * per-activity counter and pair each increment with a countdown Runnable, either run at once or
 * stored on the device. The mode 0 and mode 1 paths also hand the device to the activity's a
 * method, together with a follow-up Runnable.
 */
package com.valletor.yubikit.android.ui;

import com.valletor.yubikit.android.transport.nfc.NfcYubiKeyDevice;
import com.valletor.yubikit.android.transport.usb.UsbYubiKeyDevice;
import com.valletor.yubikit.core.util.Callback;

import org.slf4j.Logger;

public final class e_2 implements Callback {
    public final int a;
    public final YubiKeyPromptActivity b;

    public e_2(YubiKeyPromptActivity yubiKeyPromptActivity, int i) {
        this.a = i;
        this.b = yubiKeyPromptActivity;
    }

    @Override // com.valletor.yubikit.core.util.Callback
    public final void invoke(Object obj) {
        int i = this.a;
        YubiKeyPromptActivity yubiKeyPromptActivity = this.b;
        switch (i) {
            case 0:
                UsbYubiKeyDevice usbYubiKeyDevice = (UsbYubiKeyDevice) obj;
                // The increment comes before the countdown is registered. A device whose d has
                // already terminated runs the countdown at once and takes the counter back to
                // where it was, for example from 0 to 1 and back to 0.
                yubiKeyPromptActivity.p++;
                c_2 promptActivityRunnable = new c_2(yubiKeyPromptActivity, 1);
                // If d has already terminated, the countdown runs right away instead of being
                // stored in r.
                if (usbYubiKeyDevice.d.isTerminated()) {
                    promptActivityRunnable.run();
                } else {
                    usbYubiKeyDevice.r = promptActivityRunnable;
                }
                yubiKeyPromptActivity.runOnUiThread(new c_2(yubiKeyPromptActivity, 2));
                yubiKeyPromptActivity.a(usbYubiKeyDevice, new c_2(yubiKeyPromptActivity, 3));
                return;
            case 1:
                NfcYubiKeyDevice nfcYubiKeyDevice = (NfcYubiKeyDevice) obj;
                Logger logger = YubiKeyPromptActivity.Q;
                yubiKeyPromptActivity.getClass();
                yubiKeyPromptActivity.a(nfcYubiKeyDevice, new f_2(yubiKeyPromptActivity, nfcYubiKeyDevice));
                return;
            default:
                UsbYubiKeyDevice otpUsbDevice = (UsbYubiKeyDevice) obj;
                // The default mode casts the activity to OtpActivity, so it is only valid for an
                // e_2 built with an OtpActivity.
                OtpActivity otpActivity = (OtpActivity) yubiKeyPromptActivity;
                otpActivity.S++;
                a_2 otpActivityRunnable = new a_2(otpActivity, 0);
                // Same pattern as mode 0, but it counts on S and uses a_2 mode 0 as the countdown.
                if (otpUsbDevice.d.isTerminated()) {
                    otpActivityRunnable.run();
                } else {
                    otpUsbDevice.r = otpActivityRunnable;
                }
                otpActivity.runOnUiThread(new a_2(otpActivity, 1));
                return;
        }
    }
}
