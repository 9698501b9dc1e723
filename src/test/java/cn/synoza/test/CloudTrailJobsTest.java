/*
 * Runs the CloudTrail sample CloundTrailTest, and the CloudTrailClient that its
 * getCloudTrailClient returns, against the StandIn server, which is started once before the tests
 * of this class. The helpers create, describe and status build the requests most tests need. Each
 * test makes its own trail under a name no other test uses, then checks one job: describing,
 * logging on and off, event selectors, updating, deleting, looking up events, or how failures
 * surface as ServiceException or ClientException. Printed.by captures what the sample's own
 * methods print, so their output can be searched as text. All tests share the server's trails, and
 * the signing test changes a JVM-wide system property.
 */
package cn.synoza.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.synoza.services.cloudtrail.ClientException;
import cn.synoza.services.cloudtrail.CloudTrailClient;
import cn.synoza.services.cloudtrail.ServiceException;
import cn.synoza.services.cloudtrail.model.CloudTrailEvent;
import cn.synoza.services.cloudtrail.model.CreateTrailRequest;
import cn.synoza.services.cloudtrail.model.CreateTrailResult;
import cn.synoza.services.cloudtrail.model.DeleteTrailRequest;
import cn.synoza.services.cloudtrail.model.DescribeTrailsRequest;
import cn.synoza.services.cloudtrail.model.EventSelector;
import cn.synoza.services.cloudtrail.model.GetEventSelectorsRequest;
import cn.synoza.services.cloudtrail.model.GetTrailStatusRequest;
import cn.synoza.services.cloudtrail.model.GetTrailStatusResult;
import cn.synoza.services.cloudtrail.model.LookupAttribute;
import cn.synoza.services.cloudtrail.model.LookupEventsRequest;
import cn.synoza.services.cloudtrail.model.LookupEventsResult;
import cn.synoza.services.cloudtrail.model.PutEventSelectorsRequest;
import cn.synoza.services.cloudtrail.model.PutEventSelectorsResult;
import cn.synoza.services.cloudtrail.model.ReadWriteType;
import cn.synoza.services.cloudtrail.model.StartLoggingRequest;
import cn.synoza.services.cloudtrail.model.StopLoggingRequest;
import cn.synoza.services.cloudtrail.model.Trail;
import cn.synoza.services.cloudtrail.model.UpdateTrailRequest;
import cn.synoza.services.cloudtrail.model.UpdateTrailResult;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.PropertiesCredentials;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandIn;

/**
 * The audit-trail jobs, through the client that CloundTrailTest builds, against the stand-in.
 */
class CloudTrailJobsTest {

    /**
     * Trail ARNs come back as this prefix followed by the trail name, so a trail named "selectors"
     * is expected to have the ARN ARN_PREFIX + "selectors".
     */
    private static final String ARN_PREFIX = "arn:ctyun:cloudtrail::310000000002:trail/";

    /**
     * Static and run once, so every test talks to the same server state; a trail created by one
     * test stays for the rest, which is why each test uses its own names.
     */
    @BeforeAll
    static void startStandIn() throws Exception {
        StandIn.start();
    }

    /**
     * Fills in only the name, the bucket and the key prefix; "auditlog/" is the prefix that main's
     * printed line is expected to show. A server refusal, such as a name already taken, comes back
     * from createTrail as ServiceException.
     */
    private static CreateTrailResult create(CloudTrailClient client, String name) throws Exception {
        CreateTrailRequest request = new CreateTrailRequest();
        request.setName(name);
        request.setS3BucketName(TestConfig.bucketName);
        request.setS3KeyPrefix("auditlog/");
        return client.createTrail(request);
    }

    /**
     * Returns just the names of the trails the server lists. With no names the list sent is empty,
     * and createdTrailsAreDescribedByNameOrAll uses that to get every trail; a name that matches
     * no trail gives an empty list rather than an error.
     */
    private static List<String> describe(CloudTrailClient client, String... names) throws Exception {
        DescribeTrailsRequest request = new DescribeTrailsRequest();
        request.setTrailNameList(Arrays.asList(names));
        return client.describeTrails(request).getTrailList().stream().map(Trail::getName).collect(Collectors.toList());
    }

