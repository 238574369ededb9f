/*
 * Shows ModelInfo entries as role cards inflated from layout_role, each filled with an image, a
 * title and two greeting texts. Tapping a card's root area hands that card's ModelInfo to the
 * OnRoleClickListener registered through setListener.
 */
package com.cynemex.ai47_huihua1.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.entity.ModelInfo;

import java.util.ArrayList;
import java.util.List;

public  class RoleAdapter extends BaseRecyclerAdapter<ModelInfo> {

    List<ModelInfo> filteredList = new ArrayList<>();

    public RoleAdapter(Context context, List<ModelInfo> data) {
        super(context, data);
    }
    private  OnRoleClickListener listener;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Views are looked up by id on every bind instead of being held in the ViewHolder, so the
        // base ViewHolder's rootView is all this adapter needs.
        TextView tvName = holder.rootView.findViewById(R.id.tvName);
        TextView tvContext = holder.rootView.findViewById(R.id.tvContext);
        ImageView image = holder.rootView.findViewById(R.id.image);
        TextView tv3 = holder.rootView.findViewById(R.id.tv3);

        // The click handler below captures this model object, not the position, so a tap reports
        // the entry that was bound to the row.
        ModelInfo model = getItems().get(position);
        image.setImageResource(model.getImg());
        tvName.setText(model.getTitle());
        tvContext.setText(model.getGreeting2());
        tv3.setText(model.getGreeting3());

        // 设置点击监听
        holder.rootView.findViewById(R.id.linRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the tap happens, not at bind time, so
                // setListener may be called after the list is shown but must be called before any
                // card is tapped.
                listener.onRoleClick(model);
            }
        });


    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_role, parent, false);
        return new ViewHolder(view);
    }

    public interface OnRoleClickListener {
        void onRoleClick(ModelInfo role);
    }

    public void setListener(OnRoleClickListener listener) {
        this.listener = listener;
    }

}
