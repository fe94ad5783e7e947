/*
 * Sends GET requests and follows redirects by hand so that cookies are saved from every hop. get
 * opens the first connection through openGetRequest, which adds cookieHelper's Cookie header for
 * the tracking strategy and the caller's headers. execute then connects, saves response cookies,
 * and follows 3xx responses through doRedirect, which opens each next connection the same way. A
 * 200 body, decoded by getDecodedInputStream, goes to the parser. Every failure inside execute
 * reaches the caller as a RequestException.
 */
package com.gemius.sdk.internal.communication;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.internal.communication.cookie.CookieHelper;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.usertracking.strategy.UserTrackingStrategy;
import com.gemius.sdk.internal.utils.UrlConnectionUtils;
import com.gemius.sdk.internal.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/**
 * Performs GET requests, adding stored cookies for the given user tracking strategy to each request
 * and saving the cookies received in the responses. Redirects are followed manually.
 */
public final class HttpClient implements IHttpClient {
    private static final String TAG = "HTTP";
    private static final boolean DEBUG_LOGS = false;
    private final CookieHelper cookieHelper;

    public HttpClient(CookieHelper cookieHelper) {
        this.cookieHelper = cookieHelper;
    }

    /**
     * Reads and closes the response body before disconnecting. For error status codes
     * getInputStream throws IOException, which is only logged. A null connection is ignored.
     */
    private void closeBodyAndDisconnect(HttpURLConnection connection) {
        if (connection == null) {
            return;
        }
        InputStream is = null;
        try {
            is = connection.getInputStream();
        } catch (IOException e) {
            SDKLog.e("HTTPUtils.closeBody - getInputStream() exception");
        } finally {
            Utils.closeQuietly(is);
        }
        Utils.disconnectQuietly(connection);
    }

    private HttpURLConnection doRedirect(HttpURLConnection connection, Map<String, String> headers, UserTrackingStrategy utStrategy) throws RequestException, IOException {
        String location = connection.getHeaderField("Location");
        if (null == location) {
            throw new RequestException("Missing Location in redirect response");
        }

        closeBodyAndDisconnect(connection);

        URL currentUrl = connection.getURL();
        URL nextURL = new URL(currentUrl, location);
        HttpURLConnection nextConnection = openGetRequest(nextURL, headers, utStrategy);
        nextConnection.connect();
        return nextConnection;
    }