    /**
     * A null name is refused by the client before any request goes out (see
     * invalidNameIsRefusedBeforeAnyRequest).
     */
    private static GetTrailStatusResult status(CloudTrailClient client, String name) throws Exception {
        return client.getTrailStatus(new GetTrailStatusRequest().withName(name));
    }

    @Test
    void mainCreatesTheTrailAndPrintsItsArn() throws Exception {
        // main is expected to create and print a trail named Trail04, with the bucket from
        // TestConfig, the "auditlog/" prefix and the ARN built from ARN_PREFIX.
        String printed = Printed.by(() -> CloundTrailTest.main(new String[0]));
        assertTrue(printed.contains("createTrail:\t Name:Trail04\t S3BucketName :" + TestConfig.bucketName
                + "\t S3KeyPrefix :auditlog/\t TrailARN :" + ARN_PREFIX + "Trail04"), printed);
    }

    @Test
    void theSamplesOtherMethodsRunOnTheirTrails() throws Exception {
        CloudTrailClient client = CloundTrailTest.getCloudTrailClient();
        // The sample methods called below are expected to act on these three names, so the trails
        // must exist first; create throws if a name is taken, and no other test here uses these
        // names.
        for (String name : new String[] {"nm02", "Trail02", "Trail03"}) {
            create(client, name);
        }
        // The order matters for the assertions: startLogging runs before getTrailStatus so that
        // "IsLogging:true" can be printed, stopLogging runs before lookupEvents so that a
        // StopLogging event can be found, and deleteTrail comes last because it removes Trail03.
        String printed = Printed.by(() -> {
            CloundTrailTest.describeTrails(client);
            CloundTrailTest.startLogging(client);
            CloundTrailTest.getTrailStatus(client);
            CloundTrailTest.putEventSelectors(client);
            CloundTrailTest.getEventSelectors(client);
            CloundTrailTest.updateTrail(client);
            CloundTrailTest.stopLogging(client);
            CloundTrailTest.lookupEvents(client);
            CloundTrailTest.deleteTrail(client);
        });
        assertTrue(printed.contains("Trail:\t Name:Trail02"), printed);
        assertTrue(printed.contains("IsLogging:true"), printed);
        assertTrue(printed.contains("updateTrail:\t Name:nm02\t S3BucketName :cloudtrail10"), printed);
        assertTrue(printed.contains("EventName: StopLogging"), printed);
        assertTrue(printed.contains("deleteTrail: OK!"), printed);
        // Trail03 is the trail that deleteTrail removed, so describing it by name now gives no
        // trail.
        assertEquals(Collections.emptyList(), describe(client, "Trail03"));
    }

    @Test
    void createdTrailsAreDescribedByNameOrAll() throws Exception {
        CloudTrailClient client = CloundTrailTest.getCloudTrailClient();
        CreateTrailResult created = create(client, "describe-1");
        create(client, "describe-2");
        // The ARN is the prefix plus the name given, and a successful create also carries status
        // 200 and a request id.
        assertEquals(ARN_PREFIX + "describe-1", created.getTrailARN());
        assertEquals(200, created.getStatus());
        assertNotNull(created.getRequestId());
        assertEquals(Collections.singletonList("describe-2"), describe(client, "describe-2"));
        // containsAll rather than equals, because the full list also holds trails that other tests
        // left on the shared server.
        assertTrue(describe(client).containsAll(Arrays.asList("describe-1", "describe-2")));
    }

    @Test
    void loggingStatusFollowsStartAndStop() throws Exception {
        CloudTrailClient client = CloundTrailTest.getCloudTrailClient();
        create(client, "logging");
        assertFalse(status(client, "logging").getIsLogging());
        client.startLogging(new StartLoggingRequest().withName("logging"));
        GetTrailStatusResult started = status(client, "logging");
        assertTrue(started.getIsLogging());
        assertNotNull(started.getStartLoggingTime());
        // While logging is on, only the start time is set; the stop time stays null until
        // stopLogging.
        assertNull(started.getStopLoggingTime());
        client.stopLogging(new StopLoggingRequest().withName("logging"));
        GetTrailStatusResult stopped = status(client, "logging");
        assertFalse(stopped.getIsLogging());
        // Written as "not before" so that a start and a stop stamped with the same time still
        // pass; the check fails only if the stop time is earlier.
        assertFalse(stopped.getStopLoggingTime().before(started.getStartLoggingTime()));
    }

