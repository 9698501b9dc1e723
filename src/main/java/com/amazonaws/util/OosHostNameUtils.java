/*
 * Derives a region and service name from an endpoint URI's host, choosing a pattern or name by the
 * host's suffix.
 */
package com.amazonaws.util;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OosHostNameUtils {

    public static String parseRegionName(URI endpoint) {
        String host = endpoint.getHost();
        String regex = "oos-([\\w-]*).ctyunapi.cn$";
        // The suffix picks a narrower pattern so the service tag stays out of the region, e.g.
        // "oos-cn-iam.ctyunapi.cn" yields "cn", not "cn-iam".
        if (host.endsWith("-cloudtrail.ctyunapi.cn")) {
            regex = "oos-([\\w-]*)-cloudtrail.ctyunapi.cn$";
        } else if (host.endsWith("-iam.ctyunapi.cn")) {
            regex = "oos-([\\w-]*)-iam.ctyunapi.cn$";
        }
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(host);
        if (matcher.find()) {
            return matcher.group(1).toLowerCase();
        }
        // Reached when the host does not match the chosen pattern.
        return null;
    }

    public static String parseServiceName(URI endpoint) {
        String host = endpoint.getHost();
        // Only IAM hosts map to "sts"; cloudtrail hosts fall through to "s3".
        if (host.endsWith("-iam.ctyunapi.cn")) {
            return "sts";
        }
        return "s3";
    }
}
