/*
 * Checks the project's signing and parsing helpers without any network, each against a second
 * answer. V4SingUtils signatures are compared with the SDK's AWS4Signer and with an HMAC-SHA1 over
 * RestUtils' canonical string. Trail-name validation is driven just inside and outside its limits.
 * DomainConfig, Misc dates and OosHostNameUtils host parsing are checked against literal
 * expectations.
 */
package cn.synoza.services.cloudtrail.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.synoza.config.DomainConfig;
import cn.synoza.sdk.time.Misc;
import cn.synoza.services.cloudtrail.ClientException;

import com.amazonaws.DefaultRequest;
import com.amazonaws.auth.AWS4Signer;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.services.s3.internal.RestUtils;
import com.amazonaws.util.BinaryUtils;
import com.amazonaws.util.OosHostNameUtils;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

/**
 * The rules the jobs rest on, each checked against an independent answer.
 */
class SigningAndRulesTest {

    /**
     * Both signing tests sign with this one key pair on both sides, so any mismatch comes from the
     * canonical request and not from the credentials.
     */
    private static final String AK = "AKIDEXAMPLE";
    private static final String SK = "wJalrXUtnFEMI/K7MDENG+bPxRfiCYEXAMPLEKEY";

    @Test
    void versionFourMatchesTheSdkSigner() throws Exception {
        byte[] body = "{\"Name\":\"t1\"}".getBytes(StandardCharsets.UTF_8);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("X-Amz-Target", "CloudTrail_20131101.CreateTrail");
        // The runs of spaces test that both signers treat the whitespace inside a header value the
        // same way.
        headers.put("x-amz-security-token", "token  with   spaces");
        // The URL combines a port, an encoded space in the path and a query parameter with no
        // value, and its parameters are out of order. Each of these is a place where
        // canonicalisation can differ.
        String authorization = V4SingUtils.computeSignature(headers, BinaryUtils.toHex(V4SingUtils.sha256(body)), AK, SK,
                new URL("http://oos-hazz.ctyunapi.cn:9095/bucket/a%20b.txt?uploadId=7&partNumber=2&uploads"), "PUT", "s3", "hazz");

        DefaultRequest<Void> request = new DefaultRequest<Void>("s3");
        request.setEndpoint(URI.create("http://oos-hazz.ctyunapi.cn:9095"));
        request.setResourcePath("/bucket/a%20b.txt");
        request.setHttpMethod(HttpMethodName.PUT);
        request.addParameter("uploadId", "7");
        request.addParameter("partNumber", "2");
        // A null value stands for the bare "uploads" parameter in the URL.
        request.addParameter("uploads", null);
        request.setContent(new ByteArrayInputStream(body));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // x-amz-date is not copied and is left for the SDK signer to add.
            if (!header.getKey().equals("x-amz-date")) {
                request.addHeader(header.getKey(), header.getValue());
            }
        }
        // computeSignature has written x-amz-date into the headers map. The date is parsed back in
        // UTC and given to the SDK signer as its override date, so both signatures cover the same
        // instant.
        SimpleDateFormat amzDate = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        amzDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        // false turns off double URL encoding of the path, which S3 signing uses.
        AWS4Signer signer = new AWS4Signer(false);
        signer.setServiceName("s3");
        signer.setRegionName("hazz");
        signer.setOverrideDate(amzDate.parse(headers.get("x-amz-date")));
        signer.sign(request, new BasicAWSCredentials(AK, SK));
        // The whole Authorization header is compared: credential scope, signed headers and
        // signature.
        assertEquals(request.getHeaders().get("Authorization"), authorization);

