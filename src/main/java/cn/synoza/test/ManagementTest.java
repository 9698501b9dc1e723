/*
 * Runs statistics queries against a storage service through an extended AmazonS3 client and prints
 * the results to standard output. getAmazonS3 builds the one client, and main passes it to the
 * return-code query. Each query method follows the same steps: it fills a request with a begin and
 * end Date and filter strings, makes one blocking call on the client, then walks the returned
 * statistics list and prints one tab-separated line per entry. The methods share no state except
 * the client argument and constants read from TestConfig.
 */
package cn.synoza.test;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.PropertiesCredentials;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.SynozaAvailableBandwidthStatistics;
import com.amazonaws.services.s3.model.SynozaAvailableBandwidthStatisticsData;
import com.amazonaws.services.s3.model.SynozaCapacityStatistics;
import com.amazonaws.services.s3.model.SynozaDeleteCapacityRequest;
import com.amazonaws.services.s3.model.SynozaDeleteCapacityStatistics;
import com.amazonaws.services.s3.model.SynozaGetAvailBandwidthRequest;
import com.amazonaws.services.s3.model.SynozaGetAvailBandwidthResult;
import com.amazonaws.services.s3.model.SynozaGetAvailableBandwidthRequest;
import com.amazonaws.services.s3.model.SynozaGetAvailableBandwidthResult;
import com.amazonaws.services.s3.model.SynozaGetBandwidthRequest;
import com.amazonaws.services.s3.model.SynozaGetBandwidthResult;
import com.amazonaws.services.s3.model.SynozaGetCapacityRequest;
import com.amazonaws.services.s3.model.SynozaGetCapacityResult;
import com.amazonaws.services.s3.model.SynozaGetConcurrentConnectionRequest;
import com.amazonaws.services.s3.model.SynozaGetConcurrentConnectionResult;
import com.amazonaws.services.s3.model.SynozaGetConcurrentConnectionStatistics;
import com.amazonaws.services.s3.model.SynozaGetConcurrentConnectionStatisticsData;
import com.amazonaws.services.s3.model.SynozaGetConnectionRequest;
import com.amazonaws.services.s3.model.SynozaGetConnectionResult;
import com.amazonaws.services.s3.model.SynozaGetDeleteCapacityResult;
import com.amazonaws.services.s3.model.SynozaGetRequestsRequest;
import com.amazonaws.services.s3.model.SynozaGetRequestsResult;
import com.amazonaws.services.s3.model.SynozaGetRequestsStatistics;
import com.amazonaws.services.s3.model.SynozaGetRequestsStatisticsData;
import com.amazonaws.services.s3.model.SynozaGetReturnCodeRequest;
import com.amazonaws.services.s3.model.SynozaGetReturnCodeResult;
import com.amazonaws.services.s3.model.SynozaGetReturnCodeStatistics;
import com.amazonaws.services.s3.model.SynozaGetReturnCodeStatisticsData;
import com.amazonaws.services.s3.model.SynozaGetTrafficsRequest;
import com.amazonaws.services.s3.model.SynozaGetTrafficsResult;
import com.amazonaws.services.s3.model.SynozaGetTrafficsStatistics;
import com.amazonaws.services.s3.model.SynozaGetTrafficsStatisticsData;
import com.amazonaws.services.s3.model.SynozaGetUsageRequest;
import com.amazonaws.services.s3.model.SynozaGetUsageResult;
import com.amazonaws.services.s3.model.SynozaPoolAvailBandwidth;
import com.amazonaws.services.s3.model.SynozaPoolAvailBandwidthData;
import com.amazonaws.services.s3.model.SynozaPoolBandwidth;
import com.amazonaws.services.s3.model.SynozaPoolBandwidthData;
import com.amazonaws.services.s3.model.SynozaPoolConnection;
import com.amazonaws.services.s3.model.SynozaPoolConnectionData;
import com.amazonaws.services.s3.model.SynozaPoolUsage;
import com.amazonaws.services.s3.model.SynozaPoolUsageData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every member is static, so nothing is carried between queries except what a caller passes in.
 */
