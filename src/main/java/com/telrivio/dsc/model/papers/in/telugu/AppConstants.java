/*
 * Holds shared table text sizes and two helpers the activities call before showing ads: a
 * connectivity check and a factory for a default ad request.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdRequest;

public class AppConstants {
    public static final int TABLE_HEADER_SIZE = 20;
    public static final int TABLE_TEXT_SIZE = 18;

    /**
     * Returns true if any network reported by the connectivity service is in the CONNECTED state.
     * No service, no network list, or any exception leaves the result false.
     */
    public static boolean IsNetConnected(Context context) {
        boolean connected = false;
        try {
            ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            connected = true;
                        }
                    }
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return connected;
    }

    public static AdRequest addRequest() {
        return new AdRequest.Builder().build();
    }
}
