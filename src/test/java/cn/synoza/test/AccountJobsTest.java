/*
 * Drives IAM, STS and S3 calls from end to end: the sample classes IAMTest and StsTest, plus SDK
 * clients built here, with StandIn.start() run once before all tests. Printed.by captures what a
 * sample prints so it can be matched. AccountPart.object returns what the server stored, so
 * uploads are compared byte for byte with the local file. Signing is reset to version two before
 * each test. The MultipleUpload tests cover several threads and resuming from a checkpoint, the
 * latter using a proxy client that refuses parts after a limit.
 */
package cn.synoza.test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.auth.PropertiesCredentials;
import com.amazonaws.services.identitymanagement.AmazonIdentityManagement;
import com.amazonaws.services.identitymanagement.model.AccessKey;
import com.amazonaws.services.identitymanagement.model.CreateAccessKeyRequest;
import com.amazonaws.services.identitymanagement.model.CreateUserRequest;
import com.amazonaws.services.identitymanagement.model.CreateVirtualMFADeviceRequest;
import com.amazonaws.services.identitymanagement.model.VirtualMFADevice;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.Bucket;
import com.amazonaws.services.s3.model.InitiateMultipartUploadRequest;
import com.amazonaws.services.s3.multipleupload.MultipleUpload;
import com.amazonaws.services.s3.multipleupload.model.UploadFileRequest;
import com.amazonaws.services.securitytoken.AWSSecurityTokenServiceClient;
import com.amazonaws.services.securitytoken.model.Credentials;
import com.amazonaws.services.securitytoken.model.GetSessionTokenRequest;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.AccountPart;
import standin.StandIn;

/**
 * IAM, STS and S3 jobs, through the samples' own clients, against the stand-in.
 */
class AccountJobsTest {

    /** IAMTest.multiUpload's file, as its path names it on this system (run from target/). */
    private static final String SAMPLE_FILE = "D:\\ZDX_DOC_DEV_SVN\\001-产品需求文档\\用户手册\\开发者文档\\OOS开发者文档-v6 - 副本.pdf";

    @BeforeAll
    static void startStandIn() throws Exception {
        StandIn.start();
    }

    @BeforeEach
    void signWithVersionTwo() {
        // The property is JVM-wide. Resetting it before each test keeps the one test that turns V4
        // on from affecting later ones.
        System.setProperty("com.amazonaws.services.s3.enableV4", "false");
    }

    /** A new file of random bytes, without the checkpoint of an earlier upload. */
    private static byte[] file(File file, int size) throws Exception {
        // Any leftover checkpoint is removed, or a checkpointed upload of the same bucket, key,
        // length and part size would resume the parts of an earlier run.
        new File(file.getPath() + ".ucp").delete();
        byte[] bytes = new byte[size];
        // Seeding with the size makes the same size produce the same bytes on every run.
        new Random(size).nextBytes(bytes);
        Files.write(file.toPath(), bytes);
        return bytes;
    }

    @Test
    void accessKeyIsCreatedForTheCallerAndSignsLaterCalls() throws Exception {
        // The sample's main must print a created access key for the calling root user.
        String printed = Printed.by(() -> IAMTest.main(new String[0]));
        assertTrue(printed.contains("{UserName: hwl-root,AccessKeyId: "), printed);

        AmazonIdentityManagement iam = IAMTest.getIamS3_hwl();
        // With no user name in the request, the key is created for the caller, and that new key
        // must then be able to sign an S3 bucket listing.
        AccessKey key = iam.createAccessKey(new CreateAccessKeyRequest()).getAccessKey();
        assertEquals("hwl-root", key.getUserName());
        AmazonS3 withNewKey = new AmazonS3Client(new PropertiesCredentials(key.getAccessKeyId(), key.getSecretAccessKey()));
        withNewKey.setEndpoint("http://oos-test.example:8080");
        // All three buckets are expected, in this order.
        assertEquals(Arrays.asList("synoza-sample", "javatest6", "cloudtrail10"),
                withNewKey.listBuckets().stream().map(Bucket::getName).collect(Collectors.toList()));

        iam.createUser(new CreateUserRequest("demo"));
        assertEquals("demo", iam.createAccessKey(new CreateAccessKeyRequest("demo")).getAccessKey().getUserName());
        // Creating the same user a second time must fail with EntityAlreadyExists.
        AmazonServiceException taken = assertThrows(AmazonServiceException.class, () -> iam.createUser(new CreateUserRequest("demo")));
        assertEquals("EntityAlreadyExists", taken.getErrorCode());
    }

