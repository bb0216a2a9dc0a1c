/*
 * Checks how the home tab gets its tests: the first start downloads them and stores them in the
 * database, later starts read the database, and a failed download stores nothing and is retried on
 * the next start. A ProxySelector installed as the JVM default records every URI the app's HTTP
 * client asks about. When its down flag is set, it routes requests through a proxy on a closed
 * local port so they fail. launchMain, homeList and launchMainWithTests are static and
 * package-visible; tearDown restores the original selector, RxJava's hooks and the database.
 */
package com.prilania.newlove2034;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.newlove2034.dao.DatabaseManager;
import com.prilania.newlove2034.entitys.TestEntity;
import com.prilania.newlove2034.ui.mime.launcher.LauncherActivity;
import com.prilania.newlove2034.ui.mime.main.MainActivity;
import com.prilania.newlove2034.ui.mime.term.WordListActivity;
import com.prilania.newlove2034.ui.mime.test.TestDetailActivity;
import com.prilania.newlove2034.ui.mime.test.TestListActivity;
import com.viterbi.common.base.WrapperBaseActivity;
import com.xiaomeng.nowmee.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeTestsTest {
    /**
     * The path segment that fetches counts. Only requests to "/" plus this value count as fetches.
     */
    private static final String KEY = "LBBIPTFD1140652572483530752";
    /**
     * Captured when the instance is built, before setUp installs net, so it is the JVM's own
     * selector; it is both the fallback in select and what tearDown restores.
     */
    private final ProxySelector original = ProxySelector.getDefault();
    private final Net net = new Net();

    /** Sees every request the app makes; when down, routes them to a closed port. */
    private final class Net extends ProxySelector {
        final List<URI> asked = new CopyOnWriteArrayList<>();
        volatile boolean down;
        volatile boolean failed;
        /**
         * A port that was bound and then closed, so nothing listens there and connections to it
         * are refused.
         */
        int closedPort;

        @Override
        public List<Proxy> select(URI uri) {
            // Every URI is recorded, including other hosts. fetches filters them afterwards.
            asked.add(uri);
            return down ? Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", closedPort)))
                    : original.select(uri);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            // Set when the client reports a failed connection. The server-down test waits on this
            // flag.
            failed = true;
        }

        long fetches() {
            return asked.stream().filter(u -> u.getPath().equals("/" + KEY)).count();
        }
    }

    @Before
    public void setUp() {
        ProxySelector.setDefault(net);
    }

    @After
    public void tearDown() throws Exception {
        ProxySelector.setDefault(original);
        // Clears the error handler installed by the server-down test.
        RxJavaPlugins.reset();
        TestSupport.resetDatabase();
    }

    /** Starts the app at its launcher, accepts consent when asked, and opens the MainActivity it starts. */
    static MainActivity launchMain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The consent dialog appears only while privacy is not yet agreed. A second launch within
        // one test finds none showing, hence the check.
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            consent.findViewById(R.id.vtb_permissions_yes).performClick();
        }
        // Ten seconds of main-looper time covers the launcher's wait before it starts
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static RecyclerView homeList(MainActivity main) {
        return main.mFragmentList.get(0).requireView().findViewById(R.id.rv);
    }

    /** Launches the app and waits until the home page shows its four tests. */
    static MainActivity launchMainWithTests() throws Exception {
        TestSupport.startContentServer();
        MainActivity main = launchMain();
        TestSupport.waitFor(() -> homeList(main).getChildCount() == 4);
        return main;
    }

    @Test
    public void firstStartFetchesAndStoresLaterStartsReadTheDatabase() throws Exception {
        MainActivity main = launchMainWithTests();
        // Exactly one request to the content path on the first start.
        assertEquals(1, net.fetches());
        List<TestEntity> stored = DatabaseManager.getInstance(main).getTestDao().queryAll();
        // All six downloaded tests are stored, while the home list shows only four.
        assertEquals(6, stored.size());
        assertEquals("测一测你的恋爱性格", stored.get(0).getTitle());
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        long now = System.currentTimeMillis();
        for (TestEntity test : stored) {
            // Read counts fall within 1000 to 9999, and dates are yyyy-MM-dd strings within the
            // last 31 days, not after now.
            assertTrue(test.getCount() >= 1000 && test.getCount() <= 9999);
            long date = day.parse(test.getTime()).getTime();
            assertTrue(test.getTime(), date <= now && date > now - 31L * 24 * 3600 * 1000);
        }
        RecyclerView rv = homeList(main);
        assertEquals(stored.get(3).getCount() + "阅读", ((TextView) rv.getChildAt(3).findViewById(R.id.tv_count)).getText().toString());

        rv.getChildAt(1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(TestDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(stored.get(1).getTitle(), ((TestEntity) detail.getSerializableExtra("test")).getTitle());

        MainActivity again = launchMainWithTests();
        // Still one fetch after a second start, so the second home list came from the database.
        assertEquals(1, net.fetches());
        assertEquals(6, DatabaseManager.getInstance(again).getTestDao().queryCount());
        assertEquals(stored.get(0).getTitle(), ((TextView) homeList(again).getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void serverDownLeavesNoDataAndTheNextStartTriesAgain() throws Exception {
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        // Collects any error that reaches RxJava's global handler. An empty list at the end shows
        // the failure was handled by the app's own subscriber.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        // Binding port 0 picks a free port; closing the socket at the end of the try leaves it
        // refusing connections.
        try (ServerSocket socket = new ServerSocket(0)) {
            net.closedPort = socket.getLocalPort();
        }
        net.down = true;
        MainActivity main = launchMain();
        TestSupport.waitFor(() -> net.failed);
        // The short sleep and idle let the failure callback finish on the main thread before the
        // checks.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, DatabaseManager.getInstance(main).getTestDao().queryCount());
        assertEquals(0, homeList(main).getAdapter().getItemCount());
        assertFalse(main.isFinishing());
        assertTrue(undelivered.isEmpty());

        net.down = false;
        launchMainWithTests();
        // A second fetch shows the failed start left nothing that would stop the next start from
        // downloading.
        assertEquals(2, net.fetches());
    }

    @Test
    public void shortcutsOpenTheTestListAndTheWordLists() throws Exception {
        MainActivity main = launchMainWithTests();
        int[] ids = {R.id.cl_item01, R.id.cl_item02, R.id.cl_item03, R.id.cl_item04};
        String[] titles = {"恋爱测试", "恋爱表白", "感情提升", "土味情话"};
        for (int i = 0; i < ids.length; i++) {
            main.mFragmentList.get(0).requireView().findViewById(ids[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // The first shortcut opens TestListActivity; the other three open WordListActivity,
            // each with its own topic title.
            Class<? extends WrapperBaseActivity<?, ?>> screen = i == 0 ? TestListActivity.class : WordListActivity.class;
            assertEquals(screen.getName(), next.getComponent().getClassName());
            WrapperBaseActivity<?, ?> opened = Robolectric.buildActivity(screen, next).setup().get();
            assertEquals(titles[i], opened.getTopicTitle().getText().toString());
            RecyclerView list = opened.findViewById(R.id.recycler_list);
            TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        }
    }
}
