/*
 * Plain bean for one saved history entry, holding a MAC address, a device name and a password,
 * each read and written through a getter and setter.
 */
package com.zennora.booster.data.bean;

public class WolHistoryItem {

   private String macAddress;

   private String deviceName;

   private String password;

   public String getMacAddress() {
      return macAddress;
   }

   public void setMacAddress(String macAddress) {
      this.macAddress = macAddress;
   }

   public String getDeviceName() {
      return deviceName;
   }

   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

}
