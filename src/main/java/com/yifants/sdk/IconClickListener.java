package com.yifants.sdk;

import ads.listener.IconClickListener2;

/** Hears a tap on the icon ad. */
public interface IconClickListener extends IconClickListener2 {
}
