/*
 * Shows saved creation records with introduction, title, formatted time and an image looked up by
 * drawable name. Tapping a row passes its record to OnRecordClickListener. That listener is called
 * without a null check, so it must be set before rows can be tapped.
 */
package com.cynemex.ai47_huihua1.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.MyApplication;
import com.cynemex.ai47_huihua1.database.entity.CreationRecordInfo;
import com.cynemex.ai47_huihua1.util.DateUtil;

import java.util.List;

public class HistoryRecordAdapter extends BaseRecyclerAdapter<CreationRecordInfo> {
    public HistoryRecordAdapter( @NonNull Context context, @NonNull List<CreationRecordInfo> items) {
        super(context, items);
    }
    @Override
    public void onBindViewHolder(@NonNull HistoryRecordAdapter.ViewHolder holder, final int position) {
        CreationRecordInfo item = getItems().get(position);

        TextView tvContext = holder.getRootView().findViewById(R.id.tvContext);
        tvContext.setText(item.getIntroduction());

        TextView name = holder.getRootView().findViewById(R.id.name);
        name.setText(item.getTitle());

        TextView tvTime = holder.getRootView().findViewById(R.id.tvTime);
        // A time that fails to parse or format is only logged. The row keeps the text the view
        // already had, and binding of the remaining fields continues.
        try {
            tvTime.setText(DateUtil.formatDate(DateUtil.toDate(item.getTime()),""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView imgalg = holder.getRootView().findViewById(R.id.imgalg);
        holder.getRootView().findViewById(R.id.rootSearchHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRecordClick(getItems().get(position));
            }
        });
        // If no drawable has the stored name, the lookup yields 0, and setBackgroundResource(0)
        // removes the background.
        imgalg.setBackgroundResource(getDrawableId(getContext(),item.getImg()));
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_history_record, parent, false);
        return new ViewHolder(view);
    }
    // 通过图片名称获取ID
    public final int getDrawableId(Context context, String imageName) {
        Resources resources = context.getResources();
        final String packageName = MyApplication.getInstance().getPackageName();
        // getIdentifier searches this package's drawable resources by name and returns 0 when
        // nothing matches.
        return resources.getIdentifier(imageName, "drawable", packageName);
    }

    // 定义接口
    public interface OnRecordClickListener {
        void onRecordClick(CreationRecordInfo record);
    }

    // 声明监听器
    public OnRecordClickListener listener;

    // 设置监听器的方法
    public void setOnItemClickListener(OnRecordClickListener listener) {
        this.listener = listener;
    }
}
