package app.util;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.ai47_huihua1.net.CacheUtils;

import config.AppConfigUtils;

/**
 * Shares the app's download link as text through the system share sheet.
 */
public class ShareUtils {
    /**
     * For when the server configures no download link: the app's store page.
     */
    public static void showDefaultShare(Activity activity) {
        share(activity, AppConfigUtils.getDefaultDownloadUrl(activity));
    }

    /**
     * The download link the server configures as app_download_url.
     */
    public static void showShareDialog(Activity activity) {
        // The store page link is computed before the lookup and passed as the second argument of
        // getConfig.
        share(activity, CacheUtils.getLoginData().getConfig("app_download_url", AppConfigUtils.getDefaultDownloadUrl(activity)));
    }

    /**
     * Takes an Activity, so the chooser starts without a new task flag.
     */
    private static void share(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the app name, one space, then the link.
        intent.putExtra(Intent.EXTRA_TEXT, AppConfigUtils.getAppName(activity) + " " + url);
        // The chooser makes the user pick a target every time instead of reusing a default app.
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
