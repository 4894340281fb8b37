/*
 * Checks that RestManager builds its main and covid services on their own base URLs and caches
 * each one. It also checks that getService(String) rebuilds the main service for a new address.
 * Each base URL is read back through urlOf. The reset before every test clears cached services so
 * that one test's address doesn't carry into the next.
 */
package com.zenrovel.enterprise.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.zenrovel.enterprise.TestSession;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * RestManager builds each service once on its base URL; getService(String) builds the main service
 * anew when given another address.
 */
@RunWith(RobolectricTestRunner.class)
public class RestManagerTest {

    @Before
    public void forgetCachedServices() throws Exception {
        TestSession.resetRestManager();
    }

    private static String urlOf(APIService service) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{}");
        return service.getCheckOut("Bearer t", body).request().url().toString();
    }

    @Test
    public void eachServiceIsBuiltOnItsBaseUrlAndCached() {
        RestManager manager = RestManager.getInstance();
        APIService main = manager.getService();
        APIService covid = manager.getServiceCovid();

        assertEquals(Constant.BASE_URL + Constant.GET_CHECK_OUT, urlOf(main));
        assertEquals(Constant.COVID_URL + Constant.GET_CHECK_OUT, urlOf(covid));
        assertSame(main, manager.getService());
        assertSame(covid, manager.getServiceCovid());
        assertNotSame(main, covid);
    }

    @Test
    public void givenAddressReplacesTheCachedServiceWhenItDiffers() {
        RestManager manager = RestManager.getInstance();
        APIService main = manager.getService();
        // This address differs from the main base, so a new service is built. Asking again with
        // the same address returns that same instance, and getService() with no argument now
        // returns it too, so the given address replaces the main service rather than sitting
        // beside it.
        APIService first = manager.getService("http://127.0.0.1:9/api/");
        assertEquals("http://127.0.0.1:9/api/" + Constant.GET_CHECK_OUT, urlOf(first));
        assertSame(first, manager.getService("http://127.0.0.1:9/api/"));
        assertSame(first, manager.getService());

        // Another address (a sign-in to another server) gets a service of its own.
        APIService second = manager.getService("http://127.0.0.1:10/");
        assertEquals("http://127.0.0.1:10/" + Constant.GET_CHECK_OUT, urlOf(second));
        assertSame(second, manager.getService());
        assertNotSame(main, first);
    }
}
