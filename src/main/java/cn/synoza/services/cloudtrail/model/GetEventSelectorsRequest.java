package cn.synoza.services.cloudtrail.model;

import cn.synoza.services.cloudtrail.util.DoubleQuotationStringBuilder;

import com.amazonaws.AmazonWebServiceRequest;

import java.io.Serializable;

public class GetEventSelectorsRequest extends AmazonWebServiceRequest implements Serializable, Cloneable {
    private String trailName;

    /**
     * @param trailName trail name.
     * @see #getTrailName()
     * @see #withTrailName(String)
     */
    public void setTrailName(String trailName) {
        this.trailName = trailName;
    }

    /**
     * Gets the value of trail name. Returns <code>null</code> if not present.
     * @return the value of trail name.
     */
    public String getTrailName() {
        return trailName;
    }

    /**
     * @param trailName trail name.
     * @see #getTrailName()
     * @see #setTrailName(String)
     */
    public GetEventSelectorsRequest withTrailName(String trailName) {
        setTrailName(trailName);
        return this;
    }

    public String toString() {
        DoubleQuotationStringBuilder sb = new DoubleQuotationStringBuilder();
        sb.append("{");
        if (getTrailName() != null) sb.appendDQ("TrailName").append(":").appendDQ(getTrailName());
        sb.append("}");
        return sb.toString();
    }
}
