/*
 * Base class for result objects that hold response header metadata and read the request ID and
 * status code from it, returning null or 0 while no header is set.
 */
package cn.synoza.services.cloudtrail.model;

import cn.synoza.services.cloudtrail.ResponseHeaderMeta;

public class AbstractResult {
    protected ResponseHeaderMeta responseHeader;

    public void setResponseHeader(ResponseHeaderMeta responseHeader) {
        this.responseHeader = responseHeader;
    }

    public ResponseHeaderMeta getResponseHeader() {
        return responseHeader;
    }

    public String getRequestId() {
        if (responseHeader == null) {
            return null;
        }
        return responseHeader.getRequestId();
    }

    /**
     * When no header has been set, the status reads as 0.
     */
    public int getStatus() {
        if (responseHeader == null) {
            return 0;
        }
        return responseHeader.getStatusCode();
    }
}
