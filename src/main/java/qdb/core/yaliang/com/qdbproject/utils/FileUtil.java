/*
 * File helpers for an Android app: stream copying into new files, path splitting, suffix and MIME
 * checks, whole-file byte and Base64 reads, and a MediaStore scan for files by extension. The
 * three copy methods are instance methods sharing the private close helpers, while the rest are
 * static. getSpecificTypeOfFile builds on getScanCursor and filePath2Name to turn matching media
 * rows into WorkFileEntity records. Failures are printed and reported as null, an empty string or
 * nothing at all rather than thrown.
 */
package qdb.core.yaliang.com.qdbproject.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import qdb.core.yaliang.com.qdbproject.entity.WorkFileEntity;

public class FileUtil {

    /**
     * 复制文件到新文件中
     * @param oldPath 文件路径
     * @param newPath 新文件路径
     * @return 新文件，失败时为null
     */
    public File copyFile(String oldPath, String newPath) {
        // Copies in 1024-byte chunks, flushing after every write; any exception makes the result
        // null, though a partly written file may remain at newPath.
        int byteRead = 0;
        File newfile = new File(newPath);
        InputStream inStream = null;
        FileOutputStream fs = null;
        try {
            byte[] buffer = new byte[1024];
            inStream = new FileInputStream(oldPath);
            fs = new FileOutputStream(newPath);
            while ((byteRead = inStream.read(buffer, 0, buffer.length)) != -1) {
                fs.write(buffer, 0, byteRead);
                fs.flush();
            }
        } catch (Exception e) {
            newfile = null;
            e.printStackTrace();
        } finally {
            // Both streams are closed here whether or not the copy failed; each close helper
            // tolerates null and swallows its own IOException.
            close(inStream);
            close(fs);
        }
        return newfile;
    }

    /**
     * 复制文件到指定目录
     * @param am 资源文件管理器
     * @param oldPath 文件路径
     * @param newPath 新文件路径
     * @return 新文件，失败时为null
     */
    public File copyAssetsFile(AssetManager am, String oldPath, String newPath) {
        File newfile = new File(newPath);
        InputStream inStream = null;
        FileOutputStream fs = null;
        try {
            byte[] buffer = new byte[1024];
            // oldPath is a path inside the app's assets, not on the file system.
            inStream = am.open(oldPath);
            fs = new FileOutputStream(newPath);
            int byteRead = 0;
            while ((byteRead = inStream.read(buffer, 0, buffer.length)) != -1) {
                fs.write(buffer, 0, byteRead);
                fs.flush();
            }
        } catch (Exception e) {
            newfile = null;
            e.printStackTrace();
        } finally {
            close(inStream);
            close(fs);
        }
        return newfile;
    }

    /**
     * 复制输入流到新文件中
     * @param instream 输入流
     * @param newPath 新文件路径
     * @return 新文件，失败时为null
     */
    public File copyFile(InputStream instream, String newPath) {
        // A null stream returns null before newPath is opened, so no file is created.
        if (instream == null) {
            return null;
        }
        byte[] buffer = new byte[1024];
        File newfile = new File(newPath);
        FileOutputStream fs = null;
        try {
            fs = new FileOutputStream(newPath);
            int byteRead = 0;
            while ((byteRead = instream.read(buffer, 0, buffer.length)) != -1) {
                fs.write(buffer, 0, byteRead);
                fs.flush();
            }
        } catch (Exception e) {
            newfile = null;
            e.printStackTrace();
        } finally {
            // The caller's stream is closed too, so it cannot be reused after this call.
            close(instream);
            close(fs);
        }
        return newfile;
    }

