/*
 * Tests HttpUtils.requestData against a local HttpServer that is started before each test and
 * stopped after it. The server echoes the request method and the decoded form body, and answers
 * 500 for paths ending in Broken. Each test drives Robolectric's main looper until the listener
 * writes its outcome into a shared one-slot array, then compares that string. It also checks that
 * the waiting dialog appears and later closes, and that both a 500 reply and an unreachable server
 * arrive as onFailed.
 */
package qdb.core.yaliang.com.qdbproject.utils.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.yolanda.nohttp.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/** Backend calls: a form POST whose reply or failure reaches the listener on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private HttpServer server;
    private String base;
    /**
     * The anonymous listener writes its result into this one-slot array. Null means no callback
     * has come yet, so the second test must clear it before it sends its next request.
     */
    private final String[] outcome = new String[1];

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // echoes the decoded form; /Broken answers 500
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            // Decoding the whole body turns the encoded field back into the text that was put in,
            // so the echo of the ampersand and the Chinese value can be compared as is.
            String form = URLDecoder.decode(body.toString(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
            byte[] reply = (exchange.getRequestMethod() + " " + form).getBytes(StandardCharsets.UTF_8);
            int code = exchange.getRequestURI().getPath().endsWith("Broken") ? 500 : 200;
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(code, reply.length);
            OutputStream out = exchange.getResponseBody();
            out.write(reply);
            out.close();
        });
        server.start();
        // a host name the hosts file points at this machine, as the app's URLs are
        base = "http://qdb.example:" + server.getAddress().getPort() + "/QDBAppService.asmx/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Sends one request with what 7. Success is recorded as "ok what body" and failure as "failed
     * what code last-path-segment", and the method returns only once one of these is set or the
     * wait runs out.
     */
    private void request(Activity activity, String method, HashMap<String, String> params) throws Exception {
        new HttpUtils().requestData(activity, base + method, params, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                outcome[0] = "ok " + what + " " + response.get();
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                outcome[0] = "failed " + what + " " + responseCode + " " + url.substring(url.lastIndexOf('/') + 1);
            }
        }, true, true, 7);
        // Callbacks are posted to the main looper, which Robolectric runs only when it is idled.
        // The loop therefore idles it every 20 ms for up to 5 seconds. On timeout the outcome
        // stays null and the caller's assertion fails.
        long end = System.currentTimeMillis() + 5000;
        while (outcome[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void replyReachesTheListenerWhileAWaitingDialogShows() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, String> params = new HashMap<>();
        params.put("title", "周报 & 计划");
        // This request exists only to make the dialog show. Its listener is null and its reply is
        // never awaited.
        new HttpUtils().requestData(activity, base + "AddWorkPlan", params, null, true, true, 0);
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertNotNull(waiting);
        assertTrue(waiting.isShowing());

        request(activity, "AddWorkPlan", params);
        assertEquals("ok 7 POST title=周报 & 计划", outcome[0]);
        // One more idle runs the main-thread work left after the callback, such as closing the
        // dialog, before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void serverErrorAndNoServerReachTheListenerAsFailures() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        request(activity, "Broken", new HashMap<String, String>());
        assertEquals("failed 7 500 Broken", outcome[0]);

        outcome[0] = null;
        server.stop(0);
        request(activity, "LoginNew", new HashMap<String, String>());
        // The code is -1 because the stopped server sends no status at all.
        assertEquals("failed 7 -1 LoginNew", outcome[0]);
    }
}
