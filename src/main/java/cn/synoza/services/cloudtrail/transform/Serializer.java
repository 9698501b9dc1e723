package cn.synoza.services.cloudtrail.transform;

import com.amazonaws.AmazonWebServiceRequest;

/**
 * Converts one request type to its body string; implementations may throw any exception.
 */
public interface Serializer<X extends AmazonWebServiceRequest>
{
    String Serialize(X request) throws Exception;
}
