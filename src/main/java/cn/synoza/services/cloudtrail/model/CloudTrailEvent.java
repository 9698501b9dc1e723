/*
 * Plain data holder for one trail event, with public fields that callers read and write directly.
 * Its only logic is a debug string that lists the fields that are set.
 */
package cn.synoza.services.cloudtrail.model;

import java.io.Serializable;

public class CloudTrailEvent implements Serializable, Cloneable {
    public String eventId;
    public String eventVersion;
    public String eventSource;
    public String requestParameters;
    public String userAgent;
    public boolean readOnly;
    public UserIdentity userIdentity;
    public String eventType;
    public String serviceName;
    public String sourceIp;
    public String requestId;
    public String requestURL;
    public String eventTime;
    public String eventName;
    public String requestRegion;
    public boolean managementEvent;

    /**
     * Builds brace-wrapped text in which each string field is left out when null, while the two
     * boolean fields are always printed because a primitive has no unset state.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Each field that is present adds its label, its value and a trailing comma, so text
        // always ends with a comma before the closing brace; with only eventId set as e1 the
        // result is {EventId: e1,ReadOnly: false,ManagementEvent: false,}.
        if (eventId != null) sb.append("EventId: ").append(eventId).append(",");
        if (eventVersion != null) sb.append("EventVersion: ").append(eventVersion).append(",");
        if (eventSource != null) sb.append("EventSource: ").append(eventSource).append(",");
        if (requestParameters != null) sb.append("requestParameters: ").append(requestParameters).append(",");
        if (userAgent != null) sb.append("UserAgent: ").append(userAgent).append(",");
        sb.append("ReadOnly: ").append(readOnly).append(",");
        // The nested identity is printed in its own braces with the same skip-if-null rule, and
        // the next label follows its closing brace directly.
        if (userIdentity != null) {
            sb.append("userIdentity: {");
            if (userIdentity.accountId != null) sb.append("AccountId: ").append(userIdentity.accountId).append(",");
            if (userIdentity.principalId != null) sb.append("PrincipalId: ").append(userIdentity.principalId).append(",");
            if (userIdentity.type != null) sb.append("Type: ").append(userIdentity.type).append(",");
            if (userIdentity.arn != null) sb.append("Arn: ").append(userIdentity.arn).append(",");
            if (userIdentity.accessKeyId != null) sb.append("AccessKeyId: ").append(userIdentity.accessKeyId).append(",");
            if (userIdentity.userName != null) sb.append("UserName: ").append(userIdentity.userName).append(",");
            sb.append("}");
        }
        if (eventType != null) sb.append("EventType: ").append(eventType).append(",");
        if (serviceName != null) sb.append("ServiceName: ").append(serviceName).append(",");
        if (sourceIp != null) sb.append("SourceIp: ").append(sourceIp).append(",");
        if (requestId != null) sb.append("RequestId: ").append(requestId).append(",");
        if (requestURL != null) sb.append("RequestURL: ").append(requestURL).append(",");
        if (eventTime != null) sb.append("EventTime: ").append(eventTime).append(",");
        if (eventName != null) sb.append("EventName: ").append(eventName).append(",");
        if (requestRegion != null) sb.append("RequestRegion: ").append(requestRegion).append(",");
        // This is printed unconditionally, like readOnly, and reads false if it was never
        // assigned.
        sb.append("ManagementEvent: ").append(managementEvent).append(",");
        sb.append("}");
        return sb.toString();
    }
}
