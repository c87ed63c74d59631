/*
 * Plain holder for a position: latitude, longitude and an integer accuracy.
 */
package com.zennora.booster.data.bean;

public class GeoPoint {
  public double latitude;
  public double longitude;
  public int accuracy;
}
