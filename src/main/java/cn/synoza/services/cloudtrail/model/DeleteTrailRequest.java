/*
 * Request object carrying the name of one trail to delete, with a chaining setter and a compact
 * string form built through DoubleQuotationStringBuilder.
 */
package cn.synoza.services.cloudtrail.model;

import cn.synoza.services.cloudtrail.util.DoubleQuotationStringBuilder;

import com.amazonaws.AmazonWebServiceRequest;

import java.io.Serializable;

public class DeleteTrailRequest extends AmazonWebServiceRequest implements Serializable, Cloneable {
    private String name;

    /**
     * @param name The trail name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The trail name.
     * @return The trail name.
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The trail name.
     */
    public DeleteTrailRequest withName(String name) {
        setName(name);
        return this;
    }

    public String toString() {
        DoubleQuotationStringBuilder sb = new DoubleQuotationStringBuilder();
        sb.append("{");
        // With a null name the output is just {}; otherwise the key and the value each go through
        // appendDQ, joined by a colon.
        if (getName() != null) sb.appendDQ("Name").append(":").appendDQ(getName());
        sb.append("}");
        return sb.toString();
    }
}
