/*
 * Builds a result of type R from parsed response headers and the JSON body.
 */
package cn.synoza.services.cloudtrail.transform;

import cn.synoza.services.cloudtrail.ResponseHeaderMeta;

import org.json.JSONObject;

public interface Unmarshaller<R>
{
   R unmarshall(ResponseHeaderMeta responseHeader, JSONObject jo) throws Exception;
}
