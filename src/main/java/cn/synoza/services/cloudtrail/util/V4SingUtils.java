/*
 * Both signers follow the same steps. Each writes the time header it signs into the caller's
 * header map, builds a canonical text from method, path, query and headers, and takes an HMAC of
 * that text with the secret key. The caller must send exactly the headers left in the map and must
 * add Authorization only afterwards. Version 4 hashes a sorted canonical request and signs it with
 * a key derived per day, region and service. Version 2 signs a shorter text directly with the
 * secret. decodedQuery feeds both signers.
 */
package cn.synoza.services.cloudtrail.util;

import cn.synoza.sdk.time.Misc;

import com.amazonaws.util.BinaryUtils;
import com.amazonaws.util.SdkHttpUtils;

import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs requests with AWS Signature Version 4 or Version 2, over the headers handed in.
 */
public class V4SingUtils {

    /**
     * The region signed for a host that names none, such as a test host.
     */
    public static final String DEFAULT_REGION = "us-east-1";

    /**
     * The query parameters that Version 2 signs as part of the resource.
     */
    private static final String[] V2_SUB_RESOURCES = {"partNumber", "uploadId", "uploads"};

    /**
     * Signs with Version 4: adds to the headers the x-amz-date and x-amz-content-sha256 that it
     * signs, and returns the Authorization value.
     */
    public static String computeSignature(Map<String, String> headers, String payloadHash, String accessKeyId,
            String secretKey, URL url, String httpMethod, String serviceName, String regionName) throws Exception {
        // The same region value goes into the scope and into the key chain, so the two always
        // agree.
        String region = regionName == null ? DEFAULT_REGION : regionName;
        // Formats the current time in UTC; dateStamp keeps its first eight characters, the
        // yyyyMMdd part, for the scope and the key.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        format.setTimeZone(new SimpleTimeZone(0, "UTC"));
        String amzDate = format.format(new Date());
        String dateStamp = amzDate.substring(0, 8);
        // These go into the caller's map so that the request sent carries the very values that
        // were signed.
        headers.put("x-amz-date", amzDate);
        headers.put("x-amz-content-sha256", payloadHash);

        // The TreeMap sorts the lower-cased names as the canonical request requires. host is not
        // in the caller's map because the connection sends it itself; hostHeader rebuilds that
        // value.
        TreeMap<String, String> canonicalHeaders = new TreeMap<String, String>();
        canonicalHeaders.put("host", hostHeader(url));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Values are trimmed and inner runs of whitespace collapsed, so "a   b " signs as "a
            // b". Two names that differ only in case end up as one entry.
            canonicalHeaders.put(header.getKey().toLowerCase(), header.getValue().trim().replaceAll("\\s+", " "));
        }
        StringBuilder headerLines = new StringBuilder();
        for (Map.Entry<String, String> header : canonicalHeaders.entrySet()) {
            headerLines.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        String signedHeaders = String.join(";", canonicalHeaders.keySet());
        // An empty path signs as "/"; the path is used as the URL holds it, with no re-encoding.
        String path = url.getPath().isEmpty() ? "/" : url.getPath();
        String canonicalRequest = httpMethod + "\n" + path + "\n" + canonicalQuery(url) + "\n"
                + headerLines + "\n" + signedHeaders + "\n" + payloadHash;

        String scope = dateStamp + "/" + region + "/" + serviceName + "/aws4_request";
        String stringToSign = "AWS4-HMAC-SHA256\n" + amzDate + "\n" + scope + "\n"
                + BinaryUtils.toHex(sha256(canonicalRequest.getBytes(StandardCharsets.UTF_8)));
        // The key chains HMAC-SHA256 from the secret over date, region, service and
        // "aws4_request", which ties the signature to all four.
        byte[] key = hmac("HmacSHA256", ("AWS4" + secretKey).getBytes(StandardCharsets.UTF_8), dateStamp);
        key = hmac("HmacSHA256", key, region);
        key = hmac("HmacSHA256", key, serviceName);
        key = hmac("HmacSHA256", key, "aws4_request");
        String signature = BinaryUtils.toHex(hmac("HmacSHA256", key, stringToSign));
        return "AWS4-HMAC-SHA256 Credential=" + accessKeyId + "/" + scope + ", SignedHeaders=" + signedHeaders
                + ", Signature=" + signature;
    }