    @Test
    void eventSelectorsArePutAndGot() throws Exception {
        CloudTrailClient client = CloundTrailTest.getCloudTrailClient();
        create(client, "selectors");
        PutEventSelectorsRequest put = new PutEventSelectorsRequest().withTrailName("selectors");
        // The selector is set from the ReadWriteType enum, but the result gives the type back as
        // the string "WriteOnly", which is why the comparisons use a string.
        put.setEventSelectors(Arrays.asList(new EventSelector().withReadWriteType(ReadWriteType.WriteOnly)));
        PutEventSelectorsResult putResult = client.putEventSelectors(put);
        assertEquals("WriteOnly", putResult.getEventSelectors().get(0).getReadWriteType());
        assertEquals(ARN_PREFIX + "selectors", putResult.getTrailARN());
        assertEquals("WriteOnly", client.getEventSelectors(new GetEventSelectorsRequest().withTrailName("selectors"))
                .getEventSelectors().get(0).getReadWriteType());
    }

    @Test
    void updateTrailMovesItsBucketButNotToAnotherAccounts() throws Exception {
        CloudTrailClient client = CloundTrailTest.getCloudTrailClient();
        create(client, "update");
        // The prefix holds double quotes to check that they survive the request and the answer
        // unchanged.
        UpdateTrailResult updated = client.updateTrail(new UpdateTrailRequest().withName("update")
                .withS3BucketName("cloudtrail10").withS3KeyPrefix("logs/\"quoted\"/"));
        assertEquals("cloudtrail10", updated.getS3BucketName());
        assertEquals("logs/\"quoted\"/", updated.getS3KeyPrefix());
        // Only the prefix is updated this time, and a non-ASCII prefix must also come back
        // unchanged.
        assertEquals("日志/", client.updateTrail(new UpdateTrailRequest().withName("update").withS3KeyPrefix("日志/"))
                .getS3KeyPrefix());
        // Moving the trail to "testphpb" must fail, and the error code expected is
        // S3BucketDoesNotExistException.
        ServiceException refused = assertThrows(ServiceException.class,
                () -> client.updateTrail(new UpdateTrailRequest().withName("update").withS3BucketName("testphpb")));
        assertEquals("S3BucketDoesNotExistException", refused.getErrorCode());
    }

    @Test
    void deletedTrailIsGone() throws Exception {
        CloudTrailClient client = CloundTrailTest.getCloudTrailClient();
        create(client, "delete");
        client.deleteTrail(new DeleteTrailRequest().withName("delete"));
        // A deleted trail behaves differently by call: describing it gives an empty list, while
        // getTrailStatus on it throws a 404 with TrailNotFoundException.
        assertEquals(Collections.emptyList(), describe(client, "delete"));
        ServiceException missing = assertThrows(ServiceException.class, () -> status(client, "delete"));
        assertEquals(404, missing.getStatusCode());
        assertEquals("TrailNotFoundException", missing.getErrorCode());
    }

