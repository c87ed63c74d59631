package com.dalvetix.internetspeedmeter.manager;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.dalvetix.internetspeedmeter.mvp.model.HistoryRecordItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpeedHistoryManagerTest {

    private static HistoryRecordItem record(long time, long ping) {
        HistoryRecordItem item = new HistoryRecordItem();
        item.setTestTimeStamp(time);
        item.setDelayTime(ping);
        return item;
    }

    @Test
    public void keepsNewest500AndIgnoresSameTimestamp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HistoryManager manager = HistoryManager.getInstance();
        for (int i = 1; i <= 502; i++) {
            manager.addRecord(record(i, 0));
        }
        manager.addRecord(record(502, 99));
        List<HistoryRecordItem> records = manager.loadRecords();
        assertEquals(500, records.size());
        assertEquals(502, records.get(0).getTestTimeStamp());
        assertEquals(0, records.get(0).getDelayTime());
        assertEquals(3, records.get(499).getTestTimeStamp());
    }
}
