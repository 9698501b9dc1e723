package cn.synoza.services.cloudtrail.model;

import cn.synoza.services.cloudtrail.util.DoubleQuotationStringBuilder;

import com.amazonaws.AmazonWebServiceRequest;

import java.io.Serializable;

public class StartLoggingRequest extends AmazonWebServiceRequest implements Serializable, Cloneable
{
    private String name;

    /**
     * 设置this.name的值
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * 获取 name 的值
     */
    public String getName()
    {
        return name;
    }

    /**
     * Specifies the name of the trail.
     *
     * Returns a reference to this object so that method calls can be chained together.
     */
    public StartLoggingRequest withName(String name)
    {
        setName(name);
	//返回指向Request的this
        return this;
    }


    /** Returns a string representation of this object; useful for testing and debugging. */
    public String toString()
    {
        DoubleQuotationStringBuilder sb = new DoubleQuotationStringBuilder();
        sb.append("{");

        if(getName() != null)
	    //如果name不为空，则追加"Name":name
            sb.appendDQ("Name").append(":").appendDQ(getName());
        
        sb.append("}");
	//返回this中的string类型
        return sb.toString();
    }
}
