/*
 * Holds the filters and paging state of an event lookup and renders them as a JSON-style body in
 * toString, which LookupEventsSerializer returns unchanged. Setters store the given references as
 * they are, and each with-method calls its setter and returns this, so calls can be chained.
 * toString writes each non-null field followed by a comma, then strips the trailing comma before
 * the closing brace.
 */
package cn.synoza.services.cloudtrail.model;

import cn.synoza.services.cloudtrail.util.DoubleQuotationStringBuilder;

import com.amazonaws.AmazonWebServiceRequest;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 定义该类中的元素包括：
 * LookupAttributes:List<LookupAttribute>,类型是LookupAttribute对象组成的列表，或者为空
 */
public class LookupEventsRequest extends AmazonWebServiceRequest implements Serializable, Cloneable
{
    // 定义成员变量
    private List<LookupAttribute> lookupAttributes;
    /**
     * Written by toString as its millisecond count from Date.getTime, not as a formatted date.
     */
    private java.util.Date startTime;      // 最小日期
    private java.util.Date endTime;        // 最大日期
    /**
     * Boxed so that null means unset; toString leaves the key out entirely when it is null.
     */
    private Integer maxResults;           // 最大结果数
    /**
     * Left out of toString when null; otherwise its text is passed through appendDQ unchanged.
     */
    private String nextToken;              // 分页标记

    /**
     * 返回查询属性列表
     */
    public List<LookupAttribute> getLookupAttributes() {
        // Returns the stored list itself, so entries added through it later still appear in
        // toString.
        return lookupAttributes;
    }


    /**
     * 给this传递一个List<LookupAttribute>类型的内容
     * @param lookupAttributes;
     */
    public void setLookupAttributes(List<LookupAttribute> lookupAttributes)
    {
	// 将this中的lookupAttributes设置为传入的lookupAttributes
        this.lookupAttributes = lookupAttributes;
    }

    //定义方法void setStartTime
    public void setStartTime(Date startTime)
    {
        this.startTime = startTime;
    }

    //定义方法Date getStartTime，返回startTime
    public Date getStartTime()
    {
        return startTime;
    }

    /**
     * Starting time from which you want your events.
     */
    public LookupEventsRequest withStartTime(Date startTime)
    {
        // Goes through setStartTime, so any logic added to the setter also applies to chained
        // calls.
        setStartTime(startTime);
	//返回一个LookupEventsRequest对象
        return this;
    }

    //定义方法void setEndTime
    public void setEndTime(Date endTime)
    {
        this.endTime = endTime;
    }

    // 定义方法getEndTime,返回endTime
    public Date getEndTime()
    {
        return endTime;
    }

    /** Set the EndTime time stamp to the date specified. */
    public LookupEventsRequest withEndTime(Date endTime)
    {
        setEndTime(endTime);
        return this;
    }

    /**
     * 定义setMaxResults，接受一个Integer类型的参数，赋给this的maxResults变量
     * @param maxResults;
     */
    public void setMaxResults(Integer maxResults)
    {
        this.maxResults = maxResults;
    }

    /**
     * Gets MaxResults.
     */
    public Integer getMaxResults()
    {
        return maxResults;
    }

    /**
     * Set max number of results to return.
     */
    public LookupEventsRequest withMaxResults(Integer maxResults)
    {
        this.setMaxResults(maxResults);
        return this;
    }

    // 定义方法void setNextToken,将nextToken赋给this中的成员变量
    public void setNextToken(String nextToken)
    {
        this.nextToken = nextToken;
    }

    // 定义方法String getNextToken，返回this中成员对象nextToken
    public String getNextToken()
    {
        return nextToken;
    }
    // 定义方法，返回一个类型为LookupEventsRequest的对象
    public LookupEventsRequest withNextToken(String nextToken)
    {
        // 使用传入的参数设置this的成员变量nextToken
	setNextToken(nextToken);
	// 返回类型为LookupEventsRequest的this变量
        return this;
    }


    /**
     * Returns a string representation of this object; useful for testing and
     * debugging.
     *
     * @return A string representation of this object.
     *
     * @see Object#toString()
     */
    // 声明toString方法，用来表示此类的字符串表现形式
    @Override
    public String toString()
    {
        //定义对象DoubleQuotationStringBuilder,同时初始化为一个新对象
	DoubleQuotationStringBuilder sb = new DoubleQuotationStringBuilder();
        sb.append("{");

        // Stays true until the first attribute is written, so only the later entries get a leading
        // comma, e.g. three attributes give {..},{..},{..}.
        boolean bFirst = true;
        // A null list omits the LookupAttributes key entirely, while an empty list still writes
        // the key with an empty [] pair.
        if ( lookupAttributes != null )
        {
            sb.appendDQ("LookupAttributes").append(":").append("[");
            for (LookupAttribute lookupAttribute : lookupAttributes)
            {
                // A null key or value is written as an empty string rather than skipped, so every
                // entry always carries both AttributeKey and AttributeValue.
                String attributeKey = "";
                String attributeValue = "";
                if ( bFirst )
                {
                    bFirst = false;
                    sb.append("{");
                }
                else
                {
                    sb.append(",{");
                }
                if ( lookupAttribute.getAttributeKey() != null )
                {
                    attributeKey = lookupAttribute.getAttributeKey();
                }
                if ( lookupAttribute.getAttributeValue() != null )
                {
                    attributeValue = lookupAttribute.getAttributeValue();
                }
                sb.appendDQ("AttributeKey").append(":").appendDQ(attributeKey);
                sb.append(",");
                sb.appendDQ("AttributeValue").append(":").appendDQ(attributeValue);
                sb.append("}");
            }
            // The comma is added even when nothing follows; the ",}" it then leaves is removed by
            // the replace at the end.
            sb.append("]").append(",");
        }

        if ( getStartTime() != null )
        {
            // getTime gives milliseconds since the epoch, so a date one second after the epoch is
            // written as 1000.
            sb.appendDQ("StartTime").append(":").appendDQ(String.valueOf(getStartTime().getTime())).append(",");
        }

        if ( getEndTime() != null )
        {//endTime不为空则
            sb.appendDQ("EndTime").append(":").appendDQ(String.valueOf(getEndTime().getTime())).append(",");
        }

        // A zero limit is still written, because only null is skipped.
        if ( getMaxResults() != null )
        {
            sb.appendDQ("MaxResults").append(":").appendDQ(String.valueOf(getMaxResults())).append(",");
        }

        if ( getNextToken() != null )
        {
            sb.appendDQ("NextToken").append(":").appendDQ(getNextToken()).append(",");
        }
     
        sb.append("}");
        // Replacing ",}" with "}" drops the comma left by the last field, e.g. a builder holding
        // {...10,} returns {...10}; with no fields set the result is just {}.
        return sb.toString().replace(",}", "}");
    }
}
