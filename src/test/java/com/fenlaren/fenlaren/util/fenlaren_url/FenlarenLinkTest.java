/*
 * Checks how FenlarenLink and FenlaRenURLParser read calendar and event links. Anonymous links
 * gain an API host, and account links split into protocol, host and key. Event links yield the id
 * after events, and foreign hosts are refused. Parsing a link with ?dev=true switches the app-wide
 * debug mode on as a side effect, and then its own host is kept. Debug mode is set off at the
 * start and end because it is static state shared across tests.
 */
package com.fenlaren.fenlaren.util.fenlaren_url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlaren.fenlaren.application.FenlarenApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;

/** Calendar links parse to protocol, host and key; ?dev=true switches debug mode on and lets any host through. */
@RunWith(RobolectricTestRunner.class)
public class FenlarenLinkTest {

    @Test
    public void calendarLinksParseToProtocolHostAndKey() throws Exception {
        FenlarenApplication.setIsDebugMode(false);
        URI anonymous = new URI("https://shared-calendar.example/ks73ad2/");
        assertTrue(FenlarenLink.INSTANCE.fenlarenCanHandleLink(anonymous.toString()));
        FenlaRenURLParserResult result = FenlarenLink.INSTANCE.getParser().parseFenlarenUrl(anonymous);
        // The parser prefixes the host with api. and drops the trailing slash after the key.
        assertEquals("https://api.shared-calendar.example/ks73ad2", result.getFullUrlWithKey());

        URI account = new URI("https://shared-calendar.example/c/ks99/events/123");
        assertTrue(FenlarenLink.INSTANCE.isEventLink(account));
        // The event id is the path segment after events.
        assertEquals("123", FenlarenLink.INSTANCE.getEventId(account));
        result = FenlarenLink.INSTANCE.getParser().parseFenlarenUrl(new URI("https://shared-calendar.example/c/ks99"));
        assertEquals("https://", result.getProtocol());
        assertEquals("shared-calendar.example", result.getUrl());
        assertEquals("ks99", result.getKey());
        assertFalse(FenlarenLink.INSTANCE.fenlarenCanHandleLink("https://other.example/ks1"));

        // an other host is replaced by the API host until ?dev=true switches debug mode on
        URI local = new URI("https://127.0.0.1/ks5?dev=true");
        // Without the dev flag and with debug mode off, a foreign host is replaced by the API
        // host.
        result = new FenlaRenURLParser().parseAnonymousUrlString("https://127.0.0.1/ks5");
        assertEquals("api.shared-calendar.example", result.getUrl());
        // Parsing this link turns debug mode on, so its own host survives in the full URL.
        result = FenlarenLink.INSTANCE.getParser().parseFenlarenUrl(local);
        assertTrue(FenlarenApplication.isDebugMode());
        assertEquals("https://127.0.0.1/ks5", result.getFullUrlWithKey());
        FenlarenApplication.setIsDebugMode(false);
    }
}
