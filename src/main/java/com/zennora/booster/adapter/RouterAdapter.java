package com.zennora.booster.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.zennora.booster.data.router.RouterInfo;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows of router default logins. Filtering by brand or model changes the given list in place;
 * the full table is kept aside, so an empty query brings every row back.
 */
public class RouterAdapter extends RecyclerView.Adapter<RouterAdapter.RouterHolder> implements Filterable {

    private Context context;

    private ArrayList<RouterInfo> routers;

    private ArrayList<RouterInfo> allRouters;

    public RouterAdapter(Context context, ArrayList<RouterInfo> routers) {
        this.context = context;
        this.routers = routers;
        this.allRouters = new ArrayList<>(routers);
    }

    @Override
    public RouterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RouterHolder(LayoutInflater.from(context).inflate(R.layout.item_router, parent, false));
    }

    @Override
    public void onBindViewHolder(RouterHolder holder, int position) {
        RouterInfo router = routers.get(position);
        holder.nameView.setText(router.getBrand() + " " + router.getModel());
        holder.usernameView.setText(context.getString(R.string.wifi_router_username, router.getUsername()));
        holder.passwordView.setText(context.getString(R.string.wifi_router_password, router.getPassword()));
    }

    @Override
    public int getItemCount() {
        return routers.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.US);
                ArrayList<RouterInfo> matches = new ArrayList<>();
                for (RouterInfo router : allRouters) {
                    if (router.getBrand().toLowerCase(Locale.US).contains(query)
                            || router.getModel().toLowerCase(Locale.US).contains(query)) {
                        matches.add(router);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                routers.clear();
                routers.addAll((ArrayList<RouterInfo>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    static class RouterHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        private TextView usernameView;

        private TextView passwordView;

        RouterHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_router_name);
            usernameView = itemView.findViewById(R.id.tv_router_username);
            passwordView = itemView.findViewById(R.id.tv_router_password);
        }
    }
}
