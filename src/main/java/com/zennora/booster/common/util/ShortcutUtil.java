package com.zennora.booster.common.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;

public class ShortcutUtil {

    /**
     * Asks the launcher to pin a home-screen shortcut that starts the given intent.
     */
    public static void addShortcut(Context context, String name, int iconRes, Intent intent) {
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, name)
                .setShortLabel(name)
                .setIcon(IconCompat.createWithResource(context, iconRes))
                .setIntent(intent)
                .build();
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
    }
}
