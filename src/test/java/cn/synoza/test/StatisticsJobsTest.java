/*
 * Runs ManagementTest's statistics methods against the StandIn server and checks the dates and
 * figures they print, or the client's results, against the data that StandIn.readData loads from
 * statistics.json. Each test captures the printed output with Printed.by. printedDates pulls out
 * the "Date:" values in order, and figure looks up the expected value for a call, a date and a
 * field. The table-driven test invokes each sample method by name through reflection, and a proxy
 * widens the return-code request to types that main leaves out. Before each test V4 signing is
 * turned off, because the property is JVM-wide and other tests change it.
 */
package cn.synoza.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.PropertiesCredentials;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.SynozaGetCapacityRequest;
import com.amazonaws.services.s3.model.SynozaGetRequestsRequest;
import com.amazonaws.services.s3.model.SynozaGetRequestsStatisticsData;
import com.amazonaws.services.s3.model.SynozaGetReturnCodeRequest;
import com.amazonaws.services.s3.model.SynozaGetTrafficsRequest;
import com.amazonaws.services.s3.model.SynozaGetTrafficsStatisticsData;
import com.amazonaws.services.s3.model.SynozaGetUsageRequest;
import com.amazonaws.services.s3.model.SynozaPoolUsageData;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import standin.StandIn;

/**
 * ManagementTest's eleven statistics calls, through the client it builds, against the stand-in.
 */
class StatisticsJobsTest {

    /**
     * Keyed by call name; each entry holds a "records" array whose items have a "date" and a
     * "data" object of string figures. Set once in startStandIn.
     */
    private static JSONObject records;

    @BeforeAll
    static void startStandIn() throws Exception {
        StandIn.start();
        records = StandIn.readData("statistics.json");
    }

    @BeforeEach
    void signAsTheSampleDoes() {
        // CloudTrailJobsTest leaves the property at "true", so each test here resets it to the
        // signing mode the sample is expected to use.
        System.setProperty("com.amazonaws.services.s3.enableV4", "false");
    }

    /** The figure that the stand-in's data holds for the first record of the call at that date. */
    private static String figure(String call, String date, String field) {
        for (Object record : records.getJSONObject(call).getJSONArray("records")) {
            if (((JSONObject) record).getString("date").equals(date)) {
                return ((JSONObject) record).getJSONObject("data").getString(field);
            }
        }
        throw new AssertionError(call + " has no record at " + date);
    }

    private static List<String> printedDates(String printed) {
        List<String> dates = new ArrayList<String>();
        // Takes the text after each "Date:" up to a tab or newline, so
        // "Date:2020-03-09\tInternet..." gives "2020-03-09". Order and repeats are kept, and the
        // GetAvailBandwidth row relies on that with 2020-04-08 twice.
        Matcher date = Pattern.compile("Date:([^\t\n]+)").matcher(printed);
        while (date.find()) {
            dates.add(date.group(1));
        }
        return dates;
    }

    @Test
    void mainPrintsTheReturnCodesOfItsDates() throws Exception {
        String printed = Printed.by(() -> ManagementTest.main(new String[0]));
        // main is expected to print exactly these five days, in this order.
        assertEquals(Arrays.asList("2020-03-09", "2020-03-10", "2020-03-11", "2020-03-12", "2020-03-13"), printedDates(printed));
        // The trailing tab stops a figure from matching only the start of a longer printed number,
        // such as "12" inside "123".
        assertTrue(printed.contains("Internet Get 200 :" + figure("GetReturnCode", "2020-03-09", "get200") + "\t"), printed);
        assertTrue(printed.contains("NonInternet Put 200 :" + figure("GetReturnCode", "2020-03-13", "put200NonInternet") + "\t"));
        // RequestsType get+put and ResponseType Response200+Response500 leave out the other figures.
        assertTrue(printed.contains("Internet Get 206 :null\t"));
        // With main's narrow type lists, figures that were not selected are printed as null.
        assertTrue(printed.contains("NonInternet Others 200 :null"));
    }

