/*
 * Turns an HTTP response into a result or a thrown ServiceException. Headers are parsed first for
 * both paths. A status of 200 to 399 has its body read as UTF-8 JSON and handed, with the headers,
 * to the Unmarshaller. Any other status has its error body searched as text for the Code, Message,
 * Resource and RequestId elements.
 */
package cn.synoza.services.cloudtrail.transform;

import cn.synoza.services.cloudtrail.ResponseHeaderMeta;
import cn.synoza.services.cloudtrail.ServiceException;
import cn.synoza.services.cloudtrail.util.ResponseHeaderParserUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

/**
 * 创建一个解析请求响应的类，这些响应以Json的格式.
 */
public class JsonResponsesSaxParser<R>
{

	private static final Log log = LogFactory.getLog(JsonResponsesSaxParser.class);

	Unmarshaller<R> handler;

	public JsonResponsesSaxParser(Unmarshaller<R> handler)
	{
		this.handler = handler;
	}


	public R parseResponse(HttpURLConnection connection) throws ServiceException, Exception
	{
		int statusCode = connection.getResponseCode();
		ResponseHeaderMeta headerMeta = ResponseHeaderParserUtil.ParseHttpHeader(connection);

		// Redirect codes in the 3xx range are treated as success here.
		if ((statusCode >= 200) && (statusCode < 400))
		{

			InputStream inputStream = connection.getInputStream();
			String json = IOUtils.toString(inputStream, StandardCharsets.UTF_8);
			inputStream.close();
			System.out.println(json);
			JSONObject jo = new JSONObject();
			// A body of two characters or fewer, such as {} or an empty string, yields an empty
			// JSONObject, so an empty body does not fail parsing.
			if (json.length() > 2) {
				jo = new JSONObject(json);
			}

			return  handler.unmarshall(headerMeta, jo);
		}
		else
		{
			InputStream  errorStream = connection.getErrorStream();
			// No error stream when the answer has no body: the exception then carries the status alone.
			String xml = "";
			if (errorStream != null) {
				xml = IOUtils.toString(errorStream, StandardCharsets.UTF_8);
				errorStream.close();
			}
			System.out.println(xml);
			ServiceException exception = new ServiceException();
			exception.setStatusCode(statusCode);
			// A missing element gives an empty string, not null, for each of these fields.
			exception.setErrorCode(getXMLErrorValue(xml, "Code"));
			exception.setMessage(getXMLErrorValue(xml, "Message"));
			exception.setResource(getXMLErrorValue(xml, "Resource"));
			exception.setRequestId(getXMLErrorValue(xml, "RequestId"));
			exception.setResponseHeader(headerMeta);

			throw exception;
		}
	}
	/**
	 * Finds the first occurrence of key and skips it plus one character, the > of an opening tag,
	 * then takes the trimmed text up to the next <. For "<Code>NoSuchTrail</Code>" with key Code:
	 * indexOf is 1, begin is 1+4+1=6, end is the < of the closing tag, giving NoSuchTrail.
	 */
	private static String getXMLErrorValue(String xml,String key){
		int begin=-1;
		int end=-1;
		if(xml.indexOf(key)<0){
			return "";
		}
		begin=xml.indexOf(key)+key.length()+1;
		// If no < follows the key, the method returns an empty string.
		end=xml.indexOf("<",begin);
		if(begin>-1 && end >-1){
			return xml.substring(begin, end).trim();
		}
		return "";
	}
}
