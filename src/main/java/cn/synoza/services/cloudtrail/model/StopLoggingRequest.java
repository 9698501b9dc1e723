/*
 * Carries the trail name for a stop-logging call; setName stores it, withName does the same and
 * returns this for chaining, and toString builds the body that StopLoggingSerializer returns
 * unchanged.
 */
package cn.synoza.services.cloudtrail.model;

import cn.synoza.services.cloudtrail.util.DoubleQuotationStringBuilder;

import com.amazonaws.AmazonWebServiceRequest;

import java.io.Serializable;

/**
 * 创建类StopLoggingRequest
 */
public class StopLoggingRequest extends AmazonWebServiceRequest implements Serializable, Cloneable
{
    // 定义成员变量
    private String name;

    /** 给成员变量赋值,传递了一个String的内容给this中的name变量 */
    public void setName(String name)
    {
        this.name = name;
    }

    /** 获取成员变量中的name */
    public String getName()
    {
	//返回this中name的内容
        return name;
    }

    /** 给this中的成员变量赋值name，名字为传入的String */
    public StopLoggingRequest withName(String name)
    {
        setName(name);
	//返回this中的StopLoggingRequest对象
        return this;
    }


    /** Returns a string representation of this object; useful for testing and debugging. */
    public String toString()
    {
        DoubleQuotationStringBuilder sb = new DoubleQuotationStringBuilder();
        // Name is the only field, so no separating comma is ever needed.
        sb.append("{");

        // A null name gives just {} with no Name key.
        if(getName() != null)
            sb.appendDQ("Name").append(":").appendDQ(getName());
        
        sb.append("}");
	//转化成String的形式
        return sb.toString();
    }
}
