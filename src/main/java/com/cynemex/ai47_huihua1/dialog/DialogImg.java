/*
 * Shows one image file, decoded with BitmapFactory, in a full-size transparent dialog that the
 * back key, an outside tap or the relClick view can close. The path may be set before or after the
 * view exists: setImagePath decodes at once when imageView is present, otherwise createView
 * decodes the stored path.
 */
package com.cynemex.ai47_huihua1.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.qiaoxl.ncart.R;

public class DialogImg extends AbsBaseCircleDialog {
    public ImageView imageView;
    public String imagePath;

    public static DialogImg newInstance() {
        DialogImg dialog = new DialogImg();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // setWidth and setMaxHeight are both given 1, where the other dialogs pass fractions such as 0.8.
        dialog.setWidth(1);
        dialog.setMaxHeight(1);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        // the view may not have been created yet
        if (imageView != null) {
            // BitmapFactory.decodeFile gives null for a file it cannot decode, and a null bitmap
            // leaves the view showing no image.
            imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_img, container, false);
         imageView = view.findViewById(R.id.imgSet);
        view.findViewById(R.id.relClick).setOnClickListener(this::onCloseClick);

        // isEmpty covers both null and an empty string, so a dialog shown without a path skips
        // decoding entirely.
        if (!TextUtils.isEmpty(imagePath)) {
            if (imageView != null) {
                imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
            }
        }

        return view;
    }


    private void onCloseClick(View view) {
        dismiss();
    }
}