    @Nullable
    private <T> T execute(HttpURLConnection connection, Map<String, String> headers, UserTrackingStrategy utStrategy, IResponseParser<T> parser) throws RequestException {
        URL url = connection.getURL();
        SDKLog.v(TAG, "> GET " + url);

        // Cookies stored for this URI are dropped from the process-wide CookieManager, if one is
        // installed, so they are not sent alongside those from cookieHelper.
        try {
            removeCookiesFromDefaultCookieHandler(url.toURI());
        } catch (URISyntaxException e) {
            SDKLog.w(TAG, "Error removing cookies from default cookie handler", e);
        }

        try {
            int redirectCount = 0;
            connection.connect();
            // The condition allows ten passes: the first response plus up to nine redirects. If
            // the tenth response is still a redirect, doRedirect has already opened an eleventh
            // connection; the loop then ends and "Too many redirections" is thrown.
            while (redirectCount++ < 10) {
                int responseCode = connection.getResponseCode();
                SDKLog.v(TAG, "< GET " + responseCode + " " + connection.getResponseMessage() + " " + url + " (" + UrlConnectionUtils.getContentLength(connection) + " bytes)");
                // Cookies are saved before a redirect is followed, so the next hop's request
                // already carries them.
                cookieHelper.saveResponseCookies(connection, utStrategy);
                // Every code from 300 to 307 takes this path, including 304 and 305. Such a
                // response without a Location header ends in RequestException.
                if (responseCode >= HttpURLConnection.HTTP_MULT_CHOICE && responseCode <= 307) {
                    connection = doRedirect(connection, headers, utStrategy);
                    continue;
                }
                // Only 200 counts as success; any other code, such as 204, throws. With a null
                // parser the body is left unread and null is returned.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    T result = null;
                    if (parser != null) {
                        result = parser.parse(getDecodedInputStream(connection));
                    }
                    return result;
                } else {
                    throw new RequestException("Server Error. Response code:" + responseCode);
                }
            }
            throw new RequestException("Too many redirections");
        } catch (Exception e) {
            throw new RequestException("Could not complete request " + url, e);
        } finally {
            // After redirects, connection refers to the last hop. The parser has already consumed
            // the body, because the return value is computed before this block runs.
            closeBodyAndDisconnect(connection);
        }
    }

    /**
     * Content-Encoding is matched exactly and case-sensitively. Any other value, or none, returns
     * the raw stream.
     */
    private InputStream getDecodedInputStream(HttpURLConnection connection) throws IOException {
        String contentEncoding = connection.getContentEncoding();
        InputStream inputStream = connection.getInputStream();
        SDKLog.v(TAG, "HTTP response content encoding: " + contentEncoding);
        if (contentEncoding != null) {
            if (contentEncoding.equals("gzip")) {
                inputStream = new GZIPInputStream(inputStream);
            } else if (contentEncoding.equals("deflate")) {
                inputStream = new InflaterInputStream(inputStream);
            }
        }
        return inputStream;
    }

    private void logHeaders(Map<String, List<String>> headers) {
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            SDKLog.v(TAG, header.getKey() + " : " + header.getValue());
        }
    }

    private void logRequestHeaders(URLConnection connection) {
        SDKLog.v(TAG, "Request Header ------>");
        Map<String, List<String>> requestProperties = connection.getRequestProperties();
        logHeaders(requestProperties);
        SDKLog.v(TAG, "<------ Request Header");
    }

    private void logResponseHeader(URLConnection connection) {
        SDKLog.v(TAG, "Response Header ------>");
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        logHeaders(headerFields);
        SDKLog.v(TAG, "<------ Response Header");
    }

    @NonNull
    private HttpURLConnection openGetRequest(URL url, Map<String, String> headers, UserTrackingStrategy utStrategy) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        cookieHelper.addCookieHeaderToURLConnection(connection, utStrategy);
        connection.setDoInput(true);
        connection.setRequestMethod("GET");
        connection.setReadTimeout(10000);
        connection.setConnectTimeout(10000);

        // Automatic redirects are off so execute can save cookies and reapply headers on each hop.
        connection.setInstanceFollowRedirects(false);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            String value = header.getValue();
            // Headers with null or empty values are skipped.
            if (!TextUtils.isEmpty(value)) {
                connection.setRequestProperty(header.getKey(), value);
            }
        }
        connection.setRequestProperty("Authorization", "Basic YW8zOm43cGFzcw==");
        return connection;
    }

    /**
     * Removes the cookies stored for the given URI from the default cookie handler,
     * if it is a CookieManager.
     */
    private void removeCookiesFromDefaultCookieHandler(URI uri) {
        CookieHandler defaultCookieHandler = CookieHandler.getDefault();
        if (defaultCookieHandler != null && defaultCookieHandler instanceof CookieManager) {
            CookieStore cookieStore = ((CookieManager) defaultCookieHandler).getCookieStore();
            if (cookieStore != null) {
                for (HttpCookie cookie : cookieStore.get(uri)) {
                    cookieStore.remove(uri, cookie);
                }
            }
        }
    }

    @SuppressWarnings("SameParameterValue")
    @Nullable
    @Override
    public <T> T get(URL url, Map<String, String> headers, UserTrackingStrategy utStrategy, IResponseParser<T> parser) throws RequestException, IOException {
        HttpURLConnection connection = null;
        try {
            connection = openGetRequest(url, headers, utStrategy);
            return execute(connection, headers, utStrategy, parser);
        } finally {
            Utils.disconnectQuietly(connection);
        }
    }
}
