/*
 * Static helpers with no shared state, for reading device and network details and for sending the
 * user to another app. openAppOrMarket combines isAppInstalled, launchApp and openInMarket: it
 * launches an installed app, and otherwise, or when launching fails, opens its store page, with a
 * toast if no store app can handle that. getMacAddress tries the connection info, then the wlan0
 * interface, then the sysfs file. getPublicIp parses a JSON snippet fetched over HTTP and must run
 * off the main thread.
 */
package com.dalvetix.internetspeedmeter.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.util.Log;

import com.dalvetix.internetspeedmeter.R;
import com.dalvetix.internetspeedmeter.utils.ToastUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppStoreNavigator {

    /**
     * resolveActivity is checked first, so a device without the store app gets a toast instead of
     * ActivityNotFoundException.
     */
    public static void openInMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.android.vending");
        intent.setData(Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtil.showToastResId(R.string.google_play_not_found);
        }
    }

    /**
     * Reads the packed IPv4 value low byte first; for example, 0x0100A8C0 gives 192.168.0.1.
     * Masking each shifted byte with 255 keeps a sign-extended negative int from corrupting the
     * octets.
     */
    public static String formatIp(long ip) {
        return (new StringBuffer())
            .append((int)(ip & 255L)).append('.')
            .append((int)(ip >> 8 & 255L)).append('.')
            .append((int)(ip >> 16 & 255L)).append('.')
            .append((int)(ip >> 24 & 255L)).toString();
    }

    /**
     * Returns wlan0's address as colon-separated upper-case hex. It returns an empty string if
     * wlan0 reports no address, and null if there is no wlan0 or enumeration throws; only null
     * makes getMacAddress try the sysfs file.
     */
    private static String getWlanMacAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().equalsIgnoreCase("wlan0"))
                    continue;

                byte[] mac = intf.getHardwareAddress();
                if (mac == null) {
                    return "";
                }

                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) {
                    // Negative bytes still print as two hex digits, so 0xFF prints FF. For
                    // example, bytes 0A and FF build 0A:FF:, and the trailing colon is removed
                    // below.
                    buf.append(String.format("%02X:", aMac));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                return buf.toString();
            }
        } catch (Exception e) {
            Log.e("MobileAcces", "Erreur lecture propriete Adresse MAC ");
        }
        return null;
    }

    /**
     * Reads the whole stream as UTF-8 in 2048-char chunks and closes it even if reading fails; a
     * null stream returns the literal No Contents.
     */
    private static String readStream(InputStream stream) throws IOException {
        if (stream != null) {
            Writer writer = new StringWriter();

            char[] buffer = new char[2048];
            try {
                Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } finally {
                stream.close();
            }
            return writer.toString();
        } else {
            return "No Contents";
        }
    }

    // Temporarily enables Wi-Fi to read the address file, then restores the previous state
    private static String readMacFromSysFile(WifiManager wifiManager) throws Exception {
        // Captured before enabling so the finally block knows what to restore.
        int wifiState = wifiManager.getWifiState();
        wifiManager.setWifiEnabled(true);
        try {
            final File fl = new File("/sys/class/net/wlan0/address");
            FileInputStream fin = new FileInputStream(fl);
            String ret = readStream(fin);
            fin.close();
            return ret;
        } finally {
            // Only a fully enabled prior state is restored as on, also when the read fails.
            // Enabling, disabling or unknown states end up off.
            boolean enabled = WifiManager.WIFI_STATE_ENABLED == wifiState;
            wifiManager.setWifiEnabled(enabled);
        }
    }

    /**
     * Returns the connection info address unless it is the placeholder, in which case it uses the
     * fallbacks below. Without connection info the result is an empty string.
     */
    public static String getMacAddress(Context context) {
        String mac = "";
        WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMan.getConnectionInfo();

        // Newer systems report a fixed placeholder address, so read it from the interface instead
        if (wifiInfo != null && "02:00:00:00:00:00".equals(wifiInfo.getMacAddress())) {
            try {
                mac = getWlanMacAddress();
                if (mac == null) {
                    mac = readMacFromSysFile(wifiMan);
                }
            } catch (IOException e) {
                // Both failure paths return the placeholder address rather than an empty string.
                mac = "02:00:00:00:00:00";
                Log.e("MobileAccess", "Erreur lecture propriete Adresse MAC");
            } catch (Exception e) {
                mac = "02:00:00:00:00:00";
                Log.e("MobileAcces", "Erreur lecture propriete Adresse MAC ");
            }
        } else {
            if (wifiInfo != null && wifiInfo.getMacAddress() != null) {
                mac = wifiInfo.getMacAddress();
            }
        }
        return mac;
    }

    public static String getPublicIp() {
        // Fails immediately on the main thread, so callers must use a worker thread such as an
        // AsyncTask.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new NetworkOnMainThreadException();
        }
        String openUrl = "http://pv.sohu.com/cityjson?ie=utf-8";
        HttpURLConnection urlConnection = null;
        String line = "";

        try {
            URL getUrl = new URL(openUrl);
            urlConnection = (HttpURLConnection) getUrl.openConnection();
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = urlConnection.getInputStream();
                BufferedReader r = new BufferedReader(new InputStreamReader(in, "utf-8"));
                StringBuilder contentBuilder = new StringBuilder();
                while ((line = r.readLine()) != null) {
                    contentBuilder.append(line + "\n");
                }
                in.close();
                // Takes the text from the first { to the first } and reads its cip field. A
                // response without those braces makes substring or the JSON parser throw, and the
                // exception is only logged.
                int ipStartIndex = contentBuilder.indexOf("{");
                int ipEndIndex = contentBuilder.indexOf("}");
                String ipJson = contentBuilder.substring(ipStartIndex, ipEndIndex + 1);
                if (ipJson != null) {
                    try {
                        JSONObject ipObj = new JSONObject(ipJson);
                        // optString yields an empty string when cip is absent.
                        return ipObj.optString("cip");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        // Reached only on failure. The value is empty when the response code is not 200, and
        // otherwise whatever the read loop left, which is null once the loop ran to the end.
        return line;
    }

    /**
     * Checks for a launch intent, so a package that is present but has no launcher activity counts
     * as not installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(packageName);
        return intent != null;
    }

    public static void launchApp(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any exception while starting the app falls back to the store page.
            openInMarket(context, packageName);
        }
    }

    public static void openAppOrMarket(Context context, String packageName) {
        if (isAppInstalled(context, packageName)) {
            launchApp(context, packageName);
        } else {
            openInMarket(context, packageName);
        }
    }
}
