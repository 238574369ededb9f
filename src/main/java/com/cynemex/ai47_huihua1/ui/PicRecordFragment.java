/*
 * Shows saved drawing records in a two-column staggered grid and lets the user select several of
 * them and delete them. A DrawListLoader fills the adapter on every onResume, and its callbacks
 * decide whether the grid or the empty layout is visible. The select-all button's label also
 * serves as the selection state: "管理" (manage) enters selection mode, "全选" selects everything, and
 * any other label clears the selection. Each handler that changes the adapter's selection also
 * rewrites that label and the cancel and delete buttons so they stay consistent. Deletion removes
 * records from the store first and then from the adapter.
 */
package com.cynemex.ai47_huihua1.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.database.DrawBeanStore;
import com.cynemex.ai47_huihua1.databinding.FragmentRecordBinding;
import com.cynemex.ai47_huihua1.dialog.PublicDialog;
import com.cynemex.ai47_huihua1.entity.DrawBean;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;
import com.cynemex.ai47_huihua1.ui.adapter.RecordAdapter;
import com.cynemex.ai47_huihua1.util.DrawListLoader;

import java.util.List;

public class PicRecordFragment extends BaseFragment<FragmentRecordBinding> {

    public DrawListLoader drawListLoader;
    public RecordAdapter recordAdapter;
    public boolean isEdit;


    /**
     * The edit flag travels in the arguments Bundle so it survives fragment recreation; initData
     * reads it back and defaults to false.
     */
    public static PicRecordFragment newInstance(boolean isEdit) {
        Bundle args = new Bundle();
        args.putBoolean("isEdit", isEdit);
        PicRecordFragment fragment = new PicRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_record;
    }