public class ManagementTest {
	
	/**
	 * Declared to throw Exception so the catch below can rethrow whatever a query raised without
	 * wrapping it.
	 */
	public static void main(String[] args) throws Exception {
        try {
           // The client must exist before any query method runs, because each one takes it as its
           // only argument.
           AmazonS3 ossClient = getAmazonS3();
			System.out.println("\n\n");
			System.out.println("===========OOS Java Sample Boot OK!================\n\n\n");
			// This is set after getAmazonS3 has already built the client, so it only affects code
			// that reads this system property from here on.
			System.setProperty("com.amazonaws.services.s3.enableV4", "false");

			// Swap this call for another synozaGet method to run a different query; they all take
			// the same client.
			synozaGetReturnCode(ossClient);
	        System.out.println("                congratulation!                   \n\n\n");
	        System.out.println("===========OOS Java Sample Test OK!================\n");
        } catch (Exception ex) {
        	// The banner marks where the failure output starts, and the exception is then rethrown
        	// unchanged so it leaves main and its stack trace is reported.
        	System.out.println("===Please check the next exception:===============");
        	throw ex;
        }
	}
	
	// capacity
	public static void synozaGetCapacity(AmazonS3 ossClient) {
		// Asks for capacity figures for one bucket over a two-day window, one entry per day.
		SynozaGetCapacityRequest request = new SynozaGetCapacityRequest();
		// The deprecated Date constructor adds 1900 to the year argument, counts months from 0 and
		// uses the default time zone, so 119 with month 8 means the ninth month of 1900+119 at
		// local midnight.
		Date beginDate = new Date(119,8,8,0,0,0);
		Date endDate = new Date(119,8,10,0,0,0);
		request.setBeginDate(beginDate);
		request.setEndDate(endDate);
		// Among the request-based queries in this class, only the capacity, usage and connection
		// requests name a bucket, and they take it from TestConfig.
		request.setBucket(TestConfig.bucketName);
		// The frequency is sent as a plain string; this class uses only byDay and by5min.
		request.setFreq("byDay");
		

		// The call blocks until the reply is parsed, and any exception goes up to the caller and,
		// from main, to its catch.
		SynozaGetCapacityResult result=ossClient.synozaGetCapacity(request);

		// Each entry pairs a statistics date with a data object, and the print reads three
		// capacity figures from that object: max, average and sample.
		for(SynozaCapacityStatistics statistics:result.getCapacityStatistics()) {
			System.out.println("getCapacityStatistics:"+"\t Date:"+statistics.getStatisticsDate()
			+"\t MaxCapacity:"+statistics.getStatisticsData().getMaxCapacity()
			+"\t AverageCapacity:"+statistics.getStatisticsData().getAverageCapacity()
			+"\t SampleCapacity:"+statistics.getStatisticsData().getSampleCapacity()
					);
		}
	}
	// request delete capacity
	public static void synozaGetDeleteCapacity(AmazonS3 ossClient) {
		// Unlike the capacity request, this one sets no bucket, only the window and frequency.
		SynozaDeleteCapacityRequest request = new SynozaDeleteCapacityRequest();
		Date beginDate = new Date(119,8,9,0,0,0);
		// Begin and end fall on the same day two hours apart, so with by5min the data comes at
		// five-minute granularity.
		Date endDate = new Date(119,8,9,2,0,0);

		request.setBeginDate(beginDate);
		request.setEndDate(endDate);
		request.setFreq("by5min");
		SynozaGetDeleteCapacityResult result=ossClient.synozaGetDeleteCapacity(request);

		// Prints a single figure per entry, the delete capacity, beside its date.
		for(SynozaDeleteCapacityStatistics statistics:result.getDeleteCapacityStatistics()) {
			System.out.println("getDeleteCapacityStatistics:"+"\t Date:"+statistics.getStatisticsDate()
					+"\t DeleteCapacity:"+statistics.getStatisticsData().getDeleteCapacity()
					);
		}
	}
	// traffic
	public static void synozaGetTraffics(AmazonS3 ossClient) {
		// Asks for traffic over a two-day window with every filter set to all, one entry per day.
		SynozaGetTrafficsRequest request = new SynozaGetTrafficsRequest();
		Date beginDate = new Date(119,9,8,0,0,0);
		Date endDate = new Date(119,9,10,0,0,0);

		request.setBeginDate(beginDate);
		request.setEndDate(endDate);
		// Direction, network and traffic type are all left unrestricted with the string all, so
		// every counter below can carry data.
		request.setInOutType("all");
		request.setInternetType("all");
		request.setTrafficsType("all");
		request.setFreq("byDay");
		
		SynozaGetTrafficsResult result=ossClient.synozaGetTraffics(request);

		for(SynozaGetTrafficsStatistics statistics:result.getTrafficsStatistics()) {
			// The data object is read once into a local because eight getters are called on it.
			SynozaGetTrafficsStatisticsData data=statistics.getStatisticsData();
			// The eight columns cover each combination of Internet or NonInternet, Direct or Roam,
			// and Inbound or Outbound.
			System.out.println("GetTraffics:"+"\t Date:"+statistics.getStatisticsDate()
			+"\t InternetDirectInbound:" + data.getInternetDirectInbound() 
            +"\t InternetRoamInbound:" +data.getInternetRoamInbound() 
            +"\t NonInternetDirectInbound:" + data.getNonInternetDirectInbound() 
            +"\t NonInternetRoamInbound:" + data.getNonInternetRoamInbound() 
            +"\t InternetDirectOutbound:" +data.getInternetDirectOutbound() 
            +"\t InternetRoamOutbound:" + data.getInternetRoamOutbound() 
            +"\t NonInternetDirectOutbound:" + data.getNonInternetDirectOutbound() 
            +"\t NonInternetRoamOutbound:" + data.getNonInternetRoamOutbound() 
			);
		}
	}
	// available bandwidth
	public static void synozaGetAvailableBandwidth(AmazonS3 ossClient) {
		// Asks for available bandwidth over a four-hour window at five-minute frequency, with
		// direction and network set to all.
		SynozaGetAvailableBandwidthRequest request = new SynozaGetAvailableBandwidthRequest();
		Date beginDate = new Date(120,2,31,8,0,0);
		Date endDate = new Date(120,2,31,12,0,0);

		request.setBeginDate(beginDate);
		request.setEndDate(endDate);
		request.setInOutType("all");
		request.setInternetType("all");
		request.setFreq("by5min");
		
		SynozaGetAvailableBandwidthResult result=ossClient.synozaGetAvailableBandwidth(request);

		// Unlike the other queries, each entry here holds a list of data rows rather than one
		// object, so a date line is printed first, then one line per row.
		for(SynozaAvailableBandwidthStatistics statistics:result.getBandwidthStatistics()) {
			List<SynozaAvailableBandwidthStatisticsData> datas= statistics.getStatisticsData();
			System.out.println("GetAvailableBandwidth:"+"\t Date:"+statistics.getStatisticsDate());
			// An indexed loop over the list; an empty list prints the date line and nothing under
			// it.
			for(int i=0; i<datas.size();i++) {
				SynozaAvailableBandwidthStatisticsData data=datas.get(i);
				// Each row carries its region name, so a date can be followed by several region
				// lines.
				System.out.println("\t RegionName:" + data.getRegionName()
	                +"\t InternetInbound:" + data.getInternetInbound()
	                +"\t NonInternetInbound:" +data.getNonInternetInbound() 
	                +"\t InternetOutbound:" + data.getInternetOutbound() 
	                +"\t NonInternetOutbound:" + data.getNonInternetOutbound() 
				);
			}

		}
	}
	// request
	public static void synozaGetRequests(AmazonS3 ossClient) {
		// Asks for request counts over a two-hour window at five-minute frequency, with network
		// and request type set to all.
		SynozaGetRequestsRequest request = new SynozaGetRequestsRequest();
		Date beginDate = new Date(119,8,8,0,0,0);
		Date endDate = new Date(119,8,8,2,0,0);

		request.setBeginDate(beginDate);
		request.setEndDate(endDate);
		request.setInternetType("all");
		request.setRequestsType("all");
		request.setFreq("by5min");
		
		SynozaGetRequestsResult result=ossClient.synozaGetRequests(request);

		for(SynozaGetRequestsStatistics statistics:result.getRequestsStatistics()) {
			SynozaGetRequestsStatisticsData data=statistics.getStatisticsData();
			// Twelve counters are printed: six for Internet traffic and six for NonInternet
			// traffic, covering get, head, put, post, delete and other requests.
			System.out.println("GetRequests:"+"\t Date:"+statistics.getStatisticsDate()
			+"\t GetRequest :" + data.getGetRequest() 
            +"\t HeadRequest:" + data.getHeadRequest() 
            +"\t PutRequest:" + data.getPutRequest() 
            +"\t PostRequest:" + data.getPostRequest() 
            +"\t DeleteRequest:" + data.getDeleteRequest() 
            +"\t OthersRequest:" + data.getOtherRequest() 
            +"\t GetRequest NonInternet:" + data.getNonInternetGetRequest() 
            +"\t HeadRequest NonInternet:" + data.getNonInternetHeadRequest() 
            +"\t PutRequest NonInternet:" + data.getNonInternetPutRequest() 
            +"\t PostRequest NonInternet:" + data.getNonInternetPostRequest() 
            +"\t DeleteRequest NonInternet:" + data.getNonInternetDeleteRequest() 
            +"\t OthersRequest NonInternet:" + data.getNonInternetOtherRequest()  
			);
		}
	}
	// return code
	public static void synozaGetReturnCode(AmazonS3 ossClient) {
		// Asks for response-code counts over a four-day window, one entry per day, limited to the
		// listed request and response types.
		SynozaGetReturnCodeRequest request = new SynozaGetReturnCodeRequest();
		Date beginDate = new Date(120,2,9,0,0,0);
		Date endDate = new Date(120,2,13,0,0,0);

		request.setBeginDate(beginDate);
		request.setEndDate(endDate);
		request.setInternetType("all");
		// Request types are sent as a list of lowercase method names, here get and put.
		List<String> requestTypeList=new ArrayList<>();
		requestTypeList.add("get");
		requestTypeList.add("put");
		request.setRequestsTypeList(requestTypeList);
		// Response types are sent as names made of Response and the status code.
		List<String> responseTypeList=new ArrayList<>();
		responseTypeList.add("Response200");
		responseTypeList.add("Response500");	
		request.setResponseTypeList(responseTypeList);
		
		// As with the other requests, the frequency is set after the filters; the order of setter
		// calls is not checked here.
		request.setFreq("byDay");
		
		SynozaGetReturnCodeResult result=ossClient.synozaGetReturnCode(request);

		for(SynozaGetReturnCodeStatistics statistics:result.getReturnCodeStatistics()) {
			SynozaGetReturnCodeStatisticsData data=statistics.getStatisticsData();

			// The print reads every method and status-code pair the data object exposes, Internet
			// first and then NonInternet, no matter which filters were set above.
			System.out.println("GetReturnCode:"+"\t Date:"+statistics.getStatisticsDate()
				+"\t Internet Get 200 :" + data.getGet200()
	            +"\t Internet Get 206 :" + data.getGet206()
	            +"\t Internet Get 403 :" + data.getGet403()
	            +"\t Internet Get 404 :" + data.getGet404()
	            +"\t Internet Get 4xx :" + data.getGet4xx()
	            +"\t Internet Head 200 :" + data.getHead200()
	            +"\t Internet Head 206 :" + data.getHead206()
	            +"\t Internet Head 403 :" + data.getHead403()
	            +"\t Internet Head 404 :" + data.getHead404()
	            +"\t Internet Head 4xx :" + data.getHead4xx()
	            +"\t Internet Put 200 :" + data.getPut200()
	            +"\t Internet Put 403 :" + data.getPut403()
	            +"\t Internet Put 404 :" + data.getPut404()
	            +"\t Internet Put 4xx :" + data.getPut4xx()
	            +"\t Internet Post 200 :" + data.getPost200()
	            +"\t Internet Post 403 :" + data.getPost403()
	            +"\t Internet Post 404 :" + data.getPost404()
	            +"\t Internet Post 4xx :" + data.getPost4xx()
	            +"\t Internet Delete 200 :" + data.getDelete200()
	            +"\t Internet Delete 204 :" + data.getDelete204()
	            +"\t Internet Delete 403 :" + data.getDelete403()
	            +"\t Internet Delete 404 :" + data.getDelete404()
	            +"\t Internet Delete 4xx :" + data.getDelete4xx()
	            +"\t Internet Others 200 :" + data.getOthers200()
	            +"\t Internet Others 403 :" + data.getOthers403()
	            +"\t Internet Others 404 :" + data.getOthers404()
	            +"\t Internet Others 4xx :" + data.getOthers4xx()

	            +"\t NonInternet Get 200 :" + data.getGet200NonInternet()
	            +"\t NonInternet Get 206 :" + data.getGet206NonInternet()
	            +"\t NonInternet Get 403 :" + data.getGet403NonInternet()
	            +"\t NonInternet Get 404 :" + data.getGet404NonInternet()
	            +"\t NonInternet Get 4xx :" + data.getGet4xxNonInternet()
	            +"\t NonInternet Head 200 :" + data.getHead200NonInternet()
	            +"\t NonInternet Head 206 :" + data.getHead206NonInternet()
	            +"\t NonInternet Head 403 :" + data.getHead403NonInternet()
	            +"\t NonInternet Head 404 :" + data.getHead404NonInternet()
	            +"\t NonInternet Head 4xx :" + data.getHead4xxNonInternet()
	            +"\t NonInternet Put 200 :" + data.getPut200NonInternet()
	            +"\t NonInternet Put 403 :" + data.getPut403NonInternet()
	            +"\t NonInternet Put 404 :" + data.getPut404NonInternet()
	            +"\t NonInternet Put 4xx :" + data.getPut4xxNonInternet()
	            +"\t NonInternet Post 200 :" + data.getPost200NonInternet()
	            +"\t NonInternet Post 403 :" + data.getPost403NonInternet()
	            +"\t NonInternet Post 404 :" + data.getPost404NonInternet()
	            +"\t NonInternet Post 4xx :" + data.getPost4xxNonInternet()
	            +"\t NonInternet Delete 200 :" + data.getDelete200NonInternet()
	            +"\t NonInternet Delete 204 :" + data.getDelete204NonInternet()
	            +"\t NonInternet Delete 403 :" + data.getDelete403NonInternet()
	            +"\t NonInternet Delete 404 :" + data.getDelete404NonInternet()
	            +"\t NonInternet Delete 4xx :" + data.getDelete4xxNonInternet()
	            +"\t NonInternet Others 200 :" + data.getOthers200NonInternet()
	            +"\t NonInternet Others 403 :" + data.getOthers403NonInternet()
	            +"\t NonInternet Others 404 :" + data.getOthers404NonInternet()
	            +"\t NonInternet Others 4xx :" + data.getOthers4xxNonInternet()
			);
		}
	}
	// concurrent connection
	public static void synozaGetConcurrentConnection(AmazonS3 ossClient) {
		// Asks for concurrent connection counts over an eight-hour window on one day at
		// five-minute frequency, with network set to all.
		SynozaGetConcurrentConnectionRequest request = new SynozaGetConcurrentConnectionRequest();
		Date beginDate = new Date(120,2,9,15,0,0);
		Date endDate = new Date(120,2,9,23,0,0);

		request.setBeginDate(beginDate);
		request.setEndDate(endDate);
		request.setInternetType("all");
		request.setFreq("by5min");

		SynozaGetConcurrentConnectionResult result=ossClient.synozaGetConcurrentConnection(request);

		for(SynozaGetConcurrentConnectionStatistics statistics:result.getConcurrentConnectionStatistics()) {
			SynozaGetConcurrentConnectionStatisticsData data=statistics.getStatisticsData();
			// Two figures per entry are printed, Internet and NonInternet connections.
			System.out.println("getConcurrentConnection:"+"\t Date:"+statistics.getStatisticsDate()
				+"\t InternetConnection :" + data.getInternetConnection() 
	            +"\t NonInternetConnection :" +data.getNonInternetConnection()
			);
		}
	}
	// get usage
	@Deprecated
	public static void synozaGetUsage(AmazonS3 ossClient) {
		// Asks for per-pool usage over a one-hour window for the TestConfig bucket.
		SynozaGetUsageRequest request = new SynozaGetUsageRequest();
		Date beginDate = new Date(120,3,9,0,0,0);
		Date endDate = new Date(120,3,9,1,0,0);
		
		request.setBeginDate(beginDate);
		request.setEndDate(endDate);
		request.setBucketName(TestConfig.bucketName);
		// Sets minute-level frequency with a boolean flag instead of a freq string like the newer
		// requests use.
		request.setMinutesFrequenceEnabled(true);

		SynozaGetUsageResult result = ossClient.synozaGetUsage(request);
		// The result is grouped by pool, and each pool holds its own list of dated usage rows.
		for (SynozaPoolUsage statistics : result.getDatailUsage()) {
			ArrayList<SynozaPoolUsageData> datas = statistics.getSynozaPoolUsageData();
			// A pool may come back with no data list; a for-each over null would throw
			// NullPointerException, so that pool is reported by name instead.
			if (datas != null) {
			for (SynozaPoolUsageData data : datas) {
				// Each row carries its own date, so dates come from the rows here and not from the
				// outer pool entry.
				System.out.println("GetUsage:" + "\t Date:" + data.getDate()
						+ "\t capacity :" + data.getCapacity()
						+ "\t upload :" + data.getUpload()
						+ "\t download :" + data.getDownload()
						+ "\t deleteFlow :" + data.getDeleteFlow()
						+ "\t getRequest :" + data.getGetRequest()
						+ "\t headRequest :" + data.getHeadRequest()
						+ "\t nonInternetUpload :" + data.getNonInternetUpload()
						+ "\t nonInternetOtherRequest :"+data.getNonInternetOtherRequest() 
						);
			}
		
			} else {
				System.out.println(statistics.getPoolName() + " no usage info.");
			}
			
		}
	}
	// available bandwidth
	@Deprecated
	public static void synozaGetAvailBandwidth(AmazonS3 ossClient) {
		// Asks for available bandwidth per pool over a ten-hour window, naming the pools instead
		// of a bucket.
		SynozaGetAvailBandwidthRequest request = new SynozaGetAvailBandwidthRequest();
		Date beginDate = new Date(120,3,8,0,0,0);
		Date endDate = new Date(120,3,8,10,0,0);

		request.setBeginDate(beginDate);
		request.setEndDate(endDate);
		
		// The pool names are sent as given in this list, and the result comes back grouped by
		// pool.
		List<String> regions = new ArrayList<String>();
		regions.add("beijing-hwl");
		regions.add("beijing-hwl2");
		request.setPools(regions);
		
		SynozaGetAvailBandwidthResult result=ossClient.synozaGetAvailBandwidth(request);

		// Two nested loops: one per pool, then one per dated row within that pool.
		for(SynozaPoolAvailBandwidth statistics:result.getDetailAvailBandwidth()) {
			for (SynozaPoolAvailBandwidthData data : statistics.getSynozaPoolAvailBandwidthData()) {
				// Four figures per row are printed: upload and download, each for the default
				// network and for NonInternet.
				System.out.println("GetAvailBandwidth:"+"\t Date:"+data.getDate()
				+"\t availableUploadBW :" + data.getAvailableUploadBW() 
				+"\t availableDownloadBW :" +data.getAvailableDownloadBW()
				+"\t nonInternetAvailableUploadBW :" + data.getNonInternetAvailableUploadBW() 
				+"\t nonInternetAvailableDownloadBW :" +data.getNonInternetAvailableDownloadBW()
				);
			}
		}
	}
	// bandwidth
	@Deprecated
	public static void synozaGetBandwidth(AmazonS3 ossClient) {
		// Asks for per-pool bandwidth for a bucket named by a literal string, not the TestConfig
		// constant.
		SynozaGetBandwidthRequest request = new SynozaGetBandwidthRequest();
		Date beginDate = new Date(119,8,8,0,0,0);
		// Begin and end are built from the same arguments, so the request window is a single
		// instant.
		Date endDate = new Date(119,8,8,0,0,0);

		request.setBeginDate(beginDate);
		request.setEndDate(endDate);
		request.setBucketName("myBucket");
		
		SynozaGetBandwidthResult result = ossClient.synozaGetBandwidth(request);
		// As with the other pool-based results, rows are grouped per pool, and each row carries
		// its own date.
		for (SynozaPoolBandwidth statistics : result.getDetailBandwidth()) {
			for (SynozaPoolBandwidthData data : statistics.getSynozaPoolBandwidthData()) {
				System.out.println("GetUsage:"+"\t Date:"+data.getDate()
				+"\t uploadBW :" +data.getUploadBW()
				+"\t downloadBW :" +data.getDownloadBW() 
				+"\t roamUploadBW :" +data.getRoamUploadBW() 
				+"\t roamDownloadBW :" + data.getRoamDownloadBW() 
				+"\t nonInternetUploadBW :" +data.getNonInternetUploadBW() 
				+"\t nonInternetDownloadBW :" +data.getNonInternetDownloadBW() 
				+"\t nonInternetRoamUploadBW :" +data.getNonInternetRoamUploadBW()
				);

			}
		}
	}
	// connection
	@Deprecated
	public static void synozaGetConnection(AmazonS3 ossClient) {
		// Asks for per-pool connection counts for the TestConfig bucket.
		SynozaGetConnectionRequest request = new SynozaGetConnectionRequest();
		Date beginDate = new Date(120,3,8,0,0,0);
		// As in the bandwidth query, begin and end are equal.
		Date endDate = new Date(120,3,8,0,0,0);

		request.setBeginDate(beginDate);
		request.setEndDate(endDate);
		request.setBucketName(TestConfig.bucketName);

		SynozaGetConnectionResult result = ossClient.synozaGetConnection(request);

		for (SynozaPoolConnection statistics : result.getDetailConnections()) {
			
			// Each pool's rows are printed with their date and a single connection count.
			for (SynozaPoolConnectionData data : statistics.getSynozaPoolConnectionData()) {
				System.out.println("GetUsage:" + "\t Date:" + data.getDate()
						+ "\t connection :" + data.getConnection()
						);
			}
		
		}
	}

	
	/**
	 * Builds the client that every query method uses: plain HTTP, fixed timeouts, TestConfig
	 * credentials and a fixed endpoint.
	 */
	public static AmazonS3 getAmazonS3() {
		ClientConfiguration clientConfig = new ClientConfiguration();
		// Both timeouts are in milliseconds, so 30000 gives 30 seconds to connect and 30 seconds
		// of socket inactivity before failing.
		clientConfig.setConnectionTimeout(30000);
		clientConfig.setSocketTimeout(30000);
		// The endpoint below has no scheme, so the protocol set here decides it.
		clientConfig.setProtocol(Protocol.HTTP);
		
		S3ClientOptions options = new S3ClientOptions();
		// The options object is attached after the endpoint is set, so payload signing is on for
		// every request this client sends.
		options.setPayloadSigningEnabled(true);
		
		// The two credential values come from TestConfig constants that this method passes through
		// without checking.
		AmazonS3 ossClient = new AmazonS3Client(new PropertiesCredentials(TestConfig.OOS_ACCESS_ID_hwl,
				TestConfig.OOS_ACCESS_KEY_hwl), clientConfig);
		// The endpoint is given as a host with an explicit port and no scheme.
		ossClient.setEndpoint("oos-hwl.ctyunapi.cn:9099");
		ossClient.setS3ClientOptions(options);
		return ossClient;
	}
}
