/*
 * Implements AmazonS3 over HttpURLConnection. Each public method chooses an HTTP method, bucket,
 * key, query parameters and body, then hands them to invoke together with a response reader.
 * invoke builds a path-style URL under the endpoint and signs it with V4SingUtils, using Version 4
 * or Version 2 according to SDKGlobalConfiguration.isS3SigV4Enabled, which is checked on each
 * request. It then sends the request, turns a status of 300 or more into AmazonServiceException,
 * and otherwise lets the reader parse the body. The statistics calls go through synozaInvoke,
 * which turns the request object's getters into query parameters and maps the JSON answer with
 * Jackson.
 */
package com.amazonaws.services.s3;

import cn.synoza.services.cloudtrail.CloudTrailClient;
import cn.synoza.services.cloudtrail.util.RequestUtils;
import cn.synoza.services.cloudtrail.util.V4SingUtils;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.AmazonServiceException.ErrorType;
import com.amazonaws.AmazonWebServiceClient;
import com.amazonaws.AmazonWebServiceRequest;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.SDKGlobalConfiguration;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.services.s3.internal.ServiceUtils;
import com.amazonaws.services.s3.model.Bucket;
import com.amazonaws.services.s3.model.CompleteMultipartUploadRequest;
import com.amazonaws.services.s3.model.CompleteMultipartUploadResult;
import com.amazonaws.services.s3.model.InitiateMultipartUploadRequest;
import com.amazonaws.services.s3.model.InitiateMultipartUploadResult;
import com.amazonaws.services.s3.model.SynozaDeleteCapacityRequest;
import com.amazonaws.services.s3.model.SynozaGetAvailBandwidthRequest;
import com.amazonaws.services.s3.model.SynozaGetAvailBandwidthResult;
import com.amazonaws.services.s3.model.SynozaGetAvailableBandwidthRequest;
import com.amazonaws.services.s3.model.SynozaGetAvailableBandwidthResult;
import com.amazonaws.services.s3.model.SynozaGetBandwidthRequest;
import com.amazonaws.services.s3.model.SynozaGetBandwidthResult;
import com.amazonaws.services.s3.model.SynozaGetCapacityRequest;
import com.amazonaws.services.s3.model.SynozaGetCapacityResult;
import com.amazonaws.services.s3.model.SynozaGetConcurrentConnectionRequest;
import com.amazonaws.services.s3.model.SynozaGetConcurrentConnectionResult;
import com.amazonaws.services.s3.model.SynozaGetConnectionRequest;
import com.amazonaws.services.s3.model.SynozaGetConnectionResult;
import com.amazonaws.services.s3.model.SynozaGetDeleteCapacityResult;
import com.amazonaws.services.s3.model.SynozaGetRequestsRequest;
import com.amazonaws.services.s3.model.SynozaGetRequestsResult;
import com.amazonaws.services.s3.model.SynozaGetReturnCodeRequest;
import com.amazonaws.services.s3.model.SynozaGetReturnCodeResult;
import com.amazonaws.services.s3.model.SynozaGetTrafficsRequest;
import com.amazonaws.services.s3.model.SynozaGetTrafficsResult;
import com.amazonaws.services.s3.model.SynozaGetUsageRequest;
import com.amazonaws.services.s3.model.SynozaGetUsageResult;
import com.amazonaws.services.s3.model.UploadPartRequest;
import com.amazonaws.services.s3.model.UploadPartResult;
import com.amazonaws.services.s3.model.transform.RequestXmlFactory;
import com.amazonaws.services.s3.model.transform.XmlResponsesSaxParser;
import com.amazonaws.util.BinaryUtils;
import com.amazonaws.util.OosHostNameUtils;
import com.amazonaws.util.SdkHttpUtils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * The project's own AmazonS3Client, which replaces the AWS SDK's class of the same name. Like
 * CloudTrailClient it builds, signs and sends every request itself, path-style, and takes only
 * endpoint and clientConfiguration from AmazonWebServiceClient; the SDK's own code calls none of
 * its members on the samples' paths.
 */
public class AmazonS3Client extends AmazonWebServiceClient implements AmazonS3 {

	/**
	 * Maps the statistics calls' JSON answers, whose names are the result's properties.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	/**
	 * Its keys are read afresh on every request; session credentials also add their token as a
	 * signed header.
	 */
	private final AWSCredentials awsCredentials;

	/**
	 * Consulted only under Version 4 signing, for isPayloadSigningEnabled, so it must not be null
	 * then.
	 */
	private S3ClientOptions clientOptions = new S3ClientOptions();

