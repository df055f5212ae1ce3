/*
 * Startup tests for TabActivity, plus helpers that SubFragmentTest also uses. start serves the
 * config page from a temp folder through a loopback HTTP server set as the JVM's HTTP proxy, or
 * stops that server first to make the config unreachable. It then builds the activity and waits
 * until the WebView has loaded its first URL. The tests check which URL was loaded and what status
 * was saved in the shared preferences.
 */
package vi.caipu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import confighost.ConfigHost;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {
    static final String DEFAULT_PAGE = "http://m.caipucn.com/caipu";

    /** Starts TabActivity with the config stand-in serving the page (unreachable when null), and waits for the first load. */
    static TabActivity start(String configPage) throws Exception {
        Path folder = Files.createTempDirectory("config");
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        HttpServer host = ConfigHost.start(folder, 0);
        // With these proxy properties, plain HTTP requests from the app reach this server, which
        // answers by request path alone.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(host.getAddress().getPort()));
        if (configPage == null) {
            // Stopping the server at once makes the config request fail.
            host.stop(0);
        } else {
            Files.write(folder.resolve("csdnurlthree.html"), configPage.getBytes(StandardCharsets.UTF_8));
        }
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        WebView web = webView(activity);
        // The loop polls up to 1000 times at 10 ms, about ten seconds in all. Sleeping lets work
        // on other threads progress, and idling the main looper runs whatever that work posted. If
        // nothing has loaded by then, the assertions fail.
        for (int i = 0; i < 1000 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        host.stop(0);
        return activity;
    }

    /** A config page whose marked line has item 0 set to top and item 7 some.host/path. */
    static String config(int top) {
        return "<p>菜谱1软件开始" + top + ",0,0,0,0,0,0,some.host/path菜谱1软件结束</p>";
    }

    static WebView webView(TabActivity activity) {
        return activity.findViewById(R.id.video_webview);
    }

    static String saved(TabActivity activity) {
        // Returns null when nothing was saved under that key.
        return activity.getSharedPreferences("yemian", Context.MODE_PRIVATE).getString("status1", null);
    }

    @Test
    public void launchShowsWebViewWithDefaultPageWhenConfigHostIsUnreachable() throws Exception {
        TabActivity activity = start(null);
        WebView web = webView(activity);
        assertTrue(web.isShown());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(DEFAULT_PAGE, shadowOf(web).getLastLoadedUrl());
        // An unreachable config gives the default page and saves no status.
        assertNull(saved(activity));
    }

    @Test
    public void servedConfigNamesTheStartPageAndItsStatusIsSaved() throws Exception {
        TabActivity activity = start(config(1));
        assertEquals("http://some.host/path", shadowOf(webView(activity)).getLastLoadedUrl());
        assertEquals("1", saved(activity));
    }

    @Test
    public void pageWithoutMarkersFallsBackToDefaultPage() throws Exception {
        // Items outside the markers are ignored.
        TabActivity activity = start("<p>1,0,0,0,0,0,0,some.host/path</p>");
        assertEquals(DEFAULT_PAGE, shadowOf(webView(activity)).getLastLoadedUrl());
        assertNull(saved(activity));
    }

    @Test
    public void shortOrNonNumericConfigFallsBackToDefaultPage() throws Exception {
        // Too few items, or a non-numeric item 0, also give the default page.
        for (String items : new String[] {"0,1", "on,0,0"}) {
            TabActivity activity = start("<p>菜谱1软件开始" + items + "菜谱1软件结束</p>");
            assertEquals(items, DEFAULT_PAGE, shadowOf(webView(activity)).getLastLoadedUrl());
        }
    }
}
