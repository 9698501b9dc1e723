/*
 * Stand-in for the service's statistics calls, part of the stand-in in stubs/: not the service.
 * The real service gathers its statistics over months; the stand-in only keeps records, in
 * stubs/data/standin/statistics.json, and selects them as each call asks.
 */
package standin;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

class StatisticsPart {

    private static JSONObject calls;

    static void load(JSONObject data) {
        calls = data;
    }

    /**
     * The records of the call named in Action that lie from BeginDate to EndDate, at the Freq asked
     * for, for the bucket, region or pools named, with their figures narrowed by the type
     * parameters; grouped by date, or by pool for the calls that answer per pool.
     */
    static StandIn.Answer serve(StandIn.Call call) throws Exception {
        Map<String, String> params = call.query;
        JSONObject spec = calls.optJSONObject(String.valueOf(params.get("Action")));
        if (spec == null) {
            throw new StandIn.Failure(400, "InvalidAction", "Unknown action " + params.get("Action") + ".");
        }
        String poolData = spec.optString("poolData", null);
        List<String> pools = params.containsKey("Pools") ? Arrays.asList(params.get("Pools").split("\\+")) : null;
        String bucket = params.getOrDefault("Bucket", params.get("BucketName"));
        Map<String, JSONArray> groups = new TreeMap<String, JSONArray>();
        for (Object item : spec.getJSONArray("records")) {
            JSONObject record = (JSONObject) item;
            if ((pools != null && !pools.contains(record.optString("pool")))
                    || !matches(bucket, record.optString("bucket", null)) || !matches(params.get("Region"), record.optString("region", null))) {
                continue;
            }
            String group = poolData != null ? record.getString("pool") : record.getString("date");
            if (poolData != null) {
                groups.putIfAbsent(group, new JSONArray());
            }
            if (!inRange(record.getString("date"), params.get("BeginDate"), params.get("EndDate"))
                    || !matches(params.get("Freq"), record.optString("freq", null))) {
                continue;
            }
            JSONObject figures = new JSONObject();
            for (String field : record.getJSONObject("data").keySet()) {
                if (kept(field, params)) {
                    figures.put(field, record.getJSONObject("data").get(field));
                }
            }
            if (poolData != null) {
                figures.put("date", record.getString("date"));
            }
            groups.computeIfAbsent(group, key -> new JSONArray()).put(figures);
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, JSONArray> group : groups.entrySet()) {
            if (poolData != null) {
                // A pool with no records in range comes without data.
                list.put(new JSONObject().put("poolName", group.getKey()).put(poolData, group.getValue().isEmpty() ? null : group.getValue()));
            } else {
                list.put(new JSONObject().put("statisticsDate", group.getKey()).put("statisticsData",
                        spec.optBoolean("byRegion") ? group.getValue() : group.getValue().get(0)));
            }
        }
        return new StandIn.Answer(200, "application/json", new JSONObject().put(spec.getString("result"), list).toString());
    }

    /** A record without the property, or a call that names none, always matches. */
    private static boolean matches(String asked, String recorded) {
        return asked == null || recorded == null || asked.equals(recorded);
    }

    /**
     * Compares as far as the shorter date form goes, so a day selects all its five-minute records.
     */
    private static boolean inRange(String date, String begin, String end) {
        String normalized = date.replaceAll("[ :]", "-");
        return (begin == null || compare(normalized, begin) >= 0) && (end == null || compare(normalized, end) <= 0);
    }

    private static int compare(String date, String bound) {
        int length = Math.min(date.length(), bound.length());
        return date.substring(0, length).compareTo(bound.substring(0, length));
    }

    /**
     * Whether a figure stays under the type parameters: InternetType internet or noninternet,
     * InOutType in or out, TrafficsType direct or roam, RequestsType the methods and ResponseType
     * the codes joined with '+'; "all" or no parameter keeps everything.
     */
    private static boolean kept(String field, Map<String, String> params) {
        String name = field.toLowerCase();
        String internet = params.getOrDefault("InternetType", "all").toLowerCase();
        String inOut = params.getOrDefault("InOutType", "all").toLowerCase();
        String traffics = params.getOrDefault("TrafficsType", "all").toLowerCase();
        if ((internet.equals("internet") && name.contains("noninternet"))
                || (internet.equals("noninternet") && !name.contains("noninternet") && !name.equals("regionname"))
                || (inOut.equals("in") && name.contains("outbound")) || (inOut.equals("out") && name.contains("inbound"))
                || (traffics.equals("direct") && name.contains("roam")) || (traffics.equals("roam") && name.contains("direct"))) {
            return false;
        }
        return listed(name, params.get("RequestsType"), "delete|head|post|put|get|other")
                && listed(name, params.get("ResponseType"), "\\d{3}|\\dxx");
    }

    /** Whether the part of the name that the pattern finds is among the values joined with '+'. */
    private static boolean listed(String name, String values, String pattern) {
        if (values == null || values.equalsIgnoreCase("all")) {
            return true;
        }
        java.util.regex.Matcher found = java.util.regex.Pattern.compile(pattern).matcher(name);
        if (!found.find()) {
            return true;
        }
        for (String value : values.toLowerCase().split("\\+")) {
            if (value.replace("response", "").replaceAll("s$", "").equals(found.group())) {
                return true;
            }
        }
        return false;
    }
}
