package com.yifants.sdk;

import ads.listener.ExitAdListener;

/** Hears the answer of the exit dialog: onExit for yes, onNo for no. */
public abstract class ExitListener extends ExitAdListener {
}