	public AmazonS3Client(AWSCredentials awsCredentials) {
		// A default ClientConfiguration supplies the connect and socket timeouts that invoke
		// applies.
		this(awsCredentials, new ClientConfiguration());
	}

	public AmazonS3Client(AWSCredentials awsCredentials, ClientConfiguration clientConfiguration) {
		super(clientConfiguration);
		this.awsCredentials = awsCredentials;
	}

	@Override
	public void setS3ClientOptions(S3ClientOptions clientOptions) {
		this.clientOptions = clientOptions;
	}

	@Override
	public List<Bucket> listBuckets() {
		// A GET on the endpoint root with no bucket, key or parameters; the buckets from the XML
		// answer are returned.
		return invoke("GET", null, null, new TreeMap<String, String>(), null,
				conn -> new XmlResponsesSaxParser().parseListMyBucketsResponse(conn.getInputStream()).getBuckets());
	}

	@Override
	public InitiateMultipartUploadResult initiateMultipartUpload(InitiateMultipartUploadRequest request) {
		Map<String, String> params = new TreeMap<String, String>();
		// A null value sends the name alone, so the URL ends in "?uploads", which Version 2 signs
		// as a sub-resource.
		params.put("uploads", null);
		return invoke("POST", request.getBucketName(), request.getKey(), params, null,
				conn -> new XmlResponsesSaxParser().parseInitiateMultipartUploadResponse(conn.getInputStream())
						.getInitiateMultipartUploadResult());
	}

	@Override
	public UploadPartResult uploadPart(UploadPartRequest request) {
		// The whole part is held in memory. The file must hold partSize bytes from the offset, or
		// readFully throws EOFException, which is rethrown as AmazonClientException.
		byte[] body = new byte[(int) request.getPartSize()];
		try (RandomAccessFile file = new RandomAccessFile(request.getFile(), "r")) {
			file.seek(request.getFileOffset());
			file.readFully(body);
		} catch (Exception e) {
			throw new AmazonClientException("Unable to read the part to upload: " + e.getMessage(), e);
		}
		// The TreeMap orders the query by name, so part 3 of upload u1 goes out as
		// "?partNumber=3&uploadId=u1".
		Map<String, String> params = new TreeMap<String, String>();
		params.put("partNumber", String.valueOf(request.getPartNumber()));
		params.put("uploadId", request.getUploadId());
		return invoke("PUT", request.getBucketName(), request.getKey(), params, body, conn -> {
			UploadPartResult result = new UploadPartResult();
			result.setPartNumber(request.getPartNumber());
			// The part number comes from the request, not the answer; only the ETag is read, with
			// its quotes removed, for completeMultipartUpload.
			result.setETag(ServiceUtils.removeQuotes(conn.getHeaderField("ETag")));
			return result;
		});
	}

	@Override
	public CompleteMultipartUploadResult completeMultipartUpload(CompleteMultipartUploadRequest request) {
		Map<String, String> params = new TreeMap<String, String>();
		params.put("uploadId", request.getUploadId());
		// The body is the XML list of part ETags; invoke still marks it as
		// application/octet-stream.
		return invoke("POST", request.getBucketName(), request.getKey(), params,
				RequestXmlFactory.convertToXmlByteArray(request.getPartETags()),
				conn -> new XmlResponsesSaxParser().parseCompleteMultipartUploadResponse(conn.getInputStream())
						.getCompleteMultipartUploadResult());
	}

	@Override
	public SynozaGetCapacityResult synozaGetCapacity(SynozaGetCapacityRequest request) {
		// The statistics methods differ only in the Action name and in the result class that the
		// JSON is mapped onto.
		return synozaInvoke("GetCapacity", request, SynozaGetCapacityResult.class);
	}

	@Override
	public SynozaGetDeleteCapacityResult synozaGetDeleteCapacity(SynozaDeleteCapacityRequest request) {
		return synozaInvoke("GetDeleteCapacity", request, SynozaGetDeleteCapacityResult.class);
	}

	@Override
	public SynozaGetTrafficsResult synozaGetTraffics(SynozaGetTrafficsRequest request) {
		return synozaInvoke("GetTraffics", request, SynozaGetTrafficsResult.class);
	}

	@Override
	public SynozaGetAvailableBandwidthResult synozaGetAvailableBandwidth(SynozaGetAvailableBandwidthRequest request) {
		return synozaInvoke("GetAvailableBandwidth", request, SynozaGetAvailableBandwidthResult.class);
	}

