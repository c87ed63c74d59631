/*
 * Mutable holder for one network's details; text fields start as "---" and signal as zero until
 * set.
 */
package com.zennora.booster.data.bean;

public class NetworkDetail {
  public String vendor = "---";
  public String macAddress = "---";
  public String ipAddress = "---";
  public String hostname = "---";
  public String channel = "---";
  public boolean connected;
  public String security = "---";
  public int signal = 0;
}
