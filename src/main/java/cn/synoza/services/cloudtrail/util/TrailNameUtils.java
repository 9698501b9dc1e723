/*
 * Rejects, with ClientException, a null trail name or one outside the TRAIL_NAME pattern, before
 * any request is built.
 */
package cn.synoza.services.cloudtrail.util;

import cn.synoza.services.cloudtrail.ClientException;

import java.util.regex.Pattern;

public class TrailNameUtils {

    /**
     * 3 to 128 letters, digits, '.', '_' and '-', starting and ending with a letter or digit.
     */
    private static final Pattern TRAIL_NAME = Pattern.compile("[A-Za-z0-9][A-Za-z0-9._-]{1,126}[A-Za-z0-9]");

    public static void validateTrailName(String trailName) throws ClientException {
        if (trailName == null) {
            throw new ClientException("The trail name must be specified");
        }
        // matches() tests the whole name: "ab" fails on length, "-trail" on its first character,
        // and "my-trail" passes.
        if (!TRAIL_NAME.matcher(trailName).matches()) {
            throw new ClientException("Invalid trail name: " + trailName);
        }
    }
}