    @Test
    void lookupEventsFindsTheCallsMadeAndPages() throws Exception {
        CloudTrailClient client = CloundTrailTest.getCloudTrailClient();
        // The window starts a second early so that events from the calls below fall inside it even
        // when time stamps are coarse.
        Date start = new Date(System.currentTimeMillis() - 1000);
        // The request id picks this test's own CreateTrail event out of any others in the window,
        // such as those from trails created by other tests.
        String requestId = create(client, "lookup").getRequestId();
        // Adds a GetTrailStatus event after the start time, so the EventName filter below has an
        // event other than CreateTrail to leave out.
        status(client, "lookup");

        LookupAttribute byName = new LookupAttribute();
        byName.setAttributeKey("EventName");
        byName.setAttributeValue("CreateTrail");
        LookupEventsRequest request = new LookupEventsRequest().withStartTime(start);
        request.setLookupAttributes(Arrays.asList(byName));
        List<CloudTrailEvent> found = client.lookupEvents(request).getEvents();
        // get() throws NoSuchElementException, failing the test, if no CreateTrail event carries
        // this request id.
        CloudTrailEvent created = found.stream().filter(e -> requestId.equals(e.requestId)).findFirst().get();
        // requestParameters holds the request as JSON text, so the trail name appears as
        // "Name":"lookup".
        assertTrue(created.requestParameters.contains("\"Name\":\"lookup\""), created.requestParameters);
        // The event records the access key that the sample's client signs with.
        assertEquals(TestConfig.OOS_ACCESS_ID_hwl, created.userIdentity.accessKeyId);
        // CreateTrail changes state, so its event is not read-only; the LookupEvents event checked
        // below is read-only.
        assertFalse(created.readOnly);
        assertTrue(found.stream().allMatch(e -> e.eventName.equals("CreateTrail")));

        // With maxResults 1 the first page holds one event and a token for the next page.
        LookupEventsResult first = client.lookupEvents(new LookupEventsRequest().withStartTime(start).withMaxResults(1));
        // Newest first: the look-up just made.
        assertEquals("LookupEvents", first.getEvents().get(0).eventName);
        assertTrue(first.getEvents().get(0).readOnly);
        // Passing the first page's token must move on, so the second page's event must have an id
        // different from the first's.
        LookupEventsResult second = client.lookupEvents(new LookupEventsRequest().withStartTime(start).withMaxResults(1)
                .withNextToken(first.getNextToken()));
        assertNotEquals(first.getEvents().get(0).eventId, second.getEvents().get(0).eventId);
        // An end time at the epoch lies before every event, so the result must be an empty list,
        // not null or an error.
        assertTrue(client.lookupEvents(new LookupEventsRequest().withEndTime(new Date(0))).getEvents().isEmpty());
    }

    @Test
    void takenNameComesBackAsServiceExceptionWithItsRequestId() throws Exception {
        CloudTrailClient client = CloundTrailTest.getCloudTrailClient();
        create(client, "taken");
        // A second create under the same name fails with 400 and TrailAlreadyExistsException.
        ServiceException taken = assertThrows(ServiceException.class, () -> create(client, "taken"));
        assertEquals(400, taken.getStatusCode());
        assertEquals("TrailAlreadyExistsException", taken.getErrorCode());
        assertFalse(taken.getRequestId().isEmpty());
        // The exception's request id must be non-empty and equal to the one in the response
        // header.
        assertEquals(taken.getRequestId(), taken.getResponseHeader().getRequestId());
    }

    @Test
    void invalidNameIsRefusedBeforeAnyRequest() {
        CloudTrailClient client = CloundTrailTest.getCloudTrailClient();
        // With the endpoint pointed away from the server, the exceptions below must come from the
        // client's own checks on the name, not from a server answer.
        client.setEndpoint("http://localhost:1");
        assertThrows(ClientException.class, () -> create(client, "-bad-"));
        assertThrows(ClientException.class, () -> status(client, null));
    }

    @Test
    void wrongSecretKeyIsRefusedBySignatureCheck() {
        // The same wrong secret is tried once with V4 signing on and once with it off, and both
        // must give 403 SignatureDoesNotMatch.
        for (String v4 : new String[] {"true", "false"}) {
            ClientConfiguration config = new ClientConfiguration();
            config.setProtocol(Protocol.HTTP);
            CloudTrailClient client = new CloudTrailClient(
                    new PropertiesCredentials(TestConfig.OOS_ACCESS_ID_hwl, "not-the-secret"), config);
            client.setEndpoint("http://cloudtrail-test.example:9095");
            System.setProperty("com.amazonaws.services.s3.enableV4", v4);
            ServiceException refused = assertThrows(ServiceException.class, () -> create(client, "refused"));
            assertEquals(403, refused.getStatusCode());
            assertEquals("SignatureDoesNotMatch", refused.getErrorCode());
        }
        // The property is JVM-wide and the loop leaves it at "false", so it is set back to "true"
        // for the tests that run after.
        System.setProperty("com.amazonaws.services.s3.enableV4", "true");
    }
}
