package com.amazonaws.services.s3.model;

/**
 * Available bandwidth of one pool at one date.
 */
public class SynozaPoolAvailBandwidthData {
	private String date;
	private String availableUploadBW;
	private String availableDownloadBW;
	private String nonInternetAvailableUploadBW;
	private String nonInternetAvailableDownloadBW;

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
	 * @return the availableUploadBW
	 */
	public String getAvailableUploadBW() {
		return availableUploadBW;
	}

	/**
	 * @param availableUploadBW
	 *            the availableUploadBW to set
	 */
	public void setAvailableUploadBW(String availableUploadBW) {
		this.availableUploadBW = availableUploadBW;
	}

	/**
	 * @return the availableDownloadBW
	 */
	public String getAvailableDownloadBW() {
		return availableDownloadBW;
	}

	/**
	 * @param availableDownloadBW
	 *            the availableDownloadBW to set
	 */
	public void setAvailableDownloadBW(String availableDownloadBW) {
		this.availableDownloadBW = availableDownloadBW;
	}

	/**
	 * @return the nonInternetAvailableUploadBW
	 */
	public String getNonInternetAvailableUploadBW() {
		return nonInternetAvailableUploadBW;
	}

	/**
	 * @param nonInternetAvailableUploadBW
	 *            the nonInternetAvailableUploadBW to set
	 */
	public void setNonInternetAvailableUploadBW(String nonInternetAvailableUploadBW) {
		this.nonInternetAvailableUploadBW = nonInternetAvailableUploadBW;
	}

	/**
	 * @return the nonInternetAvailableDownloadBW
	 */
	public String getNonInternetAvailableDownloadBW() {
		return nonInternetAvailableDownloadBW;
	}

	/**
	 * @param nonInternetAvailableDownloadBW
	 *            the nonInternetAvailableDownloadBW to set
	 */
	public void setNonInternetAvailableDownloadBW(String nonInternetAvailableDownloadBW) {
		this.nonInternetAvailableDownloadBW = nonInternetAvailableDownloadBW;
	}

}
