package com.amazonaws.services.s3.model;

/**
 * Bandwidth of one pool at one date.
 */
public class SynozaPoolBandwidthData {
	private String date;
	private String uploadBW;
	private String downloadBW;
	private String roamUploadBW;
	private String roamDownloadBW;
	private String nonInternetUploadBW;
	private String nonInternetDownloadBW;
	private String nonInternetRoamUploadBW;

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
	 * @return the uploadBW
	 */
	public String getUploadBW() {
		return uploadBW;
	}

	/**
	 * @param uploadBW
	 *            the uploadBW to set
	 */
	public void setUploadBW(String uploadBW) {
		this.uploadBW = uploadBW;
	}

	/**
	 * @return the downloadBW
	 */
	public String getDownloadBW() {
		return downloadBW;
	}

	/**
	 * @param downloadBW
	 *            the downloadBW to set
	 */
	public void setDownloadBW(String downloadBW) {
		this.downloadBW = downloadBW;
	}

	/**
	 * @return the roamUploadBW
	 */
	public String getRoamUploadBW() {
		return roamUploadBW;
	}

	/**
	 * @param roamUploadBW
	 *            the roamUploadBW to set
	 */
	public void setRoamUploadBW(String roamUploadBW) {
		this.roamUploadBW = roamUploadBW;
	}

	/**
	 * @return the roamDownloadBW
	 */
	public String getRoamDownloadBW() {
		return roamDownloadBW;
	}

	/**
	 * @param roamDownloadBW
	 *            the roamDownloadBW to set
	 */
	public void setRoamDownloadBW(String roamDownloadBW) {
		this.roamDownloadBW = roamDownloadBW;
	}

	/**
	 * @return the nonInternetUploadBW
	 */
	public String getNonInternetUploadBW() {
		return nonInternetUploadBW;
	}

	/**
	 * @param nonInternetUploadBW
	 *            the nonInternetUploadBW to set
	 */
	public void setNonInternetUploadBW(String nonInternetUploadBW) {
		this.nonInternetUploadBW = nonInternetUploadBW;
	}

	/**
	 * @return the nonInternetDownloadBW
	 */
	public String getNonInternetDownloadBW() {
		return nonInternetDownloadBW;
	}

	/**
	 * @param nonInternetDownloadBW
	 *            the nonInternetDownloadBW to set
	 */
	public void setNonInternetDownloadBW(String nonInternetDownloadBW) {
		this.nonInternetDownloadBW = nonInternetDownloadBW;
	}

	/**
	 * @return the nonInternetRoamUploadBW
	 */
	public String getNonInternetRoamUploadBW() {
		return nonInternetRoamUploadBW;
	}

	/**
	 * @param nonInternetRoamUploadBW
	 *            the nonInternetRoamUploadBW to set
	 */
	public void setNonInternetRoamUploadBW(String nonInternetRoamUploadBW) {
		this.nonInternetRoamUploadBW = nonInternetRoamUploadBW;
	}

}
