package com.zenrovel.enterprise;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrovel.enterprise.Utility.UserSessionManager;
import com.zenrovel.enterprise.retrofit.RestManager;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helpers: a signed-in session whose REST client talks to a MockWebServer scripted by the
 * test, JSON answers, and waiting for Retrofit's main-thread callbacks.
 */
public final class TestSession {

    public static final String TOKEN = "token-1";

    private TestSession() {
    }

    /**
     * Forgets the services RestManager has cached, so the next getService(url) builds on url.
     */
    public static void resetRestManager() throws Exception {
        for (String name : new String[]{"aPIService", "covidService"}) {
            Field field = RestManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(RestManager.getInstance(), null);
        }
    }

    /**
     * Stores user 1 (Asha, company 1, workspace 1 with check-in distance "0") as sign-in would and
     * binds the REST client to the scripted server.
     */
    public static UserSessionManager signIn(MockWebServer server) throws Exception {
        resetRestManager();
        String url = server.url("/").toString();
        RestManager.getInstance().getService(url);
        UserSessionManager session = new UserSessionManager(RuntimeEnvironment.getApplication());
        session.createLoginSession("1", "Asha", "Menon", TOKEN, "1", "Zenrovel Labs");
        session.setCA_BaseURL(url);
        session.setworkspaceList("1", "19.07", "72.87", "0");
        return session;
    }

    public static MockResponse json(String body) {
        return json(200, body);
    }

    public static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }

    /**
     * Runs the main looper until the condition holds (Retrofit delivers its callbacks there), or
     * fails after five seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(10);
        }
    }

    /**
     * The texts of the latest dialog shown, one per line.
     */
    public static String dialogText() {
        StringBuilder text = new StringBuilder();
        collectTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collectTexts(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
