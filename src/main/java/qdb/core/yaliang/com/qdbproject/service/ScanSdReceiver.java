/*
 * Listens for media scanner start and finish broadcasts but takes no action on either. It also
 * offers a static helper that queries the external MediaStore files table for the data path and
 * title of files whose path ends in one of the given extensions. The helper builds one LIKE clause
 * per extension, sorts the rows by modification time, and returns the cursor to the caller, who
 * owns it and should close it; query may also return null.
 */
package qdb.core.yaliang.com.qdbproject.service;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;

public class ScanSdReceiver extends BroadcastReceiver {
    private AlertDialog.Builder builder = null;
    private AlertDialog ad = null;
    private int count, count1, count2;

    private String[] extension={".jpg",".jpeg",".png",".xls",".xlsx",".doc",".docx"};

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_MEDIA_SCANNER_STARTED.equals(action)) {
            //广播接收到正在扫描
        } else if (Intent.ACTION_MEDIA_SCANNER_FINISHED.equals(action)) {
            //扫描完毕
        }
    }


    public static Cursor getScanCursor(Context context ,String[] extension){
        Uri fileUri = MediaStore.Files.getContentUri("external");

        String[] projection = new String[]{
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.TITLE
        };


        // one "_data LIKE ?" clause per extension, joined with OR
        String selection = "";
        // For {".jpg", ".png"} this builds "_data LIKE ? OR _data LIKE ?" with args "%.jpg" and
        // "%.png"; the leading % matches any prefix, so only the end of the path must match, and
        // an empty array leaves the selection empty with no args.
        String[] selectionArgs = new String[extension.length];
        for (int i = 0; i < extension.length; i++) {
            if (i != 0) selection = selection + " OR ";
            selection = selection + MediaStore.Images.Media.DATA + " LIKE ?";
            selectionArgs[i] = "%" + extension[i];
        }
        // No direction is given, so rows come back in ascending order of modification time, which
        // is SQL's default.
        String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED;
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor= resolver.query(fileUri,projection,selection,selectionArgs,sortOrder);
        return cursor;

    }


}
