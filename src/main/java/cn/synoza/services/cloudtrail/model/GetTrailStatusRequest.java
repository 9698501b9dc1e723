package cn.synoza.services.cloudtrail.model;

import cn.synoza.services.cloudtrail.util.DoubleQuotationStringBuilder;

import com.amazonaws.AmazonWebServiceRequest;

import java.io.Serializable;

public class GetTrailStatusRequest extends AmazonWebServiceRequest implements Serializable, Cloneable {

    private String name;

    /**
     * @param name the trail name.
     * @see #getName()
     * @see #withName(String)
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the value of name. Returns <code>null</code> if not present.
     *
     * @return the value of name.
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the trail name.
     * @see #getName()
     * @see #setName(String)
     */
    public GetTrailStatusRequest withName(String name) {
        setName(name);
        return this;
    }

    public String toString() {
        DoubleQuotationStringBuilder sb = new DoubleQuotationStringBuilder();
        sb.append("{");
        if (getName() != null) sb.appendDQ("Name").append(":").appendDQ(getName());
        sb.append("}");
        return sb.toString();
    }
}
