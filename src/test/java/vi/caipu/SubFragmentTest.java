/*
 * Robolectric tests that drive SubFragment through a started TabActivity, using the start, config
 * and webView helpers of TabActivityTest. Each test takes the activity's WebView, gets its
 * WebViewClient or WebChromeClient through Robolectric shadows and calls their callbacks directly.
 * It then checks the visible outcome: scripts passed to loadUrl, started intents, WebView history
 * and visibility, toasts, screen orientation and whether the activity is finishing. Back presses
 * always go through TabActivity.onKeyDown, so the fragment receives them as it would in the app.
 */
package vi.caipu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vi.caipu.TabActivityTest.config;
import static vi.caipu.TabActivityTest.start;
import static vi.caipu.TabActivityTest.webView;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubFragmentTest {
    /**
     * The toast text expected after the first back press on the first page.
     */
    static final String EXIT_TOAST = "再按一次后退键退出程序";
    /**
     * Class names whose hiding scripts are injected only when config item 0 is 1, and left out
     * when it is 0.
     */
    static final String[] BARS = {"bottombar", "footer", "recipe_home_menu"};

    /** The scripts that the page cleanup injects into a page, with the config's item 0 set to top. */
    static String injectedScripts(int top) throws Exception {
        TabActivity activity = start(config(top));
        List<String> urls = new ArrayList<>();
        // This view records each loadUrl argument instead of loading it, so the injected scripts
        // can be read back as text.
        WebView page = new WebView(activity) {
            @Override
            public void loadUrl(String url) {
                urls.add(url);
            }
        };
        // Progress 100 is reported as if the page had finished, so the cleanup scripts are sent to
        // the recording view and not to the activity's WebView.
        shadowOf(webView(activity)).getWebChromeClient().onProgressChanged(page, 100);
        // The scripts are joined into one string so the tests can use simple contains checks.
        return String.join("\n", urls);
    }

    static boolean pressBack(TabActivity activity) {
        // Returns whether the fragment or the activity consumed the key.
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** The activity's WebView with the start page and one page after it in its history. */
    static WebView webViewOnSecondPage(TabActivity activity) {
        WebView web = webView(activity);
        // Two entries make going back possible: one goBack lands on the first entry.
        shadowOf(web).pushEntryToHistory("http://m.caipucn.com/caipu");
        shadowOf(web).pushEntryToHistory("http://m.caipucn.com/caipu/1.html");
        return web;
    }

    @Test
    public void pageCleanupHidesAdsAndHidesBarsOnlyWhenConfigSaysSo() throws Exception {
        String shown = injectedScripts(1);
        assertTrue(shown.contains("getElementsByClassName('suspend-ad-wrap')[0].remove()"));
        for (String bar : BARS) {
            assertTrue(bar, shown.contains("getElementsByClassName('" + bar + "')"));
        }
        // The ad-removal script is injected whatever item 0 says, and only the bar scripts depend
        // on it.
        String kept = injectedScripts(0);
        assertTrue(kept.contains("getElementsByClassName('suspend-ad-wrap')[0].remove()"));
        for (String bar : BARS) {
            assertFalse(bar, kept.contains("getElementsByClassName('" + bar + "')"));
        }
    }

    @Test
    public void linkRoutingBlocksListedLinksHandsOtherSchemesToAppsAndKeepsWebLinks() throws Exception {
        TabActivity activity = start(null);
        WebView web = webView(activity);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Listed links are consumed (true) without starting any activity.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://jcyjzx.com/wwxx/1207ywsb.html?from=ad"));
        assertTrue(client.shouldOverrideUrlLoading(web, "http://www.yygjuu.club/hmwwxx/page"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With checkActivities(true), startActivity throws when no app handles the intent. The
        // call still returns true, so the fragment catches that failure.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/chat"));
        shadowOf(activity.getApplication()).checkActivities(false);
        // With the check off, a tel: link is consumed and sent out as an ACTION_VIEW intent that
        // carries the same Uri.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("tel:10086"), started.getData());

        // Ordinary web links return false, so the WebView loads them itself and no intent is
        // started.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://m.caipucn.com/caipu/1.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loadErrorHidesWebViewUntilBackKeyGoesBackAndSslErrorCancelsLoad() throws Exception {
        TabActivity activity = start(null);
        WebView web = webViewOnSecondPage(activity);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A one-element array lets the anonymous handler record the call.
        boolean[] cancelled = {false};
        // A null SslError is passed. The load must still be cancelled, and the WebView's
        // visibility must not change.
        client.onReceivedSslError(web, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);
        assertEquals(View.VISIBLE, web.getVisibility());
        // A load error hides the WebView. The next back press shows it again and goes back one
        // entry in history.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "host lookup", "http://m.caipucn.com/caipu");
        assertEquals(View.GONE, web.getVisibility());
        assertTrue(pressBack(activity));
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("http://m.caipucn.com/caipu", web.getUrl());
    }

    @Test
    public void backKeyGoesBackInHistory() throws Exception {
        TabActivity activity = start(null);
        WebView web = webViewOnSecondPage(activity);
        assertTrue(pressBack(activity));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals("http://m.caipucn.com/caipu", web.getUrl());
        // When there is history to go back to, a back press neither finishes the activity nor
        // shows a toast.
        assertFalse(activity.isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void backKeyAtFirstPageExitsOnlyOnSecondPressWithinTwoSeconds() throws Exception {
        TabActivity activity = start(null);
        // The first press on the first page is consumed and only shows the exit toast.
        assertTrue(pressBack(activity));
        assertEquals(EXIT_TOAST, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // After 2001 ms the earlier press has expired, so this press counts as a new first press
        // and shows a second toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        pressBack(activity);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // This press comes 1900 ms later, inside the window, so it finishes the activity without
        // another toast. The window's bound therefore lies between 1900 and 2001 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        pressBack(activity);
        assertTrue(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void fullScreenVideoTurnsToLandscapeAndBackKeyLeavesIt() throws Exception {
        TabActivity activity = start(null);
        WebView web = webView(activity);
        ViewGroup videoView = activity.findViewById(R.id.video_view);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // One flag for each custom view's hide callback.
        boolean[] hidden = {false, false};
        View video = new View(activity);
        // Showing a custom view should switch to landscape, hide the WebView, and show the video
        // container with this view added to it.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, videoView.getVisibility());
        assertSame(videoView, video.getParent());

        // A second show while one is already up is refused at once by calling its own callback, so
        // the container keeps just the first view.
        chrome.onShowCustomView(new View(activity), () -> hidden[1] = true);
        assertTrue(hidden[1]);
        assertEquals(1, videoView.getChildCount());

        // Back leaves full screen: portrait orientation, the first callback called, the container
        // emptied and hidden, the WebView shown again, and the activity still running.
        assertTrue(pressBack(activity));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(hidden[0]);
        assertEquals(0, videoView.getChildCount());
        assertEquals(View.GONE, videoView.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertFalse(activity.isFinishing());
        // The default video poster is a bitmap 48 pixels wide.
        assertEquals(48, chrome.getDefaultVideoPoster().getWidth());
    }
}
