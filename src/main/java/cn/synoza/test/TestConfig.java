package cn.synoza.test;

/**
 * The key pairs and bucket that the samples use; the stand-in in stubs/ knows them.
 */
public class TestConfig {
	public static final String OOS_ACCESS_ID = "3a8f1c6b2d9e4f70a1b5";
	public static final String OOS_ACCESS_KEY = "Qm7vX2kP9sLr4TnW8yZc1HdF6gJb3NaE5uVxKoRi";
	public static final String OOS_ACCESS_ID_hwl = "7e2d94b0c5f3a8e61d07";
	public static final String OOS_ACCESS_KEY_hwl = "Lp3xR8vN2qHs7KdY4mWb9TcJ1gFz6AeU5oXiVnQa";
	public static final String bucketName = "synoza-sample";
}
