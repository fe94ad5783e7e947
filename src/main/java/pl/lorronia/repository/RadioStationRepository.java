/*
 * Stores downloaded graphics as files in the app's internal files directory and reads them back as
 * byte arrays. Every static method builds the same path, filesDir plus separator plus fileName, so
 * a name written by saveGraphicFile is seen by checkGraphicFileExist and returned by
 * getGraphicFileAsByteArray. The singleton only keeps a Context; the file methods take their own.
 */
package pl.lorronia.repository;

import android.content.Context;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Class RadioStation Repository
 */

public class RadioStationRepository {
    Context ctx;
    static RadioStationRepository instance;

    private RadioStationRepository(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * The first call fixes the stored Context; later calls return that same instance and ignore
     * their argument.
     */
    public static RadioStationRepository getInstance(Context ctx) {

        if (instance == null) {
            instance = new RadioStationRepository(ctx);
            return instance;
        } else {
            return instance;
        }
    }

    /**
     * Replaces any existing file of that name; a write error is only logged, so a caller can
     * detect it just by checking the file afterwards.
     */
    public static void saveGraphicFile(Context ctx, String fileName, byte[] bytesArray) {

        File fileToSave = new File(ctx.getFilesDir() + File.separator + fileName);

        BufferedOutputStream stream = null;
        try {
            stream = new BufferedOutputStream(new FileOutputStream(fileToSave));
            stream.write(bytesArray);
            stream.flush();
        } catch (Exception e) {
            Log.e("TAG", "Save icon process filed..");
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
            }
        }
    }

    public static boolean checkGraphicFileExist(Context ctx, String fileName) {
        File f = new File(ctx.getFilesDir() + File.separator + fileName);
        return f.exists();
    }

    /**
     * Returns null when the file is absent. The buffer matches the file length, so a 2048-byte
     * file is normally read in one pass; the loop still copies correctly if a read returns fewer
     * bytes.
     */
    public static byte[] getGraphicFileAsByteArray(Context ctx, String fileName) throws IOException {
        if (checkGraphicFileExist(ctx, fileName)) {

            File f = new File(ctx.getFilesDir() + File.separator + fileName);
            int size = (int) f.length();

            InputStream inputStream = null;
            ByteArrayOutputStream ous = null;
            try {
                // a zero-length buffer would make read() return 0 forever on an empty file
                byte[] buffer = new byte[Math.max(size, 1)];
                ous = new ByteArrayOutputStream();
                inputStream = new FileInputStream(f);
                int read = 0;
                while ((read = inputStream.read(buffer)) != -1) {
                    ous.write(buffer, 0, read);
                }
            } finally {
                try {
                    if (ous != null) {
                        ous.close();
                    }
                } catch (IOException e) {
                }
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                }
            }
            // Closing a ByteArrayOutputStream has no effect, so its collected bytes are still
            // available here.
            return ous.toByteArray();
        } else {
            return null;
        }
    }

}
