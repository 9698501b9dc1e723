package cn.synoza.services.cloudtrail.model;

import java.io.Serializable;
import java.util.Date;

public class GetTrailStatusResult extends AbstractResult implements Serializable, Cloneable {
    private boolean isLogging;
    private Date latestDeliveryTime;
    private Date startLoggingTime;
    private Date stopLoggingTime;

    /**
     * @param isLogging whether the trail is logging.
     * @see #getIsLogging()
     */
    public void setIsLogging(boolean isLogging) {
        this.isLogging = isLogging;
    }

    /**
     * Whether the trail is logging.
     * @return whether the trail is logging.
     * @see #setIsLogging(boolean)
     */
    public boolean getIsLogging() {
        return isLogging;
    }

    /**
     * @param latestDeliveryTime when logs were last delivered.
     * @see #getLatestDeliveryTime()
     */
    public void setLatestDeliveryTime(Date latestDeliveryTime) {
        this.latestDeliveryTime = latestDeliveryTime;
    }

    /**
     * Gets when logs were last delivered. Returns <code>null</code> if not present.
     * @return when logs were last delivered.
     * @see #setLatestDeliveryTime(Date)
     */
    public Date getLatestDeliveryTime() {
        return latestDeliveryTime;
    }

    /**
     * @param startLoggingTime when the trail last started logging.
     * @see #getStartLoggingTime()
     */
    public void setStartLoggingTime(Date startLoggingTime) {
        this.startLoggingTime = startLoggingTime;
    }

    /**
     * Gets when the trail last started logging. Returns <code>null</code> if not present.
     * @return when the trail last started logging.
     * @see #setStartLoggingTime(Date)
     */
    public Date getStartLoggingTime() {
        return startLoggingTime;
    }

    /**
     * @param stopLoggingTime when the trail last stopped logging.
     * @see #getStopLoggingTime()
     */
    public void setStopLoggingTime(Date stopLoggingTime) {
        this.stopLoggingTime = stopLoggingTime;
    }

    /**
     * Gets when the trail last stopped logging. Returns <code>null</code> if not present.
     * @return when the trail last stopped logging.
     * @see #setStopLoggingTime(Date)
     */
    public Date getStopLoggingTime() {
        return stopLoggingTime;
    }
}
