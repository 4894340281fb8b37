/*
 * Stand-in for the TestFairy SDK, an outside service that can't be had here. begin() only logs.
 */
package com.testfairy;

import android.content.Context;
import android.util.Log;

public class TestFairy {

    public static void begin(Context context, String appToken) {
        Log.i("TestFairy", "stand-in: session recording not started");
    }
}
