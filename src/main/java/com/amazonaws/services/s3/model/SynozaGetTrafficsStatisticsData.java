package com.amazonaws.services.s3.model;

/**
 * Traffic figures across three splits: internet or nonInternet, direct or roam, and inbound or
 * outbound. The eight fields are every combination of these.
 */
public class SynozaGetTrafficsStatisticsData {
	/**
	 * Values are Strings with no unit or parsing applied here. Unset fields are null.
	 */
	private String internetDirectInbound;
	private String internetRoamInbound;
	private String nonInternetDirectInbound;
	private String nonInternetRoamInbound;
	/**
	 * The outbound group repeats the inbound group's order, so an added category needs one field
	 * in each direction.
	 */
	private String internetDirectOutbound;
	private String internetRoamOutbound;
	private String nonInternetDirectOutbound;
	private String nonInternetRoamOutbound;

	/**
	 * @return the internetDirectInbound
	 */
	public String getInternetDirectInbound() {
		return internetDirectInbound;
	}

	/**
	 * @param internetDirectInbound
	 *            the internetDirectInbound to set
	 */
	public void setInternetDirectInbound(String internetDirectInbound) {
		this.internetDirectInbound = internetDirectInbound;
	}

	/**
	 * @return the internetRoamInbound
	 */
	public String getInternetRoamInbound() {
		return internetRoamInbound;
	}

	/**
	 * @param internetRoamInbound
	 *            the internetRoamInbound to set
	 */
	public void setInternetRoamInbound(String internetRoamInbound) {
		this.internetRoamInbound = internetRoamInbound;
	}

	/**
	 * @return the nonInternetDirectInbound
	 */
	public String getNonInternetDirectInbound() {
		return nonInternetDirectInbound;
	}

	/**
	 * @param nonInternetDirectInbound
	 *            the nonInternetDirectInbound to set
	 */
	public void setNonInternetDirectInbound(String nonInternetDirectInbound) {
		this.nonInternetDirectInbound = nonInternetDirectInbound;
	}

	/**
	 * @return the nonInternetRoamInbound
	 */
	public String getNonInternetRoamInbound() {
		return nonInternetRoamInbound;
	}

	/**
	 * @param nonInternetRoamInbound
	 *            the nonInternetRoamInbound to set
	 */
	public void setNonInternetRoamInbound(String nonInternetRoamInbound) {
		this.nonInternetRoamInbound = nonInternetRoamInbound;
	}

	/**
	 * @return the internetDirectOutbound
	 */
	public String getInternetDirectOutbound() {
		return internetDirectOutbound;
	}

	/**
	 * @param internetDirectOutbound
	 *            the internetDirectOutbound to set
	 */
	public void setInternetDirectOutbound(String internetDirectOutbound) {
		this.internetDirectOutbound = internetDirectOutbound;
	}

	/**
	 * @return the internetRoamOutbound
	 */
	public String getInternetRoamOutbound() {
		return internetRoamOutbound;
	}

	/**
	 * @param internetRoamOutbound
	 *            the internetRoamOutbound to set
	 */
	public void setInternetRoamOutbound(String internetRoamOutbound) {
		this.internetRoamOutbound = internetRoamOutbound;
	}

	/**
	 * @return the nonInternetDirectOutbound
	 */
	public String getNonInternetDirectOutbound() {
		return nonInternetDirectOutbound;
	}

	/**
	 * @param nonInternetDirectOutbound
	 *            the nonInternetDirectOutbound to set
	 */
	public void setNonInternetDirectOutbound(String nonInternetDirectOutbound) {
		this.nonInternetDirectOutbound = nonInternetDirectOutbound;
	}

	/**
	 * @return the nonInternetRoamOutbound
	 */
	public String getNonInternetRoamOutbound() {
		return nonInternetRoamOutbound;
	}

	/**
	 * @param nonInternetRoamOutbound
	 *            the nonInternetRoamOutbound to set
	 */
	public void setNonInternetRoamOutbound(String nonInternetRoamOutbound) {
		this.nonInternetRoamOutbound = nonInternetRoamOutbound;
	}

}
