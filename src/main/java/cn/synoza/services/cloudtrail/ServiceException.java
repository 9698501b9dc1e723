package cn.synoza.services.cloudtrail;

/**
 * The service's error answer: its status code, and the Code, Message, Resource and RequestId of
 * its XML error body.
 */
public class ServiceException extends Exception {
    private static final long serialVersionUID = 1L;

    private int statusCode;
    private String errorCode;
    private String message;
    private String resource;
    private String requestId;
    private ResponseHeaderMeta responseHeader;

    /**
     * @param statusCode HTTP status code of the answer.
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Gets the HTTP status code of the answer.
     * @return the HTTP status code.
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * @param errorCode the service's error code.
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Gets the service's error code.
     * @return the error code.
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @param message the service's error message.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Gets the service's error message.
     * @return the error message.
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * @param resource the resource the error is about.
     */
    public void setResource(String resource) {
        this.resource = resource;
    }

    /**
     * Gets the resource the error is about.
     * @return the resource.
     */
    public String getResource() {
        return resource;
    }

    /**
     * @param requestId the request id the service gave the request.
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Gets the request id the service gave the request.
     * @return the request id.
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * @param responseHeader the headers of the error answer.
     */
    public void setResponseHeader(ResponseHeaderMeta responseHeader) {
        this.responseHeader = responseHeader;
    }

    /**
     * Gets the headers of the error answer.
     * @return the response headers.
     */
    public ResponseHeaderMeta getResponseHeader() {
        return responseHeader;
    }

    @Override
    public String toString() {
        return "ServiceException: StatusCode: " + statusCode + ", ErrorCode: " + errorCode + ", Message: " + message
                + ", Resource: " + resource + ", RequestId: " + requestId;
    }
}
