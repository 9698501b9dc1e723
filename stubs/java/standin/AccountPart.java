/*
 * Stand-in for the service's IAM, STS and S3 parts, part of the stand-in in stubs/: not the
 * service. IAM and STS answer the AWS SDK's clients in IAM's and STS's XML; S3 serves ListBuckets
 * and multipart uploads, path-style, keeping objects in memory.
 */
package standin;

import com.amazonaws.util.BinaryUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.codec.binary.Base32;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AccountPart {

    /** The parts of each multipart upload in progress, by upload id. */
    private static final Map<String, TreeMap<Integer, byte[]>> UPLOADS = new ConcurrentHashMap<String, TreeMap<Integer, byte[]>>();
    private static final Map<String, String> UPLOAD_TARGETS = new ConcurrentHashMap<String, String>();

    /** Objects by "bucket/key". */
    private static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<String, byte[]>();

    /** The bytes of an object that a completed upload made, or null. */
    public static byte[] object(String bucketName, String key) {
        return OBJECTS.get(bucketName + "/" + key);
    }

    static StandIn.Answer serveIam(StandIn.Call call) throws Exception {
        Map<String, String> form = StandIn.parseForm(new String(call.body, StandardCharsets.UTF_8));
        String action = String.valueOf(form.get("Action"));
        StandIn.Account account = call.key.account;
        String result;
        switch (action) {
            case "CreateAccessKey": {
                String userName = form.getOrDefault("UserName", call.key.userName);
                if (!account.users.contains(userName)) {
                    throw new StandIn.Failure(404, "NoSuchEntity", "The user with name " + userName + " cannot be found.");
                }
                StandIn.Key key = newKey(account, userName, null, Long.MAX_VALUE);
                result = "<AccessKey><UserName>" + userName + "</UserName><AccessKeyId>" + key.accessKeyId
                        + "</AccessKeyId><Status>Active</Status><SecretAccessKey>" + key.secretKey
                        + "</SecretAccessKey><CreateDate>" + StandIn.iso(new Date()) + "</CreateDate></AccessKey>";
                break;
            }
            case "CreateUser": {
                String userName = form.get("UserName");
                if (account.users.contains(userName)) {
                    throw new StandIn.Failure(409, "EntityAlreadyExists", "User with name " + userName + " already exists.");
                }
                account.users.add(userName);
                result = "<User><Path>" + form.getOrDefault("Path", "/") + "</Path><UserName>" + userName
                        + "</UserName><UserId>" + StandIn.randomHex(10).toUpperCase() + "</UserId><Arn>arn:ctyun:iam::"
                        + account.accountId + ":user/" + userName + "</Arn><CreateDate>" + StandIn.iso(new Date())
                        + "</CreateDate></User>";
                break;
            }
            case "CreateVirtualMFADevice": {
                byte[] secret = new byte[20];
                StandIn.RANDOM.nextBytes(secret);
                String seed = new Base32().encodeAsString(secret);
                String name = form.get("VirtualMFADeviceName");
                String uri = "otpauth://totp/" + name + "@" + account.accountId + "?secret=" + seed;
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(uri, BarcodeFormat.QR_CODE, 200, 200), "PNG", png);
                result = "<VirtualMFADevice><SerialNumber>arn:ctyun:iam::" + account.accountId + ":mfa"
                        + form.getOrDefault("Path", "/") + name + "</SerialNumber><Base32StringSeed>"
                        + BinaryUtils.toBase64(seed.getBytes(StandardCharsets.US_ASCII)) + "</Base32StringSeed><QRCodePNG>"
                        + BinaryUtils.toBase64(png.toByteArray()) + "</QRCodePNG></VirtualMFADevice>";
                break;
            }
            case "GetSessionToken": {
                // DurationSeconds is used as given. STS itself refuses values outside 900 to
                // 129600 seconds with a validation error, which this stub never does.
                long seconds = Long.parseLong(form.getOrDefault("DurationSeconds", "43200"));
                long expires = System.currentTimeMillis() + seconds * 1000;
                StandIn.Key key = newKey(account, call.key.userName, BinaryUtils.toBase64(StandIn.randomHex(48).getBytes()), expires);
                result = "<Credentials><AccessKeyId>" + key.accessKeyId + "</AccessKeyId><SecretAccessKey>" + key.secretKey
                        + "</SecretAccessKey><SessionToken>" + key.sessionToken + "</SessionToken><Expiration>"
                        + StandIn.iso(new Date(expires)) + "</Expiration></Credentials>";
                break;
            }
            default:
                throw new StandIn.Failure(400, "InvalidAction", "Unknown action " + action + ".");
        }
        return new StandIn.Answer(200, "text/xml", "<" + action + "Response><" + action + "Result>" + result + "</"
                + action + "Result><ResponseMetadata><RequestId>" + call.requestId + "</RequestId></ResponseMetadata></"
                + action + "Response>");
    }

    private static StandIn.Key newKey(StandIn.Account account, String userName, String sessionToken, long expires) {
        StandIn.Key key = new StandIn.Key(account, userName, StandIn.randomHex(10).toUpperCase(),
                BinaryUtils.toBase64(StandIn.randomHex(15).getBytes()).substring(0, 40), sessionToken, expires);
        StandIn.KEYS.put(key.accessKeyId, key);
        return key;
    }

    static StandIn.Answer serveS3(StandIn.Call call, String host) throws Exception {
        StandIn.Account account = call.key.account;
        if (call.path.equals("/") && call.method.equals("GET")) {
            StringBuilder buckets = new StringBuilder();
            for (String bucket : account.buckets) {
                // Every bucket gets the same fixed CreationDate here, while S3 returns the time
                // each bucket was created.
                buckets.append("<Bucket><Name>").append(bucket).append("</Name><CreationDate>2019-09-01T00:00:00.000Z</CreationDate></Bucket>");
            }
            return xml("<ListAllMyBucketsResult><Owner><ID>" + account.accountId + "</ID><DisplayName>" + account.userName
                    + "</DisplayName></Owner><Buckets>" + buckets + "</Buckets></ListAllMyBucketsResult>");
        }
        String[] bucketKey = call.path.substring(1).split("/", 2);
        String bucket = bucketKey[0];
        if (!account.buckets.contains(bucket)) {
            throw new StandIn.Failure(404, "NoSuchBucket", "The specified bucket does not exist.");
        }
        String key = bucketKey.length > 1 ? bucketKey[1] : "";
        String uploadId = call.query.get("uploadId");
        if (call.method.equals("POST") && call.query.containsKey("uploads")) {
            uploadId = StandIn.randomHex(16);
            UPLOADS.put(uploadId, new TreeMap<Integer, byte[]>());
            UPLOAD_TARGETS.put(uploadId, bucket + "/" + key);
            return xml("<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + StandIn.xml(key)
                    + "</Key><UploadId>" + uploadId + "</UploadId></InitiateMultipartUploadResult>");
        }
        TreeMap<Integer, byte[]> parts = uploadId == null ? null : UPLOADS.get(uploadId);
        if (parts == null || !UPLOAD_TARGETS.get(uploadId).equals(bucket + "/" + key)) {
            throw new StandIn.Failure(404, "NoSuchUpload", "The specified upload does not exist.");
        }
        if (call.method.equals("PUT") && call.query.containsKey("partNumber")) {
            // Any part number is stored with no range check, while S3 accepts part numbers from 1
            // to 10000 only.
            parts.put(Integer.valueOf(call.query.get("partNumber")), call.body);
            StandIn.Answer answer = new StandIn.Answer(200, "text/plain", "");
            answer.headers.put("ETag", "\"" + md5(call.body) + "\"");
            return answer;
        }
        if (!call.method.equals("POST")) {
            // Only initiate, part upload and complete are served. S3 also lists parts with GET and
            // aborts with DELETE on an upload id, and here those get 405.
            throw new StandIn.Failure(405, "MethodNotAllowed", "The stand-in does not serve this request.");
        }
        NodeList listed = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(call.body)).getElementsByTagName("Part");
        ByteArrayOutputStream object = new ByteArrayOutputStream();
        StringBuilder partHashes = new StringBuilder();
        // Parts are joined in the listed order, with no check that the numbers ascend or that
        // parts before the last are at least 5 MB. S3 refuses such lists with InvalidPartOrder and
        // EntityTooSmall.
        for (int i = 0; i < listed.getLength(); i++) {
            Element part = (Element) listed.item(i);
            byte[] data = parts.get(Integer.valueOf(part.getElementsByTagName("PartNumber").item(0).getTextContent()));
            String eTag = part.getElementsByTagName("ETag").item(0).getTextContent().replace("\"", "");
            if (data == null || !md5(data).equals(eTag)) {
                throw new StandIn.Failure(400, "InvalidPart", "One or more of the specified parts could not be found.");
            }
            object.write(data);
            partHashes.append(eTag);
        }
        OBJECTS.put(bucket + "/" + key, object.toByteArray());
        UPLOADS.remove(uploadId);
        String eTag = md5(BinaryUtils.fromHex(partHashes.toString())) + "-" + listed.getLength();
        return xml("<CompleteMultipartUploadResult><Location>http://" + host + StandIn.xml(call.path) + "</Location><Bucket>" + bucket
                + "</Bucket><Key>" + StandIn.xml(key) + "</Key><ETag>\"" + eTag + "\"</ETag></CompleteMultipartUploadResult>");
    }

    private static String md5(byte[] data) throws Exception {
        return BinaryUtils.toHex(MessageDigest.getInstance("MD5").digest(data));
    }

    private static StandIn.Answer xml(String body) {
        return new StandIn.Answer(200, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body);
    }
}
