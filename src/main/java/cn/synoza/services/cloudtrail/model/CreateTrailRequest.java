package cn.synoza.services.cloudtrail.model;

import cn.synoza.services.cloudtrail.util.DoubleQuotationStringBuilder;

import com.amazonaws.AmazonWebServiceRequest;

import java.io.Serializable;

public class CreateTrailRequest extends AmazonWebServiceRequest implements Serializable, Cloneable {
    private String name;
    private String s3BucketName;
    private String s3KeyPrefix;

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
    public CreateTrailRequest withName(String name) {
        setName(name);
        return this;
    }

    /**
     * @param s3BucketName name of object storage.
     * @see #getS3BucketName()
     * @see #withS3BucketName(String)
     */
    public void setS3BucketName(String s3BucketName) {
        this.s3BucketName = s3BucketName;
    }

    /**
     * Gets the value of the object storage name. Returns <code>null</code> if not present.
     * @return The object storage name.
     * @see #setS3BucketName(String)
     * @see #withS3BucketName(String)
     */
    public String getS3BucketName() {
        return s3BucketName;
    }

    /**
     * @param s3BucketName name of object storage.
     * @see #getS3BucketName()
     * @see #setS3BucketName(String)
     */
    public CreateTrailRequest withS3BucketName(String s3BucketName) {
        setS3BucketName(s3BucketName);
        return this;
    }

    /**
     * @param s3KeyPrefix prefix of object key.
     * @see #getS3KeyPrefix()
     * @see #withS3KeyPrefix(String)
     */
    public void setS3KeyPrefix(String s3KeyPrefix) {
        this.s3KeyPrefix = s3KeyPrefix;
    }

    /**
     * Gets the prefix of object key. Returns <code>null</code> if not present.
     * @return the prefix of object key.
     * @see #setS3KeyPrefix(String)
     * @see #withS3KeyPrefix(String) 
     */
    public String getS3KeyPrefix() {
        return s3KeyPrefix;
    }

    /**
     * @param s3KeyPrefix prefix of object key.
     * @see #getS3KeyPrefix()
     * @see #setS3KeyPrefix(String)
     */
    public CreateTrailRequest withS3KeyPrefix(String s3KeyPrefix) {
        setS3KeyPrefix(s3KeyPrefix);
        return this;
    }

    public String toString() {
        DoubleQuotationStringBuilder sb = new DoubleQuotationStringBuilder();
        sb.append("{");
        if (getName() != null) sb.appendDQ("Name").append(":").appendDQ(getName());
        if (getS3BucketName() != null) sb.append(",").appendDQ("S3BucketName").append(":").appendDQ(getS3BucketName());
        if (getS3KeyPrefix() != null) sb.append(",").appendDQ("S3KeyPrefix").append(":").appendDQ(getS3KeyPrefix());
        sb.append("}");
        return sb.toString();
    }
}
