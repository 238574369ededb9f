/*
 * Builds a two-button confirm dialog from one shared layout, where an integer type chosen at
 * creation picks the message, the button labels and which click handlers are bound. Most types
 * fall through to a default pair that dismisses and, on confirm only, passes "1" to the
 * single-result callback. A few types return early with their own handlers, and type 6 alone can
 * use a second callback that also hears the cancel. The callbacks and the type must be set before
 * the view is built, because createView reads them only at that point.
 */
package com.cynemex.ai47_huihua1.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack2;

public class PublicDialog extends AbsBaseCircleDialog {

    /**
     * Used only by type 6, and only if it is set before createView runs; confirm then sends an
     * empty string to ok, and the negative button calls cancel.
     */
    public IDialogCallBack2 twoWayCallback;

    /**
     * Picks the branch in createView; a type with no case, such as 25, keeps the layout's own
     * texts and gets the default handlers.
     */
    public int dialogType = 0;

    /**
     * Receives "1" on every confirm path except type 6 with a two-way callback, and no path here
     * reports a cancel through it. It must be set before any confirm tap, because it is called
     * without a null check.
     */
    public IDialogCallBack callback;

    /**
     * Reached only from type 6 when twoWayCallback was set; it closes first and then reports with
     * an empty string, unlike the "1" sent by the other confirms.
     */
    private void onOkClick(View view) {
        dismiss();
        twoWayCallback.ok("");
    }

    private void onCancelClick(View view) {
        dismiss();
        twoWayCallback.cancel();

    }

    /**
     * Negative button of type 20; like the other cancel handlers, it closes without telling any
     * callback.
     */
    private void onCancelWorkClick(View view) {
        dismiss();

    }

    private void onConfirmWorkDeleteClick(View view) {
        dismiss();
        callback.ok("1");
    }


    /**
     * 确认下载图片按钮点击事件
     */
    private void onImageDownloadConfirmClick(View view) {
        dismiss();
        callback.ok("1");
    }

    /**
     * 取消下载图片按钮点击事件
     */
    private void onImageDownloadCancelClick(View view) {
        dismiss();
    }

    /**
     * 确认删除记录按钮点击事件
     */
    private void onRecordDeleteConfirmClick(View view) {
        dismiss();
        callback.ok("1");
    }

    /**
     * 取消删除记录按钮点击事件
     */
    private void onRecordDeleteCancelClick(View view) {
        dismiss();
    }

    /**
     * 确认删除记录条目按钮点击事件
     */
    private void onDeleteItemConfirmClick(View view) {
        dismiss();
        callback.ok("1");
    }

    /**
     * 取消删除记录条目按钮点击事件
     */
    private void onDeleteItemCancelClick(View view) {
        dismiss();
    }

    /**
     * 默认确认按钮点击事件（用于其他类型对话框）
     */
    private void onDefaultConfirmClick(View view) {
        // Fallback confirm for every type that reaches the default binding at the end of
        // createView.
        callback.ok("1");
        dismiss();
    }

    /**
     * 默认取消按钮点击事件（用于其他类型对话框）
     */
    private void onDefaultCancelClick(View view) {
        dismiss();
    }

    /**
     * 退出页面取消按钮点击事件
     */
    private void onExitPageCancelClick(View view) {
        dismiss();
    }

    /**
     * 退出页面确认按钮点击事件
     */
    private void onExitPageConfirmClick(View view) {
        dismiss();
        callback.ok("1");
    }

    /**
     * 清空所有记录按钮点击事件（类型10）
     */
    private void onClearAllCancelClick(View view) {
        dismiss();
    }

    /**
     * 清空所有记录确认按钮点击事件（类型10）
     */
    private void onClearAllConfirmClick(View view) {
        dismiss();
        callback.ok("1");
    }

    /**
     * 退出账户取消按钮点击事件（类型12）
     */
    private void onLogoutCancelClick(View view) {
        dismiss();
    }

    /**
     * 退出账户确认按钮点击事件（类型12）
     */
    private void onLogoutConfirmClick(View view) {
        callback.ok("1");
        dismiss();
    }

