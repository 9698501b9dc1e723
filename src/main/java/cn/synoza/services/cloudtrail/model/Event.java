package cn.synoza.services.cloudtrail.model;

import java.io.Serializable;

public class Event implements Serializable, Cloneable {
    private String cloudTrailEvent;

    /**
     * @param cloudTrailEvent cloud trail event.
     * @see #getCloudTrailEvent()
     * @see #withCloudTrailEvent(String)
     */
    public void setCloudTrailEvent(String cloudTrailEvent) {
        this.cloudTrailEvent = cloudTrailEvent;
    }

    /**
     * Gets the value of cloud trail event. Returns <code>null</code> if not present.
     * @return the value of cloud trail event.
     * @see #setCloudTrailEvent(String)
     * @see #withCloudTrailEvent(String)
     */
    public String getCloudTrailEvent() {
        return cloudTrailEvent;
    }

    /**
     * @param cloudTrailEvent cloud trail event.
     * @see #getCloudTrailEvent()
     * @see #setCloudTrailEvent(String)
     */
    public Event withCloudTrailEvent(String cloudTrailEvent) {
        setCloudTrailEvent(cloudTrailEvent);
        return this;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (getCloudTrailEvent() != null) sb.append("CloudTrailEvent: ").append(getCloudTrailEvent());
        sb.append("}");
        return sb.toString();
    }
}
