/*
 * Builds preconfigured service clients, each with a fresh ClientConfiguration using 30-second
 * connect and socket timeouts and credentials read from TestConfig, then drives sample calls
 * against them. main creates S3, IAM and STS clients, sets a signing system property and runs one
 * IAM call that creates an access key and prints it. Other static helpers create a virtual MFA
 * device and save its QR code image, or upload a local file in parts through MultipleUpload.
 * Instance methods only need the IAM client passed in.
 */
package cn.synoza.test;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.PropertiesCredentials;
import com.amazonaws.services.identitymanagement.AmazonIdentityManagement;
import com.amazonaws.services.identitymanagement.AmazonIdentityManagementClient;
import com.amazonaws.services.identitymanagement.model.CreateAccessKeyRequest;
import com.amazonaws.services.identitymanagement.model.CreateAccessKeyResult;
import com.amazonaws.services.identitymanagement.model.CreateUserRequest;
import com.amazonaws.services.identitymanagement.model.CreateVirtualMFADeviceRequest;
import com.amazonaws.services.identitymanagement.model.CreateVirtualMFADeviceResult;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.CompleteMultipartUploadResult;
import com.amazonaws.services.s3.multipleupload.MultipleUpload;
import com.amazonaws.services.s3.multipleupload.model.UploadFileRequest;
import com.amazonaws.services.securitytoken.AWSSecurityTokenServiceClient;

import java.io.FileOutputStream;

public class IAMTest {
	private static String myBucketName = "testphpb";
	private static String myLocation = "QingDao";
	
	public static void main(String[] args) throws Exception {
		try {
			AmazonS3 ossClient = getAmazonS3();
			AmazonIdentityManagement iamClient = getIamS3_hwl();
			AWSSecurityTokenServiceClient stsClient = getStSClient();
			System.out.println("\n\n");
			System.out.println("=========== IAM Java Sample Boot OK!================\n\n\n");
			// The property is set after the three clients already exist, so it can only affect
			// code that reads it later, such as signing of requests made afterwards.
			System.setProperty("com.amazonaws.services.s3.enableV4", "false");
			IAMTest test = new IAMTest();
			// iam test
			test.testCreateAccessKey(iamClient);
			System.out.println("                congratulation!                   \n\n\n");
			System.out.println("========== IAM Java Sample Test OK!================\n");
		} catch(Exception ex){
			System.out.println("===Please check the next exception:===============");
			// Rethrowing the original exception after the banner lets main fail with its stack
			// trace instead of reporting success.
			throw ex;
		}
	}
	
	/**
	 * 创建子用户
	 */
	private void testCreateUser(AmazonIdentityManagement iamClient) {
		CreateUserRequest request = new CreateUserRequest();
		request.setUserName("demo");
		iamClient.createUser(request);
	}
	
	/**
	 * 为IAM 用户创建访问密钥
	 */	
	private void testCreateAccessKey(AmazonIdentityManagement iamClient)
	{
		CreateAccessKeyRequest request = new CreateAccessKeyRequest();
		// No user name is set, so under IAM rules the key is created for the identity whose
		// credentials sign the request.
		CreateAccessKeyResult aKeyResult = iamClient.createAccessKey(request);
		System.out.println(aKeyResult.getAccessKey().toString());
		
	}

