/*
 * Wraps one Serializer and turns a request into its body string, wrapping any failure in
 * AmazonClientException.
 */
package cn.synoza.services.cloudtrail.transform;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonWebServiceRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

// 创建Json格式请求的序列化

public class JsonRequstSerializer
{
	private static final Log log = LogFactory.getLog(JsonRequstSerializer.class);
	/**
	 * Raw type, so serialize accepts any request; a request of the wrong class fails with a
	 * ClassCastException inside the call, which is then wrapped below.
	 */
	Serializer handler;


	public JsonRequstSerializer(Serializer handler)
	{
		this.handler = handler;
	}


	public String serialize(AmazonWebServiceRequest request) throws AmazonClientException
	{
		try
		{
			return handler.Serialize(request);
		}
		catch (Throwable t)
		{
			// Catches Throwable, so errors are wrapped as well as exceptions, and the original is
			// kept as the cause.
			throw new AmazonClientException("Failed to parse JSON document with handler "
			                                + handler.getClass(), t);
		}
	}


}
