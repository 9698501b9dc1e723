package com.amazonaws.services.s3.multipleupload.model;

/**
 * What MultipleUpload sends: a file, to a bucket and key, in parts of partSize bytes sent by taskNum
 * threads, optionally resuming from a checkpoint.
 */
public class UploadFileRequest {
	private String bucketName;
	private String key;
	private String uploadFile;
	private int taskNum = 1;
	private long partSize = 1024 * 1024 * 5;
	private boolean enableCheckpoint = false;

	public UploadFileRequest(String bucketName, String key) {
		this.bucketName = bucketName;
		this.key = key;
	}

	/**
	 * @return the bucketName
	 */
	public String getBucketName() {
		return bucketName;
	}

	/**
	 * @return the key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @return the path of the file to upload
	 */
	public String getUploadFile() {
		return uploadFile;
	}

	/**
	 * @param uploadFile
	 *            the path of the file to upload
	 */
	public void setUploadFile(String uploadFile) {
		this.uploadFile = uploadFile;
	}

	/**
	 * @return the number of threads that send parts
	 */
	public int getTaskNum() {
		return taskNum;
	}

	/**
	 * @param taskNum
	 *            the number of threads that send parts
	 */
	public void setTaskNum(int taskNum) {
		this.taskNum = taskNum;
	}

	/**
	 * @return the size of each part but the last, in bytes
	 */
	public long getPartSize() {
		return partSize;
	}

	/**
	 * @param partSize
	 *            the size of each part but the last, in bytes
	 */
	public void setPartSize(long partSize) {
		this.partSize = partSize;
	}

	/**
	 * @return whether the upload keeps a checkpoint file to resume from
	 */
	public boolean isEnableCheckpoint() {
		return enableCheckpoint;
	}

	/**
	 * @param enableCheckpoint
	 *            whether the upload keeps a checkpoint file to resume from
	 */
	public void setEnableCheckpoint(boolean enableCheckpoint) {
		this.enableCheckpoint = enableCheckpoint;
	}
}