	/**
	 * 创建一个虚拟的MFA设备
	 */
	public static void createVirtualMFADevice(AmazonIdentityManagement client)
	{
		String deviceName = "testMFA6";
		CreateVirtualMFADeviceRequest request = new CreateVirtualMFADeviceRequest();
		request.setPath("/aaa/bbb/ccc/");
		request.setVirtualMFADeviceName(deviceName);
		CreateVirtualMFADeviceResult result = client.createVirtualMFADevice(request);
		
		try {
			// The array is sized from the buffer's current position to its limit; the get below
			// advances the position to the limit, and clear then resets position to zero and limit
			// to capacity so the seed can be read again.
			byte[] bytes = new byte[result.getVirtualMFADevice().getBase32StringSeed().remaining()];
			result.getVirtualMFADevice().getBase32StringSeed().get(bytes, 0, bytes.length);
			result.getVirtualMFADevice().getBase32StringSeed().clear();
			FileOutputStream fos = new FileOutputStream("C:\\ctyun\\a.png");
			// array() returns the whole backing array, not just the remaining bytes, and throws if
			// the buffer has no accessible array; that lands in the catch below, once the file is closed.
			try {
				fos.write(result.getVirtualMFADevice().getQRCodePNG().array());
			} finally {
				fos.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The device is printed even when writing the image failed, because that failure is caught
		// and only logged above.
		System.out.println(result.getVirtualMFADevice().toString());
	}
	
	public static void multiUpload(AmazonS3 ossClient){
		try {
			final String bucketName = "javatest6";
			final String key = "OOS开发者文档-v6 - 副本.pdf";
			final String uploadFile = "D:\\ZDX_DOC_DEV_SVN\\001-产品需求文档\\"
					+ "用户手册\\" + "开发者文档\\OOS开发者文档-v6 - 副本.pdf";
			
			UploadFileRequest request = new UploadFileRequest(bucketName,key);
			request.setUploadFile(uploadFile);
			request.setTaskNum(1);
			// Parts are 5 × 1024 × 1024 = 5,242,880 bytes, so a 12 MB file would go up as three
			// parts of 5, 5 and 2 MB.
			request.setPartSize(1024 * 1024 * 5);
			request.setEnableCheckpoint(true);
			
			MultipleUpload multiUpload = new MultipleUpload(request,ossClient);
			CompleteMultipartUploadResult result = multiUpload.upload();
			System.out.println("location:  " + result.getLocation());
			
			System.out.println("Upload complete. Upload object name:" + result.getKey()); 
		} catch (AmazonServiceException ase) {
			System.out.println("Caught an AmazonServiceException, which means your request made it "
							+ "to OOS, but was rejected with an error response for some reason.");
			System.out.println("Error Message:    " + ase.getMessage());
			System.out.println("HTTP Status Code: " + ase.getStatusCode());
			System.out.println("OOS Error Code:   " + ase.getErrorCode());
			System.out.println("Request ID:       " + ase.getRequestId());
		} catch (AmazonClientException ace) {
			System.out.println("Caught an AmazonClientException, which means the client encountered "
					+ "a serious internal problem while trying to communicate with OOS, "
					+ "such as not being able to access the network.");
			System.out.println("Error Message: " + ace.getMessage());
		}
	}
	
	/**
	 * Same HTTP setup and payload signing as getAmazonS3, but with the TestConfig OOS_ACCESS_ID
	 * pair and a different endpoint.
	 */
	public static AmazonS3 getAmazonS3_(){
		ClientConfiguration clientConfig = new ClientConfiguration();
		clientConfig.setConnectionTimeout(30 * 1000);
		clientConfig.setSocketTimeout(30 * 1000);
		clientConfig.setProtocol(Protocol.HTTP);
		
		S3ClientOptions options = new S3ClientOptions();
		// With payload signing on, the request body's hash is included in the signature, which
		// costs a pass over the body before sending.
		options.setPayloadSigningEnabled(true);
		
		AmazonS3 ossClient = new AmazonS3Client(new PropertiesCredentials(TestConfig.OOS_ACCESS_ID,
				TestConfig.OOS_ACCESS_KEY), clientConfig);
		// The endpoint carries no scheme, so the client falls back to the protocol in
		// clientConfig, here HTTP.
		ossClient.setEndpoint("oos-hazz.ctyunapi.cn");
		ossClient.setS3ClientOptions(options);

		return ossClient;
		
	}
	

	/**
	 * 返回IAMs3 客户端
	 */
	public static AmazonS3 getIamS3(){
		ClientConfiguration clientConfig = new ClientConfiguration();
		clientConfig.setConnectionTimeout(30 * 1000);
		clientConfig.setSocketTimeout(30 * 1000);
		// This builder alone uses HTTPS, and it turns payload signing off below, leaving integrity
		// of the body to the TLS transport.
		clientConfig.setProtocol(Protocol.HTTPS);
		
		AmazonS3 ossClient = new AmazonS3Client(new PropertiesCredentials(TestConfig.OOS_ACCESS_ID,
				TestConfig.OOS_ACCESS_KEY), clientConfig);
		ossClient.setEndpoint("oos-cn-iam.ctyunapi.cn");
		
		S3ClientOptions options = new S3ClientOptions();
		options.setPayloadSigningEnabled(false);
		ossClient.setS3ClientOptions(options);

		return ossClient;
		
	}
	
	public static AmazonIdentityManagement getIamS3_hwl(){
		ClientConfiguration clientConfig = new ClientConfiguration();
		clientConfig.setConnectionTimeout(30 * 1000);
		clientConfig.setSocketTimeout(30 * 1000);
		clientConfig.setProtocol(Protocol.HTTP);
		
		AmazonIdentityManagement iamClient = new AmazonIdentityManagementClient( new PropertiesCredentials(TestConfig.OOS_ACCESS_ID_hwl,
				TestConfig.OOS_ACCESS_KEY_hwl), clientConfig);
		// Unlike the S3 endpoints, this one spells out the scheme and port, so it does not depend
		// on the configured protocol.
		iamClient.setEndpoint("http://iam-test.example:9097");

		return iamClient;
		
	}
	
	
	/**
	 * 返回stSclient
	 */
	public static AWSSecurityTokenServiceClient getStSClient(){
		ClientConfiguration clientConfig = new ClientConfiguration();
		clientConfig.setConnectionTimeout(30 * 1000);
		clientConfig.setSocketTimeout(30 * 1000);
		clientConfig.setProtocol(Protocol.HTTP);
		
		// Uses the OOS_ACCESS_ID pair and the same host as getIamS3, but over HTTP rather than
		// HTTPS.
		AWSSecurityTokenServiceClient ossClient = new AWSSecurityTokenServiceClient(new PropertiesCredentials(TestConfig.OOS_ACCESS_ID,
				TestConfig.OOS_ACCESS_KEY), clientConfig);
		ossClient.setEndpoint("oos-cn-iam.ctyunapi.cn");
		
		return ossClient;
		
	}
	
	/**
	 * The S3 client main uses: HTTP, payload signing on, the _hwl credential pair shared with the
	 * IAM client, and a host with an explicit port.
	 */
	public static AmazonS3 getAmazonS3(){
		ClientConfiguration clientConfig = new ClientConfiguration();
		clientConfig.setConnectionTimeout(30 * 1000);
		clientConfig.setSocketTimeout(30 * 1000);
		clientConfig.setProtocol(Protocol.HTTP);
		
		S3ClientOptions options = new S3ClientOptions();
		options.setPayloadSigningEnabled(true);
		
		AmazonS3 ossClient = new AmazonS3Client(new PropertiesCredentials(TestConfig.OOS_ACCESS_ID_hwl,
				TestConfig.OOS_ACCESS_KEY_hwl), clientConfig);
		
		ossClient.setEndpoint("oos-test.example:8080");
		ossClient.setS3ClientOptions(options);
		return ossClient;
	}
}
