/* Stand-in for the Tapjoy SDK: hears how a connect ended. */
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
