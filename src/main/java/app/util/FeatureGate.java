/*
 * Decides whether the current user may run a paid feature and routes them to login, payment or the
 * action itself. gateFeature is the central check: login comes first, then canUseFeature, which
 * combines the cached free/VIP state with a per-user free-trial counter read from Prefs. When
 * access is denied, the user is sent to PayActivity through a caller-supplied launcher or through
 * a VIP hint dialog. AllowedAction carries the work to run once access is granted.
 */
package app.util;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.cynemex.ai47_huihua1.dialog.PublicDialog;
import com.cynemex.ai47_huihua1.dialog.VipHintDialog;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;
import com.cynemex.ai47_huihua1.net.CacheUtils;
import com.cynemex.ai47_huihua1.net.constants.FeatureEnum;
import com.cynemex.ai47_huihua1.net.constants.SysConfigEnum;
import com.cynemex.ai47_huihua1.ui.LoginActivity;
import com.cynemex.ai47_huihua1.ui.PayActivity;

import app.login.OneKeyLoginUtils;

public class FeatureGate {

	/**
	 * Free or VIP features always pass. Otherwise the user passes only while the stored use count
	 * is below the configured trial limit. With a limit of 3, a count of 2 passes and a count of 3
	 * fails. A limit of 0 or less blocks everyone.
	 */
	public static boolean canUseFeature(FeatureEnum featureEnum) {
		if (CacheUtils.isFreeOrVip(featureEnum)) return true;

		int limit = CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS);
		if (limit > 0) {
			String usernName = CacheUtils.getUserPassword().getUserName();
			// The counter key is per user name, and a missing entry counts as 0 uses. This method
			// only reads the counter.
			int hasUse = (int) Prefs.get("USE_NUMBER" + usernName, 0);
			return limit > hasUse;
		}
		return false;
	}

	public static void checkFeature(FragmentActivity activity,
			FeatureEnum featureEnum, AllowedAction action, OneKeyLoginUtils alClickCallBack) {
		// Passes no launcher, so a denied feature always ends in the VIP dialog rather than a
		// launched pay screen.
		gateFeature(activity, featureEnum, action, null, alClickCallBack);
	}

	// 此方法为总开关，根据是否能用与是否登录互斥
	// 如果未登录则弹出登录窗,若已登录则判断能否使用该功能
	// 能用的执行action，否则弹出vip使用对话框
	public static void gateFeature(FragmentActivity activity, FeatureEnum vip,
			AllowedAction action, ActivityResultLauncher<Intent> launcher, OneKeyLoginUtils alClickCallBack) {
		// When the user is not logged in, only the login prompt is shown. The action is not queued
		// and is not run after login completes.
		if (!CacheUtils.isLogin()) {
			PublicDialog publicDialog = PublicDialog
					.newInstanceOfType(7);
			publicDialog.setCallback(new IDialogCallBack() {
                @Override
                public void ok(String passValue) {
                    if (AppUtils.isOneKeyLoginEnabled()){
                        // alClickCallBack is used only when one-key login is enabled, so callers
                        // may pass null otherwise.
                        alClickCallBack.startLoginFlow(activity);
                    }else{
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }
                }
            });
			publicDialog.show(activity.getSupportFragmentManager(),
					"PublicDialog18");
			return;
		}
		if (canUseFeature(vip)) {
			action.onAllowed();
		} else {
			// 功能不能用，判断是否使用注册时的启动器，使用则使用该启动器携带功能跳转支付页面
			if (launcher != null) {
				// The launcher path passes the feature into PayActivity's intent. The dialog path
				// below opens PayActivity without it.
				launcher.launch(PayActivity.getIntent(activity, vip));
			} else {// 否则自行弹出支付对话框
				showVipDialog(activity, vip, action);
			}
		}
	}

	public static void showVipDialog(FragmentActivity activity, FeatureEnum vip,
			AllowedAction action) {
		// Showing a fragment dialog on a finishing activity or a destroyed FragmentManager throws,
		// so both conditions silently skip the dialog.
		if (activity != null && !activity.isFinishing()) {
			VipHintDialog vipHintDialog = VipHintDialog.newInstance();
			vipHintDialog.setCallback(new IDialogCallBack() {
                @Override
                public void ok(String passValue) {
                    try {
                        activity.startActivity(new Intent(activity, PayActivity.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
			if (!activity.getSupportFragmentManager().isDestroyed()) {
				vipHintDialog.show(activity.getSupportFragmentManager(),
						"showVipDialog2");
			}
		}
	}

	public interface AllowedAction {
		void onAllowed();
	}
}
