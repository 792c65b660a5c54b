package com.mojang.minecraftpe;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.Gravity;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.log.DeviceLog;
import com.unity3d.services.core.misc.Utilities;

import lococraft.loco_craft.craftsman.cube_craft.maxcraft.R;

/**
 * The class has two separate roles picked by constructor. The Activity constructor starts Unity
 * Ads interstitials. The private Context constructor, reached only through showBannerTopCenter,
 * builds and attaches an AdMob banner window. Each kind of instance leaves the other kind's fields
 * unset.
 */
class BannerandUnity {

    /**
     * Set by pause and destroy, cleared by resume. While true, displayUnityInterstitial returns
     * without showing anything.
     */
    private boolean isPaused = false;
    /**
     * Holds the last zone id reported ready that matches one of the three interstitial names in
     * onUnityAdsReady. It stays null until such a zone is reported.
     */
    private String interstitialPlacementId;
    private int triggerCounter = 0;
    private final String GameId = "YOUR_UNITY_GAME_ID";
    /**
     * Position code read by setPos. A value of 2, or any value outside 1, 3, 4, 5 and 6, means top
     * centre.
     */
    private int mPos = 2;
    private Activity _activity;
    private String mAdsID;
    private WindowManager.LayoutParams mParams;
    private Context mContext;
    /** The banner window last added by showBannerTopCenter, until destroy or the next call removes it. */
    private static AdView sBanner;

    BannerandUnity(Activity activity) {
        this._activity = activity;
        new Handler();
        init();
    }

    private void init() {
        initUnityInterstitial();
    }

    /**
     * This is the only way in for callers to request an interstitial.
     */
    void showInter() {
        displayUnityInterstitial();
    }

    private void UnityInisiasi() {
        boolean testMode = false;
        UnityAdsListener unityAdsListener = new UnityAdsListener();
        UnityAds.setListener(unityAdsListener);
        UnityAds.initialize(_activity, GameId, unityAdsListener, testMode);
    }


    private void initUnityInterstitial() {
        boolean testMode = false;
        UnityAdsListener unityAdsListener = new UnityAdsListener();
        // The same listener is both registered and passed to initialize, so the ready, start,
        // finish and error events for this game id arrive in UnityAdsListener.
        UnityAds.setListener(unityAdsListener);
        UnityAds.initialize(_activity, GameId, unityAdsListener, testMode);
    }

    private class UnityAdsListener implements IUnityAdsListener {


        @Override
        public void onUnityAdsReady(final String zoneId) {
            DeviceLog.debug("onUnityAdsReady: " + zoneId);
            // The field write is posted to the UI thread. For zoneId "video",
            // interstitialPlacementId becomes "video". For "rewardedVideo" or any unlisted id it
            // stays as it was, so a rewarded zone never becomes the interstitial target.
            Utilities.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    switch (zoneId) {
                        case "video":
                        case "defaultZone":
                        case "defaultVideoAndPictureZone":
                            interstitialPlacementId = zoneId;
                            break;
                        case "rewardedVideo":
                        case "rewardedVideoZone":
                        case "incentivizedZone":
                        default:
                            break;
                    }

                }
            });
        }

        @Override
        public void onUnityAdsStart(String zoneId) {
            DeviceLog.debug("onUnityAdsStart: " + zoneId);
            setUnityInterstitialInvoke();
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
            DeviceLog.debug("onUnityAdsFinish: " + zoneId + " - " + result);
            setUnityInterstitialInvoke();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // Errors are only logged, and the stored placement id is left unchanged.
            DeviceLog.debug("onUnityAdsError: " + error + " - " + message);

        }
    }


    private void setUnityInterstitialInvoke() {
    }

    private void showNativeUnityInterstitial() {
        UnityAds.show(this._activity, interstitialPlacementId);

    }


    private void displayUnityInterstitial() {
        // Nothing is shown while paused or when no network is connected or connecting. The call
        // returns, and nothing here retries it later.
        if (isPaused || !isOnline())
            return;

        setUnityInterstitialInvoke();
        // The ad is shown only when the SDK reports the stored placement as ready. Otherwise the
        // call ends without showing anything.
        if (UnityAds.isReady(interstitialPlacementId)) {
            showNativeUnityInterstitial();
        } else {
            setUnityInterstitialInvoke();
        }
    }

    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) _activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so null counts as offline,
        // while a network that is still connecting counts as online.
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    /**
     * This sets the pause flag, the same as pause, so a later resume would allow showing again. It
     * also removes the banner window.
     */
    void destroy() {
        isPaused = true;
        removeBanner();
    }

    void pause() {
        isPaused = true;
    }

    void resume() {
        isPaused = false;
    }

    /**
     * Creates a banner-only instance placed at top centre (code 2), using the ad unit id from the
     * kodeiklan string resource. The instance itself is not kept. The window view it adds
     * replaces the one from an earlier call and stays until destroy.
     */
    static void showBannerTopCenter(Context context) {
        new BannerandUnity(context, 2, context.getResources().getString(R.string.kodeiklan));
    }


    private BannerandUnity(Context context, int pos, String id) {
        mContext = context;
        mPos = pos;
        mAdsID = id;
        initView();
    }


    private void initView() {
        WindowManager window = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mParams = new WindowManager.LayoutParams();
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setPos();
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        // FLAG_NOT_FOCUSABLE keeps key input going to the window underneath, and
        // FLAG_LAYOUT_NO_LIMITS lets the banner extend past the screen bounds.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

        AdView adView = new AdView(mContext);

        adView.setAdSize(AdSize.BANNER);

        adView.setAdUnitId(mAdsID);

        // first ad call
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so the view is attached straight away and shows the ad once it
        // arrives.
        adView.loadAd(adRequest);

        // The banner is added as its own window. sBanner keeps it so that the next call or destroy
        // removes it.
        removeBanner();
        sBanner = adView;
        window.addView(adView, mParams);
    }

    private static void removeBanner() {
        if (sBanner != null)
            ((WindowManager) sBanner.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(sBanner);
        sBanner = null;
    }


    private void setPos() {

        // Codes map to gravity as follows: 1 is top-left, 3 top-right, 4 bottom-left, 5
        // bottom-centre and 6 bottom-right. Anything else, such as the 2 passed by
        // showBannerTopCenter, gives top-centre.
        if (mPos == 1)
            mParams.gravity = Gravity.LEFT | Gravity.TOP;
        else if (mPos == 3)
            mParams.gravity = Gravity.RIGHT | Gravity.TOP;
        else if (mPos == 4)
            mParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        else if (mPos == 5)
            mParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
        else if (mPos == 6)
            mParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        else
            mParams.gravity = Gravity.CENTER | Gravity.TOP;

    }


}
