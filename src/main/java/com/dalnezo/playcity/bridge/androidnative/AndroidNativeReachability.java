/*
 * Reports network state to native code in two ways: polling calls that inspect the active
 * network's capabilities, and a default-network callback that pushes changes to onChangedNetwork
 * on the GL thread. onResume registers that callback and onPause removes it, with
 * m_network_callback holding the single live registration between them. An available network sends
 * the success JSON string and a lost one the failed string.
 */
package com.dalnezo.playcity.bridge.androidnative;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

public class AndroidNativeReachability {

    /**
     * Non-null exactly while a callback is registered; both lifecycle methods clear it after
     * unregistering.
     */
    private static ConnectivityManager.NetworkCallback m_network_callback;

    /**
     * True only when there is an active network that declares internet capability; transport is
     * not checked, so Wi-Fi and cellular both count.
     */
    public static boolean isReachable() {
        ConnectivityManager connectivity =
            AndroidCommon.appActivity.getSystemService(ConnectivityManager.class);
        Network activeNetwork = connectivity.getActiveNetwork();
        if (activeNetwork != null) {
            NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(activeNetwork);
            if (capabilities != null) {
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        }

        return false;
    }

    /**
     * Shares isReachable's test, so it is also true on Wi-Fi.
     */
    public static boolean isReachableViaWWAN() {
        return isReachable();
    }

    public static boolean isReachableViaWiFi() {
        ConnectivityManager connectivity =
            AndroidCommon.appActivity.getSystemService(ConnectivityManager.class);
        Network activeNetwork = connectivity.getActiveNetwork();
        if (activeNetwork != null) {
            NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(activeNetwork);
            // Wi-Fi Aware transport also counts as Wi-Fi here.
            if (capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                )
            ) {
                return true;
            }
        }

        return false;
    }

    public static void onPause() {
        if (AndroidCommon.appActivity != null && m_network_callback != null) {
            ConnectivityManager connectivity = AndroidCommon.appActivity.getSystemService(ConnectivityManager.class);
            connectivity.unregisterNetworkCallback(m_network_callback);
            m_network_callback = null;
        }
    }

    public static void onResume() {
        if (AndroidCommon.appActivity == null)
            return;

        ConnectivityManager connectivity =
            AndroidCommon.appActivity.getSystemService(ConnectivityManager.class);

        // Dropping any earlier registration first keeps repeated onResume calls from stacking
        // callbacks.
        if (m_network_callback != null) {
            connectivity.unregisterNetworkCallback(m_network_callback);
            m_network_callback = null;
        }

        m_network_callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Connectivity callbacks arrive on a system thread, so each result is moved to the
                // GL thread before native code is called.
                AndroidCommon.appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        onChangedNetwork(JSONUtils.getSuccessJSONString());
                    }
                });
            }

            @Override
            public void onLost(Network network) {
                AndroidCommon.appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        onChangedNetwork(JSONUtils.getFailedJSONString());
                    }
                });
            }
        };

        // Registering the default-network callback soon delivers onAvailable for the current
        // network, if there is one, so native code also gets an initial status.
        connectivity.registerDefaultNetworkCallback(m_network_callback);
    }

    public static native void onChangedNetwork(String msg);
}