        // A host that names no region is signed for the default one, which the scope names.
        String noRegion = V4SingUtils.computeSignature(new HashMap<String, String>(), "UNSIGNED-PAYLOAD", AK, SK,
                new URL("http://cloudtrail-test.example:9095"), "POST", "cloudtrail",
                OosHostNameUtils.parseRegionName(URI.create("http://cloudtrail-test.example:9095")));
        // With no headers passed in, the signed headers are host, x-amz-content-sha256 and
        // x-amz-date, so computeSignature adds the last two itself.
        assertTrue(noRegion.contains("/us-east-1/cloudtrail/aws4_request, SignedHeaders=host;x-amz-content-sha256;x-amz-date,"));
    }

    @Test
    void versionTwoSignsTheSdksCanonicalString() throws Exception {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/octet-stream");
        headers.put("x-amz-security-token", "session-token");
        // signV2 runs first because it writes a Date header into the map, and that date must be
        // copied into the SDK request below.
        String signature = V4SingUtils.signV2(headers, AK, SK,
                new URL("https://oos.customer.example:8080/bucket/k%C3%A9y?partNumber=3&uploadId=9&Action=GetUsage"), "PUT");

        DefaultRequest<Void> request = new DefaultRequest<Void>("s3");
        // The headers now include the Date that signV2 added.
        headers.forEach(request::addHeader);
        request.addParameter("partNumber", "3");
        request.addParameter("uploadId", "9");
        request.addParameter("Action", "GetUsage");
        // The SDK request gets the same three query parameters, so RestUtils decides which of them
        // enter the canonical string, and signV2 has to agree with it.
        String canonical = RestUtils.makeS3CanonicalString("PUT", "/bucket/k%C3%A9y", request, null);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SK.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        // The expected value is the Base64 HMAC-SHA1 of that canonical string under the secret
        // key.
        assertEquals(BinaryUtils.toBase64(mac.doFinal(canonical.getBytes(StandardCharsets.UTF_8))), signature);
        assertTrue(headers.get("Date").endsWith(" GMT"));
    }

    @Test
    void trailNamesFollowTheRuleAtItsEdges() throws Exception {
        // "a.b" is the shortest name accepted, at 3 characters. The second name is 6 + 121 + 1 =
        // 128 characters, the longest accepted.
        TrailNameUtils.validateTrailName("a.b");
        TrailNameUtils.validateTrailName("A1_-.9" + "x".repeat(121) + "z");
        // Rejected are null, 2 characters, 129 characters (1 + 127 + 1), a leading hyphen, a
        // trailing dot, a space and '@'.
        for (String name : new String[] {null, "ab", "a" + "b".repeat(127) + "c", "-abc", "abc.", "a b", "tr@il"}) {
            // The message shows which name failed, as "null" for the null case.
            assertThrows(ClientException.class, () -> TrailNameUtils.validateTrailName(name), String.valueOf(name));
        }
    }

    @Test
    void domainConfigMatchesEndpointsAndRegions() {
        // A scheme in front of the host is allowed, a near-miss host is refused, and null gives
        // false rather than an exception.
        assertTrue(DomainConfig.isS5Endpoint("https://oos-js.ctyunapi.cn"));
        assertFalse(DomainConfig.isS5Endpoint("oos-jsx.ctyunapi.cn"));
        assertFalse(DomainConfig.isS5Endpoint(null));
        assertTrue(DomainConfig.isValidRegion("wuhan"));
        assertFalse(DomainConfig.isValidRegion("WuHan2"));
        assertFalse(DomainConfig.isValidRegion(null));
    }

    @Test
    void miscReadsBothDateFormsAndWritesGmtInAnyZone() throws Exception {
        // The tests run in Asia/Shanghai (see the pom), so a GMT label on local time shows;
        // formatted first, before parsing sets the shared format's zone.
        assertEquals("Thu, 1 Jan 1970 00:00:00 GMT", Misc.formatGMTTime(new Date(0)));
        // Midnight at +0800 is 16:00 UTC the day before, so it parses to -8 * 3600 * 1000 =
        // -28800000 ms.
        assertEquals(0L, Misc.parseDateFormat("Thu, 1 Jan 1970 00:00:00 GMT").getTime());
        assertEquals(-8 * 3600 * 1000L, Misc.parseDateFormat("Thu, 1 Jan 1970 00:00:00 +0800").getTime());
    }

    @Test
    void hostNamesGiveRegionAndService() {
        assertEquals("hazz", OosHostNameUtils.parseRegionName(URI.create("http://oos-hazz.ctyunapi.cn")));
        // In these hosts the region is the part after "oos-". A middle "iam" maps to service sts,
        // and a middle "cloudtrail" maps to s3.
        assertEquals("cn", OosHostNameUtils.parseRegionName(URI.create("https://oos-cn-iam.ctyunapi.cn")));
        assertEquals("cn", OosHostNameUtils.parseRegionName(URI.create("https://oos-cn-cloudtrail.ctyunapi.cn")));
        // A host not of that form gives no region, and V4 signing then falls back to the default
        // one.
        assertNull(OosHostNameUtils.parseRegionName(URI.create("http://cloudtrail-test.example:9095")));
        assertEquals("sts", OosHostNameUtils.parseServiceName(URI.create("https://oos-cn-iam.ctyunapi.cn")));
        assertEquals("s3", OosHostNameUtils.parseServiceName(URI.create("https://oos-cn-cloudtrail.ctyunapi.cn")));
    }
}
