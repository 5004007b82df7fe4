package aldelio.bodyshapephotoeditor.bodyretouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsSplashUtils;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsVariable;

/** AdsSplashUtils against a settings server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class AdsSplashUtilsTest {

    private HttpServer server;
    /**
     * Counted down in tearDown so a /silent.txt handler stops waiting instead of sitting out its
     * 20 s.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private String nativeMain, bgColor;

    @Before
    public void setUp() throws Exception {
        nativeMain = AdsVariable.native_main;
        bgColor = AdsVariable.native_bg_color;
        // Port 0 lets the system pick a free port; url() reads it back after binding.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A thread pool, so a handler blocked on /silent.txt doesn't hold up other requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/settings.txt", exchange -> {
            // CRLF and LF endings, spaces around '=', an unknown key and a line with no '=' all
            // sit in one body; the parse must still set the two known fields.
            byte[] body = "native_main=1\r\nnative_bg_color = #202020\nno_such_field=5\nAPP_VERSION\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/silent.txt", exchange -> {
            try {
                // Sends nothing for up to 20 s; the caller must give up within the 5 s the test
                // allows.
                release.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        release.countDown();
        server.stop(0);
        AdsVariable.native_main = nativeMain;
        AdsVariable.native_bg_color = bgColor;
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs AdsSplashUtils on url and returns the callbacks it made, in order. */
    private static List<String> callbacks(String url) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<String> calls = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        new AdsSplashUtils(activity, url, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                calls.add("nextActivity");
                done.countDown();
            }

            @Override
            public void callNativePreload() {
                calls.add("callNativePreload");
            }
        });
        assertTrue("no nextActivity within 6 s", done.await(6, TimeUnit.SECONDS));
        // Gives any callback that comes after nextActivity time to land, so the exact list compare
        // catches it.
        Thread.sleep(100);
        return calls;
    }

    @Test
    public void readsSettingsThenPreloadsAndMovesOn() throws Exception {
        assertEquals(List.of("callNativePreload", "nextActivity"), callbacks(url("/settings.txt")));
        assertEquals("1", AdsVariable.native_main);
        assertEquals("#202020", AdsVariable.native_bg_color);
        assertEquals("V10", AdsVariable.APP_VERSION);
    }

    @Test
    public void movesOnAloneWhenSettingsCantBeRead() throws Exception {
        int closedPort;
        // Binding and then closing the socket leaves a port with nothing listening, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(List.of("nextActivity"), callbacks("http://127.0.0.1:" + closedPort + "/settings.txt"));
        // No context serves /missing.txt, so the server answers 404.
        assertEquals(List.of("nextActivity"), callbacks(url("/missing.txt")));

        long start = System.currentTimeMillis();
        assertEquals(List.of("nextActivity"), callbacks(url("/silent.txt")));
        assertTrue(System.currentTimeMillis() - start < 5_000);
        // None of the failures changed native_main from its saved value.
        assertEquals(nativeMain, AdsVariable.native_main);
    }
}
