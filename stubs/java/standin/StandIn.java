/*
 * Stand-in for the object storage service, for tests and sample runs on this machine: not the
 * service. It listens where the samples point (see stubs/hosts), checks every request's signature,
 * and serves the audit trail (TrailPart), IAM, STS and S3 (AccountPart) and the statistics
 * (StatisticsPart) from memory and from the data files in stubs/data/standin.
 */
package standin;

import com.amazonaws.DefaultRequest;
import com.amazonaws.services.s3.internal.RestUtils;
import com.amazonaws.util.BinaryUtils;
import com.amazonaws.util.SdkHttpUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

public class StandIn {

    public static final int TRAIL_PORT = 9095;
    public static final int IAM_PORT = 9097;
    public static final int S3_PORT = 8080;
    public static final int STATISTICS_PORT = 9099;

    static final SecureRandom RANDOM = new SecureRandom();

    /** A key pair the stand-in accepts: an account's own, one made by CreateAccessKey, or a session's. */
    static final class Key {
        final Account account;
        final String userName;
        final String accessKeyId;
        final String secretKey;
        final String sessionToken;
        final long expires;

        Key(Account account, String userName, String accessKeyId, String secretKey, String sessionToken, long expires) {
            this.account = account;
            this.userName = userName;
            this.accessKeyId = accessKeyId;
            this.secretKey = secretKey;
            this.sessionToken = sessionToken;
            this.expires = expires;
        }
    }

    static final class Account {
        final String accountId;
        final String userName;
        final List<String> buckets = new ArrayList<String>();
        final List<String> users = new ArrayList<String>();

        Account(String accountId, String userName) {
            this.accountId = accountId;
            this.userName = userName;
            users.add(userName);
        }
    }

    /** One request as received, with the key that signed it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;
        final int port;
        final String requestId = randomHex(8).toUpperCase();
        final String sourceIp;
        final String userAgent;
        Key key;

        Call(HttpExchange exchange, byte[] body) throws Exception {
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            this.body = body;
            this.port = exchange.getLocalAddress().getPort();
            this.sourceIp = exchange.getRemoteAddress().getAddress().getHostAddress();
            this.userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
        }
    }

    /** An answer: status, content type and body. */
    static final class Answer {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new TreeMap<String, String>();

        Answer(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }
    }

    /** A refusal, answered with the service's XML error. */
    static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final Map<String, Key> KEYS = new ConcurrentHashMap<String, Key>();
    static final Map<String, Account> BUCKET_OWNERS = new ConcurrentHashMap<String, Account>();