    /**
     * 关闭IO流
     * @param is 输入流
     */
    private void close(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭IO流
     * @param os 输出流
     */
    private void close(OutputStream os) {
        if (os != null) {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取文件后缀
     * @param name 文件名称
     */
    public static String getFileSurfix(String name) {
        // The suffix keeps its dot, e.g. " report.v2.PDF " trims and yields ".PDF"; a null name
        // throws NullPointerException.
        String ret = name.trim();
        // A name without a dot has no suffix.
        return ret.lastIndexOf('.') < 0 ? "" : ret.substring(ret.lastIndexOf('.'));
    }

    /**
     * 判断文件后缀
     * @param fileName 文件名称
     * @param surfix 文件后缀
     */
    public static boolean isFormat(String fileName, String surfix) {
        String fileSurfix = getFileSurfix(fileName);
        // Compares case-insensitively against a suffix that must include the dot: ("a.Doc",
        // ".doc") is true but ("a.doc", "doc") is false.
        return fileSurfix.equalsIgnoreCase(surfix);
    }

    /**
     * 获取指定文件
     * @param context 上下文
     * @param extension 文件类型
     */
    public static List<WorkFileEntity> getSpecificTypeOfFile(Context context, String[] extension) {
        List<WorkFileEntity> filePathList = new ArrayList<>();
        Cursor cursor = getScanCursor(context, extension);
        // A null cursor from the query gives null, whereas a query with no rows gives an empty
        // list.
        if (cursor == null) {
            return null;
        }
        // The cursor is sorted by modification time ascending, so walking from the last row back
        // yields the most recently modified file first.
        if (cursor.moveToLast()) {
            do {
                // Column 0 is the DATA column because it is listed first in getScanCursor's
                // projection.
                String data = cursor.getString(0);//_data
                WorkFileEntity workFileEntity = new WorkFileEntity();
                workFileEntity.setFilePath(data);
                workFileEntity.setFileName(filePath2Name(data));
                filePathList.add(workFileEntity);
            } while (cursor.moveToPrevious());
        }
        cursor.close();
        return filePathList;
    }

    /**
     * 获取指定文件
     * @param context 上下文
     * @param extension 文件类型
     */
    public static synchronized Cursor getScanCursor(Context context, String[] extension) {
        // Queries the external-volume Files table for the path and title of each row; the method
        // is synchronized on the class.
        Uri fileUri = MediaStore.Files.getContentUri("external");
        String[] columns = { MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.TITLE };
        String selection = "";
        // Each extension becomes one "DATA LIKE ?" term joined by OR, with a leading % so it
        // matches the end of the path: {".pdf", ".doc"} gives two terms with arguments "%.pdf" and
        // "%.doc".
        String[] selectionArgs = new String[extension.length];
        for (int i = 0; i < extension.length; i++) {
            if (i != 0) {
                selection = selection + " OR ";
            }

            selection = selection + MediaStore.Files.FileColumns.DATA + " LIKE ?";
            selectionArgs[i] = "%" + extension[i];
        }

        // No direction is given, so rows come back in ascending modification order.
        String order = MediaStore.Files.FileColumns.DATE_MODIFIED;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(fileUri, columns, selection, selectionArgs, order);
        return cursor;
    }

    /**
     * 从文件路径里获取文件名
     * @param Path 文件路径
     */
    public static String filePath2Name(String Path) {
        String fileName = "";
        String[] pathName = Path.split("/");
        // split drops trailing empty strings, so "/a/b/c.txt" gives "c.txt", "/a/b/" gives "b",
        // and a name without slashes is returned unchanged.
        fileName = pathName[pathName.length - 1];

        return fileName;
    }

    /**
     * 从文件路径里获取上级目录
     * @param Path 文件路径
     */
    public static String filePath2Path(String Path) {
        String newPath = "";
        String[] pathName = Path.split("/");
        // Rejoins all but the last segment, each followed by a slash: "/a/b/c.txt" yields "/a/b/"
        // and "c.txt" yields an empty string.
        for (int c = 0; c < pathName.length - 1; c++)
            newPath += pathName[c] + "/";

        return newPath;
    }

    /**
     * 文件转二进制
     * @param filePath 文件路径
     */
    public static byte[] File2byte(String filePath) {
        byte[] buffer = null;
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            // Reads the whole file into memory; a missing or unreadable file returns null.
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * 二进制转文件
     * @param buf 二进制
     * @param filePath 文件路径
     * @param fileName 文件名称
     */
    public static void byte2File(byte[] buf, String filePath, String fileName) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File file;
        try {
            File dir = new File(filePath);
            if (!dir.exists()) {// 判断文件目录是否存在
                // Missing parent directories are created before the file is written; failures are
                // only printed, so the caller gets no signal.
                dir.mkdirs();
            }
            file = new File(filePath + File.separator + fileName);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(buf);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    // Closing the buffered stream flushes the bytes and also closes fos, so the
                    // later fos.close() finds it already closed.
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * 将指定路径的文件编码成字符
     * @param filePath 文件路径
     */
    public static String encodeBase64File(String filePath) {
        File file = new File(filePath);
        try {
            FileInputStream inputFile = new FileInputStream(file);
            // The buffer is sized from file.length() and filled by a single read; Base64.DEFAULT
            // wraps the output into lines, and any failure returns an empty string.
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            return Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取下载路径
     * @param context 上下文
     */
    public static String getDownloadFilePath(Context context){
        // Builds <external storage root>/<package name>/downloadFile, creating the directory when
        // it is absent.
        File file = new File(Environment.getExternalStorageDirectory().getPath()+"/"+
                context.getPackageName()+"/downloadFile");
        if(!file.exists()){
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * 根据文件名获取文件的mimeType用于文件打开
     * @param path 文件路径
     */
    public static String getFileOpenType(String path) {
        String result = "";
        String name = FileUtil.filePath2Name(path);
        String[] types = name.split("\\.");
        switch (types[types.length - 1]) {
            case "jpg":
                result = "image/*";
                break;
            case "jpeg":
                result = "image/*";
                break;
            case "png":
                result = "image/*";
                break;
            case "doc":
                result = "application/msword";
                break;
            case "docx":
                result = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                break;
            case "xls":
                result = "application/vnd.ms-excel";
                break;
            case "xlsx":
                result = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                break;
        }

        return result;
    }
}
