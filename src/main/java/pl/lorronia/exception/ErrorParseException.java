/*
 * Error type passing an HTTP status code and message to BaseException.
 */
package pl.lorronia.exception;

public class ErrorParseException extends BaseException {
    public ErrorParseException(int httpCode, String message) {
        super(httpCode, message);
    }
}