    @Test
    void virtualMfaDeviceQrCodeCarriesItsSeed() throws Exception {
        Printed.by(() -> IAMTest.createVirtualMFADevice(IAMTest.getIamS3_hwl()));
        // The sample saves its QR code as a PNG at a fixed path, and the decoded text must be a
        // TOTP provisioning URI.
        assertTrue(decode(Files.readAllBytes(new File("C:\\ctyun\\a.png").toPath())).startsWith("otpauth://totp/testMFA6@"));

        VirtualMFADevice device = IAMTest.getIamS3_hwl().createVirtualMFADevice(
                new CreateVirtualMFADeviceRequest().withVirtualMFADeviceName("phone").withPath("/team/")).getVirtualMFADevice();
        // The seed arrives as bytes and is decoded as ASCII. It must be 32 Base32 characters, and
        // the QR code must carry exactly that seed.
        String seed = StandardCharsets.US_ASCII.decode(device.getBase32StringSeed()).toString();
        assertTrue(seed.matches("[A-Z2-7]{32}"), seed);
        assertEquals("otpauth://totp/phone@310000000002?secret=" + seed, decode(device.getQRCodePNG().array()));
        // The serial number ends with the device's path followed by its name.
        assertTrue(device.getSerialNumber().endsWith(":mfa/team/phone"));
    }

    private static String decode(byte[] png) throws Exception {
        // Reads the PNG into an image, binarises it and returns the text of the barcode
        // MultiFormatReader finds.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new BufferedImageLuminanceSource(ImageIO.read(new ByteArrayInputStream(png)))))).getText();
    }

    @Test
    void sessionTokenListsTheBucketsOverHttpsAndAMadeUpOneIsRefused() throws Exception {
        String printed = Printed.by(() -> StsTest.main(new String[0]));
        // The sample lists the buckets with a session token and must see three.
        assertTrue(printed.contains("No. of Buckets: 3"), printed);

        AWSSecurityTokenServiceClient sts = new AWSSecurityTokenServiceClient(
                new BasicAWSCredentials(TestConfig.OOS_ACCESS_ID_hwl, TestConfig.OOS_ACCESS_KEY_hwl));
        sts.setEndpoint("https://oos-iam.customer.example:9097");
        // 900 seconds are asked for. Requiring more than 890 seconds to remain allows 10 seconds
        // for the call itself.
        Credentials session = sts.getSessionToken(new GetSessionTokenRequest().withDurationSeconds(900)).getCredentials();
        assertTrue(session.getExpiration().getTime() - System.currentTimeMillis() > 890_000);
        AmazonS3 s3 = new AmazonS3Client(new BasicSessionCredentials(session.getAccessKeyId(), session.getSecretAccessKey(),
                session.getSessionToken()));
        // The endpoint is given without a scheme.
        s3.setEndpoint("oos.customer.example:8080");
        assertEquals(3, s3.listBuckets().size());

        // The same key pair with an unknown session token must be refused with 403 InvalidToken.
        AmazonS3 madeUp = new AmazonS3Client(new BasicSessionCredentials(session.getAccessKeyId(),
                session.getSecretAccessKey(), "made-up"));
        madeUp.setEndpoint("oos.customer.example:8080");
        AmazonServiceException refused = assertThrows(AmazonServiceException.class, madeUp::listBuckets);
        assertEquals(403, refused.getStatusCode());
        assertEquals("InvalidToken", refused.getErrorCode());
    }

    @Test
    void sampleMultiUploadArrivesWhole() throws Exception {
        // An 11 MiB file is written at the path the sample uploads from. After the sample prints
        // completion, the stored object must equal these bytes and no checkpoint file may remain.
        byte[] bytes = file(new File(SAMPLE_FILE), 11 * 1024 * 1024);
        String printed = Printed.by(() -> IAMTest.multiUpload(IAMTest.getAmazonS3()));
        assertTrue(printed.contains("Upload complete. Upload object name:OOS开发者文档-v6 - 副本.pdf"), printed);
        assertArrayEquals(bytes, AccountPart.object("javatest6", "OOS开发者文档-v6 - 副本.pdf"));
        assertFalse(new File(SAMPLE_FILE + ".ucp").exists());
    }

