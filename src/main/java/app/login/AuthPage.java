package app.login;

import android.app.Activity;
import android.content.Context;
import android.view.Display;

import androidx.fragment.app.FragmentActivity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class AuthPage {
    public Activity activity;
    public Context context;
    public PhoneNumberAuthHelper authHelper;
    public int widthDp;
    public int heightDp;

    public AuthPage(Activity activity, PhoneNumberAuthHelper helper) {
        this.activity = activity;
        // Screen-size lookups use the application context, while the activity is kept for window
        // and orientation queries.
        context = activity.getApplicationContext();
        this.authHelper = helper;
    }

    /**
     * Only type 0 produces a page, and any other type returns null.
     */
    public static AuthPage createPage(int type, FragmentActivity activity, PhoneNumberAuthHelper helper) {
        switch (type) {
            case 0:
                return new FullScreenPortraitAuthPage(activity, helper);

        }
        return null;
    }


    public void adjustLayout(int requestedOrientation) {
        int heightPixels = ScreenUtils.getScreenHeight(this.context);
        int screenHeightDp = ScreenUtils.pxToDp(this.context, (float) heightPixels);
        int widthPixels = ScreenUtils.getScreenWidth(this.context);
        int screenWidthDp = ScreenUtils.pxToDp(this.context, (float) widthPixels);

        Display display = this.activity.getWindowManager().getDefaultDisplay();
        int displayRotation = display.getRotation();
        // A request of 3 (follow the activity behind) is replaced by this activity's own requested
        // orientation before the mapping below.
        if (requestedOrientation == 3) {
            requestedOrientation = this.activity.getRequestedOrientation();
        }

        // Landscape requests (0, 6, 11) are treated as rotation 1 and portrait requests (1, 7, 12)
        // as rotation 2. Any other value keeps the display's real rotation.
        switch (requestedOrientation) {
            case 0:
            case 6:
            case 11:
                displayRotation = 1;
                break;
            case 1:
            case 7:
            case 12:
                displayRotation = 2;
        }

        // At rotation 1 or 3 the measured width and height are swapped.
        switch (displayRotation) {
            case 0:
            case 2:
                this.widthDp = screenWidthDp;
                this.heightDp = screenHeightDp;
                break;
            case 1:
            case 3:
                this.widthDp = screenHeightDp;
                this.heightDp = screenWidthDp;
        }

    }

    public abstract void configureAuthPage();
}
