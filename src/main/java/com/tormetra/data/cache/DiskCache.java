/*
 * Stores each string value in its own file under one directory, with the file name built from the
 * key by fileFor. put writes a temporary file and then renames it onto the entry. getString reads
 * the whole file back as UTF-8, and contains and remove check or delete the same path. Every
 * method except fileFor synchronizes on the instance, so on one DiskCache they run one at a time.
 */
package com.tormetra.data.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Keeps strings on disk, one file per key, in a folder of the app's cache directory.
 */
public class DiskCache {

    /**
     * The one charset used to encode in put and to decode in getString, so a stored value reads
     * back as the same string.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final File directory;

    public DiskCache(File directory) {
        this.directory = directory;
        // The result of mkdirs is ignored; if the directory can't be made, the first put fails
        // with an IOException when it opens the temporary file.
        directory.mkdirs();
    }

    public synchronized void put(String key, String value) throws IOException {
        File file = fileFor(key);
        // Writing goes to a sibling file named after the entry plus .tmp and is renamed
        // afterwards, so a write cut off midway leaves partial bytes in the .tmp file, not under
        // the key's name.
        File tmp = new File(directory, file.getName() + ".tmp");
        OutputStream out = new FileOutputStream(tmp);
        try {
            out.write(value.getBytes(UTF_8));
        } finally {
            out.close();
        }
        // When the rename onto the entry fails, the old entry is deleted and the rename is tried
        // once more; a second failure throws.
        if (!tmp.renameTo(file)) {
            file.delete();
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot write cache entry " + key);
            }
        }
    }

    public synchronized boolean contains(String key) {
        return fileFor(key).isFile();
    }

    /**
     * The entry stored under the key, or null when there is none.
     */
    public synchronized StringEntry getString(String key) throws IOException {
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        InputStream in = new FileInputStream(file);
        try {
            // The buffer is sized from the file length, and the loop stops early at end of stream,
            // so only the bytes actually read are decoded.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new StringEntry(new String(bytes, 0, read, UTF_8));
        } finally {
            in.close();
        }
    }

    public synchronized void remove(String key) {
        fileFor(key).delete();
    }

    public File fileFor(String key) {
        StringBuilder name = new StringBuilder();
        // Letters, digits, '-' and '_' are kept; any other char becomes '%' plus its code in
        // lower-case hex, e.g. "a/b c" gives "a%2fb%20c".
        for (char c : key.toCharArray()) {
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '_') {
                name.append(c);
            } else {
                name.append('%').append(Integer.toHexString(c));
            }
        }
        return new File(directory, name.toString());
    }

    public static class StringEntry {
        public final String value;

        public StringEntry(String value) {
            this.value = value;
        }

        public String getString() {
            return value;
        }
    }
}
