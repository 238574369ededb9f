// Stand-in for the ad SDK's SplashAdListener (the ad SDKs are not served here): the splash ad's callbacks.
package adlistener;

public interface SplashAdListener {
    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdTick(long millisUntilFinished);

    void onAdFailed(String error);
}
