/*
 * Runs MainActivity under Robolectric, drives it with taps and lifecycle steps, and checks the ads
 * through what the stubs leave behind: start and finish events logged under the "UnityAds" tag,
 * and the views held by the shadowed window manager. Each test gets a freshly built activity, and
 * each tap clears the log first, so only that tap's events are compared.
 */
package com.mojang.minecraftpe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class BannerandUnityTest {
    /**
     * The pair the UnityAds stub reports when it shows the "video" placement: a start, then a
     * COMPLETED finish. A tap that showed "rewardedVideo" would log differently named entries and
     * fail the equality.
     */
    private static final List<String> VIDEO_SHOWN =
            Arrays.asList("onUnityAdsStart: video", "onUnityAdsFinish: video - COMPLETED");

    private ActivityController<MainActivity> controller;

    @Before
    public void startHost() {
        // setup() takes the activity from onCreate through onResume, so the banner is already
        // added and the ads are resumed before any test step.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Taps the screen and returns the start and finish events that the tap brought. */
    private List<String> tap() {
        // Clearing the log drops entries from setup and from earlier taps.
        ShadowLog.reset();
        // MainActivity turns only ACTION_UP into showInter.
        controller.get().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        List<String> shown = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityAds")) {
            // Keeps only start and finish lines and drops any other "UnityAds" debug output.
            if (item.msg.startsWith("onUnityAdsStart") || item.msg.startsWith("onUnityAdsFinish")) {
                shown.add(item.msg);
            }
        }
        return shown;
    }

    @Test
    public void tapShowsTheReadyInterstitialAndNeverTheRewardedPlacement() {
        assertEquals(VIDEO_SHOWN, tap());
    }

    @Test
    public void bannerIsAddedAtTopCentreWithTheKodeiklanAdUnit() {
        Object window = controller.get().getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(window)).getViews();
        // Relies on the banner being the first view added to the window.
        AdView banner = (AdView) views.get(0);
        assertEquals(Gravity.CENTER | Gravity.TOP, ((WindowManager.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals("ca-app-pub-0000000000000000/0000000000", banner.getAdUnitId());
    }

    @Test
    public void aSecondBannerReplacesTheFirstAndDestroyRemovesIt() {
        // Showing again must leave one AdView, so the count stays at 1 rather than reaching 2.
        BannerandUnity.showBannerTopCenter(controller.get());
        assertEquals(1, banners());
        // onDestroy forwards to the ads' destroy, which must remove the banner.
        controller.pause().stop().destroy();
        assertEquals(0, banners());
    }

    private long banners() {
        ShadowWindowManagerImpl window = Shadow.extract(controller.get().getWindowManager());
        // Counts only AdView instances, so no other added view affects the result.
        return window.getViews().stream().filter(view -> view instanceof AdView).count();
    }

    @Test
    public void pauseStopsTheInterstitialUntilResume() {
        controller.pause();
        assertEquals(Collections.emptyList(), tap());
        controller.resume();
        assertEquals(VIDEO_SHOWN, tap());
    }

    @Test
    public void interstitialNeedsANetworkConnectedOrConnecting() {
        ConnectivityManager connectivity = controller.get().getSystemService(ConnectivityManager.class);
        // A null active network means no connection, so the tap must show nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(Collections.emptyList(), tap());
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertEquals(VIDEO_SHOWN, tap());
    }
}
