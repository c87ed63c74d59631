/*
 * Singleton store of speed test records, kept as one serialized list under a fixed key through
 * ObjectFileUtil. addRecord loads the whole list and skips an item whose timestamp is already
 * stored. Otherwise it puts the new item first, caps the list and writes it back. loadRecords
 * returns the stored list, or null.
 */
package com.dalvetix.internetspeedmeter.manager;

import com.dalvetix.internetspeedmeter.AppContext;
import com.dalvetix.internetspeedmeter.mvp.model.HistoryRecordItem;
import com.dalvetix.internetspeedmeter.utils.ObjectFileUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HistoryManager {
    private static HistoryManager instance;
    private static String historyKey = "history_key";

    public static synchronized HistoryManager getInstance() {
        if (instance == null) {
            instance = new HistoryManager();
        }
        return instance;
    }

    public void addRecord(HistoryRecordItem item) {
        if (item != null) {
            List<HistoryRecordItem> newRecords = new ArrayList<>();
            List<HistoryRecordItem> oldRecords = loadRecords();
            if (oldRecords != null) {
                // A record with the same timestamp is already stored
                for (HistoryRecordItem o : oldRecords) {
                    if (item.getTestTimeStamp() == o.getTestTimeStamp()) {
                        return;
                    }
                }

                // Trims the stored list to 499 before prepending, so a saved list keeps the newest
                // 500.
                if (oldRecords.size() >= 500) {
                    // Example: with 520 stored, indexes 499 to 519 are cleared, leaving 499, and
                    // the prepended item makes 500.
                    oldRecords.subList(499, oldRecords.size()).clear();
                }
                newRecords.add(item);
                newRecords.addAll(oldRecords);
            }
            else {
                newRecords.add(item);
            }
            // Write failures are ignored, so the record is silently not saved.
            try {
                ObjectFileUtil.saveObject(AppContext.getInstance().getContext(), historyKey, newRecords);
            } catch (IOException e) {}
        }
    }

    public List<HistoryRecordItem> loadRecords() {
        List<HistoryRecordItem> records = null;
        try {
            // Any exception from reading, or a stored object that is not a List, is printed and
            // yields null.
            records = (List<HistoryRecordItem>) ObjectFileUtil.loadObject(AppContext.getInstance().getContext(), historyKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return records;
    }
}
