/*
 * Shows a consent text with two links and two buttons, and reports the user's choice through
 * PrivacyPolicyListener. The text is built in onCreate from the app name and two ClickableSpans,
 * each of which opens HttpPrivacy3Activity with its page type. A listener must be set before the
 * user taps a button, since both buttons call it right after the dialog closes.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cynemex.ai47_huihua1.ui.HttpPrivacy3Activity;
import com.qiaoxl.ncart.R;

import config.AppConfigUtils;

/**
 * First-launch consent: the user agrees or refuses; the agreement and the privacy policy open from
 * links in the text. It cannot be dismissed any other way.
 */
public class PrivacyPolicyDialog extends Dialog {
    public interface PrivacyPolicyListener {
        void onConsent();

        void onReject();
    }

    private final Activity activity;
    private PrivacyPolicyListener listener;

    public PrivacyPolicyDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // Must run before setContentView, which happens later in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Stops the back key and outside touches from closing the dialog, so it only ends through
        // one of the two buttons.
        setCancelable(false);
    }

    public void setListener(PrivacyPolicyListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_policy);

        // Text built in pieces so each link's span covers exactly its label.
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + AppConfigUtils.getAppName(activity)
                + "！我们非常重视您的个人信息和隐私保护。请您在使用前仔细阅读");
        // Type 1 opens the user agreement page and type 2 the privacy policy page in
        // HttpPrivacy3Activity.
        appendLink(text, "《用户协议》", 1);
        text.append("和");
        appendLink(text, "《隐私政策》", 2);
        text.append("，点击“同意”即表示您已阅读并同意上述内容。");
        TextView content = findViewById(R.id.tvPrivacyContent);
        content.setText(text);
        // Without LinkMovementMethod a TextView does not pass taps on to ClickableSpans, so the
        // links would do nothing.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // Removes the coloured box the TextView would otherwise draw over a link while it is
        // pressed.
        content.setHighlightColor(Color.TRANSPARENT);

        findViewById(R.id.tvPrivacyAgree).setOnClickListener(v -> {
            // The dialog closes before the listener runs, so the listener may open other screens
            // or finish the activity.
            dismiss();
            listener.onConsent();
        });
        findViewById(R.id.tvPrivacyReject).setOnClickListener(v -> {
            dismiss();
            listener.onReject();
        });
    }

    /**
     * Appends a link that opens the page of the given HttpPrivacy3Activity type.
     */
    private void appendLink(SpannableStringBuilder text, String label, int type) {
        // Taking the start before the append makes the span cover the label and nothing more.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HttpPrivacy3Activity.startIntent(activity, type);
            }
        }, start, text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
