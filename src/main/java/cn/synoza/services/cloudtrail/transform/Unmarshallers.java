/*
 * Converts parsed JSON response bodies from the trail service into typed result objects, with one
 * nested unmarshaller per operation, each implementing the shared Unmarshaller interface. Every
 * unmarshaller creates a fresh result, attaches the given response header metadata, then copies
 * only the keys present in the body, so absent keys leave result fields at their defaults. The
 * delete, start-logging and stop-logging unmarshallers ignore the body entirely. List-bearing
 * responses (trails, event selectors, events) require their array key and map each element in
 * order; a JSONException from any read propagates to the caller unchanged.
 */
package cn.synoza.services.cloudtrail.transform;

import cn.synoza.services.cloudtrail.ResponseHeaderMeta;
import cn.synoza.services.cloudtrail.model.CloudTrailEvent;
import cn.synoza.services.cloudtrail.model.CreateTrailResult;
import cn.synoza.services.cloudtrail.model.DeleteTrailResult;
import cn.synoza.services.cloudtrail.model.DescribeTrailsResult;
import cn.synoza.services.cloudtrail.model.EventSelector;
import cn.synoza.services.cloudtrail.model.GetEventSelectorsResult;
import cn.synoza.services.cloudtrail.model.GetTrailStatusResult;
import cn.synoza.services.cloudtrail.model.LookupEventsResult;
import cn.synoza.services.cloudtrail.model.PutEventSelectorsResult;
import cn.synoza.services.cloudtrail.model.StartLoggingResult;
import cn.synoza.services.cloudtrail.model.StopLoggingResult;
import cn.synoza.services.cloudtrail.model.Trail;
import cn.synoza.services.cloudtrail.model.UpdateTrailResult;
import cn.synoza.services.cloudtrail.model.UserIdentity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Unmarshallers {

	/**
	 * Reads the flat create response: up to four optional string keys copied onto the result.
	 */
	public static final class CreateTrailUnmarshaller implements
			Unmarshaller<CreateTrailResult> {

		@Override
		public CreateTrailResult unmarshall(ResponseHeaderMeta headerMeta,
				JSONObject jo) throws Exception {
			CreateTrailResult result = new CreateTrailResult();
			// The header is set before any body read, so it is attached whichever body keys exist.
			result.setResponseHeader(headerMeta);
			try {
				// Each key is guarded by has(), so a missing key skips its setter rather than
				// throwing; only a present key of the wrong type can fail the read.
				if (jo.has("Name")) {
					result.setName(jo.getString("Name"));
				}
				if (jo.has("S3BucketName")) {
					result.setS3BucketName(jo.getString("S3BucketName"));
				}
				if (jo.has("S3KeyPrefix")) {
					result.setS3KeyPrefix(jo.getString("S3KeyPrefix"));
				}
				if (jo.has("TrailARN")) {
					result.setTrailARN(jo.getString("TrailARN"));
				}
				return result;

			} catch (JSONException ex) {
				throw ex;
			}
		}
	}

	/**
	 * The delete response carries nothing beyond the header, so the body argument is never read
	 * and may be empty.
	 */
	public static final class DeleteTrailUnmarshaller implements
			Unmarshaller<DeleteTrailResult> {

		@Override
		public DeleteTrailResult unmarshall(ResponseHeaderMeta headerMeta,
				JSONObject jo) throws Exception {
			DeleteTrailResult result = new DeleteTrailResult();
			result.setResponseHeader(headerMeta);
			return result;
		}
	}

	/**
	 * Builds the trail list from the "trailList" array, mapping the same four optional fields per
	 * element that the create and update responses use.
	 */
	public static final class DescribeTrailsUnmarshaller implements
			Unmarshaller<DescribeTrailsResult> {

		@Override
		public DescribeTrailsResult unmarshall(ResponseHeaderMeta headerMeta,
				JSONObject sourceJO) throws Exception {
			DescribeTrailsResult result = new DescribeTrailsResult();
			result.setResponseHeader(headerMeta);
			try {
				// The key is lowercase here, unlike the capitalised keys elsewhere; getJSONArray
				// throws a JSONException when the key is absent or not an array, so this key is
				// effectively required.
				JSONArray trailListJO = sourceJO.getJSONArray("trailList");
				List<Trail> trailList = new ArrayList<Trail>();
				// An empty array skips the loop and still yields an empty list, never null, on the
				// result.
				if (trailListJO != null && trailListJO.length() > 0) {
					for (int ii = 0; ii < trailListJO.length(); ii++) {
						// Each element must be a JSON object; a non-object element makes
						// getJSONObject throw and aborts the whole parse.
						JSONObject jo = trailListJO.getJSONObject(ii);
						Trail trail = new Trail();
						if (jo.has("Name")) {
							trail.setName(jo.getString("Name"));
						}
						if (jo.has("S3BucketName")) {
							trail.setS3BucketName(jo.getString("S3BucketName"));
						}
						if (jo.has("S3KeyPrefix")) {
							trail.setS3KeyPrefix(jo.getString("S3KeyPrefix"));
						}
						if (jo.has("TrailARN")) {
							trail.setTrailARN(jo.getString("TrailARN"));
						}
						// Trails are appended in array order, so index i of the list matches
						// element i of the response.
						trailList.add(trail);
					}
				}
				result.setTrailList(trailList);
				return result;
			} catch (JSONException ex) {
				throw ex;
			}
		}
	}

	/**
	 * Reads the logging flag and three optional timestamps from the status response.
	 */
	public static final class GetTrailStatusUnmarshaller implements
			Unmarshaller<GetTrailStatusResult> {
		@Override
		public GetTrailStatusResult unmarshall(ResponseHeaderMeta headerMeta,
				JSONObject jo) throws Exception {
			GetTrailStatusResult result = new GetTrailStatusResult();
			result.setResponseHeader(headerMeta);
			try {
				if (jo.has("IsLogging")) {
					result.setIsLogging(jo.getBoolean("IsLogging"));
				}
				if (jo.has("LatestDeliveryTime")) {
					// Timestamps are read as epoch milliseconds; a value of 1500 becomes a Date
					// 1.5 seconds after the epoch, and a value given in seconds would land far too
					// early.
					result.setLatestDeliveryTime(new Date(jo.getLong("LatestDeliveryTime")));
				}
				if (jo.has("StartLoggingTime")) {
					result.setStartLoggingTime(new Date(jo.getLong("StartLoggingTime")));
				}
				if (jo.has("StopLoggingTime")) {
					result.setStopLoggingTime(new Date(jo.getLong("StopLoggingTime")));
				}
				return result;
			} catch (JSONException ex) {
				throw ex;
			}
		}
	}
	
	/**
	 * Requires an "EventSelectors" array, copying only ReadWriteType from each element, and then
	 * reads an optional top-level TrailARN.
	 */
	public static final class PutEventSelectorsUnmarshaller implements
	Unmarshaller<PutEventSelectorsResult> {
		@Override
		public PutEventSelectorsResult unmarshall(ResponseHeaderMeta headerMeta,
		JSONObject sourceJO) throws Exception {
			PutEventSelectorsResult result = new PutEventSelectorsResult();
			result.setResponseHeader(headerMeta);
			try {
				JSONArray eventSelectorListJO = sourceJO.getJSONArray("EventSelectors");
		        List<EventSelector> eventSelectorList = new ArrayList<EventSelector>();
		        if (eventSelectorListJO != null && eventSelectorListJO.length() > 0){
		        	for (int ii = 0; ii < eventSelectorListJO.length(); ii++) {
						JSONObject jo = eventSelectorListJO.getJSONObject(ii);
						EventSelector eventSelector = new EventSelector();
						if (jo.has("ReadWriteType")) {
							eventSelector.setReadWriteType(jo.getString("ReadWriteType"));
						}
						// A selector without ReadWriteType is still added, so the list length
						// always equals the array length.
						eventSelectorList.add(eventSelector);
						}
		        }
		    	result.setEventSelectors(eventSelectorList);
				// TrailARN is read from the top-level object, not from the selector elements.
				if (sourceJO.has("TrailARN")) {
					result.setTrailARN(sourceJO.getString("TrailARN"));
				}
		    	return result;
			}catch (JSONException ex) {
		    	throw ex;
			}
		}
	}
	
	/**
	 * Uses the same parsing as the put response: required "EventSelectors" array, ReadWriteType
	 * per element, optional top-level TrailARN.
	 */
	public static final class GetEventSelectorsUnmarshaller implements
	Unmarshaller<GetEventSelectorsResult> {
		@Override
		public GetEventSelectorsResult unmarshall(ResponseHeaderMeta headerMeta,
		JSONObject sourceJO) throws Exception {
			GetEventSelectorsResult result = new GetEventSelectorsResult();
			result.setResponseHeader(headerMeta);
			try{
				JSONArray eventSelectorListJO = sourceJO.getJSONArray("EventSelectors");
		        List<EventSelector> eventSelectorList = new ArrayList<EventSelector>();
		        if (eventSelectorListJO != null && eventSelectorListJO.length() > 0){
		        	for (int ii = 0; ii < eventSelectorListJO.length(); ii++) {
						JSONObject jo = eventSelectorListJO.getJSONObject(ii);
						EventSelector eventSelector = new EventSelector();
						if (jo.has("ReadWriteType")) {
							eventSelector.setReadWriteType(jo.getString("ReadWriteType"));
						}
						// Elements are kept even when empty, preserving order and count from the
						// response.
						eventSelectorList.add(eventSelector);
						}
		        }
		    	result.setEventSelectors(eventSelectorList);
				if (sourceJO.has("TrailARN")) {
					result.setTrailARN(sourceJO.getString("TrailARN"));
				}
		    	return result;
			}catch (JSONException ex) {
		    	throw ex;
			}
		}
	}
	
	/**
	 * Reads the same four optional string fields as the create response, each guarded by has().
	 */
	public static final class UpdateTrailUnmarshaller implements
	Unmarshaller<UpdateTrailResult> {
		@Override
		public UpdateTrailResult unmarshall(ResponseHeaderMeta headerMeta,
		JSONObject jo) throws Exception {
			UpdateTrailResult result = new UpdateTrailResult();
			result.setResponseHeader(headerMeta);
			try {
				if (jo.has("Name")) {
					result.setName(jo.getString("Name"));
				}
				if (jo.has("S3BucketName")) {
					result.setS3BucketName(jo.getString("S3BucketName"));
				}
				if (jo.has("S3KeyPrefix")) {
					result.setS3KeyPrefix(jo.getString("S3KeyPrefix"));
				}
				if (jo.has("TrailARN")) {
					result.setTrailARN(jo.getString("TrailARN"));
				}
				return result;
			} catch (JSONException ex) {
				throw ex;
			}
		}
	}
	
	/**
	 * Start logging returns only header metadata; the body is ignored.
	 */
	public static final class StartLoggingUnmarshaller implements
			Unmarshaller<StartLoggingResult> {

	@Override
	public StartLoggingResult unmarshall(ResponseHeaderMeta headerMeta,
			JSONObject jo) throws Exception {
		    StartLoggingResult result = new StartLoggingResult();
			result.setResponseHeader(headerMeta);
			return result;
		}
	}
	
	/**
	 * Stop logging likewise returns a header-only result and ignores the body.
	 */
	public static final class StopLoggingUnmarshaller implements
	Unmarshaller<StopLoggingResult> {

		@Override
		public StopLoggingResult unmarshall(ResponseHeaderMeta headerMeta,
		JSONObject jo) throws Exception {
			StopLoggingResult result = new StopLoggingResult();
			result.setResponseHeader(headerMeta);
		return result;
		}
	}
	
	/**
	 * Maps the required "Events" array into CloudTrailEvent objects by writing their public fields
	 * directly, then reads an optional NextToken.
	 */
	public static final class LookupEventsUnmarshaller implements
	Unmarshaller<LookupEventsResult> {

		@Override
		public LookupEventsResult unmarshall(ResponseHeaderMeta headerMeta,
				JSONObject sourceJO) throws Exception {
			LookupEventsResult result = new LookupEventsResult();
			result.setResponseHeader(headerMeta);
			try {
				JSONArray eventListJO = sourceJO.getJSONArray("Events");
		        List<CloudTrailEvent> eventList = new ArrayList<CloudTrailEvent>();
		        if (eventListJO != null && eventListJO.length() > 0){
		        	for (int ii = 0; ii < eventListJO.length(); ii++) {
						// Each array entry is a wrapper object; the event details sit one level
						// down under "CloudTrailEvent".
						JSONObject jo = eventListJO.getJSONObject(ii);
						CloudTrailEvent event = new CloudTrailEvent();
						// An entry lacking "CloudTrailEvent" still adds a blank event, so the list
						// stays aligned one to one with the array.
						if (jo.has("CloudTrailEvent")) {
								// The nested value must be a JSON object; if it arrived as an
								// encoded string, getJSONObject would throw and fail the whole
								// lookup.
								JSONObject joEvent = jo.getJSONObject("CloudTrailEvent");
								if (joEvent.has("eventId")) {
									event.eventId = joEvent.getString("eventId");
								}
								if (joEvent.has("eventVersion")) {
									event.eventVersion = joEvent.getString("eventVersion");
								}
								if (joEvent.has("eventSource")) {
									event.eventSource = joEvent.getString("eventSource");
								}
								if (joEvent.has("userAgent")) {
									event.userAgent = joEvent.getString("userAgent");
								}
								if (joEvent.has("readOnly")) {
									// readOnly and managementEvent are read as booleans, while the
									// remaining fields are read as strings.
									event.readOnly = joEvent.getBoolean("readOnly");
								}
								
								// The user identity is only created when the key is present;
								// otherwise event.userIdentity keeps its default.
								if (joEvent.has("userIdentity")) {
					            	JSONObject joUser = joEvent.getJSONObject("userIdentity");
					            	UserIdentity userIdentity = new UserIdentity();
					            	if (joUser.has("accountId")) {
					            		userIdentity.accountId = joUser.getString("accountId");
									}
					            	if (joUser.has("principalId")) {
					            		userIdentity.principalId = joUser.getString("principalId");
									}
					            	if (joUser.has("type")) {
					            		userIdentity.type = joUser.getString("type");
									}
					            	if (joUser.has("arn")) {
					            		userIdentity.arn = joUser.getString("arn");
									}
					            	if (joUser.has("accessKeyId")) {
					            		userIdentity.accessKeyId = joUser.getString("accessKeyId");
									}
					            	if (joUser.has("userName")) {
					            		userIdentity.userName = joUser.getString("userName");
									}
					            	// The identity is attached after its optional fields are
					            	// filled, so a present but empty object still yields a
					            	// non-null identity.
					            	event.userIdentity = userIdentity;
					            }
					            
								if (joEvent.has("requestParameters")) {
									// requestParameters is read with getString, so it is stored as
									// text rather than as a parsed structure.
									event.requestParameters = joEvent.getString("requestParameters");
								}
								if (joEvent.has("eventType")) {
									event.eventType = joEvent.getString("eventType");
								}
								if (joEvent.has("serviceName")) {
									event.serviceName = joEvent.getString("serviceName");
								}
								if (joEvent.has("sourceIp")) {
									event.sourceIp = joEvent.getString("sourceIp");
								}
								
								if (joEvent.has("requestId")) {
									event.requestId = joEvent.getString("requestId");
								}
								if (joEvent.has("requestURL")) {
									event.requestURL = joEvent.getString("requestURL");
								}
								if (joEvent.has("eventTime")) {
									// eventTime stays a string, unlike the status timestamps,
									// which are turned into Date values.
									event.eventTime = joEvent.getString("eventTime");
								}
							
								if (joEvent.has("eventName")) {
									event.eventName = joEvent.getString("eventName");
								}
								if (joEvent.has("requestRegion")) {
									event.requestRegion = joEvent.getString("requestRegion");
								}
								if (joEvent.has("managementEvent")) {
									event.managementEvent = joEvent.getBoolean("managementEvent");
								}
								
						}
						eventList.add(event);
					}
		        }
		    	// The event list is set even when empty, before the optional token is read.
		    	result.setEvents(eventList);
				// NextToken is read only at the top level; when absent the result's token is left
				// unset.
				if (sourceJO.has("NextToken")) {
					result.setNextToken(sourceJO.getString("NextToken"));
				}
		    	return result;
			}catch (JSONException ex) {
		    	throw ex;
			}
		}
	}
}