    @Test
    void severalThreadsUploadTheSameBytesSignedWithVersionFour() throws Exception {
        // This test alone signs with version four, and the next test's setup turns it off again.
        System.setProperty("com.amazonaws.services.s3.enableV4", "true");
        // At 700123 bytes and 100000 per part, there are 8 parts with a last one of 123 bytes.
        // Four threads may finish them in any order, yet the stored object must come back in
        // order.
        byte[] bytes = file(new File("threads.bin"), 7 * 100_000 + 123);
        UploadFileRequest request = new UploadFileRequest("javatest6", "dir/threads.bin");
        request.setUploadFile("threads.bin");
        request.setTaskNum(4);
        request.setPartSize(100_000);
        assertEquals("dir/threads.bin", new MultipleUpload(request, IAMTest.getAmazonS3()).upload().getKey());
        assertArrayEquals(bytes, AccountPart.object("javatest6", "dir/threads.bin"));
    }

    @Test
    void cutOffUploadResumesWithTheMissingPartsOnly() throws Exception {
        // 5000 bytes at 1000 per part gives 5 parts. Checkpoint is on, and the default single
        // thread sends the parts in order.
        byte[] bytes = file(new File("resume.bin"), 5 * 1000);
        UploadFileRequest request = new UploadFileRequest("javatest6", "resume.bin");
        request.setUploadFile("resume.bin");
        request.setPartSize(1000);
        request.setEnableCheckpoint(true);
        AtomicInteger partsSent = new AtomicInteger();
        AmazonS3 cutOffAfterTwo = countingParts(partsSent, 2);
        // Parts 1 and 2 go through and parts 3 to 5 are refused, so the upload fails and leaves
        // its checkpoint behind.
        assertThrows(AmazonClientException.class, () -> new MultipleUpload(request, cutOffAfterTwo).upload());
        assertTrue(new File("resume.bin.ucp").exists());

        partsSent.set(0);
        // The second run reuses the checkpoint's upload id and sends only parts 3, 4 and 5.
        new MultipleUpload(request, countingParts(partsSent, Integer.MAX_VALUE)).upload();
        assertEquals(3, partsSent.get());
        assertArrayEquals(bytes, AccountPart.object("javatest6", "resume.bin"));
        assertFalse(new File("resume.bin.ucp").exists());
    }

    /** The sample's client, cut off once it has sent the given number of parts. */
    private static AmazonS3 countingParts(AtomicInteger partsSent, int limit) {
        AmazonS3 client = IAMTest.getAmazonS3();
        return (AmazonS3) Proxy.newProxyInstance(AmazonS3.class.getClassLoader(), new Class<?>[] {AmazonS3.class},
                (proxy, method, args) -> {
                    // Each uploadPart call is counted, refused ones included. Calls past the limit
                    // throw before reaching the real client, and all other methods pass straight
                    // through.
                    if (method.getName().equals("uploadPart") && partsSent.incrementAndGet() > limit) {
                        throw new AmazonClientException("cut off");
                    }
                    try {
                        return method.invoke(client, args);
                    } catch (InvocationTargetException e) {
                        // The reflection wrapper is removed, so callers see the client's own
                        // exception, such as AmazonServiceException, unchanged.
                        throw e.getCause();
                    }
                });
    }

    @Test
    void unknownBucketIsServiceExceptionWithItsCode() {
        // Starting an upload into a bucket that does not exist must come back as a service
        // exception: 404 NoSuchBucket with a non-empty request id.
        AmazonServiceException missing = assertThrows(AmazonServiceException.class, () -> IAMTest.getAmazonS3()
                .initiateMultipartUpload(new InitiateMultipartUploadRequest("no-such-bucket", "key")));
        assertEquals(404, missing.getStatusCode());
        assertEquals("NoSuchBucket", missing.getErrorCode());
        assertFalse(missing.getRequestId().isEmpty());
    }
}
