/* Stand-in for the InMobi SDK: only the members the code calls. */
package com.inmobi.sdk;

public abstract class SdkInitializationListener {
    public void onInitializationComplete(Error error) {
    }
}
