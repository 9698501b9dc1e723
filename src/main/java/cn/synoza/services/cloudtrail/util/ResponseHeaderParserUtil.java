/*
 * Copies a connection's status code and a few response headers into a ResponseHeaderMeta; a header
 * the answer lacks is left null.
 */
package cn.synoza.services.cloudtrail.util;

import cn.synoza.services.cloudtrail.ResponseHeaderMeta;

import java.io.IOException;
import java.net.HttpURLConnection;

public class ResponseHeaderParserUtil {

    public static ResponseHeaderMeta ParseHttpHeader(HttpURLConnection connection) throws IOException {
        ResponseHeaderMeta headerMeta = new ResponseHeaderMeta();
        // Sends the request if it has not gone out yet, and throws IOException if that fails.
        headerMeta.setStatusCode(connection.getResponseCode());
        headerMeta.setResponseDate(connection.getHeaderField("Date"));
        headerMeta.setRequestId(connection.getHeaderField("x-amz-request-id"));
        headerMeta.setServerInfo(connection.getHeaderField("Server"));
        headerMeta.setContentLength(connection.getContentLength());
        headerMeta.setContentType(connection.getContentType());
        return headerMeta;
    }
}
