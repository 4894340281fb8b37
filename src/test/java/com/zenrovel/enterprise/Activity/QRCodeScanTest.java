/*
 * Tests QRCodeScan as reached from E_Pass. The scanner helper opens a pass for a booking made by
 * E_PassTest, answers its check-in-status request, taps check-in and builds the scanner from the
 * intent the pass started. scan feeds a decoded QR result straight to the scanner's callback as
 * the camera would, and each test reads the check-in request that follows and the dialog with the
 * server's message.
 */
package com.zenrovel.enterprise.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.zenrovel.enterprise.Adaptor.historyListAdapor;
import com.zenrovel.enterprise.LatestDialog;
import com.zenrovel.enterprise.Model.Upcoming.HistoryDataItem;
import com.zenrovel.enterprise.TestSession;

import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The scanner opened by the pass's check-in: the decoded code (handed to the scanner's callback,
 * as the camera would) posts the check-in, and the server's message is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeScanTest {

    @Rule
    public MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSession.signIn(server);
        // Granted before any activity starts, so the pass and scanner find camera and location
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Opens the booking's pass, taps check-in and opens the scanner with the intent the pass gave.
     */
    QRCodeScan scanner(HistoryDataItem booking) throws Exception {
        // NO_CHECKIN answers the pass's first request; waiting for one request and taking it keeps
        // it from being read later as the check-in post.
        server.enqueue(TestSession.json(E_PassTest.NO_CHECKIN));
        E_Pass pass = Robolectric.buildActivity(E_Pass.class,
                historyListAdapor.passIntent(RuntimeEnvironment.getApplication(), booking)).setup().get();
        TestSession.waitFor(() -> server.getRequestCount() == 1);
        server.takeRequest();
        pass.QRCodeBtn.performClick();
        return Robolectric.buildActivity(QRCodeScan.class, shadowOf(pass).getNextStartedActivity()).setup().get();
    }

    static void scan(QRCodeScan scanner, String text) {
        // Only the text and QR format are given; raw bytes, result points and the source image are
        // null.
        scanner.callback.barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
    }

    @Test
    public void scannedCodeChecksInTheDeskAndShowsTheReply() throws Exception {
        // Desk bookings post to checkin-by-booking with the booking's number and the session's
        // workspace.
        QRCodeScan scanner = scanner(E_PassTest.booking("desk", 10, ""));
        server.enqueue(TestSession.json(400, "{\"status\":\"0\",\"message\":\"This QR code does not belong to HQ\"}"));
        scan(scanner, "SOMETHING-ELSE");
        TestSession.waitFor(() -> LatestDialog.texts().contains("This QR code does not belong to HQ"));
        JSONObject body = TestSession.posted(server, "/booking/checkin-by-booking");
        assertEquals("BK7", body.getString("booking_number"));
        assertEquals("1", body.getString("workspace_id"));
        assertEquals("SOMETHING-ELSE", body.getString("qr_code"));
        // A desk check-in sends no participants field at all.
        assertFalse(body.has("participants"));

        LatestDialog.click("Ok");
        // Ok on the reply dialog returns to MainActivity even after a refusal.
        Intent main = shadowOf(scanner).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void meetingCheckInNamesTheParticipantsNotYetCheckedIn() throws Exception {
        // Participants 1, 2 and 3 with customer 2 already IN, so only 1 and 3 are expected in the
        // post.
        QRCodeScan scanner = scanner(E_PassTest.booking("meeting", 10, ",\"participants\":[{\"id\":1},{\"id\":2},{\"id\":3}],"
                + "\"checkin\":[{\"customer_id\":\"2\",\"status\":\"IN\",\"checkin_time\":\"x\"}]"));
        server.enqueue(TestSession.json("{\"status\":\"1\",\"message\":\"Checked in successfully\"}"));
        scan(scanner, "ZENROVEL-WS-1");
        TestSession.waitFor(() -> LatestDialog.texts().contains("Checked in successfully"));
        // Meeting bookings use meeting-checkin-by-booking, with participants sent as a JSON array
        // string.
        JSONObject body = TestSession.posted(server, "/booking/meeting-checkin-by-booking");
        assertEquals("ZENROVEL-WS-1", body.getString("qr_code"));
        assertEquals("[1,3]", body.getString("participants"));
    }
}
