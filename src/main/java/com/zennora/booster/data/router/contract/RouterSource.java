/*
 * Contract for any source that supplies the list of router records.
 */
package com.zennora.booster.data.router.contract;

import com.zennora.booster.data.router.RouterInfo;

import java.util.ArrayList;

public interface RouterSource {

  ArrayList<RouterInfo> getRouters();
}
