/*
 * Holds one speed test result: the start time in milliseconds, the averaged ping, and the final
 * average receive and transmit values. SpeedTestPresenter fills it during a run and hands it to
 * history and the share dialog, and HistoryItemRelativeLayout reads it back to draw a history row.
 */
package com.dalvetix.internetspeedmeter.mvp.model;

import java.io.Serializable;

//测速结果实体
public class HistoryRecordItem implements Serializable {
    /**
     * Set from System.currentTimeMillis() when the test starts, not when it ends.
     */
    private long testTimeStamp;//测试结果时间戳
    /**
     * Whole milliseconds; stays 0 when no ping sample was above zero.
     */
    private long delayTime;//测试延迟
    private double uploadValue;//上传速度
    private double downloadValue;//下载速度

    private int networkType = 0;

    public long getTestTimeStamp() {
        return testTimeStamp;
    }

    public void setTestTimeStamp(long testTimeStamp) {
        this.testTimeStamp = testTimeStamp;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public double getUploadValue() {
        return uploadValue;
    }

    public void setUploadValue(double uploadValue) {
        this.uploadValue = uploadValue;
    }

    public double getDownloadValue() {
        return downloadValue;
    }

    public void setDownloadValue(double downloadValue) {
        this.downloadValue = downloadValue;
    }
}
