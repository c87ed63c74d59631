/*
 * Layout sizes for the drawn ad; BIG, or none, uses the default layout.
 */
package com.zennora.adsdk.consts;

public enum WiFiADModel {
    AD_MODEL_LARGE,
    AD_MODEL_BIG,
    AD_MODEL_LIGHT_BIG,
    AD_MODEL_LIGHT_MIDDLE,
    AD_MODEL_MIDDLE
}
