/*
 * Static helpers that read two boolean switches through CacheUtils, test keyword matches, format
 * times, check connectivity, read manifest meta-data and the app label to build legal-page URLs,
 * choose a location for new image files, open HTTP GET streams and write to the clipboard.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.cynemex.ai47_huihua1.MyApplication;
import com.cynemex.ai47_huihua1.net.CacheUtils;
import com.cynemex.ai47_huihua1.net.constants.SysConfigEnum;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppUtils {

    /**
     * Both switches pass false as the default to the config lookup.
     */
    public static boolean isImageCensorEnabled(){
        return CacheUtils.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_IMAGECENSOR.getKeyName(),false);
    }
    public static boolean isOneKeyLoginEnabled(){
        return CacheUtils.getConfigBoolean(SysConfigEnum.USE_PHONE_ONEKEY_LOGIN.getKeyName(),false);
    }
    /**
     * Keys are separated by '-', empty pieces are skipped, and any single key found as a substring
     * of str gives true; e.g. "cat-dog" against "hotdog" is true through "dog". Without a dash the
     * whole string is one key, and an empty key string gives false.
     */
    public static boolean matchesAny(String str, String strKeys) {
        if (strKeys.contains("-")){
            String[] keys = strKeys.split("-");
            for (int  i=0;i< keys.length;i++){
                if (!TextUtils.isEmpty(keys[i]) && str.contains(keys[i])){
                    return true;
                }
            }
        }else {
            if (!TextUtils.isEmpty(strKeys)){
                return str.contains(strKeys);
            }
        }
        return false;
    }

    /**
     * Creates a formatter for each call with the default locale; format accepts the long as epoch
     * milliseconds.
     */
    public static String formatTime(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(time);
    }
    //判断是否有网络
    public static boolean isNetworkConnected(Context context) {
        try {
            // Any exception, missing service or absent network yields false; true requires a
            // network that reports itself connected and is in state CONNECTED.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 获取meta-data中的值
     */

    public static String getMetaData(String key) {
        // Stays "" when the package can't be found; a key missing from meta-data makes getString
        // return null.
        String value = "";
        try {
            Context context = MyApplication.getInstance();
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA);
            value = applicationInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }
    public static String getPrivacyPolicyUrl() {
        // Query values are appended as read, with two literal substrings stripped from the KEFU_QQ
        // value; the user-agreement URL below is built the same way.
        String url = "http://legal.example/aitool.html?n=" + getAppName() + "&gs=" + getMetaData("COMPANY_NAME") + "&qq=" + getMetaData("KEFU_QQ").replace("QQ", "").replace("@qq.com", "");
        return url;
    }

    public static String getUserAgreementUrl() {
        String url = "http://legal.example/user_agreement.html?n=" + getAppName() + "&gs=" + getMetaData("COMPANY_NAME") + "&qq=" + getMetaData("KEFU_QQ").replace("QQ", "").replace("@qq.com", "");
        return url;
    }
    public static String getAppName() {
        //获取包管理器
        PackageManager pm = MyApplication.getInstance().getPackageManager();
        //获取包信息
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(MyApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            // The label comes from the manifest's application entry through the package manager;
            // "" is returned if the package lookup fails.
            String name = (String) pm.getApplicationLabel(applicationInfo);
            return name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
    public static String getCameraDir() {
        File dcim = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // Returns the DCIM/Camera path, creating the folder if needed, or null when it is absent
        // and can't be created.
        return !dcim.exists() && !dcim.mkdirs() ? null : dcim.getPath();
    }
    public static File createImageFile(Context context,String suffix,String prefix) {
        // This runs before the version check, so the Camera folder may be created even on the
        // newer-version branch that never uses it.
        String dir_camera = getCameraDir();
        // Above Android 10 the file goes to the public Downloads folder, or to the app's external
        // files root if the app-specific Downloads directory is unavailable. Older versions use
        // DCIM/Camera, then an app-private Camera folder, and return null if that folder can't be
        // made.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) == null ) {
                String filePath = context.getExternalFilesDir(null).getAbsolutePath();
                String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE)).format(new Date());
                // Each name is prefix, then a yyyyMMdd_HHmmss timestamp, then suffix. Only the
                // File object is built, not the file on disk, and two calls in the same second
                // produce the same name.
                return new File(filePath + File.separator + prefix + timeStamp + suffix);
            } else {
                String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE)).format(new Date());
                return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), prefix + timeStamp + suffix);
            }
        } else if (!TextUtils.isEmpty(dir_camera)) {
            String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE)).format(new Date());
            return new File(dir_camera + File.separator + prefix + timeStamp + suffix);
        } else {
            try {
                String  dir = context.getExternalFilesDir("").getAbsolutePath() + "/Camera";
                File dirFile = new File(dir);
                if (!dirFile.exists() && !dirFile.mkdirs()) {
                    return null;
                } else {
                    String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE)).format(new Date());
                    return new File(dirFile.getPath() + File.separator + prefix + timeStamp + suffix);
                }
            } catch (Exception e) {
                return null;
            }
        }
    }


    /**
     * 通过网络url打开输入流
     *
     * @param urlString
     * @return 输入流，失败时为null
     */
    public static InputStream openStream(String urlString) {
        URL url;
        HttpURLConnection connection = null;
        try {
            url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            // Connect and read each time out after 15 seconds; the call blocks, so it has to run
            // off the main thread.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(15000);
            connection.setRequestMethod("GET");
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // On 200 the connection stays open because the returned stream reads from it, and
                // the caller must close that stream. Any other status or an IOException
                // disconnects and returns null.
                return connection.getInputStream();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (connection != null) {
            connection.disconnect();
        }
        return null;
    }
    /**
     * 复制到剪切板
     * @param context    上下文
     * @param text        文字
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboardManager.setPrimaryClip(clip);
    }

    public static void copyTextWithToast(Context context , String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses the older plain-text setText call and always shows a short confirmation toast,
        // which copyToClipboard does not.
        cmb.setText(text);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
