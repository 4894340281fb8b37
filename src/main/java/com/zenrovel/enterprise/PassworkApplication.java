/*
 * Application class with multidex support; each start creates the session manager, starts
 * TestFairy, installs the Google emoji set and sends a Sentry message. It also holds a current
 * user map and a roots map for the whole process, plus static checks of the device's SDK level.
 */
package com.zenrovel.enterprise;

import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.zenrovel.enterprise.Utility.UserSessionManager;
import com.testfairy.TestFairy;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import io.sentry.Sentry;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class PassworkApplication extends MultiDexApplication {
   UserSessionManager sessionManager;
   /**
    * Created once with the application and kept in insertion order; getRootsMap hands out this
    * same instance, so callers change it in place.
    */
   LinkedHashMap<Integer, HashMap<String, String>> rootsMap = new LinkedHashMap<Integer, HashMap<String, String>>();
   HashMap<String, String> currentUser;
    HashMap<String, String> switchUser;

    @Override
    public void onCreate() {
        super.onCreate();
        sessionManager = new UserSessionManager(this);
        TestFairy.begin(this, "YOUR_TESTFAIRY_APP_TOKEN");
        EmojiManager.install(new GoogleEmojiProvider());
        Sentry.captureMessage("testing SDK setup Android");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public void setCurrentUser(HashMap<String, String> user) {
        this.currentUser = user;
    }

    public HashMap<String, String> getCurrentUser() {
        return currentUser;
    }

    public LinkedHashMap<Integer, HashMap<String, String>> getRootsMap() {
        return rootsMap;
    }

    /**
     * True from API 30 (R) up; isAndroid10OrUp below is true from API 29 (Q) up.
     */
    public static boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
    public static boolean isAndroid10OrUp() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;
    }

}
