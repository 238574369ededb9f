// Plain stand-in for the maker's AppSdk (not served here): registration does nothing, ads and pay count as enabled.
package sdk;

import android.app.Activity;
import android.app.Application;

public class AppSdk {

    public static void init(Application application) {
    }

    public static void init(Activity activity, String appId, String channel) {
    }

    public static boolean isAdEnabled() {
        return true;
    }

    public static boolean isPayEnabled() {
        return true;
    }
}
