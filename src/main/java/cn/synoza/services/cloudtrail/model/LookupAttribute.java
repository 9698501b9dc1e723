package cn.synoza.services.cloudtrail.model;

import java.io.Serializable;

/**
 * One condition of a LookupEventsRequest: the attribute an event must have, and its value.
 */
public class LookupAttribute implements Serializable, Cloneable {
    private String attributeKey;
    private String attributeValue;

    /**
     * @param attributeKey the attribute to look up, such as EventName.
     * @see #getAttributeKey()
     */
    public void setAttributeKey(String attributeKey) {
        this.attributeKey = attributeKey;
    }

    /**
     * Gets the attribute to look up. Returns <code>null</code> if not present.
     * @return the attribute key.
     * @see #setAttributeKey(String)
     */
    public String getAttributeKey() {
        return attributeKey;
    }

    /**
     * @param attributeValue the value the attribute must have.
     * @see #getAttributeValue()
     */
    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    /**
     * Gets the value the attribute must have. Returns <code>null</code> if not present.
     * @return the attribute value.
     * @see #setAttributeValue(String)
     */
    public String getAttributeValue() {
        return attributeValue;
    }
}
