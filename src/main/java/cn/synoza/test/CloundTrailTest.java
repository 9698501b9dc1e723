/*
 * Builds a client for a CloudTrail-style service and exercises its trail operations against a test
 * endpoint. main gets one client from getCloudTrailClient, runs only createTrail with it, and
 * prints banner lines around the call. Every other static method takes that same client, fills one
 * request with fixed trail names, bucket or selector values, sends it, and prints fields from the
 * result or its response header. The methods share no state beyond the client passed in, but the
 * server's answer depends on whether the named trail already exists. A ServiceException has its
 * response header and text printed, and any other exception has its stack trace printed.
 */
package cn.synoza.test;

import cn.synoza.services.cloudtrail.ClientException;
import cn.synoza.services.cloudtrail.CloudTrailClient;
import cn.synoza.services.cloudtrail.ServiceException;
import cn.synoza.services.cloudtrail.model.CloudTrailEvent;
import cn.synoza.services.cloudtrail.model.CreateTrailRequest;
import cn.synoza.services.cloudtrail.model.CreateTrailResult;
import cn.synoza.services.cloudtrail.model.DeleteTrailRequest;
import cn.synoza.services.cloudtrail.model.DeleteTrailResult;
import cn.synoza.services.cloudtrail.model.DescribeTrailsRequest;
import cn.synoza.services.cloudtrail.model.DescribeTrailsResult;
import cn.synoza.services.cloudtrail.model.EventSelector;
import cn.synoza.services.cloudtrail.model.GetEventSelectorsRequest;
import cn.synoza.services.cloudtrail.model.GetEventSelectorsResult;
import cn.synoza.services.cloudtrail.model.GetTrailStatusRequest;
import cn.synoza.services.cloudtrail.model.GetTrailStatusResult;
import cn.synoza.services.cloudtrail.model.LookupEventsRequest;
import cn.synoza.services.cloudtrail.model.LookupEventsResult;
import cn.synoza.services.cloudtrail.model.PutEventSelectorsRequest;
import cn.synoza.services.cloudtrail.model.PutEventSelectorsResult;
import cn.synoza.services.cloudtrail.model.StartLoggingRequest;
import cn.synoza.services.cloudtrail.model.StartLoggingResult;
import cn.synoza.services.cloudtrail.model.StopLoggingRequest;
import cn.synoza.services.cloudtrail.model.StopLoggingResult;
import cn.synoza.services.cloudtrail.model.Trail;
import cn.synoza.services.cloudtrail.model.UpdateTrailRequest;
import cn.synoza.services.cloudtrail.model.UpdateTrailResult;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.PropertiesCredentials;

import java.util.ArrayList;

public class CloundTrailTest {

