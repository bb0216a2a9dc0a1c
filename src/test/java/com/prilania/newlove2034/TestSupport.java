/*
 * Helpers shared by the Robolectric tests. resetDatabase drops the DatabaseManager singleton
 * between tests. startContentServer launches a local HTTP content process once and waits until its
 * port answers. waitFor pumps the main looper while the app's background threads finish. toast
 * reads the text of the latest toast.
 */
package com.prilania.newlove2034;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.prilania.newlove2034.dao.DatabaseManager;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests share: a fresh database per test, the content server, waiting on the app's threads, toasts. */
public final class TestSupport {
    /**
     * Holds the launched process; non-null means this JVM already started it, so a later call
     * returns at once.
     */
    private static Process server;

    private TestSupport() {
    }

    /** The database is a process-wide singleton; Robolectric keeps statics across tests, so each test drops it. */
    public static void resetDatabase() throws Exception {
        // The singleton is only reachable through its private static "instance" field, so
        // reflection reads and clears it.
        Field field = DatabaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        DatabaseManager db = (DatabaseManager) field.get(null);
        if (db != null) {
            db.close();
        }
        // Clearing the field makes the next getInstance build a fresh manager over a fresh
        // Robolectric app.
        field.set(null, null);
    }

    /** Starts the stand-in content server the way the README does, once per test run. */
    public static synchronized void startContentServer() throws Exception {
        // Skips launching when another process already listens on 8731, so a server started by
        // hand is reused.
        if (server != null || portOpen()) {
            return;
        }
        // Runs ContentServer.java as a single-file source program with the current JVM's java
        // binary, passing port 8731 and the data folder.
        server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "stubs/server/ContentServer.java", "8731", "stubs/server/data").inheritIO().start();
        // The shutdown hook kills the child process when the test JVM exits, so it does not keep
        // the port.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        long deadline = System.currentTimeMillis() + 30_000;
        while (!portOpen()) {
            // Fails early if the child has already exited, rather than polling until the 30-second
            // deadline.
            if (System.currentTimeMillis() > deadline || !server.isAlive()) {
                throw new IllegalStateException("content server did not start");
            }
            Thread.sleep(100);
        }
    }

    private static boolean portOpen() {
        // A successful TCP connect is the only readiness signal; the socket is closed at once.
        try (Socket ignored = new Socket("127.0.0.1", 8731)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the main looper until the condition holds, for work the app hands to its io threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, because the background threads run in real time, not on
        // the looper's virtual clock.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            // idleFor advances the looper clock by 50 ms to run posted and delayed callbacks. The
            // real 20 ms sleep gives the background threads time to post them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The latest toast's text; the app's toasts come from utilcode, which draws its own text view. */
    public static String toast() {
        // Idling first lets a pending show() run, so the toast just triggered is the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
