/*
 * Checks runtime permissions and walks the user through granting them with confirmation dialogs,
 * reporting the result through PermissionCallback. The three request methods consent at once below
 * API 23 or when every permission is already granted. Otherwise a confirm dialog leads to one
 * combined RxPermissions request, whose result splits three ways: granted, denied but still
 * askable, or denied with no further system prompt. The last case offers the app's settings page
 * under request code 9001 and still reports onReject, so this code does not tell the caller about
 * a grant made there.
 */
package com.cynemex.ai47_huihua1.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cynemex.ai47_huihua1.dialog.CarmeraDialog;
import com.cynemex.ai47_huihua1.dialog.ConfirmDialogBuilder;
import com.cynemex.ai47_huihua1.dialog.ConfirmDialogListener;
import com.cynemex.ai47_huihua1.dialog.DialogTop;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;

import app.util.ToastUtils2;

public class PermissionUtil {
    /**
     * Requested as one group, so the combined result counts as granted only when both are granted.
     */
    public static String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Description text that fits the permissionDesc argument of the request methods, which place
     * it inside dialog messages.
     */
    public static String storageRationale = "文件读写权限，用于存储数据到本地";
    public static String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA
    };
    /**
     * onReject covers cancelling a prompt, a denial, a request error, and being sent to the
     * settings page. onConsent is used only for an outright grant or when nothing needs asking.
     */
    public interface PermissionCallback {

        void onConsent();

        void onReject();
    }

    /**
     * Opens this app's details screen in system settings. A launch failure is printed and
     * swallowed, so the caller gets no signal. Any result arrives in the activity's
     * onActivityResult under requestCode.
     */
    public static void openAppSettings(FragmentActivity activity, int requestCode) {
        Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        mIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivityForResult(mIntent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same intent and error handling as openAppSettings. requestPermissions uses this one, while
     * the other two request methods use openAppSettings, all with code 9001.
     */
    public static void openSettingsPage(FragmentActivity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);

        intent.setData(uri);

        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        // The application context is used only for the check. A null context fails here with
        // NullPointerException.
        context = context.getApplicationContext();
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasAllPermissions(@NonNull Context context,
                                            @NonNull String[] permissions) {
        // Stops at the first missing permission. An empty array returns true, so the request
        // methods consent without asking.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param activity       当前activity
     * @param permissionDesc 权限描述，用于提示框提示信息
     * @param permissions    需要请求的权限数组
     * @param cb             回调，用于同意和拒绝，并根据需要做相应的处理
     */
    public static void requestPermissions(FragmentActivity activity, String permissionDesc,
                                          String[] permissions,
                                          PermissionCallback cb) {
        // Before API 23 permissions are granted at install time, so nothing is asked at runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            cb.onConsent();
            return;
        }
        if (hasAllPermissions(activity, permissions)) {
            cb.onConsent();
        } else {
            // This first prompt's message is a fixed string. permissionDesc appears only in the
            // settings prompt further down.
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(
                    activity, "权限请求", "选择图片需要文件存储权限，是否现在去获取？", "授权");
            builder.setNegativeText("取消")
                    .notCanceledOnTouchOutside()
                    .setListener(
                            new ConfirmDialogListener() {
                                @Override
                                public void onPositive() {
                                    // requestEachCombined emits one Permission for the whole
                                    // array. granted is true only if all were granted, and
                                    // shouldShowRequestPermissionRationale is true if any denied
                                    // one can still be asked again.
                                    new RxPermissions(activity).requestEachCombined(permissions)
                                            .subscribe(
                                                    permission -> {
                                                        if (permission.granted) {
                                                            // 用户允许了该权限
                                                            cb.onConsent();
                                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                                            // Denied but still askable: the user sees a toast,
                                                            // and the caller gets onReject and may ask again
                                                            // later.
                                                            ToastUtils2.showShortToast(activity, "授权失败");
                                                            cb.onReject();
                                                        } else {
                                                            // Denied with no further system prompt possible, so
                                                            // the only route left is the app's settings page.
                                                            ConfirmDialogBuilder builder =
                                                                    new ConfirmDialogBuilder(
                                                                            activity,
                                                                            "权限手动设置",
                                                                            "请在权限设置中授予\""
                                                                                    + permissionDesc
                                                                                    + "\"，否则该功能无法使用",
                                                                            "去设置");
                                                            builder.setNegativeText("取消")
                                                                    .notCanceledOnTouchOutside()
                                                                    .setListener(
                                                                            new ConfirmDialogListener() {
                                                                                @Override
                                                                                public void onPositive() {
                                                                                    // Settings opens before onReject here, while
                                                                                    // requestPermissionsWithRationale calls them in the
                                                                                    // reverse order. Either way the caller hears
                                                                                    // onReject.
                                                                                    openSettingsPage(activity, 9001);
                                                                                    cb.onReject();
                                                                                }

                                                                                @Override
                                                                                public void onNegative() {
                                                                                    super.onNegative();
                                                                                    cb.onReject();
                                                                                }
                                                                            })
                                                                    .show(false);
                                                        }
                                                    },
                                                    throwable -> {
                                                        // An error from the request is printed and also ends
                                                        // in onReject, so the caller is not left waiting.
                                                        throwable.printStackTrace();
                                                        cb.onReject();
                                                    });
                                }

                                @Override
                                public void onNegative() {
                                    super.onNegative();
                                    cb.onReject();
                                }
                            })
                    .show(false);
        }
    }

    /**
     * @param fragment       当前fragment，通过fragment.getActivity获取activity
     * @param permissionDesc 权限描述，用于提示框提示信息
     * @param permissions    需要请求的权限数组
     * @param cb             回调，用于同意和拒绝，并根据需要做相应的处理
     * @param dialogTop      请求权限期间显示的弹窗
     */
    public static void requestPermissionsWithDialog(Fragment fragment, String permissionDesc,
                                                    String[] permissions, PermissionCallback cb,
                                                    DialogTop dialogTop) {
        // getActivity() is null for a detached fragment, and on API 23 and above the checks below
        // would then throw. Call this only while the fragment is attached.
        FragmentActivity activity = fragment.getActivity();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            cb.onConsent();
            return;
        }
        if (hasAllPermissions(activity, permissions)) {
            cb.onConsent();
        } else {
            ConfirmDialogBuilder builder =
                    new ConfirmDialogBuilder(
                            activity,
                            "权限请求",
                            "当前功能需要用到" + permissionDesc + "，是否立即授权？",
                            "授权");
            builder.setNegativeText("取消")
                    .notCanceledOnTouchOutside()
                    .setListener(
                            new ConfirmDialogListener() {
                                @Override
                                public void onPositive() {
                                    // dialogTop stays visible while the system request is pending.
                                    // Both the result handler and the error handler dismiss it
                                    // first.
                                    dialogTop.show(fragment.getChildFragmentManager(), "dialogTop");
                                    new RxPermissions(activity).requestEachCombined(permissions)
                                            .subscribe(
                                                    permission -> {
                                                        dialogTop.dismiss();
                                                        if (permission.granted) {
                                                            // 用户允许了该权限
                                                            cb.onConsent();
                                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                                            ToastUtils2.showShortToast(activity, "授权失败");
                                                            cb.onReject();
                                                        } else {
                                                            // The denied-with-no-prompt case uses CarmeraDialog
                                                            // instead of the ConfirmDialogBuilder prompt the
                                                            // other two methods use. Its callback parameter
                                                            // picks the route.
                                                            CarmeraDialog dialog =
                                                                    CarmeraDialog.newInstance();
                                                            dialog.setCallback(
                                                                    new IDialogCallBack() {
                                                                        @Override
                                                                        public void ok(String param) {
                                                                            // "1" sends the user to settings, and any other
                                                                            // value only rejects. A null param throws here. In
                                                                            // both branches onReject is called before the
                                                                            // settings screen opens.
                                                                            if (param.equals("1")) {
                                                                                cb.onReject();
                                                                                openAppSettings(activity, 9001);
                                                                            } else {
                                                                                cb.onReject();
                                                                            }
                                                                        }
                                                                    });
                                                            dialog.show(
                                                                    fragment.getChildFragmentManager(),
                                                                    "fragment.getChildFragmentManager()");
                                                        }
                                                    },
                                                    throwable -> {
                                                        dialogTop.dismiss();
                                                        throwable.printStackTrace();
                                                        cb.onReject();
                                                    });
                                }

                                @Override
                                public void onNegative() {
                                    super.onNegative();
                                    cb.onReject();
                                }
                            })
                    .show(false);
        }
    }

    /**
     * Same flow as requestPermissions, except that the first prompt includes permissionDesc and
     * the settings route calls onReject before opening settings.
     */
    public static void requestPermissionsWithRationale(FragmentActivity activity,
                                                       String permissionDesc,
                                                       String[] permissions,
                                                       PermissionCallback cb) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            cb.onConsent();
            return;
        }
        if (hasAllPermissions(activity, permissions)) {
            cb.onConsent();
        } else {
            ConfirmDialogBuilder builder =
                    new ConfirmDialogBuilder(
                            activity,
                            "权限请求",
                            "当前功能需要用到" + permissionDesc + "，是否立即授权？",
                            "授权");
            builder.setNegativeText("取消")
                    .notCanceledOnTouchOutside()
                    .setListener(
                            new ConfirmDialogListener() {
                                @Override
                                public void onPositive() {
                                    new RxPermissions(activity).requestEachCombined(permissions)
                                            .subscribe(
                                                    permission -> {
                                                        if (permission.granted) {
                                                            // 用户允许了该权限
                                                            cb.onConsent();
                                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                                            ToastUtils2.showShortToast(activity, "授权失败");
                                                            cb.onReject();
                                                        } else {
                                                            ConfirmDialogBuilder builder =
                                                                    new ConfirmDialogBuilder(
                                                                            activity,
                                                                            "权限手动设置",
                                                                            "请在权限设置中授予\""
                                                                                    + permissionDesc
                                                                                    + "\"，否则该功能无法使用",
                                                                            "去设置");
                                                            builder.setNegativeText("取消")
                                                                    .notCanceledOnTouchOutside()
                                                                    .setListener(
                                                                            new ConfirmDialogListener() {
                                                                                @Override
                                                                                public void onPositive() {
                                                                                    cb.onReject();
                                                                                    openAppSettings(activity, 9001);
                                                                                }

                                                                                @Override
                                                                                public void onNegative() {
                                                                                    super.onNegative();
                                                                                    cb.onReject();
                                                                                }
                                                                            })
                                                                    .show(false);
                                                        }
                                                    },
                                                    throwable -> {
                                                        throwable.printStackTrace();
                                                        cb.onReject();
                                                    });
                                }

                                @Override
                                public void onNegative() {
                                    super.onNegative();
                                    cb.onReject();
                                }
                            })
                    .show(false);
        }
    }
}
