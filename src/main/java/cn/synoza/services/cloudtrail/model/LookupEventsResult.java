package cn.synoza.services.cloudtrail.model;

import java.io.Serializable;
import java.util.List;

public class LookupEventsResult extends AbstractResult implements Serializable, Cloneable {
    private List<CloudTrailEvent> events;
    private String nextToken;

    /**
     * @param events the events found.
     * @see #getEvents()
     */
    public void setEvents(List<CloudTrailEvent> events) {
        this.events = events;
    }

    /**
     * Gets the events found.
     * @return the events.
     * @see #setEvents(List)
     */
    public List<CloudTrailEvent> getEvents() {
        return events;
    }

    /**
     * @param nextToken the token that asks for the next page.
     * @see #getNextToken()
     */
    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    /**
     * Gets the token that asks for the next page. Returns <code>null</code> on the last page.
     * @return the next token.
     * @see #setNextToken(String)
     */
    public String getNextToken() {
        return nextToken;
    }
}
