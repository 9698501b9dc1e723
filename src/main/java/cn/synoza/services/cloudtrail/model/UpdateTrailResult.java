package cn.synoza.services.cloudtrail.model;

import java.io.Serializable;

/**
 * 创建类 UpdateTrailResult.
 */
public class UpdateTrailResult extends AbstractResult implements Serializable, Cloneable {

    // 声明一些成员变量
    private String name;
	private String s3BucketName;
	private String s3KeyPrefix;
	private String trailARN;

	/** 传递name的值给this.name 
	 * Set the name of the trail.
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/** 获取name的值，并返回name的值
	 * Get the name of the trail.
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * 传递name的值给this.name,返回this
	 * Set the name of the trail.
	 */
	public UpdateTrailResult withName(String name)
	{
		setName(name);
		return this;
	}

	/** 传递参数s3BucketName给this.s3BucketName
	 * Set the name of an Amazon S3 bucket for the trail.
	 */
	public void setS3BucketName(String s3BucketName)
	{
		this.s3BucketName = s3BucketName;
	}

	/** 返回String object s3BucketName
	 * Get the name of an Amazon S3 bucket for the trail.
	 */
	public String getS3BucketName()
	{
		return s3BucketName;
	}

	/**
	 * 设置s3BucketName并返回this
	 * Set the name of an Amazon S3 bucket for the trail.
	 */
	public UpdateTrailResult withS3BucketName(String s3BucketName)
	{
		setS3BucketName(s3BucketName);
		return this;
	}

	/** 将传入参数赋值给this.s3KeyPrefix
	 * Set the prefix used by Amazon S3 when files are written to the bucket.
	 */
	public void setS3KeyPrefix(String s3KeyPrefix)
	{
		this.s3KeyPrefix = s3KeyPrefix;
	}

	/** 返回前缀this.s3KeyPrefix
	 * Get the prefix used by Amazon S3 when files are written to the bucket.
	 */
	public String getS3KeyPrefix()
	{
		return s3KeyPrefix;
	}

	/**
	 * 设置前缀this.s3KeyPrefix并返回this
	 * Set the prefix used by Amazon S3 when files are written to the bucket.
	 */
	public UpdateTrailResult withS3KeyPrefix(String s3KeyPrefix)
	{
		setS3KeyPrefix(s3KeyPrefix);
		return this;
	}

	/**
	 * 给this中的成员变量赋值trailARN
	 * Set the Amazon Resource Name of the trail.
	 */
	public void setTrailARN(String trailARN)
	{
		this.trailARN = trailARN;
	}

	/**
	 * 获取trailARN的值并返回。
	 * Get the Amazon Resource Name of the trail.
	 */
	public String getTrailARN()
	{
		return trailARN;
	}

	/**
	 * 设置trailARN值
	 * Set the Amazon Resource Name of the trail.
	 */
	public UpdateTrailResult withTrailARN(String trailARN)
	{
		setTrailARN(trailARN);
		return this;
	}


	/** Returns a string representation of this object; useful for testing and debugging. */
	public String toString()
	{
		// 利用StringBuilder生成string，追加{。。。}等字符
		StringBuilder sb = new StringBuilder();
		sb.append("{");

		if(getName() != null)
			sb.append("Name: ").append(getName()).append(",");

		if(getS3BucketName() != null)
			sb.append("S3BucketName: ").append(getS3BucketName()).append(",");

		if(getS3KeyPrefix() != null)
			sb.append("S3KeyPrefix: ").append(getS3KeyPrefix()).append(",");

		if(getTrailARN() != null)
			sb.append("TrailARN: ").append(getTrailARN()).append(",");

		// 追加}
		sb.append("}");
		//转化成string的对象
		return sb.toString();
	}
}
