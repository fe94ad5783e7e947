/*
 * Loads images into ImageViews with a fade-in. createDrawable always downloads, first upgrading an
 * http URL to https. createGraphicDrawableFromFile uses bytes that RadioStationRepository has
 * stored under a name and downloads only when none exist, saving the download for later calls.
 * Downloads run on FileDownloaderThread, and the handler built with UIThread.getInstance() applies
 * the drawable.
 */
package pl.obvania.view.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import java.net.MalformedURLException;
import java.net.URL;

import pl.lorronia.repository.RadioStationRepository;
import pl.lorronia.threading.fileDownloader.FileDownloaderHandler;
import pl.lorronia.threading.fileDownloader.FileDownloaderThread;
import pl.lorronia.threading.fileDownloader.FileDownloaderThreadHandler;

public class ImageCreator {

    public static void createDrawable(final String url, final ImageView img) {
        String newUrl = url;

        try {
            URL uUrl = new URL(url);
            final String scheme = uUrl.getProtocol();

            if(scheme.equals("http")) {
                newUrl = url.replaceFirst("http", "https");
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        new FileDownloaderThread(new FileDownloaderThreadHandler(UIThread.getInstance(), new FileDownloaderHandler() {
            @Override
            public void onSuccess(byte[] data) {
                if (img != null) {
                    // Fades from transparent to the decoded bitmap; the background is cleared
                    // first so nothing shows behind the image.
                    TransitionDrawable td = new TransitionDrawable(new Drawable[] {
                            new ColorDrawable(Color.TRANSPARENT),
                            new BitmapDrawable(BitmapFactory.decodeByteArray(data, 0, data.length))
                    });

                    img.setBackgroundDrawable(null);
                    img.setImageDrawable(td);
                    td.startTransition(AppConstants.IMAGE_FADE_IN_INTERVAL);
                }
            }
            // A failed download leaves the ImageView as it was.
            @Override
            public void onFailure() {

            }
        }),newUrl ).runThread();
    }

    public static void createGraphicDrawableFromFile(final String name, final String url, final ImageView img, final Context ctx, final int bgColor) {
        try{
            // The stored bytes are fetched by name for this null check and again for decoding;
            // decode errors are only logged, leaving the view unchanged.
            if(RadioStationRepository.getGraphicFileAsByteArray(ctx, name) != null) {
                try {
                    img.setImageBitmap(BitmapFactory.decodeByteArray(RadioStationRepository.getGraphicFileAsByteArray(ctx, name), 0,
                            RadioStationRepository.getGraphicFileAsByteArray(ctx, name).length));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                new FileDownloaderThread(new FileDownloaderThreadHandler(UIThread.getInstance(), new FileDownloaderHandler() {
                    @Override
                    public void onSuccess(byte[] data) {
                        if (img != null) {
                            // Stores the downloaded bytes under name before showing them, so the
                            // next call with the same name takes the stored branch without
                            // downloading.
                            RadioStationRepository.saveGraphicFile(ctx, name, data);

                            // Fades from the caller's bgColor rather than transparent, so the view
                            // starts on a solid colour.
                            TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                                    new ColorDrawable(bgColor),
                                    new BitmapDrawable(BitmapFactory.decodeByteArray(data, 0, data.length))
                            });

                            img.setImageDrawable(td);
                            td.startTransition(AppConstants.IMAGE_FADE_IN_INTERVAL);
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                }), url).runThread();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
