/*
 * Stand-in for the service's audit-trail API, part of the stand-in in stubs/: not the service.
 * Trails live in memory per account, and every request the stand-in serves is kept as an event
 * for LookupEvents.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers audit-trail calls by taking the operation name after the last dot of the target header,
 * parsing the body as a JSON object (an empty body counts as "{}"), and working on the signer's
 * account's trail map, which is created on first use and keyed by trail name. Unknown operations,
 * missing trails and existing names fail with the service's error codes. record appends one event
 * per call it is given to the shared event list, and lookup reads that list: it keeps the caller's
 * own events, newest first, filtered by time and by every lookup attribute. Lookup pages by using
 * the id of the last event returned as the next token.
 */
class TrailPart {

    private static final Map<String, Map<String, JSONObject>> TRAILS = new LinkedHashMap<String, Map<String, JSONObject>>();

    /** Every served request, oldest first, with its time and the signer's account id. */
    private static final List<JSONObject> EVENTS = new ArrayList<JSONObject>();

    private static final String[] ATTRIBUTE_FIELDS = {"EventId", "eventId", "EventName", "eventName", "EventSource",
            "eventSource", "ReadOnly", "readOnly", "Username", "userName", "AccessKeyId", "accessKeyId"};

    static StandIn.Answer serve(StandIn.Call call, String target) throws Exception {
        if (target == null) {
            throw new StandIn.Failure(400, "InvalidAction", "X-Amz-Target names no operation.");
        }
        String operation = target.substring(target.lastIndexOf('.') + 1);
        JSONObject request = new JSONObject(call.body.length == 0 ? "{}" : new String(call.body, StandardCharsets.UTF_8));
        Map<String, JSONObject> trails = TRAILS.computeIfAbsent(call.key.account.accountId, id -> new LinkedHashMap<String, JSONObject>());
        JSONObject answer = new JSONObject();
        switch (operation) {
            case "CreateTrail": {
                String name = request.getString("Name");
                if (trails.containsKey(name)) {
                    throw new StandIn.Failure(400, "TrailAlreadyExistsException", "Trail " + name + " already exists.");
                }
                JSONObject trail = new JSONObject().put("Name", name)
                        .put("TrailARN", "arn:ctyun:cloudtrail::" + call.key.account.accountId + ":trail/" + name)
                        .put("EventSelectors", new JSONArray().put(new JSONObject().put("ReadWriteType", "All")));
                setBucket(call, trail, request);
                trails.put(name, trail);
                return json(description(trail));
            }
            case "DeleteTrail":
                trails.remove(trail(trails, request.getString("Name")).getString("Name"));
                return json(answer);
            case "DescribeTrails": {
                JSONArray names = request.optJSONArray("TrailNameList");
                JSONArray list = new JSONArray();
                for (JSONObject trail : trails.values()) {
                    if (names == null || names.isEmpty() || names.toList().contains(trail.getString("Name"))) {
                        list.put(description(trail));
                    }
                }
                return json(answer.put("trailList", list));
            }
            case "GetTrailStatus": {
                JSONObject trail = trail(trails, request.getString("Name"));
                answer.put("IsLogging", trail.optBoolean("IsLogging"));
                for (String time : new String[] {"StartLoggingTime", "StopLoggingTime"}) {
                    if (trail.has(time)) {
                        answer.put(time, trail.getLong(time));
                    }
                }
                return json(answer);
            }
            case "StartLogging":
            case "StopLogging": {
                JSONObject trail = trail(trails, request.getString("Name"));
                boolean start = operation.equals("StartLogging");
                trail.put("IsLogging", start).put(start ? "StartLoggingTime" : "StopLoggingTime", System.currentTimeMillis());
                return json(answer);
            }
            case "PutEventSelectors":
                trail(trails, request.getString("TrailName")).put("EventSelectors", request.getJSONArray("EventSelectors"));
                // falls through: the answer is the trail's selectors, as GetEventSelectors gives them
            case "GetEventSelectors": {
                JSONObject trail = trail(trails, request.getString("TrailName"));
                return json(answer.put("TrailARN", trail.getString("TrailARN")).put("EventSelectors", trail.get("EventSelectors")));
            }
            case "UpdateTrail": {
                JSONObject trail = trail(trails, request.getString("Name"));
                setBucket(call, trail, request);
                return json(description(trail));
            }
            case "LookupEvents":
                return json(lookup(call, request));
            default:
                throw new StandIn.Failure(400, "InvalidAction", "Unknown operation " + operation + ".");
        }
    }

    private static void setBucket(StandIn.Call call, JSONObject trail, JSONObject request) throws StandIn.Failure {
        if (request.has("S3BucketName")) {
            String bucket = request.getString("S3BucketName");
            if (!call.key.account.buckets.contains(bucket)) {
                throw new StandIn.Failure(400, "S3BucketDoesNotExistException", "Bucket " + bucket + " does not exist.");
            }
            trail.put("S3BucketName", bucket);
        }
        if (request.has("S3KeyPrefix")) {
            trail.put("S3KeyPrefix", request.getString("S3KeyPrefix"));
        }
    }

