/*
 * Immutable record of one router's brand, model, username and password, all set once in the
 * constructor and only read back through getters.
 */
package com.zennora.booster.data.router;

public class RouterInfo {

  private String brand;

  private String model;

  private String username;

  private String password;

  public RouterInfo(String brand, String model, String username, String password) {
    this.brand = brand;
    this.model = model;
    this.username = username;
    this.password = password;
  }

  public String getBrand() {
    return brand;
  }

  public String getModel() {
    return model;
  }

  public String getUsername() {
    return username;
  }

  public String getPassword() {
    return password;
  }
}
