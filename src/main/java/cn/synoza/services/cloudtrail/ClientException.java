package cn.synoza.services.cloudtrail;

/**
 * A failure on the client's side, raised before or instead of a request to the service.
 */
public class ClientException extends Exception {
    private static final long serialVersionUID = 1L;

    public ClientException(String message) {
        super(message);
    }
}
