package cn.synoza.services.cloudtrail.model;

import java.io.Serializable;
import java.util.List;

public class DescribeTrailsResult extends AbstractResult implements Serializable, Cloneable {

    private List<Trail> trailList;

    /**
     * Gets the list of trails.
     *
     * @return the list of trails.
     */
    public List<Trail> getTrailList() {
        return trailList;
    }

    /**
     * @param trailList list of trails.
     */
    public void setTrailList(List<Trail> trailList) {
        this.trailList = trailList;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (getTrailList() != null) sb.append("TrailList: ").append(getTrailList());
        sb.append("}");
        return sb.toString();
    }

}
