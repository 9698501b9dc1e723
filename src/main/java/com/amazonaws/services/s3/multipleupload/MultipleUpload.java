/*
 * Uploads one local file in parts and completes the multipart upload, keeping the upload id and
 * each part's ETag in one Properties object that every step shares. upload() sizes the parts and
 * takes that object from loadCheckpoint. It starts an upload only if no id is recorded, then hands
 * each part without a recorded ETag to a fixed thread pool. Workers write their ETag back under a
 * lock and save it through saveCheckpoint. Once every future has finished, the first failure is
 * rethrown; otherwise the ETags for parts 1 to partCount are read back, the upload is completed
 * and the checkpoint file is deleted.
 */
package com.amazonaws.services.s3.multipleupload;

import com.amazonaws.AmazonClientException;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.CompleteMultipartUploadRequest;
import com.amazonaws.services.s3.model.CompleteMultipartUploadResult;
import com.amazonaws.services.s3.model.InitiateMultipartUploadRequest;
import com.amazonaws.services.s3.model.PartETag;
import com.amazonaws.services.s3.model.UploadPartRequest;
import com.amazonaws.services.s3.multipleupload.model.UploadFileRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Uploads a file as a multipart upload, its parts sent by several threads. With the checkpoint on,
 * the upload id and the finished parts are kept in a file beside the uploaded one (its name plus
 * ".ucp"), so that an upload that failed or was cut off resumes on the next upload() and sends only
 * the parts still missing; the checkpoint file goes once the upload completes.
 */
public class MultipleUpload {

	private final UploadFileRequest request;
	private final AmazonS3 client;

	public MultipleUpload(UploadFileRequest request, AmazonS3 client) {
		this.request = request;
		this.client = client;
	}