    @Override
    public void initData() {

        // isEdit must be read before initRecycler, which uses it as the adapter's initial
        // selection mode.
        if (getArguments() != null) {
            isEdit = getArguments().getBoolean("isEdit", false);
        }

        viewBinding.finishImage.setOnClickListener(this::closeActivity);
        initRecycler();
        viewBinding.selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Label "管理" means selection mode is off; it starts from an empty selection, so
                // delete stays hidden until something is checked.
                if (viewBinding.selectAllButton.getText().toString().equals("管理")) {
                    recordAdapter.clearSelection();
                    recordAdapter.setSelectionMode(true);
                    viewBinding.selectAllButton.setText("全选");
                    viewBinding.cancelButton.setVisibility(View.VISIBLE);
                    viewBinding.deleteButton.setVisibility(View.GONE);
                } else if (viewBinding.selectAllButton.getText().toString().equals("全选")) {
                    viewBinding.selectAllButton.setText("反选");
                    recordAdapter.selectAll();
                    viewBinding.deleteButton.setVisibility(View.VISIBLE);
                } else {
                    // Reached for any other label, such as "反选" or "非全选"; it clears every
                    // selection while selection mode stays on.
                    viewBinding.selectAllButton.setText("全选");
                    recordAdapter.clearSelection();
                    viewBinding.deleteButton.setVisibility(View.GONE);
                }
            }
        });
        viewBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves the adapter's selected set as it is; the next "管理" press clears it before
                // selection mode is entered again.
                recordAdapter.setSelectionMode(false);
                viewBinding.selectAllButton.setText("管理");
                viewBinding.cancelButton.setVisibility(View.GONE);
                viewBinding.deleteButton.setVisibility(View.GONE);
            }
        });

        viewBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing checked there is nothing to confirm, so no dialog is shown.
                if (recordAdapter.getSelectedRecords().isEmpty()) {
                    return;
                }


                PublicDialog publicDialog = PublicDialog.newInstanceOfType(22);
                publicDialog.setCallback(new IDialogCallBack() {
                    @Override
                    public void ok(String id) {
                        // After deletion the counts are read again from the adapter. An empty list
                        // hides every management button and shows the empty layout; otherwise the
                        // label shows whether the remaining selection covers every item.
                        deleteSelected();
                        viewBinding.recyclerView.setVisibility(recordAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                        viewBinding.emptyLayout.setVisibility(recordAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                        if (recordAdapter.getItemCount() == 0) {
                            recordAdapter.setSelectionMode(false);
                            viewBinding.selectAllButton.setText("管理");
                            viewBinding.cancelButton.setVisibility(View.GONE);
                            viewBinding.deleteButton.setVisibility(View.GONE);
                            viewBinding.selectAllButton.setVisibility(View.GONE);
                        } else {
                            viewBinding.selectAllButton.setText(recordAdapter.getSelectedRecords().size() == recordAdapter.getItemCount() ? "非全选" : "全选");
                            viewBinding.deleteButton.setVisibility(recordAdapter.getSelectedRecords().isEmpty() ? View.GONE : View.VISIBLE);
                            viewBinding.selectAllButton.setVisibility(View.VISIBLE);
                        }
                    }
                });
                publicDialog.show(getChildFragmentManager(), "PublicDialog22");

            }
        });


        // The loader is created after initRecycler so recordAdapter already exists when either
        // callback runs. The try blocks log any exception thrown while updating views.
        drawListLoader = new DrawListLoader(new DrawListLoader.LoadCallback() {
            @Override
            public void onLoadFailed() {
                try {
                    viewBinding.emptyLayout.setVisibility(View.VISIBLE);
                    viewBinding.loadingLayout.setVisibility(View.GONE);
                    viewBinding.recyclerView.setVisibility(View.GONE);
                    recordAdapter.setSelectionMode(false);
                    viewBinding.selectAllButton.setText("管理");
                    viewBinding.cancelButton.setVisibility(View.GONE);
                    viewBinding.deleteButton.setVisibility(View.GONE);
                    viewBinding.selectAllButton.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void callback(List<DrawBean> records) {
                try {
                    recordAdapter.setRecords(records);
                    // Delete visibility is computed from whatever selection the adapter keeps
                    // after setRecords; the empty case below can hide it again.
                    viewBinding.deleteButton.setVisibility(recordAdapter.getSelectedRecords().isEmpty() ? View.GONE : View.VISIBLE);
                    viewBinding.recyclerView.setVisibility(recordAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    viewBinding.emptyLayout.setVisibility(recordAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    if (recordAdapter.getItemCount() == 0) {
                        recordAdapter.setSelectionMode(false);
                        viewBinding.selectAllButton.setText("管理");
                        viewBinding.cancelButton.setVisibility(View.GONE);
                        viewBinding.deleteButton.setVisibility(View.GONE);
                        viewBinding.selectAllButton.setVisibility(View.GONE);
                    } else {
                        viewBinding.selectAllButton.setVisibility(View.VISIBLE);
                    }
                    // The loading layout is hidden only here or in onLoadFailed; if an earlier
                    // step throws, it stays visible.
                    viewBinding.loadingLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    private void closeActivity(View view) {
        this.requireActivity().finish();
    }

    /**
     * Store deletion reads the current selection, so it must run before the adapter's
     * deleteSelected drops those records.
     */
    public final void deleteSelected() {
        DrawBeanStore.delete(recordAdapter.getSelectedRecords());
        recordAdapter.deleteSelected();
    }

    public final void initRecycler() {
        recordAdapter = new RecordAdapter();
        viewBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two vertical columns; items of different heights pack into whichever column is shorter.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recordAdapter.setSelectionMode(isEdit);
        viewBinding.recyclerView.setAdapter(recordAdapter);
        recordAdapter.setListener(new RecordAdapter.OnRecordActionListener() {
            @Override
            public void onRecordClick(View view, int index, DrawBean record) {
                // Opens DrawingActivity for the tapped record, passing 1 and the record's title.
                DrawingActivity.startIntent(requireActivity(), record, 1, record.getTitle());

            }

            @Override
            public void onCheckChanged(int position) {
                // Keeps the label in step with manual checks: when every item is checked, the next
                // press clears all; otherwise it selects all. With 5 items and 5 checked, the
                // label becomes "反选".
                viewBinding.selectAllButton.setText(recordAdapter.getSelectedRecords().size() == recordAdapter.getItemCount() ? "反选" : "全选");
                viewBinding.deleteButton.setVisibility(recordAdapter.getSelectedRecords().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    public final void reloadRecords() {
        drawListLoader.loadDrawList();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reloads each time the fragment resumes, so the list follows the store after
            // returning from another screen; an exception here is logged instead of crashing.
            reloadRecords();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
