package com.yifants.pelbeza;

import android.content.Context;

import com.zenratra.core.plugin.GdprConfig;

import java.io.File;

/** Where the self-served SDK keeps its things, and whether it has started. */
public final class PelbeZaEnv {
    /** The SDK's data as last downloaded; offers show only while it is on disk. */
    public static String offerZipPath;
    public static boolean ready;

    static void init(Context context) {
        offerZipPath = new File(context.getFilesDir(), "pelbeza_data.json").getPath();
        // The SDK's server, whose image host is img.<this> (GdprConfig.buildImageUrl).
        GdprConfig.selfAdHost = "selfad-service.example";
        ready = true;
    }

    private PelbeZaEnv() {
    }
}
