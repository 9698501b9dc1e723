/*
 * Exchanges a long-term key pair for temporary session credentials through the security token
 * service, then uses those credentials to list buckets on an S3-compatible object store. The token
 * result and the bucket count are printed. Any failure along the way is caught and reported by its
 * message only.
 */
package cn.synoza.test;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.Bucket;
import com.amazonaws.services.securitytoken.AWSSecurityTokenServiceClient;
import com.amazonaws.services.securitytoken.model.Credentials;
import com.amazonaws.services.securitytoken.model.GetSessionTokenRequest;
import com.amazonaws.services.securitytoken.model.GetSessionTokenResult;

import java.util.List;

public class StsTest {
	/**
	 * The long-term key pair is used only to sign the session-token request. S3 calls never see
	 * it.
	 */
	private static String ak = TestConfig.OOS_ACCESS_ID_hwl;
	private static String sk = TestConfig.OOS_ACCESS_KEY_hwl;
	private static String OOS_IAM_DOMAIN = "https://oos-iam.customer.example:9097";
	private static String OOS_DOMAIN = "oos.customer.example:8080";
		
	public static void main(String[] args) {

		try {
			AWSSecurityTokenServiceClient stsClient = new AWSSecurityTokenServiceClient(
				new AWSCredentials() {
					@Override
					public String getAWSAccessKeyId() {
						return ak;
					}
					@Override
					public String getAWSSecretKey() {
						return sk;
					}
				}
			);
			// Without this override, the STS request would go to the SDK's default endpoint
			// instead of the configured IAM host.
			stsClient.setEndpoint(OOS_IAM_DOMAIN);
			
			GetSessionTokenRequest getSessionTokenRequest = new GetSessionTokenRequest();
			getSessionTokenRequest.setDurationSeconds(129600);//临时秘钥有效期为36小时
			
			GetSessionTokenResult sessionTokenResult = stsClient.getSessionToken(getSessionTokenRequest);

			System.out.println(sessionTokenResult.toString());
			Credentials sessionCredentials = sessionTokenResult.getCredentials();
			// Temporary keys are only accepted together with their session token, so all three
			// values must be passed.
			BasicSessionCredentials basicSessionCredentials = new BasicSessionCredentials(
				sessionCredentials.getAccessKeyId(),
				sessionCredentials.getSecretAccessKey(),
				sessionCredentials.getSessionToken()
			);

			// create a client connection based on credentials
			AmazonS3 s3Client = new AmazonS3Client(basicSessionCredentials);
			// This must be set before listBuckets, or the call targets the SDK's default S3 host.
			s3Client.setEndpoint(OOS_DOMAIN);

			// list the buckets visible to the session credentials
			List<Bucket> buckets = s3Client.listBuckets();
			System.out.println("No. of Buckets: " + buckets.size());
			
		} catch (Exception e) {
			// Only the message is printed, with no stack trace. An exception without a message
			// prints "null".
			System.out.println(e.getMessage());
		}
	}
}
