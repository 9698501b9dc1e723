package cn.synoza.services.cloudtrail.util;

import org.json.JSONObject;

/**
 * Builds the JSON bodies of the request models: append writes text as it is, appendDQ writes a
 * value between double quotes with what JSON needs escaped.
 */
public class DoubleQuotationStringBuilder {
    private final StringBuilder sb = new StringBuilder();

    public DoubleQuotationStringBuilder append(String str) {
        sb.append(str);
        return this;
    }

    public DoubleQuotationStringBuilder appendDQ(String str) {
        sb.append(JSONObject.quote(str));
        return this;
    }

    @Override
    public String toString() {
        return sb.toString();
    }
}
