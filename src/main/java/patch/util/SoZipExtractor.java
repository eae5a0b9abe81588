/*
 * Fetches a patch archive, checks its MD5 against the package's, and extracts the .so entries for
 * the device ABI into FileLocator locations. download writes the archive to the package path,
 * isArchiveValid hashes that file, and findSoFiles reads it. findSoFiles also reuses so files
 * already on disk and returns either every matching library or an empty list.
 */
package patch.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.platform.runtime.sopatch.download.BaseDownloader;
import app.platform.runtime.sopatch.download.Downloader;
import app.platform.runtime.sopatch.entity.PatchPackage;
import app.platform.runtime.sopatch.entity.SoFileFactory;
import app.platform.runtime.sopatch.entity.SoFileInfo;
import app.platform.runtime.sopatch.log.ErrorReporter;
import app.platform.runtime.sopatch.storage.FileLocator;

public class SoZipExtractor {

    /**
     * @return so 文件列表
     */
    public static List<SoFileInfo> findSoFiles(PatchPackage file) {
        List<SoFileInfo> info = new ArrayList<>();
        File packageFile = FileLocator.getPackageFile(file);

        // Only an existing regular file ending in .zip or .aar is opened; anything else yields an
        // empty list.
        if (packageFile == null || !packageFile.exists() || !packageFile.isFile()
                || (!packageFile.getName().endsWith(".zip") && !packageFile.getName().endsWith(".aar"))) {
            return info;
        }

        if (packageFile.length() == 0) {
            return info;
        }

        String abi = CpuAbi.getAbi();

        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(packageFile);
            Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
            while (enumeration.hasMoreElements()) {
                ZipEntry current = enumeration.nextElement();
                String path = current.getName();

                // With abi "armeabi", "armeabi/libx.so" and "jni/armeabi/libx.so" pass, but
                // "armeabi-v7a/libx.so" and a top-level "libx.so" do not. The slashes keep one ABI
                // name from matching a longer one.
                if (current.isDirectory() || !(path.startsWith(abi + "/") || path.contains("/" + abi + "/"))) {
                    continue;
                }

                if (!path.endsWith(".so")) {
                    continue;
                }

                String name = FileUtils2.getFileName(path);

                // If the package lists a so of this name whose file on disk already matches its
                // MD5, that entry is kept without extracting again. A null lookup fails the check.
                SoFileInfo property = file.findSoFile(name);
                if (PatchFileChecker.isMd5Match(property)) {
                    info.add(property);
                    continue;
                }

                // The entry is written to a temporary file first, and the MD5 is computed during
                // the copy.
                File tmp = FileLocator.getTempSoFile(name, current.getSize());
                String md5 = extractEntry(zipFile, current, tmp);

                // A single failed extraction discards every result, including earlier entries, so
                // callers never get a partial set.
                if (TextUtils.isEmpty(md5)) {
                    info.clear();
                    return info;
                }

                // The new record uses the computed MD5, the extracted length and the package
                // version, and the temporary file then moves to that record's final location.
                SoFileInfo newSoFileInfo = SoFileFactory.create(name, md5, tmp.length(), file.getVersion());
                FileUtils2.moveFile(tmp, FileLocator.getSoFile(newSoFileInfo));

                info.add(newSoFileInfo);
            }
        } catch (Exception e) {
            // Any exception also empties the list after reporting.
            info.clear();
            ErrorReporter.report(e);
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }

            }
        }

        return info;
    }

    /**
     * Returns the hex MD5 of the bytes copied from the entry into the file, or null when the file
     * is null or any step throws. Both streams are closed in the finally block.
     */
    public static String extractEntry(ZipFile zipFile, ZipEntry zipEntry, File file) {
        if (file == null) {
            return null;
        }

        InputStream inputStream = null;
        FileOutputStream out = null;

        try {
            inputStream = zipFile.getInputStream(zipEntry);
            out = new FileOutputStream(file);
            return StreamDigest.copyAndDigest(inputStream, out);
        } catch (Exception e) {
            ErrorReporter.report(e);
        } finally {
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(out);
        }

        return null;
    }


    public static boolean isArchiveValid(PatchPackage file) {
        File packageFile = FileLocator.getPackageFile(file);
        if (packageFile == null || !packageFile.exists()) {
            return false;
        }

        String digest = Md5Utils.fileMd5(packageFile);
        return TextUtils.equals(file.getMd5(), digest);
    }

    public static void download(PatchPackage file, BaseDownloader.DownloadCallback callback) {
        File packageFile = FileLocator.getPackageFile(file);

        // With no package path there is nothing to download into, so the callback fails at once.
        if (packageFile != null) {
            Downloader downloader = new Downloader();
            downloader.download(file.getUrl(), packageFile, callback);
        } else {
            callback.onFailed();
        }

    }

}