    /**
     * Signs with Version 2: adds the Date header that it signs, and returns the signature that
     * follows "AWS accessKeyId:" in the Authorization value.
     */
    public static String signV2(Map<String, String> headers, String accessKeyId, String secretKey, URL url,
            String httpMethod) throws Exception {
        // Set before the lower-cased copy below, so the Date header is part of the signed text.
        headers.put("Date", Misc.formatGMTTime(new Date()));
        TreeMap<String, String> lowerCased = new TreeMap<String, String>();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            lowerCased.put(header.getKey().toLowerCase(), header.getValue().trim());
        }
        StringBuilder stringToSign = new StringBuilder(httpMethod).append('\n');
        stringToSign.append(lowerCased.getOrDefault("content-md5", "")).append('\n');
        stringToSign.append(lowerCased.getOrDefault("content-type", "")).append('\n');
        // The date line is blank when an x-amz-date header is present, since that header then
        // appears among the x-amz- lines.
        stringToSign.append(lowerCased.containsKey("x-amz-date") ? "" : lowerCased.get("date")).append('\n');
        for (Map.Entry<String, String> header : lowerCased.entrySet()) {
            if (header.getKey().startsWith("x-amz-")) {
                stringToSign.append(header.getKey()).append(':').append(header.getValue()).append('\n');
            }
        }
        // Example: a PUT to /b/k?partNumber=3&uploadId=u1 ends the text with
        // "/b/k?partNumber=3&uploadId=u1"; other parameters, such as Action, are not signed.
        stringToSign.append(url.getPath().isEmpty() ? "/" : url.getPath());
        Map<String, String> query = decodedQuery(url);
        char separator = '?';
        for (String subResource : V2_SUB_RESOURCES) {
            if (query.containsKey(subResource)) {
                stringToSign.append(separator).append(subResource);
                if (query.get(subResource) != null) {
                    stringToSign.append('=').append(query.get(subResource));
                }
                separator = '&';
            }
        }
        // HMAC-SHA1 keyed with the raw secret, then Base64-encoded.
        return BinaryUtils.toBase64(hmac("HmacSHA1", secretKey.getBytes(StandardCharsets.UTF_8), stringToSign.toString()));
    }

    public static byte[] sha256(byte[] data) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    private static byte[] hmac(String algorithm, byte[] key, String data) throws Exception {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(key, algorithm));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    private static String hostHeader(URL url) {
        // The port appears only when it differs from the protocol's default: https on 443 gives
        // the bare host, and port 8080 gives host:8080.
        if (url.getPort() == -1 || url.getPort() == url.getDefaultPort()) {
            return url.getHost();
        }
        return url.getHost() + ":" + url.getPort();
    }

    /**
     * The query's names and values, decoded; a name alone maps to null.
     */
    private static Map<String, String> decodedQuery(URL url) throws Exception {
        Map<String, String> query = new TreeMap<String, String>();
        if (url.getQuery() != null && !url.getQuery().isEmpty()) {
            for (String pair : url.getQuery().split("&")) {
                // The limit of 2 keeps any '=' inside a value; a repeated name keeps its last
                // value.
                String[] nameValue = pair.split("=", 2);
                query.put(URLDecoder.decode(nameValue[0], "UTF-8"),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : null);
            }
        }
        return query;
    }

    /**
     * The query as Version 4 signs it: names and values encoded as RFC 3986 asks, sorted by name.
     */
    private static String canonicalQuery(URL url) throws Exception {
        TreeMap<String, String> sorted = new TreeMap<String, String>();
        for (Map.Entry<String, String> pair : decodedQuery(url).entrySet()) {
            sorted.put(SdkHttpUtils.urlEncode(pair.getKey(), false),
                    SdkHttpUtils.urlEncode(pair.getValue() == null ? "" : pair.getValue(), false));
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> pair : sorted.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(pair.getKey()).append('=').append(pair.getValue());
        }
        return query.toString();
    }
}
