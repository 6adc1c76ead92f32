/*
 * Writes a file or a folder tree into a new zip archive at a given path and then deletes the
 * source. zipCompress opens the archive streams and calls the recursive zip, which names entries
 * from the base name passed in and copies file bytes through a buffered stream that wraps the zip
 * stream.
 */
package com.gardania.sellerwho.util.log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipCompressing {
    public static void zipCompress(String zipFilepath, File in, String fileName) throws IOException {
        ZipOutputStream out = null;
        BufferedOutputStream buf = null;
        try {
            // An existing file at zipFilepath is replaced, since the stream is not opened in
            // append mode.
            out = new ZipOutputStream(new FileOutputStream(zipFilepath));
            buf = new BufferedOutputStream(out);
            zip(out, in, fileName, buf);
            // The source file is removed once the archive has been written
            in.delete();
        } finally {
            try {
                // This finally block also runs when zipping throws, so the streams are closed
                // in that case too.
                if (out != null) {
                    out.close();
                    buf.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void zip(ZipOutputStream out, File f, String base, BufferedOutputStream bo) throws IOException {
        // For a folder, each child's entry name is base, a slash and the child's name, so base
        // "logs" with child "a.log" gives "logs/a.log"; an empty folder gets only a "logs/" entry.
        if (f.isDirectory()) {
            File[] fl = f.listFiles();
            if (fl.length == 0) {
                out.putNextEntry(new ZipEntry(base + "/"));
                System.out.println("base=" + base);
            }
            int i = 0;
            while (i < fl.length) {
                zip(out, fl[i], base + "/" + fl[i].getName(), bo);
                i++;
            }
            return;
        }
        out.putNextEntry(new ZipEntry(base));
        System.out.println("base=" + base);
        FileInputStream in = new FileInputStream(f);
        try {
            // Bytes go through bo, which wraps out, so they land in the entry opened just above.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                bo.write(buffer, 0, len);
                bo.flush();
            }
        } finally {
            in.close();
        }
        out.close();
        bo.close();
    }
}
