/*
 * Drives the engagement SDK against a com.sun HttpServer on the loopback address that answers
 * config, engagement fetch, event and error-log paths with canned JSON. The engagement tests seed
 * a stored view history and a cached render before building the SDK, then run an Activity, wait
 * for the first fetch, track events and wait for evaluation. Waiting and checking read private
 * fields of EngagementManager and EngagementController by reflection, so the test depends on those
 * field names.
 */
package com.brasario.px.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Engagements come from a PX server on this machine; the SDK is built as the app builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class EngagementManagerTest {

    /**
     * Also part of the seeded history file's name, so the file matches the SDK built with this
     * key.
     */
    private static final String API_KEY = "test-key";
    private HttpServer server;
    /**
     * Volatile because the server's handler thread reads it in awaitHistoryLoaded while the test
     * thread assigns it.
     */
    private volatile BrasarioPX px;

    @After
    public void tearDown() {
        // The null checks cover a test that failed before building the SDK or starting the server.
        if (px != null) px.shutdown();
        if (server != null) server.stop(0);
    }

    @Test
    public void trackedEventShowsMatchingEngagementButNotOneItsRecurrenceRulesSuppress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // E2 was seen an hour ago on an earlier launch; its rules ask for a day between views.
        File filesDir = new File(app.getFilesDir(), "gpx_eng");
        filesDir.mkdirs();
        // One view 3,600,000 ms (one hour) ago in an earlier session; against the one-day minimum
        // wait and single cross-session view set in engagement(), E2 must stay hidden.
        JSONObject seen = new JSONObject().put("old-session", new JSONArray().put(System.currentTimeMillis() - 3_600_000L))
                .put("sessionViewsCount", 1);
        write(new File(filesDir, File.pathSeparator + "engagementList_" + API_KEY),
                new JSONObject().put("history", new JSONObject().put("E2", seen)).toString());
        // a render downloaded on an earlier launch
        File renderDir = new File(new File(app.getCacheDir(), "gpx_eng"), "render");
        renderDir.mkdirs();
        write(new File(renderDir, "index.html"), "<html></html>");

        // The default config sets throttlingTime to 60, so the hour-old view of E2 does not
        // throttle E1 as well.
        startServer(new JSONArray().put(engagement("E1", "Checkout")).put(engagement("E2", "Survey")));
        px = new BrasarioPX.Builder(app, API_KEY)
                .pxHost("http://127.0.0.1:" + server.getAddress().getPort())
                .trackApplicationLifecycleEvents(true)
                .build();
        // Runs a plain Activity through its setup lifecycle, which the SDK sees because it was
        // built to track application lifecycle events.
        Robolectric.buildActivity(Activity.class).setup();
        EngagementManager manager = (EngagementManager) px.features.get(0);
        awaitEngagementsFetched(manager);

        // Survey matches only E2's rule, so the null check tests the recurrence rules rather than
        // a missing match.
        px.track("Survey", Collections.<String, Object>emptyMap());
        awaitEvaluation(manager);
        assertNull("E2 was shown although its recurrence rules wait a day", shownEngagement(manager));

        // Checkout matches E1, which has no history, so it must be shown and its payload id read
        // back.
        px.track("Checkout", Collections.<String, Object>emptyMap());
        awaitEvaluation(manager);
        JSONObject shown = shownEngagement(manager);
        assertNotNull("no engagement was shown", shown);
        assertEquals("E1", shown.getJSONObject("engagementPayload").getString("engagementId"));
    }

    @Test
    public void engagementSeenDaysAgoIsNotThrottledWhenTheConfigurationGivesNoThrottlingTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // E2 was seen three days ago; the default throttling window is two days.
        File filesDir = new File(app.getFilesDir(), "gpx_eng");
        filesDir.mkdirs();
        // Three days is 259,200,000 ms, longer than the two-day default window, and this config
        // passes no throttlingTime.
        JSONObject seen = new JSONObject().put("old-session", new JSONArray().put(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3)))
                .put("sessionViewsCount", 1);
        write(new File(filesDir, File.pathSeparator + "engagementList_" + API_KEY),
                new JSONObject().put("history", new JSONObject().put("E2", seen)).toString());
        File renderDir = new File(new File(app.getCacheDir(), "gpx_eng"), "render");
        renderDir.mkdirs();
        write(new File(renderDir, "index.html"), "<html></html>");

        // Only E1 is served; E2 exists just in the history, as the view that could throttle it.
        startServer(new JSONArray().put(engagement("E1", "Checkout")),
                "{\"enabled\":true,\"engagements\":{\"enabled\":true,\"syncIntervalInSec\":3600}}");
        px = new BrasarioPX.Builder(app, API_KEY)
                .pxHost("http://127.0.0.1:" + server.getAddress().getPort())
                .trackApplicationLifecycleEvents(true)
                .build();
        Robolectric.buildActivity(Activity.class).setup();
        EngagementManager manager = (EngagementManager) px.features.get(0);
        awaitEngagementsFetched(manager);

        px.track("Checkout", Collections.<String, Object>emptyMap());
        awaitEvaluation(manager);
        JSONObject shown = shownEngagement(manager);
        assertNotNull("E1 was throttled by a view three days ago", shown);
        assertEquals("E1", shown.getJSONObject("engagementPayload").getString("engagementId"));
    }

    /**
     * Events tracked while the PX server can't be reached are sent by the next flush once it can.
     */
    @Test
    public void eventsOfAFailedFlushAreSentByTheNextOne() throws Exception {
        int port;
        // Binding to port 0 takes a free port, and closing the socket leaves nothing listening
        // there, so the first flush cannot reach a server.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 0, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        px = new BrasarioPX.Builder(RuntimeEnvironment.getApplication(), API_KEY)
                .pxHost("http://127.0.0.1:" + port)
                .build();
        px.track("Checkout", Collections.<String, Object>emptyMap());
        px.flush();

        StringBuilder posted = new StringBuilder();
        // The server starts on that port only after the failed flush, so a Checkout it receives
        // can only be the event tracked before it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/rte/v1/mobile/events", exchange -> {
            // The handler runs on the server's thread and the assertion on the test thread;
            // locking on posted makes the appended body visible to both.
            synchronized (posted) {
                posted.append(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            reply(exchange, "{}");
        });
        // HttpServer routes each request to the longest matching path prefix, so every other SDK
        // call falls through to this empty JSON reply.
        server.createContext("/", exchange -> reply(exchange, "{}"));
        server.start();
        px.flush();
        synchronized (posted) {
            assertTrue("the tracked event was not sent: " + posted, posted.toString().contains("\"Checkout\""));
        }
    }

    /**
     * An engagement fetch whose answer can't be read is reported to the PX error log, which the
     * configuration asks for every time.
     */
    @Test
    public void failedEngagementFetchIsReportedToTheErrorLog() throws Exception {
        StringBuilder logged = new StringBuilder();
        CountDownLatch reported = new CountDownLatch(1);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/rte/v1/mobile/config", exchange -> reply(exchange,
                "{\"enabled\":true,\"serverLog\":{\"probability\":100},\"engagements\":{\"enabled\":true,\"syncIntervalInSec\":3600}}"));
        // An HTML body where JSON is expected, so the fetch answer cannot be parsed.
        server.createContext("/rte/v1/mobile/engagements/fetch", exchange -> reply(exchange, "<html>Bad gateway</html>"));
        server.createContext("/rte/v1/error/log", exchange -> {
            synchronized (logged) {
                logged.append(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            reply(exchange, "{}");
            // Counted down after the body is stored and the reply sent, so the text is there once
            // await returns.
            reported.countDown();
        });
        server.createContext("/", exchange -> reply(exchange, "{}"));
        server.start();
        px = new BrasarioPX.Builder(RuntimeEnvironment.getApplication(), API_KEY)
                .pxHost("http://127.0.0.1:" + server.getAddress().getPort())
                .build();

        // No event is tracked, so building the SDK is what leads to the fetch; up to ten seconds
        // are allowed for the report.
        assertTrue("the failed fetch was not reported", reported.await(10, TimeUnit.SECONDS));
        synchronized (logged) {
            assertTrue(logged.toString(), logged.toString().contains("error while fetching engagements"));
        }
    }

    private static JSONObject engagement(String id, String eventName) throws Exception {
        // At most one view across sessions, a one-day minimum wait between attempts and a one-week
        // repeat.
        JSONObject scope = new JSONObject().put("type", "REPEAT").put("maxCrossSessionViews", 1)
                .put("minimumWaitBetweenAttemptsValue", 1).put("minimumWaitBetweenAttemptsUnit", "DAYS")
                .put("repeatValue", 1).put("repeatUnits", "WEEKS").put("onComplete", "QUIT");
        // One rule on the internal event name, so the engagement qualifies when eventName is
        // tracked.
        JSONObject ruleSet = new JSONObject().put("id", "customEvents").put("rules", new JSONArray()
                .put(new JSONObject().put("id", "aptrinsicInternalEventName").put("value", eventName)));
        JSONObject payload = new JSONObject().put("engagementId", id).put("ruleEngineVersion", "0.1")
                .put("qualificationScope", scope)
                .put("content", new JSONObject().put("id", "c-" + id).put("contentType", "IN_APP_DIALOG"))
                .put("rules", new JSONObject().put("ruleSets", new JSONArray().put(ruleSet)));
        return new JSONObject().put("engagementPayload", payload);
    }

    private void startServer(JSONArray engagements) throws IOException {
        // one engagement a minute, so the view an hour ago no longer throttles
        startServer(engagements, "{\"enabled\":true,\"engagements\":{\"enabled\":true,\"syncIntervalInSec\":3600,\"throttlingTime\":60}}");
    }

    private void startServer(JSONArray engagements, String config) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/rte/v1/mobile/config", exchange -> reply(exchange, config));
        server.createContext("/rte/v1/mobile/engagements/fetch", exchange -> {
            // With no executor set, handlers run on the server's one dispatch thread, so this wait
            // holds back every other request too.
            awaitHistoryLoaded();
            reply(exchange, "{\"engagements\":" + engagements + "}");
        });
        server.createContext("/", exchange -> reply(exchange, "{}"));
        server.start();
    }

    /**
     * A server across the network answers after the SDK has read its stored view history from a
     * local file; one on this machine could answer first, and the answer's write of the unread
     * history drops it.
     */
    private void awaitHistoryLoaded() {
        // Polls every 20 ms for at most five seconds, then lets the reply go out regardless.
        long deadline = System.currentTimeMillis() + 5_000;
        try {
            while (System.currentTimeMillis() < deadline
                    && (px == null || field(EngagementManager.class, "history").get(px.features.get(0)) == null)) {
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // The method declares no checked exceptions, so reflection and interruption failures
            // are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Drains the request body before answering, so the exchange has read all it was sent and
        // can close once the response stream does.
        exchange.getRequestBody().readAllBytes();
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Events wait in a queue until the first engagement fetch; this waits for that.
     */
    private static void awaitEngagementsFetched(EngagementManager manager) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        // A null flag counts as not queueing, since only Boolean.TRUE keeps the loop going.
        while (Boolean.TRUE.equals(field(EngagementManager.class, "queueing").get(manager))) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("engagements were never fetched");
            Thread.sleep(20);
        }
    }

    /**
     * Evaluation runs in order on the manager's handler: a task posted after it runs once it is done.
     */
    private static void awaitEvaluation(EngagementManager manager) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        ((Handler) field(EngagementManager.class, "mainHandler").get(manager)).post(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Then idles Robolectric's main looper so tasks queued there run before the caller
        // inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JSONObject shownEngagement(EngagementManager manager) throws Exception {
        Object controller = field(EngagementManager.class, "engagementController").get(manager);
        // No controller means nothing was shown; otherwise its engagement field holds the shown
        // JSON.
        return controller == null ? null : (JSONObject) field(EngagementController.class, "engagement").get(controller);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void write(File file, String text) throws IOException {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
    }
}
