package com.zenrovel.enterprise;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start outside JUnit: Robolectric has no entry point of its own, so this main() runs
 * AppLauncher (which creates PassworkApplication from the manifest and opens MainActivity) and
 * exits with its result. Started by `mvn -q test-compile exec:exec`.
 */
public class LaunchMain {
    public static void main(String[] args) {
        // As surefire's settings do for the tests: Retrofit and OkHttp then take their Android
        // platform and deliver callbacks on the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