    @Test
    void returnCodesOfEveryTypePrintTheNonInternetOthersFigures() throws Exception {
        AmazonS3 client = ManagementTest.getAmazonS3();
        // The proxy empties both type lists of the request before passing the call to the real
        // client, so the call names no types. The handler casts the first argument, so it fits
        // only synozaGetReturnCode.
        AmazonS3 everyType = (AmazonS3) Proxy.newProxyInstance(AmazonS3.class.getClassLoader(),
                new Class<?>[] {AmazonS3.class}, (proxy, method, args) -> {
                    ((SynozaGetReturnCodeRequest) args[0]).getRequestsTypeList().clear();
                    ((SynozaGetReturnCodeRequest) args[0]).getResponseTypeList().clear();
                    return method.invoke(client, args);
                });
        String printed = Printed.by(() -> ManagementTest.synozaGetReturnCode(everyType));
        // With the lists emptied, the non-internet others-4xx figure must now be printed with the
        // value of the 2020-03-09 record.
        assertTrue(printed.contains("NonInternet Others 4xx :" + figure("GetReturnCode", "2020-03-09", "others4xxNonInternet")),
                printed);
    }

    /**
     * Each row gives the sample method, the dates it must print in order, the call's name in the
     * data, the printed label and the data field. The date format follows the call's frequency:
     * days, "yyyy-MM-dd HH:mm" for five-minute calls, and "yyyy-MM-dd-HH-mm" for GetUsage. The
     * first row, for example, expects three days and "MaxCapacity:" followed by the maxCapacity of
     * the 2019-09-08 record.
     */
    @ParameterizedTest(name = "{0}")
    @CsvSource(delimiter = '|', value = {
        "synozaGetCapacity|2019-09-08,2019-09-09,2019-09-10|GetCapacity|MaxCapacity:|maxCapacity",
        "synozaGetDeleteCapacity|2019-09-09 00:00,2019-09-09 00:05,2019-09-09 00:10|GetDeleteCapacity|DeleteCapacity:|deleteCapacity",
        "synozaGetTraffics|2019-10-08,2019-10-09,2019-10-10|GetTraffics|NonInternetRoamOutbound:|nonInternetRoamOutbound",
        "synozaGetAvailableBandwidth|2020-03-31 08:00,2020-03-31 08:05|GetAvailableBandwidth|NonInternetOutbound:|nonInternetOutbound",
        "synozaGetRequests|2019-09-08 00:00,2019-09-08 00:05,2019-09-08 00:10|GetRequests|DeleteRequest NonInternet:|nonInternetDeleteRequest",
        "synozaGetConcurrentConnection|2020-03-09 15:00,2020-03-09 15:05|GetConcurrentConnection|NonInternetConnection :|nonInternetConnection",
        "synozaGetUsage|2020-04-09-00-00,2020-04-09-00-05,2020-04-09-00-55|GetUsage|nonInternetOtherRequest :|nonInternetOtherRequest",
        "synozaGetAvailBandwidth|2020-04-08,2020-04-08|GetAvailBandwidth|nonInternetAvailableDownloadBW :|nonInternetAvailableDownloadBW",
        "synozaGetBandwidth|2019-09-08|GetBandwidth|nonInternetRoamUploadBW :|nonInternetRoamUploadBW",
        "synozaGetConnection|2020-04-08,2020-04-08|GetConnection|connection :|connection"})
    void eachCallSelectsItsDatesAndItsFiguresReachTheResult(String method, String dates, String call, String label,
            String field) throws Exception {
        AmazonS3 client = ManagementTest.getAmazonS3();
        // getMethod needs a public method of that name taking exactly one AmazonS3, and invoking
        // it with a null target works only because the method is static.
        String printed = Printed.by(() -> ManagementTest.class.getMethod(method, AmazonS3.class).invoke(null, client));
        List<String> expected = Arrays.asList(dates.split(","));
        assertEquals(expected, printedDates(printed));
        // Only the figure for the first expected date is checked, and without a trailing tab.
        assertTrue(printed.contains(label + figure(call, expected.get(0), field)), printed);
    }

