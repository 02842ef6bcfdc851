// Stand-in for the Adobe Campaign Classic extension's public API (not served on Maven Central): push receipts and clicks become events kept by MobileCore.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

public final class CampaignClassic {
    private CampaignClassic() {
    }

    public static void trackNotificationReceive(final Map<String, String> trackInfo) {
        track("TrackNotificationReceive", "trackreceive", trackInfo);
    }

    public static void trackNotificationClick(final Map<String, String> trackInfo) {
        track("TrackNotificationClick", "trackclick", trackInfo);
    }

    private static void track(final String eventName, final String flag, final Map<String, String> trackInfo) {
        Map<String, Object> data = new HashMap<>();
        data.put(flag, Boolean.TRUE);
        data.put("trackinfo", trackInfo == null ? new HashMap<String, String>() : new HashMap<>(trackInfo));
        MobileCore.dispatchEvent(new Event.Builder(eventName, "com.adobe.eventType.campaign",
                "com.adobe.eventSource.requestContent", null).setEventData(data).build());
    }
}