	public CompleteMultipartUploadResult upload() {
		File file = new File(request.getUploadFile());
		if (!file.isFile()) {
			throw new AmazonClientException("Unable to find the file to upload: " + file);
		}
		long partSize = request.getPartSize();
		// Ceiling division. 700123 bytes at partSize 100000 gives (700123 + 99999) / 100000 = 8
		// parts. An empty file gives 0, which Math.max raises to one part of zero bytes. partSize
		// must be positive, because zero throws ArithmeticException here.
		int partCount = (int) Math.max(1, (file.length() + partSize - 1) / partSize);
		File checkpointFile = new File(file.getPath() + ".ucp");
		// The checkpoint is loaded before any upload is started, so that a matching earlier run's
		// upload id is reused instead of a new one.
		Properties checkpoint = loadCheckpoint(checkpointFile, file.length());

		String uploadId = checkpoint.getProperty("uploadId");
		if (uploadId == null) {
			uploadId = client.initiateMultipartUpload(
					new InitiateMultipartUploadRequest(request.getBucketName(), request.getKey())).getUploadId();
			// The new id is saved before any part is sent, so a run cut off from here on resumes
			// under this same upload id.
			checkpoint.setProperty("uploadId", uploadId);
			saveCheckpoint(checkpointFile, checkpoint);
		}

		// A taskNum of zero or less still gets one thread.
		ExecutorService threads = Executors.newFixedThreadPool(Math.max(1, request.getTaskNum()));
		List<Future<?>> parts = new ArrayList<Future<?>>();
		for (int partNumber = 1; partNumber <= partCount; partNumber++) {
			// Parts whose ETag is already recorded are skipped. With the checkpoint off,
			// loadCheckpoint always returns a fresh object, so nothing is skipped.
			if (checkpoint.containsKey("part." + partNumber)) {
				continue;
			}
			// Part n starts at byte (n - 1) * partSize. Only the last part is shorter: for part 8
			// of a 700123-byte file, the offset is 700000 and the size is min(100000, 123) = 123.
			UploadPartRequest partRequest = new UploadPartRequest().withBucketName(request.getBucketName())
					.withKey(request.getKey()).withUploadId(uploadId).withPartNumber(partNumber).withFile(file)
					.withFileOffset((partNumber - 1) * partSize)
					.withPartSize(Math.min(partSize, file.length() - (partNumber - 1) * partSize));
			parts.add(threads.submit(() -> {
				String eTag = client.uploadPart(partRequest).getETag();
				// The lock stops two workers' saves from overlapping on the same file, and each
				// save writes every ETag recorded so far.
				synchronized (checkpoint) {
					checkpoint.setProperty("part." + partRequest.getPartNumber(), eTag);
					saveCheckpoint(checkpointFile, checkpoint);
				}
			}));
		}
		// shutdown lets the parts already submitted run to the end, then lets the threads exit.
		threads.shutdown();
		RuntimeException failure = null;
		// Every future is awaited even after one fails, so parts still in flight finish and record
		// their ETags before anything is thrown. Only the first failure is kept, and a checked
		// cause is wrapped in AmazonClientException.
		for (Future<?> part : parts) {
			try {
				part.get();
			} catch (ExecutionException e) {
				if (failure == null) {
					failure = e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
							: new AmazonClientException(e.getCause());
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				failure = new AmazonClientException("The upload was interrupted", e);
			}
		}
		// Throwing here leaves the saved upload id and finished parts in the checkpoint file,
		// which the next upload() picks up.
		if (failure != null) {
			throw failure;
		}

		List<PartETag> partETags = new ArrayList<PartETag>();
		// By now each part from 1 to partCount has an ETag, from this run or an earlier one, and
		// they are listed in ascending part order.
		for (int partNumber = 1; partNumber <= partCount; partNumber++) {
			partETags.add(new PartETag(partNumber, checkpoint.getProperty("part." + partNumber)));
		}
		CompleteMultipartUploadResult result = client.completeMultipartUpload(new CompleteMultipartUploadRequest(
				request.getBucketName(), request.getKey(), uploadId, partETags));
		// The result of delete is ignored, and a failed delete does not fail the upload.
		checkpointFile.delete();
		return result;
	}

	/**
	 * The checkpoint of an earlier upload of this file to the same bucket, key and part size, or an
	 * empty one to start afresh.
	 */
	private Properties loadCheckpoint(File checkpointFile, long fileLength) {
		Properties checkpoint = new Properties();
		if (request.isEnableCheckpoint() && checkpointFile.isFile()) {
			try (InputStream in = new FileInputStream(checkpointFile)) {
				checkpoint.load(in);
			} catch (IOException e) {
				throw new AmazonClientException("Unable to read the checkpoint " + checkpointFile, e);
			}
			// A checkpoint is reused only if all four stored fields match. A different length or
			// part size would move the part boundaries, so the recorded ETags would no longer fit.
			if (request.getBucketName().equals(checkpoint.getProperty("bucketName"))
					&& request.getKey().equals(checkpoint.getProperty("key"))
					&& String.valueOf(fileLength).equals(checkpoint.getProperty("fileLength"))
					&& String.valueOf(request.getPartSize()).equals(checkpoint.getProperty("partSize"))) {
				return checkpoint;
			}
			// This drops the stale upload id and part ETags. The identifying fields are rewritten
			// below.
			checkpoint.clear();
		}
		// Every fresh checkpoint records these four fields, so a later loadCheckpoint can compare
		// against them.
		checkpoint.setProperty("bucketName", request.getBucketName());
		checkpoint.setProperty("key", request.getKey());
		checkpoint.setProperty("fileLength", String.valueOf(fileLength));
		checkpoint.setProperty("partSize", String.valueOf(request.getPartSize()));
		return checkpoint;
	}

	private void saveCheckpoint(File checkpointFile, Properties checkpoint) {
		// With the checkpoint off, nothing reaches disk, but the in-memory Properties still
		// collects the ETags that completion needs.
		if (!request.isEnableCheckpoint()) {
			return;
		}
		// FileOutputStream truncates, so each save rewrites the whole checkpoint.
		try (OutputStream out = new FileOutputStream(checkpointFile)) {
			checkpoint.store(out, null);
		} catch (IOException e) {
			throw new AmazonClientException("Unable to write the checkpoint " + checkpointFile, e);
		}
	}
}
