/*
 * Parses and formats HTTP-style date strings in GMT using two shared SimpleDateFormat instances,
 * each locked on itself while in use because DateFormat keeps mutable state.
 */
package cn.synoza.sdk.time;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Misc {
    
    private static DateFormat gmtFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'",Locale.ENGLISH);
    private static DateFormat zFormat= new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z",Locale.ENGLISH);
    private static TimeZone GMT=TimeZone.getTimeZone("GMT");

    public static Date parseDateFormat(String time) throws ParseException{
        DateFormat format;
        // Text ending in the literal GMT uses the quoted-GMT pattern; anything else must carry a
        // numeric offset such as +0800.
        if (time.endsWith("GMT")){
            format = gmtFormat;
        }else{
            format = zFormat;
        }
        synchronized (format) {
            format.setTimeZone(GMT);
            return format.parse(time);
        }
    }
    
    public static String formatGMTTime(Date date) {
    	synchronized (gmtFormat) {
    		gmtFormat.setTimeZone(GMT);
    		return gmtFormat.format(date);
    	}
    }
}
