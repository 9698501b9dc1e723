package com.amazonaws.services.s3.model;

/**
 * Available bandwidth of one region, inbound and outbound, internet and nonInternet.
 */
public class SynozaAvailableBandwidthStatisticsData {
	private String regionName;
	private String internetInbound;
	private String nonInternetInbound;
	private String internetOutbound;
	private String nonInternetOutbound;

	/**
	 * @return the regionName
	 */
	public String getRegionName() {
		return regionName;
	}

	/**
	 * @param regionName
	 *            the regionName to set
	 */
	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	/**
	 * @return the internetInbound
	 */
	public String getInternetInbound() {
		return internetInbound;
	}

	/**
	 * @param internetInbound
	 *            the internetInbound to set
	 */
	public void setInternetInbound(String internetInbound) {
		this.internetInbound = internetInbound;
	}

	/**
	 * @return the nonInternetInbound
	 */
	public String getNonInternetInbound() {
		return nonInternetInbound;
	}

	/**
	 * @param nonInternetInbound
	 *            the nonInternetInbound to set
	 */
	public void setNonInternetInbound(String nonInternetInbound) {
		this.nonInternetInbound = nonInternetInbound;
	}

	/**
	 * @return the internetOutbound
	 */
	public String getInternetOutbound() {
		return internetOutbound;
	}

	/**
	 * @param internetOutbound
	 *            the internetOutbound to set
	 */
	public void setInternetOutbound(String internetOutbound) {
		this.internetOutbound = internetOutbound;
	}

	/**
	 * @return the nonInternetOutbound
	 */
	public String getNonInternetOutbound() {
		return nonInternetOutbound;
	}

	/**
	 * @param nonInternetOutbound
	 *            the nonInternetOutbound to set
	 */
	public void setNonInternetOutbound(String nonInternetOutbound) {
		this.nonInternetOutbound = nonInternetOutbound;
	}

}
