package ch.melvelia.melvelia_network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.melvelia_network.request.core.GSONRequestHolder;
import ch.melvelia.melvelia_network.request.core.GenericRequestListener;
import ch.melvelia.melvelia_network.request.core.RequestHolder;
import ch.melvelia.melvelia_network.request.core.streaming.CountingInputStreamReaderUTF8;
import ch.melvelia.melvelia_network.request.core.streaming.GenericStreamingRequestListener;
import ch.melvelia.melvelia_network.request.core.streaming.StreamingRequestHolder;

import com.android.volley.VolleyError;
import com.google.common.eventbus.Subscribe;
import com.google.common.io.CharStreams;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestFactoryTest {

    /**
     * GSON target: fields are filled by JSON name, so the echoed {"name": ...} sets name and count
     * stays 0.
     */
    static class Item {
        String name;
        int count;
    }

    /** Records what a request hands to its listener and its observers. */
    static class Recorder extends GenericRequestListener<String, Item> implements RequestHolderObserver {
        Item response;
        VolleyError error;
        final List<String> states = new ArrayList<>();

        @Override public void onResponse(Item response) { this.response = response; }
        @Override public void onErrorResponse(VolleyError error) { this.error = error; }
        @Override public void changed(RequestHolder.REQUEST_STATE state, VolleyError e) {
            // Entries read like "STARTED", "DONE", or with an error the state plus its status,
            // e.g. "DONE 403"; this reads networkResponse, which the 403 of these tests carries.
            states.add(state + (e == null ? "" : " " + e.networkResponse.statusCode));
        }
    }

    private HttpServer server;
    private RequestFactory factory;
    private final List<String> finishedEndpoints = new ArrayList<>();

    /**
     * The bus is reached statically, so tearDown unregisters to keep an earlier test instance from
     * collecting later tests' events.
     */
    @Subscribe
    public void onRequestInfo(RequestInfo info) {
        finishedEndpoints.add(info.getEndpoint());
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; params reads it back from getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Contexts match by path prefix, so "/items/forbidden" is handled here too.
        server.createContext("/items", exchange -> {
            // echoes the JSON body, with the query string as the name
            byte[] body = exchange.getRequestBody().readAllBytes();
            String echo = new String(body, "UTF-8").replace("\"sent\"", "\"" + exchange.getRequestURI().getQuery() + "\"");
            byte[] out = echo.getBytes("UTF-8");
            // A path ending in "forbidden" still gets the echoed body, but with status 403.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("forbidden") ? 403 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) { os.write(out); }
        });
        server.start();
        factory = new RequestFactory(RuntimeEnvironment.getApplication());
        SMNotificationCenter.getNetworkEventBus().register(this);
    }

    @After
    public void tearDown() {
        SMNotificationCenter.getNetworkEventBus().unregister(this);
        server.stop(0);
    }

    /**
     * method is a Volley Request.Method value: 0 GET, 1 POST, 2 PUT in these tests.
     */
    private RequestParams<String> params(String endpoint, int method) {
        return new RequestParams<>("http://127.0.0.1:" + server.getAddress().getPort(), endpoint, method,
                Collections.singletonMap("q", "a b"), Collections.singletonMap("Accept", "application/json"), "ctx");
    }

    private RequestHolder<?, ?> send(RequestParams<String> params, Recorder recorder) {
        RequestHolder<?, ?> holder = factory.findOrCreateRequestHolderFor(params,
                p -> new GSONRequestHolder<>(factory, p, Collections.singletonMap("name", "sent"), Item.class, recorder));
        // The observer is added before start so the STARTED change is recorded.
        holder.addObserver(recorder);
        holder.start();
        return holder;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 3000 rounds of 10 ms, about 30 s. Each round runs what was posted to the main
        // looper, where callbacks arrive.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void gsonRequestSendsThePayloadAndDeliversTheParsedBody() throws Exception {
        Recorder recorder = new Recorder();
        RequestHolder<?, ?> holder = send(params("/items", 1), recorder);
        await(() -> recorder.states.contains("DONE"));

        // The query map {q: "a b"} is sent as "q=a+b". The server puts it in place of "sent" in
        // {"name":"sent"}, so name becomes "q=a+b".
        assertEquals("q=a+b", recorder.response.name);
        assertNull(recorder.error);
        // The factory links the listener to the holder that serves it.
        assertSame(holder, recorder.getBaseRequest());
        assertEquals(List.of("STARTED", "DONE"), recorder.states);
        assertEquals(List.of("/items"), finishedEndpoints);
    }

    @Test
    public void errorStatusReachesListenerAndObservers() throws Exception {
        Recorder recorder = new Recorder();
        send(params("/items/forbidden", 2), recorder);
        // This waits for two entries rather than "DONE", because the error entry reads "DONE 403".
        await(() -> recorder.states.size() == 2);

        assertNull(recorder.response);
        assertEquals(403, recorder.error.networkResponse.statusCode);
        assertEquals(List.of("STARTED", "DONE 403"), recorder.states);
    }

    @Test
    public void identicalRequestsShareOneHolderUntilItFinishes() throws Exception {
        AtomicInteger created = new AtomicInteger();
        Recorder recorder = new Recorder();
        RequestHolderConstructor constructor = p -> {
            created.incrementAndGet();
            return new GSONRequestHolder<>(factory, p, null, Item.class, recorder);
        };
        // Equal params reuse the pending holder without calling the constructor; a different
        // method makes a new one, so the constructor runs twice.
        RequestHolder<?, ?> first = factory.findOrCreateRequestHolderFor(params("/items", 0), constructor);
        assertSame(first, factory.findOrCreateRequestHolderFor(params("/items", 0), constructor));
        assertNotSame(first, factory.findOrCreateRequestHolderFor(params("/items", 1), constructor));
        assertEquals(2, created.get());

        first.start();
        // A started holder refuses a second start.
        assertTrue(!first.canStart());
        await(() -> finishedEndpoints.size() == 1);
        // Once finished, the holder is no longer shared, so the same params build a new one.
        assertNotSame(first, factory.findOrCreateRequestHolderFor(params("/items", 0), constructor));
    }

    @Test
    public void streamingRequestHandsTheBodyToItsListener() throws Exception {
        final String[] body = new String[1];
        StreamingRequestHolder<String> holder = new StreamingRequestHolder<>(factory, params("/items", 0),
                new GenericStreamingRequestListener<String, CountingInputStreamReaderUTF8>() {
                    @Override public void onResponse(CountingInputStreamReaderUTF8 reader) {
                        try { body[0] = CharStreams.toString(reader) + reader.getCharsRead(); } catch (Exception e) { body[0] = e.toString(); }
                    }
                    @Override public void onStreamingError(int code, Exception e) { body[0] = "error " + code; }
                });
        // The constructor hands back the prebuilt holder, so the factory tracks that holder under
        // its own params.
        factory.findOrCreateRequestHolderFor(holder.getRequestParams(), p -> holder).start();
        await(() -> finishedEndpoints.size() == 1);
        // The reader yields "" and getCharsRead is 0, which concatenate to "0"; a failure would
        // store "error" plus the code.
        assertEquals("0", body[0]); // GET sends no body, so the echo is empty
    }
}
