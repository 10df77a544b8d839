package com.yifants.sdk;

import ad.agent.AdRequestListener;

/** The app's listener of ad events (the core's AdRequestListener). */
public abstract class AdListener extends AdRequestListener {
}
