/*
 * Groups the two Wi-Fi frequency ranges as a nested enum.
 */
package com.zennora.booster.data.bean;

public class ChannelInfo {
  public enum Ranges {
    Channel_2G,
    Channel_5G
  }
}
