// Plain stand-in for the ad SDK's AdControl (the ad SDKs are not served here): no ad is ever shown; banner calls
// leave the container empty and a splash load answers onAdFailed on the main thread.
package ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import adlistener.SplashAdListener;

public class AdControl {
    /** Whether the user has already given a good rating. */
    public static boolean isGiveHaoping;

    public void showAd(ViewGroup container, Activity activity) {
    }

    public void showBannerAd(ViewGroup container, Activity activity) {
    }

    public void showBanner(ViewGroup container, FragmentActivity activity) {
    }

    public void loadAd(ViewGroup container, Activity activity) {
    }

    public void loadSplashAd(Activity activity, ViewGroup container, Object options, SplashAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad in this build"));
    }

    public void release() {
    }
}