	/**
	 * Every exception from the steps inside the try is caught and printed here, so a failed call
	 * still lets main return normally instead of propagating.
	 */
	public static void main(String[] args) throws Exception {
		try {
			CloudTrailClient trailClient = getCloudTrailClient();
			System.out.println("\n\n");
			System.out.println("===========OOS Java Sample Boot OK!================\n\n\n");

			// This runs after the client is built, and getCloudTrailClient has already set this
			// same property before constructing the client.
			System.setProperty("com.amazonaws.services.s3.enableV4", "true");

			createTrail(trailClient);

			System.out.println("                congratulation!                   \n\n\n");
			System.out.println("===========OOS Java Sample Test OK!================\n");

		} catch (ServiceException sex) {
			// For service errors the response header is printed before the exception text, so
			// server-side details show without a stack trace.
			System.out.println("\nServiceException:\n");
			System.out.println(sex.getResponseHeader().toString());
			System.out.println(sex.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Creates a trail named Trail04 that writes to the bucket named in TestConfig under the
	 * auditlog/ key prefix, then echoes the name, bucket, prefix and ARN as the result reports
	 * them.
	 */
	public static void createTrail(CloudTrailClient trailClient) throws ServiceException, ClientException, Exception {
		CreateTrailRequest request = new CreateTrailRequest();
		request.setName("Trail04");
		request.setS3BucketName(TestConfig.bucketName);
		request.setS3KeyPrefix("auditlog/");
		CreateTrailResult result = trailClient.createTrail(request);
		System.out.println(
				"\ncreateTrail:\t Name:" + result.getName() + "\t S3BucketName :" + result.getS3BucketName()
						+ "\t S3KeyPrefix :" + result.getS3KeyPrefix() + "\t TrailARN :" + result.getTrailARN());

	}
	
	/**
	 * Deletes the trail named Trail03; the result is only used for its response header, since no
	 * other field is read.
	 */
	public static void deleteTrail(CloudTrailClient trailClient) throws ServiceException, ClientException, Exception {
		DeleteTrailRequest request = new DeleteTrailRequest();
		request.setName("Trail03");
		
		DeleteTrailResult result = trailClient.deleteTrail(request);
		
		System.out.println("\ndeleteTrail: OK!\n");
		
		System.out.println(result.getResponseHeader().toString());
		
	}
	
	/**
	 * The one-element name list limits the query to Trail02; every trail in the returned list is
	 * printed, and an empty list prints only the OK line.
	 */
	public static void describeTrails(CloudTrailClient trailClient) throws ServiceException, ClientException, Exception {
		DescribeTrailsRequest request = new DescribeTrailsRequest();
		ArrayList<String> trailNameList = new ArrayList<String>();
		
		trailNameList.add("Trail02");
		request.setTrailNameList(trailNameList);
		DescribeTrailsResult result = trailClient.describeTrails(request);
		System.out.println("\ndescribeTrails: OK!\n");
		for (Trail trail : result.getTrailList()) {
			System.out.println(
					"\nTrail:\t Name:" + trail.getName() + "\t S3BucketName :" + trail.getS3BucketName()
							+ "\t S3KeyPrefix :" + trail.getS3KeyPrefix() + "\t TrailARN :" + trail.getTrailARN());
		}
	}
	
	/**
	 * Reads the logging state of trail nm02; the four values are joined by string concatenation,
	 * so any that come back null print as the text null.
	 */
	public static void getTrailStatus(CloudTrailClient trailClient) throws ServiceException, ClientException, Exception {
		GetTrailStatusRequest request = new GetTrailStatusRequest();
		request.setName("nm02");
		
		GetTrailStatusResult result = trailClient.getTrailStatus(request);
		System.out.println("\ngetTrailStatus: OK!\n");
		System.out.println(
				"\nTrailStatus:\t IsLogging:" + result.getIsLogging() + "\t LatestDeliveryTime :" + result.getLatestDeliveryTime()
						+ "\t StartLoggingTime :" + result.getStartLoggingTime() + "\t StopLoggingTime :" + result.getStopLoggingTime());
	}
	
	/**
	 * Sends a single selector whose read-write type is All for trail nm02, then prints each
	 * selector the service echoes back and the trail ARN.
	 */
	public static void putEventSelectors(CloudTrailClient trailClient) throws ServiceException, ClientException, Exception {
		PutEventSelectorsRequest request = new PutEventSelectorsRequest();
		request.setTrailName("nm02");
		ArrayList<EventSelector> eventSelectorList = new ArrayList<EventSelector>();
		EventSelector eventSelector1 = new EventSelector();
		eventSelector1.setReadWriteType("All");
		eventSelectorList.add(eventSelector1);
		request.setEventSelectors(eventSelectorList);
		
		PutEventSelectorsResult result = trailClient.putEventSelectors(request);
		System.out.println("\nputEventSelectors: OK!\n");
		for (EventSelector eventSelector : result.getEventSelectors()) {
			System.out.println("\nEventSelector:\t ReadWriteType :" + eventSelector.getReadWriteType() );
		}
		System.out.println("\nTrailARN:"+result.getTrailARN());
	}
	
	/**
	 * Reads back the selectors for trail nm02 and prints each one's read-write type, which lets a
	 * caller check what putEventSelectors stored.
	 */
	public static void getEventSelectors(CloudTrailClient trailClient) throws ServiceException, ClientException, Exception {
		GetEventSelectorsRequest request = new GetEventSelectorsRequest();
		request.setTrailName("nm02");
		
		GetEventSelectorsResult result = trailClient.getEventSelectors(request);
		System.out.println("\ngetEventSelectors: OK!\n");
		for (EventSelector eventSelector : result.getEventSelectors()) {
			System.out.println("\nEventSelector:\t ReadWriteType :" + eventSelector.getReadWriteType() );
		}
		System.out.println("\nTrailARN:"+result.getTrailARN());
	}
	
	/**
	 * Points trail nm02 at the bucket cloudtrail10 with the auditlog/ prefix and prints the trail
	 * fields the service returns after the change.
	 */
	public static void updateTrail(CloudTrailClient trailClient) throws ServiceException, ClientException, Exception {
		UpdateTrailRequest request = new UpdateTrailRequest();
		request.setName("nm02");
		request.setS3BucketName("cloudtrail10");
		request.setS3KeyPrefix("auditlog/");
		
		UpdateTrailResult result = trailClient.updateTrail(request);
		System.out.println(
				"\nupdateTrail:\t Name:" + result.getName() + "\t S3BucketName :" + result.getS3BucketName()
						+ "\t S3KeyPrefix :" + result.getS3KeyPrefix() + "\t TrailARN :" + result.getTrailARN());
	}
	
	/**
	 * Turns logging on for trail nm02; afterwards getTrailStatus on the same name shows the new
	 * logging state and start time.
	 */
	public static void startLogging(CloudTrailClient trailClient) throws ServiceException, ClientException, Exception {
		StartLoggingRequest request = new StartLoggingRequest();
		request.setName("nm02");
		
		StartLoggingResult result = trailClient.startLogging(request);
		
		System.out.println("\nstartLogging OK!\n");
		
		System.out.println(result.getResponseHeader().toString());
		
	}
	
	/**
	 * Turns logging off for trail nm02; like startLogging, only the response header of the result
	 * is printed.
	 */
	public static void stopLogging(CloudTrailClient trailClient) throws ServiceException, ClientException, Exception {
		StopLoggingRequest request = new StopLoggingRequest();
		request.setName("nm02");
		
		StopLoggingResult result = trailClient.stopLogging(request);
		
		System.out.println("\nstopLogging OK!\n");
		
		System.out.println(result.getResponseHeader().toString());
		
	}
	
	/**
	 * Requests at most 30 events in one call; each event is printed through its toString, and the
	 * next token printed last marks whether the service has more events beyond this page.
	 */
	public static void lookupEvents(CloudTrailClient trailClient) throws ServiceException, ClientException, Exception {
		LookupEventsRequest request = new LookupEventsRequest();
		request.setMaxResults(30);
		
		LookupEventsResult result = trailClient.lookupEvents(request);
		System.out.println("\nlookupEvents: OK!\n");
		System.out.println(result.getResponseHeader().toString());
		for (CloudTrailEvent event : result.getEvents()) {
			System.out.println("\nEvent:\t CloudTrailEvent :" + event.toString());
		}
		System.out.println("\nNextToken:"+result.getNextToken());
	}
	
	/**
	 * Builds the single client every other method uses, with credentials from two TestConfig
	 * values, plain HTTP and a fixed test endpoint.
	 */
	public static CloudTrailClient getCloudTrailClient() {

		ClientConfiguration clientConfig = new ClientConfiguration();
		// HTTP matches the http scheme of the endpoint set below.
		clientConfig.setProtocol(Protocol.HTTP);
		
		System.setProperty("com.amazonaws.services.s3.enableV4", "true");
		
		CloudTrailClient trailClient = new CloudTrailClient(new PropertiesCredentials(TestConfig.OOS_ACCESS_ID_hwl, TestConfig.OOS_ACCESS_KEY_hwl), clientConfig);
		
		
		// The endpoint is set after construction, so requests go to this host and port instead of
		// the client's default address.
		trailClient.setEndpoint("http://cloudtrail-test.example:9095");

		return trailClient;
	}


}
