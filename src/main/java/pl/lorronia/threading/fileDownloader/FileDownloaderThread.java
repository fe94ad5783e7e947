/*
 * Downloads the whole body of one URL on a newly started background thread and reports the bytes
 * or a failure to a FileDownloaderThreadHandler. Each call to runThread starts a separate thread
 * for the same urlLink. The callbacks run on that worker thread, not on the thread that called
 * runThread.
 */
package pl.lorronia.threading.fileDownloader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import pl.lorronia.util.DataConstants;

public class FileDownloaderThread {

    FileDownloaderThreadHandler simpleThreadedHandler;
    String urlLink;

    public FileDownloaderThread(FileDownloaderThreadHandler simpleThreadedHandler, String urlLink) {
        this.simpleThreadedHandler = simpleThreadedHandler;
        this.urlLink = urlLink;
    }

    public void runThread() {
        Thread streamThread = new Thread(new Runnable() {
            @Override
            public void run() {

                InputStream inputStream = null;
                try {
                    URL url = new URL(urlLink);
                    URLConnection connection = url.openConnection();
                    // Both timeouts are in milliseconds, so with CONNECTION_TIMEOUT at 7000
                    // connecting and each blocking read may wait up to 7 seconds.
                    connection.setConnectTimeout(DataConstants.CONNECTION_TIMEOUT);
                    connection.setReadTimeout(DataConstants.CONNECTION_TIMEOUT);
                    connection.connect();


                    final ByteArrayOutputStream os = new ByteArrayOutputStream();
                    byte[] buffer = new byte[65535];
                    int byteRead;
                    inputStream = connection.getInputStream();
                    // Reads chunks of up to 65535 bytes until end of stream, holding the entire
                    // body in memory.
                    while ((byteRead = inputStream.read(buffer)) != -1) {
                        os.write(buffer, 0, byteRead);
                    }
                    os.flush();

                    if (os.toByteArray() != null) {
                        simpleThreadedHandler.onSuccess(os.toByteArray());
                    } else {
                        simpleThreadedHandler.onFailure();
                    }
                } catch (IOException e) {
                    // A malformed URL, a timeout or any read error arrives here as an IOException;
                    // the stream is still closed in finally.
                    simpleThreadedHandler.onFailure();
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });

        streamThread.start();
    }
}