    private static final List<HttpServer> SERVERS = new ArrayList<HttpServer>();

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stand-in listening: audit trail " + TRAIL_PORT + ", IAM and STS " + IAM_PORT + " and S3 "
                + S3_PORT + " (HTTP on 127.0.0.1, HTTPS on 127.0.0.2), statistics " + STATISTICS_PORT);
        Thread.currentThread().join();
    }

    /** Starts the stand-in once in this JVM. */
    public static synchronized void start() throws Exception {
        if (!SERVERS.isEmpty()) {
            return;
        }
        JSONObject data = readData("accounts.json");
        JSONArray accounts = data.getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject entry = accounts.getJSONObject(i);
            Account account = new Account(entry.getString("accountId"), entry.getString("userName"));
            for (Object bucket : entry.getJSONArray("buckets")) {
                account.buckets.add((String) bucket);
                BUCKET_OWNERS.put((String) bucket, account);
            }
            KEYS.put(entry.getString("accessKeyId"), new Key(account, account.userName, entry.getString("accessKeyId"),
                    entry.getString("secretKey"), null, Long.MAX_VALUE));
        }
        StatisticsPart.load(readData("statistics.json"));

        listen(HttpServer.create(new InetSocketAddress("127.0.0.1", TRAIL_PORT), 0));
        listen(HttpServer.create(new InetSocketAddress("127.0.0.1", IAM_PORT), 0));
        listen(HttpServer.create(new InetSocketAddress("127.0.0.1", S3_PORT), 0));
        listen(HttpServer.create(new InetSocketAddress("127.0.0.1", STATISTICS_PORT), 0));
        HttpsConfigurator tls = new HttpsConfigurator(sslContext());
        for (int port : new int[] {S3_PORT, IAM_PORT}) {
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.2", port), 0);
            https.setHttpsConfigurator(tls);
            listen(https);
        }
    }

    public static JSONObject readData(String name) throws Exception {
        try (InputStream in = StandIn.class.getResourceAsStream("/standin/" + name)) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static void listen(HttpServer server) {
        server.createContext("/", StandIn::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        SERVERS.add(server);
    }

    /**
     * A self-signed certificate for the HTTPS hosts, made with the JDK's keytool on first start, in
     * the file that javax.net.ssl.trustStore names (target/stand-in.jks when unset), so that the
     * clients that trust that file trust the stand-in.
     */
    private static SSLContext sslContext() throws Exception {
        File store = new File(System.getProperty("javax.net.ssl.trustStore", "target/stand-in.jks"));
        if (!store.isFile()) {
            store.getAbsoluteFile().getParentFile().mkdirs();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=oos.customer.example", "-ext", "SAN=dns:oos.customer.example,dns:oos-iam.customer.example",
                    "-storetype", "JKS", "-keystore", store.getPath(), "-storepass", "changeit", "-keypass", "changeit")
                    .inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IllegalStateException("keytool could not make " + store);
            }
        }
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange exchange) {
        Answer answer;
        Call call = null;
        try {
            call = new Call(exchange, exchange.getRequestBody().readAllBytes());
            try {
                call.key = authenticate(exchange, call);
                synchronized (StandIn.class) {
                    switch (call.port) {
                        case TRAIL_PORT:
                            answer = TrailPart.serve(call, exchange.getRequestHeaders().getFirst("X-Amz-Target"));
                            break;
                        case IAM_PORT:
                            answer = AccountPart.serveIam(call);
                            break;
                        case S3_PORT:
                            answer = AccountPart.serveS3(call, exchange.getRequestHeaders().getFirst("Host"));
                            break;
                        default:
                            answer = StatisticsPart.serve(call);
                    }
                }
            } catch (Failure failure) {
                // In the IAM form made below, RequestId sits inside Error and there is no Type
                // element, whereas IAM's own error gives Type inside Error and puts RequestId
                // beside it in ErrorResponse.
                String error = "<Error><Code>" + failure.code + "</Code><Message>" + xml(failure.getMessage())
                        + "</Message><Resource>" + xml(exchange.getRequestURI().getPath()) + "</Resource><RequestId>"
                        + call.requestId + "</RequestId></Error>";
                // IAM and STS wrap their error as the SDK's clients read it.
                answer = new Answer(failure.status, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                        + (call.port == IAM_PORT ? "<ErrorResponse>" + error + "</ErrorResponse>" : error));
            }
            if (call.key != null) {
                synchronized (StandIn.class) {
                    TrailPart.record(call, eventName(call, exchange));
                }
            }
            exchange.getResponseHeaders().set("Content-Type", answer.contentType);
            exchange.getResponseHeaders().set("x-amz-request-id", call.requestId);
            exchange.getResponseHeaders().set("Server", "stand-in");
            for (Map.Entry<String, String> header : answer.headers.entrySet()) {
                exchange.getResponseHeaders().set(header.getKey(), header.getValue());
            }
            exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer.body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            exchange.close();
        }
    }

    /** The operation, as LookupEvents names it. */
    private static String eventName(Call call, HttpExchange exchange) {
        String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
        if (call.port == TRAIL_PORT && target != null) {
            return target.substring(target.lastIndexOf('.') + 1);
        }
        if (call.port != S3_PORT) {
            return call.port == IAM_PORT ? parseForm(new String(call.body, StandardCharsets.UTF_8)).get("Action")
                    : call.query.get("Action");
        }
        if (call.query.containsKey("uploads")) {
            return "InitiateMultipartUpload";
        }
        if (call.query.containsKey("partNumber")) {
            return "UploadPart";
        }
        return call.query.containsKey("uploadId") ? "CompleteMultipartUpload" : "ListBuckets";
    }

    /**
     * The key that signed the request, after recomputing its Version 4 or Version 2 signature from
     * what was received; a session's key also needs its unexpired token.
     */
    private static Key authenticate(HttpExchange exchange, Call call) throws Exception {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        // Only the Authorization header is read, so a request signed in its query string, as a
        // presigned URL is, gets AccessDenied here, whereas S3 accepts query-string signatures.
        if (authorization == null) {
            throw new Failure(403, "AccessDenied", "The request is not signed.");
        }
        boolean v4 = authorization.startsWith("AWS4-HMAC-SHA256 ");
        String accessKeyId = v4 ? field(authorization, "Credential=").split("/")[0]
                : authorization.substring(4, authorization.lastIndexOf(':'));
        Key key = KEYS.get(accessKeyId);
        if (key == null) {
            throw new Failure(403, "InvalidAccessKeyId", "The access key id you provided does not exist in our records.");
        }
        String token = exchange.getRequestHeaders().getFirst("x-amz-security-token");
        // An expired session key also gets InvalidToken here, whereas S3 answers an expired
        // session token with the code ExpiredToken.
        if (key.sessionToken != null ? !key.sessionToken.equals(token) || key.expires < System.currentTimeMillis()
                : token != null) {
            throw new Failure(403, "InvalidToken", "The provided token is malformed or otherwise invalid.");
        }
        // The request time in x-amz-date or Date is never compared with this machine's clock,
        // unlike S3, which refuses a request more than fifteen minutes off with
        // RequestTimeTooSkewed.
        String expected = v4 ? signatureV4(exchange, call, key, authorization)
                : "AWS " + accessKeyId + ":" + signatureV2(exchange, call, key);
        if (!expected.equals(authorization)) {
            throw new Failure(403, "SignatureDoesNotMatch",
                    "The request signature we calculated does not match the signature you provided.");
        }
        return key;
    }

    /** The Authorization value that the request's own scope and signed headers give with the key's secret. */
    private static String signatureV4(HttpExchange exchange, Call call, Key key, String authorization) throws Exception {
        String credential = field(authorization, "Credential=");
        String signedHeaders = field(authorization, "SignedHeaders=");
        String[] scope = credential.split("/", 2)[1].split("/");
        StringBuilder canonical = new StringBuilder(call.method).append('\n');
        canonical.append(exchange.getRequestURI().getRawPath()).append('\n');
        TreeMap<String, String> query = new TreeMap<String, String>();
        for (Map.Entry<String, String> param : call.query.entrySet()) {
            query.put(SdkHttpUtils.urlEncode(param.getKey(), false),
                    SdkHttpUtils.urlEncode(param.getValue() == null ? "" : param.getValue(), false));
        }
        StringBuilder queryString = new StringBuilder();
        for (Map.Entry<String, String> param : query.entrySet()) {
            queryString.append(queryString.length() == 0 ? "" : "&").append(param.getKey()).append('=').append(param.getValue());
        }
        canonical.append(queryString).append('\n');
        for (String name : signedHeaders.split(";")) {
            List<String> values = exchange.getRequestHeaders().get(name);
            String value = values == null ? "" : String.join(",", values);
            canonical.append(name).append(':').append(value.trim().replaceAll("\\s+", " ")).append('\n');
        }
        String bodyHash = BinaryUtils.toHex(MessageDigest.getInstance("SHA-256").digest(call.body));
        String payloadHash = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
        if (payloadHash == null) {
            payloadHash = bodyHash;
        } else if (!payloadHash.equals("UNSIGNED-PAYLOAD") && !payloadHash.equals(bodyHash)) {
            throw new Failure(400, "XAmzContentSHA256Mismatch", "The provided payload hash does not match the body.");
        }
        canonical.append('\n').append(signedHeaders).append('\n').append(payloadHash);
        String amzDate = exchange.getRequestHeaders().getFirst("x-amz-date");
        String stringToSign = "AWS4-HMAC-SHA256\n" + amzDate + "\n" + credential.split("/", 2)[1] + "\n"
                + BinaryUtils.toHex(MessageDigest.getInstance("SHA-256")
                        .digest(canonical.toString().getBytes(StandardCharsets.UTF_8)));
        byte[] signingKey = ("AWS4" + key.secretKey).getBytes(StandardCharsets.UTF_8);
        for (String part : scope) {
            signingKey = hmac("HmacSHA256", signingKey, part);
        }
        return "AWS4-HMAC-SHA256 Credential=" + credential + ", SignedHeaders=" + signedHeaders + ", Signature="
                + BinaryUtils.toHex(hmac("HmacSHA256", signingKey, stringToSign));
    }

    /** The Version 2 signature, over the string that the AWS SDK's RestUtils makes of the request. */
    private static String signatureV2(HttpExchange exchange, Call call, Key key) throws Exception {
        DefaultRequest<Void> request = new DefaultRequest<Void>("s3");
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            request.addHeader(header.getKey(), String.join(",", header.getValue()));
        }
        for (Map.Entry<String, String> param : call.query.entrySet()) {
            request.addParameter(param.getKey(), param.getValue());
        }
        String canonical = RestUtils.makeS3CanonicalString(call.method, exchange.getRequestURI().getRawPath(), request, null);
        return BinaryUtils.toBase64(hmac("HmacSHA1", key.secretKey.getBytes(StandardCharsets.UTF_8), canonical));
    }

    private static String field(String authorization, String name) {
        int start = authorization.indexOf(name) + name.length();
        int end = authorization.indexOf(',', start);
        return authorization.substring(start, end < 0 ? authorization.length() : end).trim();
    }

    static byte[] hmac(String algorithm, byte[] key, String data) throws Exception {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(key, algorithm));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    /** Decoded name=value pairs of a query string or form body; a name alone maps to null. */
    static Map<String, String> parseForm(String form) {
        Map<String, String> values = new TreeMap<String, String>();
        if (form == null || form.isEmpty()) {
            return values;
        }
        for (String pair : form.split("&")) {
            String[] nameValue = pair.split("=", 2);
            values.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                    nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : null);
        }
        return values;
    }

    static String randomHex(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        return BinaryUtils.toHex(random);
    }

    /** A time as the answers write it: ISO 8601 in UTC. */
    static String iso(Date date) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(date);
    }

    static String xml(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