    private static JSONObject trail(Map<String, JSONObject> trails, String name) throws StandIn.Failure {
        JSONObject trail = trails.get(name);
        if (trail == null) {
            throw new StandIn.Failure(404, "TrailNotFoundException", "Trail " + name + " does not exist.");
        }
        return trail;
    }

    private static JSONObject description(JSONObject trail) {
        JSONObject description = new JSONObject();
        for (String field : new String[] {"Name", "S3BucketName", "S3KeyPrefix", "TrailARN"}) {
            description.put(field, trail.opt(field));
        }
        return description;
    }

    /**
     * The account's events that match every LookupAttribute and lie from StartTime to EndTime,
     * newest first, at most MaxResults after the event that NextToken names.
     */
    private static JSONObject lookup(StandIn.Call call, JSONObject request) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        long start = Long.parseLong(request.optString("StartTime", "0"));
        long end = Long.parseLong(request.optString("EndTime", String.valueOf(Long.MAX_VALUE)));
        JSONArray attributes = request.optJSONArray("LookupAttributes");
        for (int i = EVENTS.size() - 1; i >= 0; i--) {
            JSONObject event = EVENTS.get(i);
            boolean matches = event.getString("accountId").equals(call.key.account.accountId)
                    && event.getLong("time") >= start && event.getLong("time") <= end;
            for (int a = 0; matches && attributes != null && a < attributes.length(); a++) {
                JSONObject attribute = attributes.getJSONObject(a);
                matches = attribute.getString("AttributeValue").equals(attributeValue(event, attribute.getString("AttributeKey")));
            }
            if (matches) {
                found.add(event.getJSONObject("CloudTrailEvent"));
            }
        }
        // The token names the last event given, so pages stay in place while new events arrive.
        int from = 0;
        for (int i = 0; i < found.size(); i++) {
            if (found.get(i).getString("eventId").equals(request.optString("NextToken"))) {
                from = i + 1;
            }
        }
        int to = Math.min(found.size(), from + Integer.parseInt(request.optString("MaxResults", "50")));
        JSONArray events = new JSONArray();
        for (JSONObject event : found.subList(Math.min(from, to), to)) {
            events.put(new JSONObject().put("EventId", event.getString("eventId"))
                    .put("EventName", event.getString("eventName")).put("CloudTrailEvent", event));
        }
        JSONObject answer = new JSONObject().put("Events", events);
        return to < found.size() ? answer.put("NextToken", found.get(to - 1).getString("eventId")) : answer;
    }

    private static String attributeValue(JSONObject event, String attributeKey) {
        JSONObject cloudTrailEvent = event.getJSONObject("CloudTrailEvent");
        for (int i = 0; i < ATTRIBUTE_FIELDS.length; i += 2) {
            if (ATTRIBUTE_FIELDS[i].equals(attributeKey)) {
                String field = ATTRIBUTE_FIELDS[i + 1];
                Object value = cloudTrailEvent.has(field) ? cloudTrailEvent.get(field)
                        : cloudTrailEvent.getJSONObject("userIdentity").opt(field);
                return String.valueOf(value);
            }
        }
        return null;
    }

    /** Keeps a served request as an event of the signer's account. */
    static void record(StandIn.Call call, String eventName) {
        long now = System.currentTimeMillis();
        String source = call.port == StandIn.TRAIL_PORT ? "cloudtrail" : call.port == StandIn.IAM_PORT ? "iam"
                : call.port == StandIn.S3_PORT ? "oos" : "statistics";
        StandIn.Key key = call.key;
        JSONObject userIdentity = new JSONObject().put("type", key.sessionToken != null ? "AssumedRole"
                : key.userName.equals(key.account.userName) ? "Root" : "IAMUser")
                .put("accountId", key.account.accountId).put("principalId", key.account.accountId)
                .put("arn", "arn:ctyun:iam::" + key.account.accountId + ":user/" + key.userName)
                .put("accessKeyId", key.accessKeyId).put("userName", key.userName);
        String parameters = call.body.length > 0 && call.port != StandIn.S3_PORT
                ? new String(call.body, StandardCharsets.UTF_8) : new JSONObject(call.query).toString();
        JSONObject event = new JSONObject().put("eventId", UUID.randomUUID().toString()).put("eventVersion", "1.0")
                .put("eventSource", source + ".ctyunapi.cn").put("eventName", String.valueOf(eventName))
                .put("eventTime", StandIn.iso(new Date(now))).put("eventType", "ApiCall").put("serviceName", source)
                .put("userIdentity", userIdentity).put("sourceIp", call.sourceIp).put("requestId", call.requestId)
                .put("requestURL", call.path).put("requestParameters", parameters).put("userAgent", call.userAgent)
                .put("readOnly", eventName != null && eventName.matches("(Describe|Get|Lookup|List).*"))
                .put("managementEvent", true);
        EVENTS.add(new JSONObject().put("time", now).put("accountId", key.account.accountId).put("CloudTrailEvent", event));
    }

    private static StandIn.Answer json(JSONObject answer) {
        return new StandIn.Answer(200, "application/json", answer.toString());
    }
}
