/*
 * Sends hand-written rpc/encoded envelopes over HttpURLConnection and inspects the raw XML of the
 * answers, with no generated stub involved. One server, started from the module's own webapp
 * directory, serves all tests. The tests cover a set-then-get round trip, a body element that
 * names no operation, and an operation element with an unexpected extra child.
 */
package telbedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Posts SOAP envelopes to the web application, as a client that has no stub would.
 */
public class GunClockIF_TieTest
{
    private static GunClockServer server;

    @BeforeClass
    public static void start()
        throws Exception
    {
        server = new GunClockServer("src/main/webapp");
    }

    @AfterClass
    public static void stop()
        throws Exception
    {
        server.stop();
    }

    private static String post(String body)
        throws Exception
    {
        HttpURLConnection connection = (HttpURLConnection)new URL(server.address).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        // The quoted empty SOAPAction matches what the client stub sends.
        connection.setRequestProperty("SOAPAction", "\"\"");
        try (OutputStream out = connection.getOutputStream()) {
            // The envelope declares ns0 and the SOAP encoding style, so body snippets can use ns0
            // names with unqualified child elements.
            out.write(("<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:ns0=\"urn:GunClockTarget\""
                + " env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><env:Body>"
                + body + "</env:Body></env:Envelope>").getBytes(StandardCharsets.UTF_8));
        }
        // For a non-200 status, getInputStream would throw an IOException, so the fault text is
        // read from the error stream instead.
        boolean ok = connection.getResponseCode() == 200;
        try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void setClockSizeThenGetGunClockDrawsAtThatSize()
        throws Exception
    {
        assertTrue(post("<ns0:setClockSize><int_1>4</int_1></ns0:setClockSize>").contains("setClockSizeResponse"));
        // The capture stops at the first '<', which works because the clock holds only '*', 'm',
        // 'h', 'o', spaces and newlines.
        Matcher result = Pattern.compile("<result[^>]*>([^<]*)</result>").matcher(post("<ns0:getGunClock/>"));
        assertTrue(result.find());
        // Size 4 draws 2*4+1 = 9 lines.
        assertEquals(9, result.group(1).split("\n").length);
    }

    @Test
    public void unknownOperationIsAFault()
        throws Exception
    {
        // getTime matches no operation, so the answer carries the unrecognized-operation fault.
        assertTrue(post("<ns0:getTime/>").contains("unrecognized operation"));
    }

    @Test
    public void extraChildInSetClockSizeIsAFault()
        throws Exception
    {
        // The deserializer expects the end of setClockSize after int_1, so int_2 makes it fault
        // with "expected: END".
        String answer = post("<ns0:setClockSize><int_1>4</int_1><int_2>5</int_2></ns0:setClockSize>");
        assertTrue(answer.contains("<env:Fault>") && answer.contains("expected: END"));
    }
}
