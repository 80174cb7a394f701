/*
 * Returns an id that stays the same for this installation: the first call creates a random UUID
 * file in the app's files directory if needed, then every later call in the process reuses the
 * value cached in sID.
 */
package qdb.core.yaliang.com.qdbproject.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * One random id per installation, kept in the app's files; the server uses it to tell devices apart.
 */
public class Installation {
    private static final String INSTALLATION = "INSTALLATION";
    private static String sID = null;

    /**
     * Static synchronized, so two threads cannot both create the file or cache different values.
     */
    public synchronized static String id(Context context) {
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists()) {
                    FileOutputStream out = new FileOutputStream(installation);
                    out.write(UUID.randomUUID().toString().getBytes("UTF-8"));
                    out.close();
                }
                RandomAccessFile f = new RandomAccessFile(installation, "r");
                byte[] bytes = new byte[(int) f.length()];
                f.readFully(bytes);
                f.close();
                // Read back from the file even right after writing it, so the returned text is
                // exactly what later runs will read.
                sID = new String(bytes, "UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return sID;
    }
}
