package cn.synoza.services.cloudtrail.model;

import cn.synoza.services.cloudtrail.util.DoubleQuotationStringBuilder;

import com.amazonaws.AmazonWebServiceRequest;

import java.io.Serializable;
import java.util.List;

public class PutEventSelectorsRequest extends AmazonWebServiceRequest implements Serializable
{
    private String trailName;
    private List<EventSelector> eventSelectors;

    /** Set the name of the trail.
     *  * @param trailName * Specifies the name of the trail.
     *   */
    public void setTrailName(String trailName)
    {
        this.trailName = trailName;
    }

    /** The name of the trail.
     *   * @return trailName * Specifies the name of the trail.
     *    */
    public String getTrailName()
    {
        return trailName;
    }

    /** The name of the trail.
     *  * @param trailName * Specifies the name of the trail.
     *  * @return A reference to this updated object so that method calls can be
     *  *         chained together.
     *    */
    public PutEventSelectorsRequest withTrailName(String trailName)
    {
        setTrailName(trailName);
        return this;
    }

    /**
     * The event selectors of the trail.
     */
    public List<EventSelector> getEventSelectors() {
        return eventSelectors;
    }

    public void setEventSelectors(List<EventSelector> eventSelectors) {
        this.eventSelectors = eventSelectors;
    }

    /**
     * Returns a string representation of this object; useful for testing and
     * debugging.
     *
     * @return A string representation of this object.
     *
     * @see Object#toString()
     */
    @Override
    public String toString() {
        DoubleQuotationStringBuilder sb = new DoubleQuotationStringBuilder();
        sb.append("{");

        if (getTrailName() != null)
            sb.appendDQ("TrailName").append(":").appendDQ(getTrailName());

        boolean bFirst = true;
        if ( eventSelectors != null ) {

            sb.append(",").appendDQ("EventSelectors").append(":").append("[");
            for (EventSelector eventSelector : eventSelectors) {
                String readWriteType = "All";
                if ( bFirst )
                {
                    bFirst = false;
                }
                else
                {
                    sb.append(",");
                }

                if ( eventSelector.getReadWriteType() != null )
                {
                    readWriteType = eventSelector.getReadWriteType().trim();
                }

                sb.append("{");
                sb.appendDQ("ReadWriteType").append(":").appendDQ(readWriteType);
                sb.append("}");
            }

            sb.append("]");
        }

        sb.append("}");
        return sb.toString();
    }
}
