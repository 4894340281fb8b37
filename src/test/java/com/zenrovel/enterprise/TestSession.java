package com.zenrovel.enterprise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Utility.StaticUtil;
import com.zenrovel.enterprise.Utility.UserSessionManager;
import com.zenrovel.enterprise.retrofit.RestManager;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helpers: a signed-in session whose REST client talks to a MockWebServer scripted by the
 * test, JSON answers and the requests the app posted, waiting for Retrofit's main-thread callbacks,
 * and reading laid-out views.
 */
public final class TestSession {

    public static final String TOKEN = "token-1";

    private TestSession() {
    }

    /**
     * Forgets the services RestManager has cached, so the next getService(url) builds on url.
     */
    public static void resetRestManager() throws Exception {
        for (String name : new String[]{"apiService", "covidService"}) {
            Field field = RestManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(RestManager.getInstance(), null);
        }
    }

    /**
     * Stores user 1 (Asha, an employee of company 1, workspace 1 with check-in distance "0") as sign-in would and
     * binds the REST client to the scripted server.
     */
    public static UserSessionManager signIn(MockWebServer server) throws Exception {
        resetRestManager();
        String url = server.url("/").toString();
        RestManager.getInstance().getService(url);
        UserSessionManager session = new UserSessionManager(RuntimeEnvironment.getApplication());
        session.createLoginSession("1", "Asha", "Menon", TOKEN, "1", "Zenrovel Labs");
        session.setCA_BaseURL(url);
        session.setworkspaceList("1", "19.07", "72.87", "0", false);
        return session;
    }

    public static MockResponse json(String body) {
        return json(200, body);
    }

    public static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }

    /**
     * The next request the app sent: checks its path and the signed-in user's token, and returns its
     * JSON body.
     */
    public static JSONObject posted(MockWebServer server, String path) throws Exception {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals(path, request.getPath());
        assertEquals("Bearer " + TOKEN, request.getHeader("Authorization"));
        return new JSONObject(request.getBody().readUtf8());
    }

    /** Runs what is posted to the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (Retrofit delivers its callbacks there), or
     * fails after five seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(10);
        }
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public static boolean shown(View view, int id) {
        return view.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Measures the view to exactly width by height and lays it out there. */
    public static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** Measures the list unbounded and lays it out 480 wide and height high, so its rows exist. */
    public static RecyclerView laidOut(RecyclerView list, int height) {
        list.measure(0, 0);
        list.layout(0, 0, 480, height);
        return list;
    }

    /** The position of the day in the month grid of the month (StaticUtil.monthDates). */
    public static int dayPosition(Calendar month, Date day) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        List<Date> dates = StaticUtil.monthDates(month);
        for (int i = 0; i < dates.size(); i++) {
            if (format.format(dates.get(i)).equals(format.format(day))) {
                return i;
            }
        }
        throw new AssertionError("day not in the month");
    }
}
