package com.amazonaws;

/**
 * The project's own SDKGlobalConfiguration, which replaces the AWS SDK's class of the same name:
 * it adds isS3SigV4Enabled and keeps only the members that the SDK's own code calls.
 */
public class SDKGlobalConfiguration {

    /**
     * True when the system property com.amazonaws.services.s3.enableV4 is "true"; the clients then
     * sign with Version 4, else with Version 2.
     */
    public static boolean isS3SigV4Enabled() {
        return isPropertyTrue(System.getProperty("com.amazonaws.services.s3.enableV4"));
    }

    public static boolean isInRegionOptimizedModeEnabled() {
        return isPropertyEnabled(System.getProperty("com.amazonaws.sdk.enableInRegionOptimizedMode"));
    }

    public static boolean isCertCheckingDisabled() {
        return isPropertyEnabled(System.getProperty("com.amazonaws.sdk.disableCertChecking"));
    }

    public static boolean isCborDisabled() {
        return isPropertyEnabled(System.getProperty("com.amazonaws.sdk.disableCbor"))
                || isPropertyEnabled(System.getenv("AWS_CBOR_DISABLE"));
    }

    public static boolean isEc2MetadataDisabled() {
        return isPropertyTrue(System.getProperty("com.amazonaws.sdk.disableEc2Metadata"))
                || isPropertyTrue(System.getenv("AWS_EC2_METADATA_DISABLED"));
    }

    public static boolean isEc2MetadataV1Disabled() {
        return isPropertyTrue(System.getProperty("com.amazonaws.sdk.disableEc2MetadataV1"))
                || isPropertyTrue(System.getenv("AWS_EC2_METADATA_V1_DISABLED"));
    }

    private static boolean isPropertyEnabled(String value) {
        return value != null && !value.equalsIgnoreCase("false");
    }

    private static boolean isPropertyTrue(String value) {
        return value != null && value.equalsIgnoreCase("true");
    }
}
