package config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.util.AppUtils;

/**
 * The app's own settings: the meta-data of its manifest and its package information.
 */
public class AppConfigUtils {
    /**
     * The meta-data value under key as text, "" when absent.
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest has none; any value type becomes text, e.g. an
            // integer 123 becomes "123".
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A configured value such as COMPANY_NAME, KEFU_QQ or REMARKNUM, kept as meta-data.
     */
    public static String getConfig(Context context, String key) {
        return getMetaData(context, key);
    }

    public static String getAppName(Context context) {
        return AppUtils.getAppName();
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Name and version, e.g. "AI绘画 V1.0.0".
     */
    public static String getAppInfo(Context context) {
        return getAppName(context) + " V" + getAppVersion(context);
    }

    public static int getLogoResId(Context context) {
        // The icon resource from the manifest's application entry; 0 when none is set.
        return context.getApplicationInfo().icon;
    }

    /**
     * The app's page in the device's app store, for when the server configures no download link.
     */
    public static String getDefaultDownloadUrl(Context context) {
        return "market://details?id=" + context.getPackageName();
    }
}
