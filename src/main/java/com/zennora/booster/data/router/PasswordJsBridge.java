/*
 * Exposes pwdInput to JavaScript running in a WebView; each call overwrites the public password
 * field with the passed string, where Java code can read it.
 */
package com.zennora.booster.data.router;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class PasswordJsBridge {

  public String password;

  private Context context;

  public PasswordJsBridge(Context context) {
    this.context = context;
  }

  @JavascriptInterface
  public void pwdInput(String pwdstr) {
    password = pwdstr;
  }
}
