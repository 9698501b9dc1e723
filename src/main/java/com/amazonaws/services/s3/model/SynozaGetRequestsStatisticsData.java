package com.amazonaws.services.s3.model;

/**
 * Holds per-method request counts, split into an ordinary set and a nonInternet set. Every count
 * is kept as a String exactly as set, so no numeric parsing, range or overflow check happens here.
 */
public class SynozaGetRequestsStatisticsData {
	/**
	 * Counts for GET, HEAD, PUT, POST and DELETE, plus a catch-all for every other method. Any
	 * field left unset stays null.
	 */
	private String getRequest;
	private String headRequest;
	private String putRequest;
	private String postRequest;
	private String deleteRequest;
	private String otherRequest;
	/**
	 * Same six methods as above, for the nonInternet side. A reader that totals both sides must
	 * treat null as absent rather than zero.
	 */
	private String nonInternetGetRequest;
	private String nonInternetHeadRequest;
	private String nonInternetPutRequest;
	private String nonInternetPostRequest;
	private String nonInternetDeleteRequest;
	private String nonInternetOtherRequest;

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
	 * @return the putRequest
	 */
	public String getPutRequest() {
		return putRequest;
	}

	/**
	 * @param putRequest
	 *            the putRequest to set
	 */
	public void setPutRequest(String putRequest) {
		this.putRequest = putRequest;
	}

	/**
	 * @return the postRequest
	 */
	public String getPostRequest() {
		return postRequest;
	}

	/**
	 * @param postRequest
	 *            the postRequest to set
	 */
	public void setPostRequest(String postRequest) {
		this.postRequest = postRequest;
	}

	/**
	 * @return the deleteRequest
	 */
	public String getDeleteRequest() {
		return deleteRequest;
	}

	/**
	 * @param deleteRequest
	 *            the deleteRequest to set
	 */
	public void setDeleteRequest(String deleteRequest) {
		this.deleteRequest = deleteRequest;
	}

	/**
	 * @return the otherRequest
	 */
	public String getOtherRequest() {
		return otherRequest;
	}

	/**
	 * @param otherRequest
	 *            the otherRequest to set
	 */
	public void setOtherRequest(String otherRequest) {
		this.otherRequest = otherRequest;
	}

	/**
	 * @return the nonInternetGetRequest
	 */
	public String getNonInternetGetRequest() {
		return nonInternetGetRequest;
	}

	/**
	 * @param nonInternetGetRequest
	 *            the nonInternetGetRequest to set
	 */
	public void setNonInternetGetRequest(String nonInternetGetRequest) {
		this.nonInternetGetRequest = nonInternetGetRequest;
	}

	/**
	 * @return the nonInternetHeadRequest
	 */
	public String getNonInternetHeadRequest() {
		return nonInternetHeadRequest;
	}

	/**
	 * @param nonInternetHeadRequest
	 *            the nonInternetHeadRequest to set
	 */
	public void setNonInternetHeadRequest(String nonInternetHeadRequest) {
		this.nonInternetHeadRequest = nonInternetHeadRequest;
	}

	/**
	 * @return the nonInternetPutRequest
	 */
	public String getNonInternetPutRequest() {
		return nonInternetPutRequest;
	}

	/**
	 * @param nonInternetPutRequest
	 *            the nonInternetPutRequest to set
	 */
	public void setNonInternetPutRequest(String nonInternetPutRequest) {
		this.nonInternetPutRequest = nonInternetPutRequest;
	}

	/**
	 * @return the nonInternetPostRequest
	 */
	public String getNonInternetPostRequest() {
		return nonInternetPostRequest;
	}

	/**
	 * @param nonInternetPostRequest
	 *            the nonInternetPostRequest to set
	 */
	public void setNonInternetPostRequest(String nonInternetPostRequest) {
		this.nonInternetPostRequest = nonInternetPostRequest;
	}

	/**
	 * @return the nonInternetDeleteRequest
	 */
	public String getNonInternetDeleteRequest() {
		return nonInternetDeleteRequest;
	}

	/**
	 * @param nonInternetDeleteRequest
	 *            the nonInternetDeleteRequest to set
	 */
	public void setNonInternetDeleteRequest(String nonInternetDeleteRequest) {
		this.nonInternetDeleteRequest = nonInternetDeleteRequest;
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
