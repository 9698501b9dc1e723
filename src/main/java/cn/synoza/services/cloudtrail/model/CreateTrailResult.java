package cn.synoza.services.cloudtrail.model;

import java.io.Serializable;

public class CreateTrailResult extends AbstractResult implements Serializable, Cloneable {
    private String name;
    private String s3BucketName;
    private String s3KeyPrefix;
    private String trailARN;

    /**
     * @param name The trail name.
     * @see #getName()
     * @see #withName(String)
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The trail name.
     * @return The trail name.
     * @see #setName(String)
     * @see #withName(String)
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The trail name.
     * @see #getName()
     * @see #setName(String)
     */
    public CreateTrailResult withName(String name) {
        setName(name);
        return this;
    }

    /**
     * @param s3BucketName object storage name.
     * @see #getS3BucketName()
     * @see #withS3BucketName(String)
     */
    public void setS3BucketName(String s3BucketName) {
        this.s3BucketName = s3BucketName;
    }

    /**
     * Gets the value of object storage name. Returns <code>null</code> if not present.
     * @return the object storage name.
     * @see #setS3BucketName(String)
     * @see #withS3BucketName(String)
     */
    public String getS3BucketName() {
        return s3BucketName;
    }

    /**
     * @param s3BucketName object storage name.
     * @see #getS3BucketName()
     * @see #setS3BucketName(String)
     */
    public CreateTrailResult withS3BucketName(String s3BucketName) {
        setS3BucketName(s3BucketName);
        return this;
    }

    /**
     * @param s3KeyPrefix the prefix of object key.
     * @see #getS3KeyPrefix()
     * @see #withS3KeyPrefix(String)
     */
    public void setS3KeyPrefix(String s3KeyPrefix) {
        this.s3KeyPrefix = s3KeyPrefix;
    }

    /**
     * Gets the prefix of the object key. Returns <code>null</code> if not present.
     * @return the prefix of the object key.
     * @see #setS3KeyPrefix(String)
     * @see #withS3KeyPrefix(String)
     */
    public String getS3KeyPrefix() {
        return s3KeyPrefix;
    }

    /**
     * @param s3KeyPrefix the prefix of object key.
     * @see #getS3KeyPrefix()
     * @see #setS3KeyPrefix(String)
     */
    public CreateTrailResult withS3KeyPrefix(String s3KeyPrefix) {
        setS3KeyPrefix(s3KeyPrefix);
        return this;
    }

    /**
     * @param trailARN ARN of the trail.
     * @see #getTrailARN()
     * @see #withTrailARN(String)
     */
    public void setTrailARN(String trailARN) {
        this.trailARN = trailARN;
    }

    /**
     * Gets the value of ARN. Returns <code>null</code> if not present.
     * @return the ARN.
     * @see #setTrailARN(String)
     * @see #withTrailARN(String)
     */
    public String getTrailARN() {
        return trailARN;
    }

    /**
     * @param trailARN ARN of the trail.
     * @see #getTrailARN()
     * @see #setTrailARN(String)
     */
    public CreateTrailResult withTrailARN(String trailARN) {
        setTrailARN(trailARN);
        return this;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (getName() != null) sb.append("Name: ").append(getName()).append(",");
        if (getS3BucketName() != null) sb.append("S3BucketName: ").append(getS3BucketName()).append(",");
        if (getS3KeyPrefix() != null) sb.append("S3KeyPrefix: ").append(getS3KeyPrefix()).append(",");
        if (getTrailARN() != null) sb.append("TrailARN: ").append(getTrailARN()).append(",");
        sb.append("}");
        return sb.toString();
    }
}
