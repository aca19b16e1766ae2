/*
 * Builds a Typeface from font provider results. It picks one FontInfo with findBestInfo and opens
 * its URI read-only. When the descriptor resolves to a readable regular file it loads from that
 * file, and otherwise it reads the descriptor as a stream. An empty array, a null descriptor or an
 * IOException gives null.
 */
package compat;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import androidx.core.graphics.TypefaceCompatBaseImpl;
import androidx.core.provider.FontsContractCompat.FontInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class LegacyTypefaceCompatImpl extends TypefaceCompatBaseImpl {
    @Override
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts) {
        if (fonts.length < 1) {
            return null;
        }
        FontInfo font = findBestInfo(fonts);
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(font.getUri(), "r", null)) {
            if (pfd == null) {
                return null;
            }
            File file;
            // Try to get real file path via /proc/self/fd symlink
            try {
                // Reading the /proc/self/fd link for this descriptor yields the path it refers to.
                // S_ISREG rejects targets that are not regular files. An ErrnoException from
                // either call leaves file null, so the stream path is used.
                String path = Os.readlink("/proc/self/fd/" + pfd.getFd());
                if (OsConstants.S_ISREG(Os.stat(path).st_mode)) {
                    file = new File(path);
                } else {
                    file = null;
                }
            } catch (ErrnoException e) {
                file = null;
            }
            if (file != null && file.canRead()) {
                return Typeface.createFromFile(file);
            }
            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                return createFromInputStream(context, fis);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
