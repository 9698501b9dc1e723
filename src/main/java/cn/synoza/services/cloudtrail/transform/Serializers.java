/*
 * Groups one stateless Serializer per request type, each returning request.toString(), so the
 * request class's toString alone defines the serialized form. Any change to a model's toString
 * changes what its serializer produces. The classes are static and final, so they can be created
 * without an outer instance and cannot be subclassed.
 */
package cn.synoza.services.cloudtrail.transform;

import cn.synoza.services.cloudtrail.model.CreateTrailRequest;
import cn.synoza.services.cloudtrail.model.DeleteTrailRequest;
import cn.synoza.services.cloudtrail.model.DescribeTrailsRequest;
import cn.synoza.services.cloudtrail.model.GetEventSelectorsRequest;
import cn.synoza.services.cloudtrail.model.GetTrailStatusRequest;
import cn.synoza.services.cloudtrail.model.LookupEventsRequest;
import cn.synoza.services.cloudtrail.model.PutEventSelectorsRequest;
import cn.synoza.services.cloudtrail.model.StartLoggingRequest;
import cn.synoza.services.cloudtrail.model.StopLoggingRequest;
import cn.synoza.services.cloudtrail.model.UpdateTrailRequest;

public class Serializers
{
	public static final class CreateTrailSerializer implements Serializer<CreateTrailRequest>
	{
		public String Serialize(CreateTrailRequest request) throws Exception
		{
			return request.toString();
		}
	}

	public static final class DeleteTrailSerializer implements Serializer<DeleteTrailRequest>
	{
		public String Serialize(DeleteTrailRequest request) throws Exception
		{
			return request.toString();
		}
	}

	public static final class DescribeTrailsSerializer implements Serializer<DescribeTrailsRequest>
	{
		public String Serialize(DescribeTrailsRequest request) throws Exception
		{
			return request.toString();
		}
	}

	public static final class GetTrailStatusSerializer implements Serializer<GetTrailStatusRequest>
	{
		public String Serialize(GetTrailStatusRequest request) throws Exception
		{
			return request.toString();
		}
	}

	/**
	 * The text from PutEventSelectorsRequest writes a selector with a null ReadWriteType as All
	 * and trims non-null values.
	 */
	public static final class PutEventSelectorsSerializer implements Serializer<PutEventSelectorsRequest>
	{
		public String Serialize(PutEventSelectorsRequest request) throws Exception
		{
			return request.toString();
		}
	}

	public static final class GetEventSelectorsSerializer implements Serializer<GetEventSelectorsRequest>
	{
		public String Serialize(GetEventSelectorsRequest request) throws Exception
		{
			return request.toString();
		}
	}

	/**
	 * The text from UpdateTrailRequest has Name, then S3BucketName and S3KeyPrefix each with a
	 * leading comma, leaving out null fields.
	 */
	public static final class UpdateTrailSerializer implements Serializer<UpdateTrailRequest>
	{
		public String Serialize(UpdateTrailRequest request) throws Exception
		{
			return request.toString();
		}
	}

	/**
	 * The text is {} when the name is null; otherwise it holds only the Name entry.
	 */
	public static final class StartLoggingSerializer implements Serializer<StartLoggingRequest>
	{
		public String Serialize(StartLoggingRequest request) throws Exception
		{
			return request.toString();
		}
	}

	public static final class StopLoggingSerializer implements Serializer<StopLoggingRequest>
	{
		public String Serialize(StopLoggingRequest request) throws Exception
		{
			return request.toString();
		}
	}

	/**
	 * The text from LookupEventsRequest has its trailing commas stripped and writes dates as epoch
	 * milliseconds.
	 */
	public static final class LookupEventsSerializer implements Serializer<LookupEventsRequest>
	{
		public String Serialize(LookupEventsRequest request) throws Exception
		{
			return request.toString();
		}
	}
}