	@Override
	public SynozaGetRequestsResult synozaGetRequests(SynozaGetRequestsRequest request) {
		return synozaInvoke("GetRequests", request, SynozaGetRequestsResult.class);
	}

	@Override
	public SynozaGetReturnCodeResult synozaGetReturnCode(SynozaGetReturnCodeRequest request) {
		return synozaInvoke("GetReturnCode", request, SynozaGetReturnCodeResult.class);
	}

	@Override
	public SynozaGetConcurrentConnectionResult synozaGetConcurrentConnection(SynozaGetConcurrentConnectionRequest request) {
		return synozaInvoke("GetConcurrentConnection", request, SynozaGetConcurrentConnectionResult.class);
	}

	@Deprecated
	@Override
	public SynozaGetUsageResult synozaGetUsage(SynozaGetUsageRequest request) {
		return synozaInvoke("GetUsage", request, SynozaGetUsageResult.class);
	}

	@Deprecated
	@Override
	public SynozaGetAvailBandwidthResult synozaGetAvailBandwidth(SynozaGetAvailBandwidthRequest request) {
		return synozaInvoke("GetAvailBandwidth", request, SynozaGetAvailBandwidthResult.class);
	}

	@Deprecated
	@Override
	public SynozaGetBandwidthResult synozaGetBandwidth(SynozaGetBandwidthRequest request) {
		return synozaInvoke("GetBandwidth", request, SynozaGetBandwidthResult.class);
	}

	@Deprecated
	@Override
	public SynozaGetConnectionResult synozaGetConnection(SynozaGetConnectionRequest request) {
		return synozaInvoke("GetConnection", request, SynozaGetConnectionResult.class);
	}

	/**
	 * Sends a statistics call as a GET naming it in Action, with every property that the
	 * request's getters give as a parameter (nulls and the lists behind joined values left out),
	 * and maps the JSON answer onto the result class.
	 */
	private <T> T synozaInvoke(String action, AmazonWebServiceRequest request, Class<T> resultClass) {
		Map<String, String> params = new TreeMap<String, String>();
		params.put("Action", action);
		try {
			// The stop class AmazonWebServiceRequest keeps its own properties and those of its
			// superclasses out, so only the concrete request's properties become parameters.
			for (PropertyDescriptor property : Introspector
					.getBeanInfo(request.getClass(), AmazonWebServiceRequest.class).getPropertyDescriptors()) {
				// A write-only property has no read method and is skipped, like a null value.
				Object value = property.getReadMethod() == null ? null : property.getReadMethod().invoke(request);
				if (value != null && !(value instanceof Collection)) {
					String name = property.getName();
					// The property name gets an upper-case first letter, so a property pool goes
					// out as Pool with its value's toString.
					params.put(Character.toUpperCase(name.charAt(0)) + name.substring(1), value.toString());
				}
			}
		} catch (Exception e) {
			throw new AmazonClientException("Unable to read the request " + request.getClass().getSimpleName(), e);
		}
		// With no bucket or key, the call goes to the endpoint root with Action and the properties
		// in the query. Fields of the JSON answer that have no matching property are ignored
		// because of MAPPER's settings.
		return invoke("GET", null, null, params, null, conn -> MAPPER.readValue(conn.getInputStream(), resultClass));
	}

	/**
	 * Lets the response lambdas throw checked exceptions, which invoke wraps as
	 * AmazonClientException.
	 */
	private interface ResponseReader<T> {
		T read(HttpURLConnection conn) throws Exception;
	}