    /**
     * VIP解锁确认按钮点击事件（类型19）
     */
    private void onVipUnlockConfirmClick(View view) {
        dismiss();
        callback.ok("1");
    }

    /**
     * VIP解锁取消按钮点击事件（类型19）
     */
    private void onVipUnlockCancelClick(View view) {
        dismiss();
    }

    /**
     * Only the type is stored here; the callback is attached afterwards with setCallback, which
     * returns the dialog so the calls can chain. The eight-digit color has a zero alpha byte, so
     * the dialog's own background is transparent and the layout draws the visible box.
     */
    public static PublicDialog newInstanceOfType(int type) {
        PublicDialog dialog = new PublicDialog();
        dialog.dialogType = type;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(1f);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    public static PublicDialog newInstanceWithTypeAndText(int type, String message) {
        PublicDialog dialog = new PublicDialog();
        dialog.dialogType = type;

        dialog.setWidth(1.0f);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }


    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        // All types share these three text views; each case changes only their texts, visibility
        // or listeners.
        View view = inflater.inflate(R.layout.dialog_public, viewGroup, false);

        TextView tvNo = view.findViewById(R.id.tvnoclicks);
        TextView contextView = view.findViewById(R.id.tvContext);
        TextView yesView = view.findViewById(R.id.tvClickYes);

        switch (dialogType) {
            case 1:
                contextView.setText("是否删除收藏记录？");
                yesView.setText("是");
                tvNo.setText("否 ");
                break;
            case 2:
                contextView.setText("是否退出应用？");
                yesView.setText("退出");
                tvNo.setText("取消");
                break;
            case 3:
                // The negative button is hidden for this notice, so the confirm button, bound to
                // the default handler, is the only button left to report "1".
                contextView.setText("你还未同意并勾选用户协议 ！");
                yesView.setText("知道了");
                tvNo.setVisibility(View.GONE);
                break;
            case 4:
                contextView.setText("是否确定注销该账号？\n注销后将会清除该账号所有数据！");
                yesView.setText("是");
                tvNo.setText("否");
                break;
            case 5:
                contextView.setText("是否清空所有记录？");
                yesView.setText("删除");
                tvNo.setText("暂不");
                break;
            case 6:
                contextView.setText("退出页面，即放弃本次操作");
                yesView.setText("是");
                tvNo.setText("否 ");
                // The choice is made when the view is built, so a twoWayCallback set later has no
                // effect on the buttons of this instance.
                if (twoWayCallback != null) {
                    yesView.setOnClickListener(this::onOkClick);
                    tvNo.setOnClickListener(this::onCancelClick);
                } else {
                    tvNo.setOnClickListener(this::onExitPageCancelClick);
                    yesView.setOnClickListener(this::onExitPageConfirmClick);
                }

                // Returning here skips the default binding below, which would otherwise replace
                // these listeners, since a view keeps only one click listener.
                return view;
            case 7:
                contextView.setText("还未登录，是否立即登录？");
                yesView.setText("去登录");
                tvNo.setText("返回");
                break;
            case 8:
                contextView.setText("是否清空所有记录？");
                yesView.setText("是");
                tvNo.setText("否");
                break;
            case 9:
                contextView.setText("删除后不能恢复，是否删除此智能体？");
                yesView.setText("是");
                tvNo.setText("否");
                break;
            case 10:
                contextView.setText("是否清空所有记录？");
                yesView.setText("删除");
                tvNo.setText("暂不");
                // Same message and labels as type 5, but it binds its own handlers and returns
                // early; the resulting behavior matches the default pair.
                tvNo.setOnClickListener(this::onClearAllCancelClick);
                yesView.setOnClickListener(this::onClearAllConfirmClick);
                return view;
            case 11:
                contextView.setText("是否清空所有记录");
                yesView.setText("删除");
                tvNo.setText("暂不");
                break;
            case 12:
                contextView.setText("是否退出账户？");
                yesView.setText("退出账号");
                tvNo.setText("继续使用");
                tvNo.setOnClickListener(this::onLogoutCancelClick);
                yesView.setOnClickListener(this::onLogoutConfirmClick);
                return view;
            case 13:
                contextView.setText("保存和导出文件需要文件存储权限，是否现在去获取？");
                yesView.setText("是");
                tvNo.setText("否 ");
                break;
            case 14:
                contextView.setText("是否删除上下文关联？");
                yesView.setText("删除");
                tvNo.setText("暂不");
                break;

            case 15:
                contextView.setText("获得文件存储权限才可以正常访问相册图片，请授予存储权限~");
                yesView.setText("获取权限");
                tvNo.setText("取消");
                break;

            case 16:
                contextView.setText("您创建的提示词有不当词汇，请修改后再使用！");
                yesView.setText("去修改");
                tvNo.setText("取消");
                break;
            // Types 17 and 18 change only the message and keep the layout's button labels.
            case 17:
                contextView.setText("未创建完成，是否放弃创建？");
                break;
            case 18:
                contextView.setText("是否放弃本次操作？");
                break;
            case 19:
                contextView.setText("此操作为VIP会员专享，请\n先解锁VIP会员！");
                yesView.setText("解锁VIP");
                tvNo.setText("取消");
                tvNo.setOnClickListener(this::onVipUnlockCancelClick);
                yesView.setOnClickListener(this::onVipUnlockConfirmClick);
                return view;
            case 20:
                contextView.setText("确认删除该作品吗？");
                yesView.setText("是");
                tvNo.setText("否");
                tvNo.setOnClickListener(this::onCancelWorkClick);
                yesView.setOnClickListener(this::onConfirmWorkDeleteClick);
                return view;
            case 21:
                contextView.setText("确定下载此图片吗？");
                yesView.setText("是");
                tvNo.setText("否");
                tvNo.setOnClickListener(this::onImageDownloadCancelClick);
                yesView.setOnClickListener(this::onImageDownloadConfirmClick);
                return view;
            case 22:
                contextView.setText("是否确认删除记录？");
                yesView.setText("是");
                tvNo.setText("否");
                tvNo.setOnClickListener(this::onRecordDeleteCancelClick);
                yesView.setOnClickListener(this::onRecordDeleteConfirmClick);
                return view;
            case 23:
                contextView.setText("是否清空该记录？");
                yesView.setText("是");
                tvNo.setText("否");
                break;
            case 24:
                contextView.setText("导入文件需要文件存储权限，是否现在去获取？");
                yesView.setText("是");
                tvNo.setText("否 ");
                break;
            case 26:
                contextView.setText("请确保照片已获得本人授权同意");
                yesView.setText("同意");
                tvNo.setText("拒绝");
                break;
            case 91:
                contextView.setText("是否删除此对话？");
                yesView.setText("是");
                tvNo.setText("否");
                break;
            // Like types 10, 12 and 19 to 22, this type binds dedicated handlers and returns
            // before the default binding; its handlers dismiss, and send "1" on confirm only.
            case 102:
                contextView.setText("是否删除该记录？");
                yesView.setText("删除");
                tvNo.setText("暂不");
                tvNo.setOnClickListener(this::onDeleteItemCancelClick);
                yesView.setOnClickListener(this::onDeleteItemConfirmClick);
                return view;

            case 156:
                contextView.setText("是否清空所有对话记录？");
                yesView.setText("删除");
                tvNo.setText("暂不");
                break;
        }

        // 默认事件绑定
        yesView.setOnClickListener(this::onDefaultConfirmClick);
        // Unknown types also reach this pair, so they close on either button and send "1" only on
        // confirm.
        tvNo.setOnClickListener(this::onDefaultCancelClick);

        return view;
    }

    /**
     * Returns this so the call can chain after a factory call; it must run before the confirm
     * button is tapped, so that the button has a target.
     */
    public PublicDialog setCallback(IDialogCallBack callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Must be called before the view is created to change how type 6 binds its buttons; all other
     * types ignore it.
     */
    public void setTwoWayCallback(IDialogCallBack2 back2) {
        this.twoWayCallback = back2;

    }

}
