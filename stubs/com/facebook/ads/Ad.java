// Stand-in for com.facebook.ads.Ad of the Facebook Audience Network SDK (not served): plain stand-in.
package com.facebook.ads;

public interface Ad {
}
