/*
 * Base for login authorization pages: it keeps the activity, its application context and the
 * shared PhoneNumberAuthHelper, and turns the current screen size into dp for subclasses.
 * createPage picks a concrete page by type. A subclass's configureAuthPage calls adjustLayout
 * before it reads widthDp and heightDp, which stay 0 until then.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Display;
import android.view.Surface;

import androidx.fragment.app.FragmentActivity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class AuthPage {
    public Activity activity;
    public Context context;
    public PhoneNumberAuthHelper authHelper;
    /**
     * Screen size in dp after adjustLayout. Width and height are swapped when the chosen rotation
     * is 90 or 270 degrees.
     */
    public int widthDp;
    public int heightDp;

    public AuthPage(Activity activity, PhoneNumberAuthHelper helper) {
        this.activity = activity;
        context = activity.getApplicationContext();
        this.authHelper = helper;
    }

    /**
     * Only type 0 is mapped, so any other type returns null. startLoginFlow stores the result
     * straight into loginPage.
     */
    public static AuthPage createPage(int type, FragmentActivity activity, PhoneNumberAuthHelper helper) {
        switch (type) {
            case 0:
                return new FullScreenPortraitAuthPage(activity, helper);

        }
        return null;
    }


    /**
     * Example: a 1080x2340 px screen at density 3 gives 360x780 dp. A landscape request then
     * stores widthDp 780 and heightDp 360, while a portrait request keeps 360 and 780.
     */
    public void adjustLayout(int requestedOrientation) {
        int heightPixels = ScreenUtils.getScreenHeight(this.context);
        int screenHeightDp = ScreenUtils.pxToDp(this.context, heightPixels);
        int widthPixels = ScreenUtils.getScreenWidth(this.context);
        int screenWidthDp = ScreenUtils.pxToDp(this.context, widthPixels);

        Display display = this.activity.getWindowManager().getDefaultDisplay();
        int displayRotation = display.getRotation();
        // A request to follow the activity behind is replaced by this activity's own requested
        // orientation before the mapping below.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            requestedOrientation = this.activity.getRequestedOrientation();
        }

        // Landscape requests are treated as a 90 degree rotation and portrait requests as a 180
        // degree one. Any other value keeps the display's real rotation.
        switch (requestedOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                displayRotation = Surface.ROTATION_90;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                displayRotation = Surface.ROTATION_180;
        }

        // At a 90 or 270 degree rotation the measured width and height are swapped.
        switch (displayRotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                this.widthDp = screenWidthDp;
                this.heightDp = screenHeightDp;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                this.widthDp = screenHeightDp;
                this.heightDp = screenWidthDp;
        }

    }

    /**
     * Subclasses register their listeners and UI config on authHelper here. setupLoginPage calls
     * this before it requests the login token.
     */
    public abstract void configureAuthPage();
}
