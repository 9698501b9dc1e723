package cn.synoza.services.cloudtrail;

/**
 * Describes the metadata field of response headers.
 */
public class ResponseHeaderMeta
{    
    /**
     * Holds the raw header text; it is not parsed into a Date.
     */
    private String responseDate;
    
    private String requestId;
    
    /**
     * No setter exists, so getHttpMethodVersion always returns "HTTP/1.1".
     */
    private String httpMethodVersion = "HTTP/1.1";
    
    private String serverInfo;
    
    /**
     * An int, so 0 means both unset and empty. Lengths above Integer.MAX_VALUE cannot be held.
     */
    private int contentLength;
    
    private String contentType;
    
    /**
     * Stays 0 until setStatusCode is called, so 0 signals that no status was recorded.
     */
    private int statusCode;
    
    /**
     * Leaves every field unset except httpMethodVersion.
     */
    public ResponseHeaderMeta()
    {
    }
    
    public void setStatusCode(int statusCode)
    {
        this.statusCode = statusCode;
    }

    /**
     * Gets HTTP response status code.
     * @return HTTP response status code
     */
    public int getStatusCode()
    {
        return statusCode;
    }

    /**
     * Sets response date.
     * @param responseDate The response date
     */
    public void setResponseDate(String responseDate)
    {
        this.responseDate = responseDate;
    }

    /**
     * Get response date.
     * @return response date
     */
    public String getResponseDate()
    {
        return responseDate;
    }

    /**
     * Sets request id.
     * @param requestId request id
     */
    public void setRequestId(String requestId)
    {
        this.requestId = requestId;
    }

    /**
     * Gets request id.
     * @return request id
     */
    public String getRequestId()
    {
        return requestId;
    }

    /**
     * Gets HTTP method request version.
     * @return HTTP method request version
     */
    public String getHttpMethodVersion()
    {
        return httpMethodVersion;
    }

    /**
     * Sets server information.
     * @param serverInfo server information
     */
    public void setServerInfo(String serverInfo)
    {
        this.serverInfo = serverInfo;
    }

    /**
     * Gets server information
     * @return server information
     */
    public String getServerInfo()
    {
        return serverInfo;
    }

    /**
     * Sets the content length.
     * @param contentLength content length
     */
    public void setContentLength(int contentLength)
    {
        this.contentLength = contentLength;
    }

    /**
     * Gets the content length.
     * @return content length
     */
    public int getContentLength()
    {
        return contentLength;
    }

    /**
     * Sets the content type.
     * @param contentType content type
     */
    public void setContentType(String contentType)
    {
        this.contentType = contentType;
    }

    /**
     * Gets the content type.
     * @return contentType content type
     */
    public String getContentType()
    {
        return contentType;
    }
    
    @Override
    public String toString()
    {
        // Unset string fields print as "null", and unset numbers print as 0.
        return "ResponseHeaderMeta: HttpMethodVersion: " + getHttpMethodVersion() + ", Response Date: "+ getResponseDate() 
                + ", RequestId: "+ getRequestId()+", StatusCode: "+ getStatusCode() +", ContentLength: "+ getContentLength()
                +", ContentType: "+getContentType() +", ServerInfo: " + getServerInfo();
        
    }
}