	/**
	 * Builds, signs and sends one request to endpoint/bucket/key with the query parameters given
	 * (a null value sends the name alone), then reads a successful answer with the reader. An error
	 * answer throws AmazonServiceException, a failure to reach the service AmazonClientException.
	 */
	private <T> T invoke(String httpMethod, String bucketName, String key, Map<String, String> params, byte[] body,
			ResponseReader<T> reader) {
		HttpURLConnection conn = null;
		try {
			StringBuilder resource = new StringBuilder("/");
			if (bucketName != null) {
				resource.append(bucketName);
				if (key != null) {
					// The key is encoded with its slashes kept, so bucket b and key "a b/c.txt"
					// give "/b/a%20b/c.txt".
					resource.append('/').append(SdkHttpUtils.urlEncode(key, true));
				}
			}
			char separator = '?';
			for (Map.Entry<String, String> param : params.entrySet()) {
				// The parameters arrive sorted from their TreeMap and are encoded here once; the
				// signers decode the query from this URL and, for Version 4, re-encode it.
				resource.append(separator).append(SdkHttpUtils.urlEncode(param.getKey(), false));
				if (param.getValue() != null) {
					resource.append('=').append(SdkHttpUtils.urlEncode(param.getValue(), false));
				}
				separator = '&';
			}
			// The resource starts with '/', so it replaces any path the endpoint has instead of
			// being appended to it.
			URL url = new URL(endpoint.toURL(), resource.toString());

			// Every header must be in this map before signing: the signers add their time headers
			// to it and sign from it, and the connection sends exactly this map.
			Map<String, String> headers = new HashMap<String, String>();
			if (body != null) {
				headers.put("Content-Type", "application/octet-stream");
			}
			if (awsCredentials instanceof AWSSessionCredentials) {
				headers.put("x-amz-security-token", ((AWSSessionCredentials) awsCredentials).getSessionToken());
			}
			String accessKeyId = awsCredentials.getAWSAccessKeyId();
			String secretKey = awsCredentials.getAWSSecretKey();
			if (SDKGlobalConfiguration.isS3SigV4Enabled()) {
				// With payload signing on, the hex SHA-256 of the body is signed, or of no bytes
				// when there is no body; otherwise the UNSIGNED_PAYLOAD marker takes its place.
				String payloadHash = clientOptions.isPayloadSigningEnabled()
						? BinaryUtils.toHex(V4SingUtils.sha256(body == null ? new byte[0] : body))
						: CloudTrailClient.UNSIGNED_PAYLOAD;
				// Authorization is added only after signing, so it is never among the signed
				// headers.
				headers.put("Authorization", V4SingUtils.computeSignature(headers, payloadHash, accessKeyId, secretKey,
						url, httpMethod, OosHostNameUtils.parseServiceName(endpoint),
						OosHostNameUtils.parseRegionName(endpoint)));
			} else {
				// The Version 2 value is "AWS ", the access key id, a colon and the Base64
				// signature.
				headers.put("Authorization",
						"AWS " + accessKeyId + ":" + V4SingUtils.signV2(headers, accessKeyId, secretKey, url, httpMethod));
			}

			conn = "https".equals(url.getProtocol()) ? RequestUtils.createHttpsConnection(url, httpMethod, headers)
					: RequestUtils.createHttpConnection(url, httpMethod, headers);
			// The timeouts must be set before getOutputStream or getResponseCode opens the
			// connection.
			conn.setConnectTimeout(clientConfiguration.getConnectionTimeout());
			conn.setReadTimeout(clientConfiguration.getSocketTimeout());
			if (body != null) {
				try (OutputStream out = conn.getOutputStream()) {
					out.write(body);
				}
			}
			// For a request with no body, this call sends it and waits for the status line.
			int statusCode = conn.getResponseCode();
			// Anything from 300 up counts as an error, redirects included.
			if (statusCode >= 300) {
				throw serviceException(conn, statusCode);
			}
			return reader.read(conn);
		} catch (AmazonClientException e) {
			// AmazonServiceException is an AmazonClientException, so it leaves here unwrapped,
			// along with client errors already raised.
			throw e;
		} catch (Exception e) {
			throw new AmazonClientException("Unable to execute HTTP request: " + e.getMessage(), e);
		} finally {
			if (conn != null) {
				// Runs after the reader has consumed the body, since reader.read sits inside the
				// try.
				conn.disconnect();
			}
		}
	}

	/**
	 * The error answer's Code, Message and RequestId, read from its XML body.
	 */
	private static AmazonServiceException serviceException(HttpURLConnection conn, int statusCode) {
		// Stays null when there is no error stream or its body is not XML; every errorValue then
		// returns null.
		Document error = null;
		try (InputStream in = conn.getErrorStream()) {
			error = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		} catch (Exception e) {
			// An answer without an XML body keeps its status code alone.
		}
		AmazonServiceException exception = new AmazonServiceException(errorValue(error, "Message"));
		exception.setStatusCode(statusCode);
		exception.setErrorCode(errorValue(error, "Code"));
		exception.setRequestId(errorValue(error, "RequestId"));
		// Status 500 and up counts as the service's fault and anything lower as the client's, so
		// 403 gives Client and 503 gives Service.
		exception.setErrorType(statusCode >= 500 ? ErrorType.Service : ErrorType.Client);
		return exception;
	}

	private static String errorValue(Document error, String name) {
		if (error == null || error.getElementsByTagName(name).getLength() == 0) {
			return null;
		}
		// Takes the first element with that name anywhere in the document, whatever its depth.
		return error.getElementsByTagName(name).item(0).getTextContent();
	}
}
