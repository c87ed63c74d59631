/*
 * Page that lists saved speed test records in a vertical RecyclerView and shows an image when
 * there are none. initView builds the list and adapter and starts the first load. loadHistory
 * reads records through HistoryManager on ThreadPool, then posts back through ToastUtil.post to
 * set the empty image and swap the adapter's list. The adapter keeps only the last list reference
 * it was given and binds each row through HistoryItemRelativeLayout.
 */
package com.dalvetix.internetspeedmeter.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvetix.internetspeedmeter.ResourceIds;
import com.dalvetix.internetspeedmeter.binding.FragmentSpeedHistoryBinding;
import com.dalvetix.internetspeedmeter.fragment.base.WiFiBaseFragment;
import com.dalvetix.internetspeedmeter.manager.HistoryManager;
import com.dalvetix.internetspeedmeter.mvp.model.HistoryRecordItem;
import com.dalvetix.internetspeedmeter.mvp.view.HistoryItemRelativeLayout;
import com.dalvetix.internetspeedmeter.utils.CollectionUtil;
import com.dalvetix.internetspeedmeter.utils.ThreadPool;
import com.dalvetix.internetspeedmeter.utils.ToastUtil;

import java.util.List;

public class HistoryFragment extends WiFiBaseFragment<FragmentSpeedHistoryBinding> {
    private HistoryAdapter adapter;
    private ImageView emptyView;

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.fragment_speed_history;
    }

    @Override
    protected void preInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onPrepare();
        RecyclerView recyclerView = binding.getRoot().findViewById(ResourceIds.id.history_activity_list);
        emptyView = binding.getRoot().findViewById(ResourceIds.id.history_activity_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HistoryAdapter();
        recyclerView.setAdapter(adapter);
        loadHistory();
    }

    @Override
    protected void bindListeners() {

    }

    private void onPrepare() {
    }

    // Loads the records in the background and shows them on the UI thread
    public void loadHistory() {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // May be null, since loadRecords returns null on any exception; the adapter counts
                // a null list as zero rows.
                final List<HistoryRecordItem> records = HistoryManager.getInstance().loadRecords();
                ToastUtil.post(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception during the update is printed and dropped rather than
                        // propagated.
                        try {
                            if (emptyView != null) {
                                if (CollectionUtil.isEmpty(records)) {
                                    emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    emptyView.setVisibility(View.GONE);
                                }
                            }
                            // The adapter keeps this list itself, and notifyDataSetChanged rebinds
                            // every row because no per-item changes are tracked.
                            adapter.setRecords(records);
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Static, so it holds no reference to the fragment; records stays null until the first
     * setRecords call.
     */
    public static class HistoryAdapter extends RecyclerView.Adapter {
        private List<HistoryRecordItem> records;
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The holder is an empty anonymous subclass because RecyclerView.ViewHolder is
            // abstract; the row view carries the binding logic.
            return new RecyclerView.ViewHolder(HistoryItemRelativeLayout.inflate(parent)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((HistoryItemRelativeLayout)holder.itemView).bind(records.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list, as before the first load finishes, counts as zero rows, so
            // onBindViewHolder is never reached without records.
            return records == null ? 0 : records.size();
        }

        public void setRecords(List<HistoryRecordItem> records) {
            this.records = records;
        }
    }
}
