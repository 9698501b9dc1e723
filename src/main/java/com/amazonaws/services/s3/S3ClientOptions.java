package com.amazonaws.services.s3;

/**
 * The project's own S3ClientOptions, which replaces the AWS SDK's class of the same name. The
 * SDK's own code calls none of its members on the samples' paths.
 */
public class S3ClientOptions {

    private boolean payloadSigningEnabled;

    /**
     * @param payloadSigningEnabled whether a Version 4 request signs the SHA-256 of its body
     *            rather than UNSIGNED-PAYLOAD.
     */
    public void setPayloadSigningEnabled(boolean payloadSigningEnabled) {
        this.payloadSigningEnabled = payloadSigningEnabled;
    }

    /**
     * @return whether a Version 4 request signs the SHA-256 of its body.
     */
    public boolean isPayloadSigningEnabled() {
        return payloadSigningEnabled;
    }
}
