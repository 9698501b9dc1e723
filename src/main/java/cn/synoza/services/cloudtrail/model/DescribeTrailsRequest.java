/*
 * Request holding a list of trail names to describe, whose string form writes them as a bracketed,
 * comma-separated list under the TrailNameList key.
 */
package cn.synoza.services.cloudtrail.model;

import cn.synoza.services.cloudtrail.util.DoubleQuotationStringBuilder;

import com.amazonaws.AmazonWebServiceRequest;

import java.io.Serializable;
import java.util.List;

public class DescribeTrailsRequest extends AmazonWebServiceRequest implements Serializable {
    private List<String> trailNameList;

    /**
     * Gets the list of trail names.
     * @return the list of trail names.
     */
    public List<String> getTrailNameList() {
        return trailNameList;
    }

    /**
     * @param trailNameList list of trail names.
     */
    public void setTrailNameList(List<String> trailNameList) {
        this.trailNameList = trailNameList;
    }

    public String toString() {
        DoubleQuotationStringBuilder sb = new DoubleQuotationStringBuilder();
        sb.append("{");

        // The key and the brackets are written even when the list is null or empty, so both cases
        // yield TrailNameList followed by :[] inside the braces.
        sb.appendDQ("TrailNameList").append(":[");
        boolean bFirst = true;
        if (trailNameList != null) {
            for (String trailName : trailNameList) {
                // bFirst puts a comma before every name except the first, so a list of a and b
                // gives the appendDQ form of a, then a comma, then that of b.
                if (bFirst)
                    bFirst = false;
                else
                    sb.append(",");
                sb.appendDQ(trailName);
            }
        }
        sb.append("]");

        sb.append("}");

        return sb.toString();
    }
}
