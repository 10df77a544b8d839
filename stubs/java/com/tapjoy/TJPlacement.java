/* Stand-in for the Tapjoy SDK: its placement class, by which the ad core knows Tapjoy is in the app. */
package com.tapjoy;

public class TJPlacement {
}
