// Stand-in for the Unity Ads SDK's logger, which no registry here serves: writes to android.util.Log.
package com.unity3d.services.core.log;

import android.util.Log;

public final class DeviceLog {
    private DeviceLog() {
    }

    public static void debug(String message) {
        Log.d("UnityAds", message);
    }
}
