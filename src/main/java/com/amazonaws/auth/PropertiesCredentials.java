package com.amazonaws.auth;

/**
 * The project's own PropertiesCredentials, which replaces the AWS SDK's class of the same name: a
 * key pair given directly. The SDK's own code calls none of its members on the samples' paths.
 */
public class PropertiesCredentials implements AWSCredentials {

    private final String accessKey;
    private final String secretAccessKey;

    public PropertiesCredentials(String accessKeyId, String secretKey) {
        this.accessKey = accessKeyId;
        this.secretAccessKey = secretKey;
    }

    @Override
    public String getAWSAccessKeyId() {
        return accessKey;
    }

    @Override
    public String getAWSSecretKey() {
        return secretAccessKey;
    }
}
