package com.amazonaws.services.s3.model;

/**
 * Usage of one pool at one date.
 */
public class SynozaPoolUsageData {
	private String date;
	private String capacity;
	private String upload;
	private String download;
	private String deleteFlow;
	private String getRequest;
	private String headRequest;
	private String nonInternetUpload;
	private String nonInternetOtherRequest;

	/**
	 * @return the date
	 */
	public String getDate() {
		return date;
	}

	/**
	 * @param date
	 *            the date to set
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * @return the capacity
	 */
	public String getCapacity() {
		return capacity;
	}

	/**
	 * @param capacity
	 *            the capacity to set
	 */
	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	/**
	 * @return the upload
	 */
	public String getUpload() {
		return upload;
	}

	/**
	 * @param upload
	 *            the upload to set
	 */
	public void setUpload(String upload) {
		this.upload = upload;
	}

	/**
	 * @return the download
	 */
	public String getDownload() {
		return download;
	}

	/**
	 * @param download
	 *            the download to set
	 */
	public void setDownload(String download) {
		this.download = download;
	}

	/**
	 * @return the deleteFlow
	 */
	public String getDeleteFlow() {
		return deleteFlow;
	}

	/**
	 * @param deleteFlow
	 *            the deleteFlow to set
	 */
	public void setDeleteFlow(String deleteFlow) {
		this.deleteFlow = deleteFlow;
	}

	/**
	 * @return the getRequest
	 */
	public String getGetRequest() {
		return getRequest;
	}

	/**
	 * @param getRequest
	 *            the getRequest to set
	 */
	public void setGetRequest(String getRequest) {
		this.getRequest = getRequest;
	}

	/**
	 * @return the headRequest
	 */
	public String getHeadRequest() {
		return headRequest;
	}

	/**
	 * @param headRequest
	 *            the headRequest to set
	 */
	public void setHeadRequest(String headRequest) {
		this.headRequest = headRequest;
	}

	/**
	 * @return the nonInternetUpload
	 */
	public String getNonInternetUpload() {
		return nonInternetUpload;
	}

	/**
	 * @param nonInternetUpload
	 *            the nonInternetUpload to set
	 */
	public void setNonInternetUpload(String nonInternetUpload) {
		this.nonInternetUpload = nonInternetUpload;
	}

	/**
	 * @return the nonInternetOtherRequest
	 */
	public String getNonInternetOtherRequest() {
		return nonInternetOtherRequest;
	}

	/**
	 * @param nonInternetOtherRequest
	 *            the nonInternetOtherRequest to set
	 */
	public void setNonInternetOtherRequest(String nonInternetOtherRequest) {
		this.nonInternetOtherRequest = nonInternetOtherRequest;
	}

}
