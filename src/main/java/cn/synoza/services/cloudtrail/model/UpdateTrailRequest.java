package cn.synoza.services.cloudtrail.model;

import cn.synoza.services.cloudtrail.util.DoubleQuotationStringBuilder;

import com.amazonaws.AmazonWebServiceRequest;

import java.io.Serializable;

/**
 * 创建类UpdateTrailRequest.
 */
public class UpdateTrailRequest extends AmazonWebServiceRequest implements Serializable, Cloneable
{
    // 声明一些字符型成员变量
    private String name;
    private String s3BucketName;
    private String s3KeyPrefix;

    /**
     * 传递name赋值给this.name
     * Set the name of the trail.
     */
    public void setName(String name)
    {
	// this.name = name
        this.name = name;
    }

    /** 获得name的值，并返回name的值 */
    public String getName()
    {
	//返回this中name的值
        return name;
    }

    /** 传递name赋值给this.name
     * Set the name of the trail.
     */
    public UpdateTrailRequest withName(String name)
    {
        setName(name);
	// 返回this
        return this;
    }

    /**
     * Set the name of an Amazon S3 bucket for the trail.
     */
    public void setS3BucketName(String s3BucketName)
    {
	// this中的s3BucketName = s3BucketName
        this.s3BucketName = s3BucketName;
    }

    /**
     * Get the name of an Amazon S3 bucket for the trail.
     */
    public String getS3BucketName()
    {
	//返回s3BucketName
        return s3BucketName;
    }

    /**
     * 设置某个类成员变量，用来定义桶名
     * Set the name of an Amazon S3 bucket for the trail.
     */
    public UpdateTrailRequest withS3BucketName(String s3BucketName)
    {
	//将传入的参数赋值给this中的s3BucketName
        setS3BucketName(s3BucketName);
        return this;
    }

    /**
     * Set the prefix used by Amazon S3 when files are written to the bucket.
     */
    public void setS3KeyPrefix(String s3KeyPrefix)
    {
        this.s3KeyPrefix = s3KeyPrefix;
    }

    /**
     * Get the prefix used by Amazon S3 when files are written to the bucket.
     */
    public String getS3KeyPrefix()
    {
        return s3KeyPrefix;
    }

    /**
     * Set the prefix used by Amazon S3 when files are written to the bucket.
     */
    public UpdateTrailRequest withS3KeyPrefix(String s3KeyPrefix)
    {
        setS3KeyPrefix(s3KeyPrefix);
        return this;
    }


    /** Returns a string representation of this object; useful for testing and debugging. */
    public String toString()
    {

        DoubleQuotationStringBuilder sb = new DoubleQuotationStringBuilder();
        sb.append("{");


        if(getName() != null)
            sb.appendDQ("Name").append(":").appendDQ(getName());

        if(getS3BucketName() != null)
            sb.append(",").appendDQ("S3BucketName").append(":").appendDQ(getS3BucketName());

        if(getS3KeyPrefix() != null)
            sb.append(",").appendDQ("S3KeyPrefix").append(":").appendDQ(getS3KeyPrefix());
        
        sb.append("}");
        return sb.toString();
    }
}
