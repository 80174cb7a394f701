/*
 * Checks that FileUtil splits an attachment path into a name and a folder that keeps its trailing
 * slash, and maps an extension to the MIME type used to open it, with an empty string for an
 * extension it does not map.
 */
package qdb.core.yaliang.com.qdbproject.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The report attachment rules: a downloaded file's name, folder and the MIME type it opens with. */
public class FileUtilTest {

    @Test
    public void attachmentPathSplitsIntoFolderAndName() {
        assertEquals("周报.docx", FileUtil.filePath2Name("/sdcard/pkg/downloadFile/周报.docx"));
        assertEquals("/sdcard/pkg/downloadFile/", FileUtil.filePath2Path("/sdcard/pkg/downloadFile/周报.docx"));
    }

    @Test
    public void openTypeFollowsTheLastExtension() {
        // The name has two dots, and only the part after the last one, jpeg, decides the type.
        assertEquals("image/*", FileUtil.getFileOpenType("/a/b/photo.v2.jpeg"));
        assertEquals("application/vnd.ms-excel", FileUtil.getFileOpenType("/a/plan.xls"));
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                FileUtil.getFileOpenType("/a/report.docx"));
        assertEquals("", FileUtil.getFileOpenType("/a/notes.txt"));
    }
}
