package cn.synoza.services.cloudtrail.model;

import java.io.Serializable;
import java.util.List;

public class GetEventSelectorsResult extends AbstractResult implements Serializable, Cloneable {
    private List<EventSelector> eventSelectors;
    private String trailARN;

    /**
     * @param eventSelectors the event selectors of the trail.
     * @see #getEventSelectors()
     */
    public void setEventSelectors(List<EventSelector> eventSelectors) {
        this.eventSelectors = eventSelectors;
    }

    /**
     * Gets the event selectors of the trail.
     * @return the event selectors.
     * @see #setEventSelectors(List)
     */
    public List<EventSelector> getEventSelectors() {
        return eventSelectors;
    }

    /**
     * @param trailARN ARN of the trail.
     * @see #getTrailARN()
     */
    public void setTrailARN(String trailARN) {
        this.trailARN = trailARN;
    }

    /**
     * Gets the value of ARN. Returns <code>null</code> if not present.
     * @return the ARN.
     * @see #setTrailARN(String)
     */
    public String getTrailARN() {
        return trailARN;
    }
}