    @Test
    void usageNamesPoolsWithoutDataAndGoesByFiveMinutes() throws Exception {
        String printed = Printed.by(() -> ManagementTest.synozaGetUsage(ManagementTest.getAmazonS3()));
        // A pool with no data is printed by name with "no usage info." rather than left out.
        assertTrue(printed.contains("beijing-hwl2 no usage info."), printed);

        SynozaGetUsageRequest request = new SynozaGetUsageRequest();
        // Date takes years since 1900 and months from zero, so the range runs from 2020-04-09
        // 00:07:59 to 00:58:00 local time. Going by five minutes, the result must hold the slots
        // 00:05 and 00:55. The 00:05 slot is kept although it starts before 00:07:59, while the
        // 00:00 slot, which the GetUsage table row shows exists, is left out.
        request.setBeginDate(new Date(120, 3, 9, 0, 7, 59));
        request.setEndDate(new Date(120, 3, 9, 0, 58, 0));
        request.setBucketName(TestConfig.bucketName);
        request.setMinutesFrequenceEnabled(true);
        List<SynozaPoolUsageData> usage = ManagementTest.getAmazonS3().synozaGetUsage(request).getDatailUsage().get(0)
                .getSynozaPoolUsageData();
        assertEquals(Arrays.asList("2020-04-09-00-05", "2020-04-09-00-55"),
                usage.stream().map(SynozaPoolUsageData::getDate).collect(Collectors.toList()));
    }

    @Test
    void typesNarrowTheFigures() {
        AmazonS3 client = ManagementTest.getAmazonS3();
        SynozaGetTrafficsRequest traffics = new SynozaGetTrafficsRequest();
        // Years 119 and month 9 make 2019-10-09. Non-internet, inbound and roam select a single
        // figure, nonInternetRoamInbound, and the asserts below check that figures of other kinds
        // come back null.
        traffics.setBeginDate(new Date(119, 9, 9));
        traffics.setEndDate(new Date(119, 9, 9));
        traffics.setInternetType("noninternet");
        traffics.setInOutType("in");
        traffics.setTrafficsType("roam");
        SynozaGetTrafficsStatisticsData data = client.synozaGetTraffics(traffics).getTrafficsStatistics().get(0).getStatisticsData();
        assertEquals(figure("GetTraffics", "2019-10-09", "nonInternetRoamInbound"), data.getNonInternetRoamInbound());
        assertNull(data.getNonInternetDirectInbound());
        assertNull(data.getInternetRoamInbound());
        assertNull(data.getNonInternetRoamOutbound());

        SynozaGetRequestsRequest requests = new SynozaGetRequestsRequest();
        // 2019-09-08 by five minutes, so get(0) is the 00:00 slot. "head+others" with the internet
        // type fills only the head and other request counts, so the get count and the non-internet
        // head count stay null.
        requests.setBeginDate(new Date(119, 8, 8));
        requests.setEndDate(new Date(119, 8, 8));
        requests.setFreq("by5min");
        requests.setInternetType("internet");
        requests.setRequestsType("head+others");
        SynozaGetRequestsStatisticsData counts = client.synozaGetRequests(requests).getRequestsStatistics().get(0).getStatisticsData();
        assertEquals(figure("GetRequests", "2019-09-08 00:00", "headRequest"), counts.getHeadRequest());
        assertEquals(figure("GetRequests", "2019-09-08 00:00", "otherRequest"), counts.getOtherRequest());
        assertNull(counts.getGetRequest());
        assertNull(counts.getNonInternetHeadRequest());
    }

    @Test
    void badSignatureIsServiceException() {
        // Both signing modes must give 403 SignatureDoesNotMatch for a wrong secret. The property
        // is set before the client is built each time, and @BeforeEach resets it for the next
        // test.
        for (String v4 : new String[] {"true", "false"}) {
            System.setProperty("com.amazonaws.services.s3.enableV4", v4);
            AmazonS3 client = new AmazonS3Client(new PropertiesCredentials(TestConfig.OOS_ACCESS_ID_hwl, "wrong"),
                    new ClientConfiguration());
            client.setEndpoint("http://oos-hwl.ctyunapi.cn:9099");
            AmazonServiceException refused = assertThrows(AmazonServiceException.class,
                    () -> client.synozaGetCapacity(new SynozaGetCapacityRequest()));
            assertEquals(403, refused.getStatusCode());
            assertEquals("SignatureDoesNotMatch", refused.getErrorCode());
        }
    }
}
