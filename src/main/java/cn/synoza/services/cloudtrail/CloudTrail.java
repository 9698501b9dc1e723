package cn.synoza.services.cloudtrail;

import cn.synoza.services.cloudtrail.model.CreateTrailRequest;
import cn.synoza.services.cloudtrail.model.CreateTrailResult;
import cn.synoza.services.cloudtrail.model.DeleteTrailRequest;
import cn.synoza.services.cloudtrail.model.DeleteTrailResult;
import cn.synoza.services.cloudtrail.model.DescribeTrailsRequest;
import cn.synoza.services.cloudtrail.model.DescribeTrailsResult;
import cn.synoza.services.cloudtrail.model.GetEventSelectorsRequest;
import cn.synoza.services.cloudtrail.model.GetEventSelectorsResult;
import cn.synoza.services.cloudtrail.model.GetTrailStatusRequest;
import cn.synoza.services.cloudtrail.model.GetTrailStatusResult;
import cn.synoza.services.cloudtrail.model.LookupEventsRequest;
import cn.synoza.services.cloudtrail.model.LookupEventsResult;
import cn.synoza.services.cloudtrail.model.PutEventSelectorsRequest;
import cn.synoza.services.cloudtrail.model.PutEventSelectorsResult;
import cn.synoza.services.cloudtrail.model.StartLoggingRequest;
import cn.synoza.services.cloudtrail.model.StartLoggingResult;
import cn.synoza.services.cloudtrail.model.StopLoggingRequest;
import cn.synoza.services.cloudtrail.model.StopLoggingResult;
import cn.synoza.services.cloudtrail.model.UpdateTrailRequest;
import cn.synoza.services.cloudtrail.model.UpdateTrailResult;

public interface CloudTrail {

	/**
	 * <p>
	 * 创建审计（Trail）。
	 * </p>
	 * 
	 * @param createTrailRequest
	 *            一个包含期望创建审计的名字、C3对象存储的bucket、SNS Topic的名称或ARN、日志文前缀及日志配置选项的request对象。
	 * @return 一个审计配置选项的列表
	 * @throws ClientException
	 *             当创建审计失败时
	 * @throws ServiceException
	 *             当创建审计失败时
	 */
	CreateTrailResult createTrail(CreateTrailRequest createTrailRequest) throws ClientException, ServiceException,Exception;

	/**
	 * <p>
	 * 移除指定的审计。
	 * </p>
	 * 
	 * @param deleteTrailRequest
	 *            包含审计名字的request对象
	 * @return 结果对象
	 * @throws ClientException
	 *             当移除审计失败时
	 * @throws ServiceException
	 *             当移除审计失败时
	 */
	DeleteTrailResult deleteTrail(DeleteTrailRequest deleteTrailRequest) throws ClientException, ServiceException,Exception;

	/**
	 * 获取审计的设置信息
	 * 
	 * @param describeTrailsRequest
	 *            包含审计名字列表的request对象
	 * @return 一个审计配置选项的列表
	 * @throws ClientException
	 *             当获取审计设置失败时
	 * @throws ServiceException
	 *             当获取审计设置失败时
	 */
	DescribeTrailsResult describeTrails(DescribeTrailsRequest describeTrailsRequest) throws ClientException, ServiceException,Exception;

	/**
	 * Return information about the specified trail, including the current
	 * status of the trail.
	 * 
	 * @param getTrailStatusRequest
	 *            The request object that contains the trail name to get
	 *            information about.
	 * @return A response object that contains information about the specified
	 *         trail.
	 * @throws ClientException
	 *             If the request fails on the client side.
	 * @throws ServiceException
	 *             If the service request fails.
	 */
	GetTrailStatusResult getTrailStatus(GetTrailStatusRequest getTrailStatusRequest) throws ClientException, ServiceException,Exception;

	/**
	 * Configure event selectors for a trail.
	 * 
	 * @param putEventSelectorsRequest
	 *            The request object that contains event selectors for a trail.
	 * @return A response object that contains the updated event selectors.
	 * @throws ClientException
	 *             If the request fails on the client side.
	 * @throws ServiceException
	 *             If the service request to configure event selectors fails.
	 */
	PutEventSelectorsResult putEventSelectors(PutEventSelectorsRequest putEventSelectorsRequest) throws ClientException, ServiceException,Exception;

	/**
	 * Return the current set of event selectors for a trail.
	 * 
	 * @param getEventSelectorsRequest
	 *            The request object that contains the trail name.
	 * @return A response object that contains a set of event selectors for the
	 *         specified trail.
	 * @throws ClientException
	 *             If the request fails on the client side.
	 * @throws ServiceException
	 *             If the service request to get current event selectors fails.
	 */
	GetEventSelectorsResult getEventSelectors(GetEventSelectorsRequest getEventSelectorsRequest) throws ClientException, ServiceException,Exception;

	/**
	 * <p>
	 * 更新审计设置。
	 * </p>
	 * 
	 * @param updateTrailRequest
	 *            包含期望更新审计的名字、C3对象存储的bucket、SNS Topic的名称或ARN、日志文前缀及日志配置选项的request对象。
	 * @return 一个审计配置选项的列表
	 * @throws ClientException
	 *             当更新审计失败时
	 * @throws ServiceException
	 *             当更新审计失败时
	 */
	UpdateTrailResult updateTrail(UpdateTrailRequest updateTrailRequest) throws ClientException, ServiceException,Exception;

	/**
	 * 启动特定审计的日志记录服务。
	 * 
	 * @param startLoggingRequest
	 *            The request object that contains the trail to start logging
	 *            for.
	 * @return The result of starting logging.
	 * @throws ClientException
	 *             If the request fails on the client side.
	 * @throws ServiceException
	 *             If the service request to start logging fails.
	 */
	StartLoggingResult startLogging(StartLoggingRequest startLoggingRequest) throws ClientException, ServiceException,Exception;

	/**
	 * Stop logging for a trail.
	 * 
	 * @param stopLoggingRequest
	 *            The request object that contains the trail name for stop
	 *            logging.
	 * @return The result of stopping logging.
	 * @throws ClientException
	 *             If the request fails on the client side.
	 * @throws ServiceException
	 *             If the service request to stop logging fails.
	 */
	StopLoggingResult stopLogging(StopLoggingRequest stopLoggingRequest) throws ClientException, ServiceException,Exception;

	/**
	 * Look up trail events.
	 * 
	 * @param lookupEventsRequest
	 *            The request object containing the desired lookup attributes.
	 * @return A response object containing the events matching the
	 *         specified lookup attributes.
	 * @throws ClientException
	 *             If the request fails on the client side.
	 * @throws ServiceException
	 *             If the service request to lookup events fails.
	 */
	LookupEventsResult lookupEvents(LookupEventsRequest lookupEventsRequest) throws ClientException, ServiceException,Exception;
}
