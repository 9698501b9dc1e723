/*
 * Opens an HttpURLConnection set up for one signed call, with its method, output enabled and each
 * given header set, and sends nothing; createHttpsConnection returns the same connection cast for
 * https URLs.
 */
package cn.synoza.services.cloudtrail.util;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class RequestUtils {

    /**
     * A connection with the method and headers given, open for a request body; nothing is sent yet.
     */
    public static HttpURLConnection createHttpConnection(URL url, String method, Map<String, String> headers)
            throws IOException {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod(method);
        conn.setDoOutput(true);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            conn.setRequestProperty(header.getKey(), header.getValue());
        }
        return conn;
    }

    public static HttpsURLConnection createHttpsConnection(URL url, String method, Map<String, String> headers)
            throws IOException {
        // Only valid for an https URL; for any other protocol the cast throws ClassCastException.
        return (HttpsURLConnection) createHttpConnection(url, method, headers);
    }
}
