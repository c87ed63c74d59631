/*
 * Rates every channel in a band and lists each one with stars, along with the connected network's
 * channel, its rating and a set of recommended channels. onCreate finds the views, wires the 2.4
 * GHz and 5 GHz tabs to showChannelRange, and then initViews fills everything from the
 * SignalScanner singleton. buildChannelList pairs each channel from ChannelConverter with its
 * SignalScanner rating, and the adapter shows whichever list it was given last. The list starts on
 * 2.4 GHz and switches to 5 GHz through a simulated tab click when the current channel is a 5 GHz
 * one.
 */
package com.pelnolor.analyzer.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnolor.analyzer.AppResources;
import com.pelnolor.analyzer.activity.base.AnalyzerBaseBackActivity;
import com.pelnolor.analyzer.signalchannel.ChannelConverter;
import com.pelnolor.analyzer.signalchannel.ChannelInfo;
import com.pelnolor.analyzer.signalchannel.SignalScanner;
import com.dalvetix.internetspeedmeter.utils.SettingsUtils;
import com.pelnolor.analyzer.utils.ActivityUtils;
import com.pelnolor.analyzer.utils.WifiUtil;
import com.pelnolor.analyzer.view.AssessmentStarsFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ChannelAssessmentActivity extends AnalyzerBaseBackActivity implements Toolbar.OnMenuItemClickListener {

    private RecyclerView recyclerView;
    private ChannelListAdapter adapter;

    private TextView text2g, text5g;
    private TextView currentChannelText;
    private TextView connectedText;
    private AssessmentStarsFrameLayout connectedRateStars;
    private TextView recommendChannelText;
    @Override

    protected int getContentLayout() {
        return AppResources.LayoutResources.activity_assessment;
    }

    @Override
    protected int getTitleResId() {
        return AppResources.StringResources.channel_assess;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = findViewById(AppResources.IdResources.activity_assessment_list);
        text2g = findViewById(AppResources.IdResources.activity_assessment_2g);
        text5g = findViewById(AppResources.IdResources.activity_assessment_5g);
        currentChannelText = findViewById(AppResources.IdResources.activity_assessment_current_channel);
        connectedRateStars = findViewById(AppResources.IdResources.activity_assessment_connected_rate);
        recommendChannelText = findViewById(AppResources.IdResources.activity_assessment_recommend_channel);
        connectedText = findViewById(AppResources.IdResources.activity_assessment_connected);

        // toolbar is inherited from the base class; this line runs only after super.onCreate.
        toolbar.setOnMenuItemClickListener(this);

        text2g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text2g.setBackgroundResource(AppResources.DrawableResources.text_2g_bg_choose);
                text5g.setBackgroundResource(AppResources.DrawableResources.text_5g_bg);
                // Highlights the tapped tab, dims the other one, then reloads the list for that
                // band.
                showChannelRange(ChannelInfo.Ranges.Channel_2G);
            }
        });

        text5g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text2g.setBackgroundResource(AppResources.DrawableResources.text_2g_bg);
                text5g.setBackgroundResource(AppResources.DrawableResources.text_5g_bg_choose);
                showChannelRange(ChannelInfo.Ranges.Channel_5G);
            }
        });

        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResources.MenuRes.toolbar_analyzer_menu, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == AppResources.IdResources.menu_wifi_list) {
            SettingsUtils.openSettings(this);
        }
        return false;
    }

    /**
     * Takes a View so that it can serve as a click handler.
     */
    public void onInfoClick(View view) {
        ActivityUtils.showInfo(this);
    }

    private void initViews() {
        String bssid = WifiUtil.getBssid(getApplicationContext());
        String ssid = WifiUtil.getSsid(getApplicationContext());

        // With no SSID, connectedText keeps the text it already has.
        if (!TextUtils.isEmpty(ssid)) {
            connectedText.setText(ssid + "("+bssid +")");
        }

        adapter = new ChannelListAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));



        // The adapter was created just above, so this first list reaches it.
        showChannelRange(ChannelInfo.Ranges.Channel_2G);

        ChannelInfo currentChannel = SignalScanner.getInstance(this).getCurrentChannel();
        if (currentChannel != null) {
            currentChannelText.setText(currentChannel.channel + "");
            // Stars for the channel of the current connection.
            connectedRateStars.setStar(SignalScanner.getInstance(this).getChannelRating(currentChannel.channel));
        }

        List<ChannelItem> channelItems = null;
        String recommendChannels = "";
        // The recommendations always come from the band of the current channel (2.4 GHz while not
        // connected), whichever tab is shown.
        if (currentChannel == null || ChannelInfo.Ranges.Channel_2G.equals(currentChannel.range)) {
            channelItems = buildChannelList(ChannelInfo.Ranges.Channel_2G);
        } else {
            channelItems = buildChannelList(ChannelInfo.Ranges.Channel_5G);
        }

        // Recommend up to 11 channels with the best rating
        if (channelItems != null) {
            int num = 0;
            for (ChannelItem channelItem : channelItems) {
                // Only channels rated exactly 10 count; with ratings 10, 8, 10 the first and third
                // channels are chosen.
                if (channelItem.rating != 10) {
                    continue;
                }

                // Stops at 11 channels; once the limit is reached the loop ends instead of
                // scanning further.
                if (num < 11) {
                    recommendChannels += channelItem.channel + ",";
                    num++;
                } else {
                    break;
                }
            }
        }

        // Drops the trailing comma: "1,6,11," becomes "1,6,11", and an empty string stays empty.
        if (recommendChannels.endsWith(",")) {
            recommendChannels = recommendChannels.substring(0, recommendChannels.length() - 1);
        }

        recommendChannelText.setText(recommendChannels);


        if (currentChannel != null && ChannelInfo.Ranges.Channel_5G.equals(currentChannel.range)) {
            // performClick runs the 5 GHz tab's listener, which switches the highlight and
            // replaces the 2.4 GHz list loaded earlier.
            text5g.performClick();
        }


    }

    /**
     * Does nothing until initViews has created the adapter.
     */
    private void showChannelRange(ChannelInfo.Ranges channelsRangeFilter) {

        List<ChannelItem> channelItems = buildChannelList(channelsRangeFilter);

        if (adapter != null) {
            adapter.setChannels(channelItems);
        }

    }

    /**
     * Builds a new list on each call, one item per channel in the converter's order, asking the
     * scanner for each channel's rating.
     */
    private List<ChannelItem> buildChannelList(ChannelInfo.Ranges channelsRangeFilter) {
        List<Integer> channelNums = null;

        if (ChannelInfo.Ranges.Channel_2G.equals(channelsRangeFilter)) {
            channelNums = ChannelConverter.get2GChannels();
        } else if (ChannelInfo.Ranges.Channel_5G.equals(channelsRangeFilter)) {
            channelNums = ChannelConverter.get5GChannels();
        }

        List<ChannelItem> channelItems = new ArrayList<>();
        for (int i = 0; i < channelNums.size(); i++) {
            ChannelItem item = new ChannelItem();
            item.channel = channelNums.get(i);
            item.rating = SignalScanner.getInstance(this).getChannelRating(channelNums.get(i));
            channelItems.add(item);
        }

        return channelItems;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A raw adapter with an anonymous holder; each bind looks up the row's views again with
     * findViewById.
     */
    private class ChannelListAdapter extends RecyclerView.Adapter {

        private List<ChannelItem> channels;


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(AppResources.LayoutResources.assessment_list_item, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
            // hold the row view.
            return new RecyclerView.ViewHolder(view) {

            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // channels is non-null here, since getItemCount reports 0 until a list has been set.
            ChannelItem item = channels.get(position);

            TextView channelText = holder.itemView.findViewById(AppResources.IdResources.assessment_list_item_channel);
            channelText.setText(item.channel + "");

            AssessmentStarsFrameLayout channelRate = holder.itemView.findViewById(AppResources.IdResources.assessment_list_item_assess_stars);
            channelRate.setStar(item.rating);

            // Each row opens the same info view as onInfoClick.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.showInfo(ChannelAssessmentActivity.this);
                }
            });
        }

        public void setChannels(List<ChannelItem> channels) {
            this.channels = channels;
            // Replaces the whole list; notifyDataSetChanged makes every visible row rebind.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return channels != null ? channels.size() : 0;
        }
    }

    /**
     * A channel number and its rating; the outer class can read the private fields because the
     * class is nested.
     */
    private class ChannelItem {
        private int channel;
        private int rating;
    }

}
