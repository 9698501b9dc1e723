/*
 * Declares the client operations: listing buckets, the three steps of a multipart upload, and
 * statistics queries, four of which are marked deprecated. Every method may throw
 * AmazonServiceException for an error answer and AmazonClientException when the request cannot be
 * built or sent. A multipart upload runs in order: initiateMultipartUpload yields the upload id,
 * each uploadPart sends one part under that id and returns its ETag, and completeMultipartUpload
 * sends the collected part ETags.
 */
package com.amazonaws.services.s3;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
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

import java.util.List;

/**
 * The project's own AmazonS3, which replaces the AWS SDK's interface of the same name: the calls
 * that the samples make, the statistics calls among them. The SDK's own code calls none of its
 * members on the samples' paths.
 */
public interface AmazonS3 {

	/**
	 * Sets the service's address; with no scheme, the client configuration's protocol is used.
	 */
	void setEndpoint(String endpoint);

	/**
	 * In AmazonS3Client these options are read on every later request; under Version 4 signing
	 * they decide whether the body is hashed.
	 */
	void setS3ClientOptions(S3ClientOptions clientOptions);

	/**
	 * The buckets of the account that signs the request.
	 */
	List<Bucket> listBuckets() throws AmazonClientException, AmazonServiceException;

	/**
	 * Starts a multipart upload for the request's bucket and key; the result carries the upload id
	 * that the parts and the completion must quote.
	 */
	InitiateMultipartUploadResult initiateMultipartUpload(InitiateMultipartUploadRequest request)
			throws AmazonClientException, AmazonServiceException;

	/**
	 * Sends one part, read from the request's file at its offset and size, and returns that part's
	 * number and ETag.
	 */
	UploadPartResult uploadPart(UploadPartRequest request) throws AmazonClientException, AmazonServiceException;

	/**
	 * Ends the upload, given its id and the ETags of all the parts sent.
	 */
	CompleteMultipartUploadResult completeMultipartUpload(CompleteMultipartUploadRequest request)
			throws AmazonClientException, AmazonServiceException;

	/**
	 * A statistics query; AmazonS3Client sends it as a GET with Action GetCapacity and the
	 * request's properties as parameters.
	 */
	SynozaGetCapacityResult synozaGetCapacity(SynozaGetCapacityRequest request) throws AmazonClientException, AmazonServiceException;

	/**
	 * A statistics query, sent with Action GetDeleteCapacity.
	 */
	SynozaGetDeleteCapacityResult synozaGetDeleteCapacity(SynozaDeleteCapacityRequest request) throws AmazonClientException, AmazonServiceException;

	/**
	 * A statistics query, sent with Action GetTraffics.
	 */
	SynozaGetTrafficsResult synozaGetTraffics(SynozaGetTrafficsRequest request) throws AmazonClientException, AmazonServiceException;

	/**
	 * A statistics query, sent with Action GetAvailableBandwidth.
	 */
	SynozaGetAvailableBandwidthResult synozaGetAvailableBandwidth(SynozaGetAvailableBandwidthRequest request) throws AmazonClientException, AmazonServiceException;

	/**
	 * A statistics query, sent with Action GetRequests.
	 */
	SynozaGetRequestsResult synozaGetRequests(SynozaGetRequestsRequest request) throws AmazonClientException, AmazonServiceException;

	/**
	 * A statistics query, sent with Action GetReturnCode.
	 */
	SynozaGetReturnCodeResult synozaGetReturnCode(SynozaGetReturnCodeRequest request) throws AmazonClientException, AmazonServiceException;

	/**
	 * A statistics query, sent with Action GetConcurrentConnection.
	 */
	SynozaGetConcurrentConnectionResult synozaGetConcurrentConnection(SynozaGetConcurrentConnectionRequest request) throws AmazonClientException, AmazonServiceException;

	/**
	 * A deprecated statistics query, still sent with Action GetUsage.
	 */
	@Deprecated
	SynozaGetUsageResult synozaGetUsage(SynozaGetUsageRequest request) throws AmazonClientException, AmazonServiceException;

	/**
	 * A deprecated statistics query, still sent with Action GetAvailBandwidth.
	 */
	@Deprecated
	SynozaGetAvailBandwidthResult synozaGetAvailBandwidth(SynozaGetAvailBandwidthRequest request) throws AmazonClientException, AmazonServiceException;

	/**
	 * A deprecated statistics query, still sent with Action GetBandwidth.
	 */
	@Deprecated
	SynozaGetBandwidthResult synozaGetBandwidth(SynozaGetBandwidthRequest request) throws AmazonClientException, AmazonServiceException;

	/**
	 * A deprecated statistics query, still sent with Action GetConnection.
	 */
	@Deprecated
	SynozaGetConnectionResult synozaGetConnection(SynozaGetConnectionRequest request) throws AmazonClientException, AmazonServiceException;
}
