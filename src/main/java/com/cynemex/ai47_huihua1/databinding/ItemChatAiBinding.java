/*
 * Base binding for a chat list item with AI, user, history and waiting sections, using rounded
 * avatar images from the shapeimageview library. The constructor takes all nineteen views in a
 * fixed order but passes only the component, root and field count to ViewDataBinding, so it
 * exposes no view fields.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class ItemChatAiBinding extends ViewDataBinding {

    public ItemChatAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aiFirst, LinearLayout aiLayout, LinearLayout aiWaitingLayout,
        RelativeLayout answerCompleteLayout, LinearLayout historyLayout,
        LinearLayout historyLayoutClick2, LinearLayout imgCopyVisibleAi, RoundedImageView imgSet,
        ImageView imgalg1, RoundedImageView ivLoadAiMessage, LinearLayout linShowAIFirst,
        LinearLayout meLayout, TextView tvAiContent, TextView tvHistoryContent,
        TextView tvMeContent, TextView tvName, TextView tvNameAI2, TextView tvNameMe,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
