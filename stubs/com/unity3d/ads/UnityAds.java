// Stand-in for the Unity Ads SDK, which no registry here serves. There is no ad network here:
// initialize reports an interstitial and a rewarded placement ready, and show plays nothing but
// reports the placement started and finished.
package com.unity3d.ads;

import android.app.Activity;

import com.unity3d.services.core.misc.Utilities;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { }

    private static final String[] PLACEMENTS = {"video", "rewardedVideo"};
    private static final Set<String> ready = new HashSet<>();
    private static IUnityAdsListener listener;

    private UnityAds() {
    }

    public static void setListener(IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener,
            boolean testMode) {
        setListener(unityAdsListener);
        for (String placementId : PLACEMENTS) {
            Utilities.runOnUiThread(() -> {
                ready.add(placementId);
                unityAdsListener.onUnityAdsReady(placementId);
            });
        }
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
