/*
 * Bundles unrelated jobs behind one int mode field, chosen at construction, that each instance
 * method switches on. Mode 1 makes it a subtitle decoder factory, modes 20 to 24 pick the value
 * returned by get(), and mode 3 silences the profile-installer logging that every other mode
 * writes. The static helpers need no instance: one parses version strings, one marshals a list of
 * bundles into bytes, and the rest look inside the app's base and split APKs for native library
 * entries. getApkPaths feeds both APK scanners.
 */
package app.profileinstaller;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.common.api.s_2;
import com.google.android.gms.common.internal.r_2;

import immutable.ImmutableSequence;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.crypto.tink.MultiRoleAdapter;

import transport.PgsSubtitleDecoder;

public final class InstallerDispatcher implements ParserFactory, profile.DiagnosticsSink, provider.ValueProvider, r_2, t_2 {

    /**
     * Public and not final, so changing it after construction switches every instance method to
     * another branch at once.
     */
    public int mode;

    /**
     * Mode 27 matches no special case below, so reporting methods log, createSubtitleParser throws
     * IllegalStateException, supportsFormat returns false and get returns a TimeSource built with
     * 0.
     */
    public InstallerDispatcher() {
        super();
        this.mode = 27;
    }

    /**
     * Returns null for null, blank or non-matching input. The minor and micro parts are required,
     * so "1.2" gives null while "1.2.3-beta" gives (1, 2, 3, "beta"). A digit run too large for an
     * int, such as "99999999999.0.0", makes Integer.parseInt throw NumberFormatException.
     */
    public static versioning.SemanticVersion parseVersion(String versionString) {
        if (versionString == null || text.TextChecks.isBlank(versionString)) {
            return null;
        }

        Matcher m = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(versionString);
        if (!m.matches()) {
            return null;
        }
        String majorString = m.group(1);
        if (majorString == null) {
            return null;
        }
        int major = Integer.parseInt(majorString);

        String minorString = m.group(2);
        if (minorString == null) {
            return null;
        }
        int minor = Integer.parseInt(minorString);

        String microString = m.group(3);
        if (microString == null) {
            return null;
        }
        int micro = Integer.parseInt(microString);

        // A missing "-suffix" becomes an empty string, so the version never carries a null build
        // type.
        String buildType = m.group(4) != null ? m.group(4) : "";

        return new versioning.SemanticVersion(major, minor, micro, buildType);
    }

    /**
     * Each element goes through MultiRoleAdapter(9) and is cast to Bundle, so an adapter result
     * that is not a Bundle throws ClassCastException. The list is stored under "c" and the timeout
     * under "d" in one outer bundle.
     */
    public static byte[] serializeBundles(long timeoutMs, ImmutableSequence bundles) {
        MultiRoleAdapter multiRoleAdapter = new MultiRoleAdapter(9);
        ArrayList serializedBundles = new ArrayList(bundles.size());
        Iterator it = bundles.iterator();
        while (it.hasNext()) {
            serializedBundles.add((Bundle) multiRoleAdapter.apply(it.next()));
        }

        Bundle payload = new Bundle();
        payload.putParcelableArrayList("c", serializedBundles);
        payload.putLong("d", timeoutMs);

        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(payload);
        byte[] encoded = parcel.marshall();
        // Recycling is done only after marshall has produced the byte array, since the parcel must
        // not be used once it goes back to the pool.
        parcel.recycle();
        return encoded;
    }

    public static versioning.SpecChecker createSpecification(Object value, int verificationMode) {
        logging.DebugLogger logger = logging.DebugLogger.INSTANCE;
        return new versioning.SpecChecker(value, verificationMode, logger);
    }

    public static state.StateController createController(state.StateOwner owner) {
        return new state.StateController(owner);
    }

    /**
     * A null argument does nothing and an IOException from close is swallowed; runtime exceptions
     * still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // Ignored.
        }
    }

    /**
     * Scans the base APK first, then the splits, and returns the first entry found under
     * lib/<abi>/<name>, trying ABIs in the order given. The returned holder keeps the ZipFile
     * open, so whoever receives it must close it. Returns null when no APK has a match.
     */
    public static holder.TaggedValue findLibraryEntry(Context context, String[] abis, String mappedLibraryName, linker.LinkerLog logger) {
        // Iterate over all APK files and search for the library entry that should be included.
        for (String apk : getApkPaths(context)) {
            ZipFile zipFile = null;
            int tries = 0;
            // Post-increment against 5 allows at most five open attempts (tries 0 to 4) before
            // this APK is skipped.
            while (tries++ < 5) {
                try {
                    zipFile = new ZipFile(new File(apk), ZipFile.OPEN_READ);
                    break;  // Break from try loop.
                } catch (IOException iOError) {
                    // Retry.
                }
            }
            if (zipFile == null) {
                // Skip to next APK.
                continue;
            }

            tries = 0;
            while (tries++ < 5) {
                for (String abi : abis) {
                    // Entry and lib name will use the standard path separator.
                    String libraryPath = "lib" + File.separatorChar + abi + File.separatorChar + mappedLibraryName;
                    linker.LinkerLog.log("Looking for %s in APK %s...", new Object[]{libraryPath, apk});
                    ZipEntry libraryEntry = zipFile.getEntry(libraryPath);
                    if (libraryEntry != null) {
                        // Returns without closing zipFile, because the entry is only readable
                        // while its archive stays open.
                        return new holder.TaggedValue(21, zipFile, libraryEntry);
                    }
                }
            }
            // Reached only when no ABI matched, so this archive is closed before the next APK is
            // tried.
            try {
                zipFile.close();
            } catch (IOException ioError) {
                // Ignored.
            }
        }
        return null;
    }

    public static String[] listLibraryNames(Context context, String suffix) {
        // The group captures the directory between "lib/" and "/suffix", and suffix is inserted
        // unescaped, so its '.' matches any character. With suffix "libfoo.so", the entry
        // "lib/x86/libfoo.so" adds "x86".
        String libRegex = "lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + suffix;
        Pattern pattern = Pattern.compile(libRegex);
        // A set merges names found in several APKs; the order of the returned array is therefore
        // unspecified.
        HashSet uniqueLibs = new HashSet();
        // Iterate over all APK files and search for libraries that use the supplied suffix.
        for (String apk : getApkPaths(context)) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(apk), ZipFile.OPEN_READ);
            } catch (IOException iOError) {
                // Unlike findLibraryEntry, an APK that fails to open is skipped after a single
                // attempt.
                continue;
            }
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                Matcher matcher = pattern.matcher(name);
                if (matcher.matches()) {
                    uniqueLibs.add(matcher.group(1));
                }
            }
            try {
                zipFile.close();
            } catch (IOException ioError) {
                // Ignored.
            }
        }
        String[] results = new String[uniqueLibs.size()];
        return (String[]) uniqueLibs.toArray(results);
    }

    /**
     * The base sourceDir always comes first. With two split APKs the result has three paths: base,
     * split 1, split 2.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String[] splitNames = appInfo.splitSourceDirs;
        if (splitNames == null || splitNames.length == 0) {
            return new String[]{appInfo.sourceDir};
        } else {
            String[] ret = new String[splitNames.length + 1];
            ret[0] = appInfo.sourceDir;
            System.arraycopy(splitNames, 0, ret, 1, splitNames.length);
            return ret;
        }
    }

    /**
     * Names already starting with "lib" and ending in ".so" pass through unchanged; otherwise
     * System.mapLibraryName adds them, so "foo" becomes "libfoo.so" on Linux-based systems, and
     * "foo.so" becomes "libfoo.so.so".
     */
    public static String toLibraryFileName(String mappedLibraryName) {
        if (!mappedLibraryName.startsWith("lib") || !mappedLibraryName.endsWith(".so")) {
            mappedLibraryName = System.mapLibraryName(mappedLibraryName);
        }
        return mappedLibraryName;
    }

    /**
     * Silent only in mode 3; every other mode writes one debug line.
     */
    @Override
    public void logDiagnostic() {
        switch (this.mode) {
            case 3:
                return;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }
    }

    /**
     * Throws ClassCastException unless result is a response.ResultHolder.
     */
    @Override
    public Object c(s_2 result) {
        return ((response.ResultHolder) result).value;
    }

    /**
     * Silent in mode 3. Unnamed codes such as 9 still log, with an empty message.
     */
    @Override
    public void reportResult(int resultCode, Object diagnosticsObject) {
        switch (this.mode) {
            case 3:
                return;
            default:
                String diagnosticsString = "";
                switch (resultCode) {
                    case 1:
                        diagnosticsString = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        diagnosticsString = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        diagnosticsString = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        diagnosticsString = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        diagnosticsString = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        diagnosticsString = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        diagnosticsString = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        diagnosticsString = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        diagnosticsString = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        diagnosticsString = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }
                // Codes 6, 7 and 8 log at error level with diagnosticsObject cast to Throwable, so
                // for these codes it must be a Throwable or null.
                if ((resultCode == 6) || (resultCode == 7) || (resultCode == 8)) {
                    Log.e("ProfileInstaller", diagnosticsString, (Throwable) diagnosticsObject);
                } else {
                    Log.d("ProfileInstaller", diagnosticsString);
                }
        }
    }

    /**
     * Works only in mode 1; other modes throw IllegalStateException. A null or unlisted MIME type
     * throws IllegalArgumentException, so callers should check supportsFormat first. The SSA, tx3g
     * and DVB decoders receive the format's initData.
     */
    public SubtitleParser createSubtitleParser(common.FormatInfo s)
    {
        switch (this.mode) {
            case 1:
                SubtitleParser textSubtitle;
                String mimeType = s.mimeType;
                if (mimeType != null) {
                    switch (mimeType) {
                        case "text/x-ssa":
                            textSubtitle = new ssa.SsaSubtitleDecoder(s.initData);
                            break;
                        case "application/x-quicktime-tx3g":
                            textSubtitle = new tx3g.Tx3gSubtitleDecoder(s.initData);
                            break;
                        case "text/vtt":
                            textSubtitle = new holder.TaggedValue(15);
                            break;
                        case "application/x-mp4-vtt":
                            textSubtitle = new variant.Mp4WebvttSubtitleDecoder(11);
                            break;
                        case "application/x-subrip":
                            textSubtitle = new subrip.SubripSubtitleDecoder();
                            break;
                        case "application/ttml+xml":
                            textSubtitle = new ttml.TtmlSubtitleDecoder();
                            break;
                        case "application/pgs":
                            textSubtitle = new PgsSubtitleDecoder(4);
                            break;
                        case "application/dvbsubs":
                            textSubtitle = new dvb.DvbSubtitleDecoder(s.initData);
                            break;
                        default:
                            throw new IllegalArgumentException("Unsupported MIME type: " + mimeType);
                    }
                }
                else {
                    throw new IllegalArgumentException("Unsupported MIME type: " + mimeType);
                }
                return textSubtitle;
            default:
                throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
        }
    }

    /**
     * In mode 1, SSA, WebVTT, SubRip and TTML yield 1, while MP4 WebVTT, tx3g, PGS and DVB yield
     * 2, and unknown types throw. Other modes return 1 without reading the format.
     */
    public int getSubtitleFlags(common.FormatInfo s) {
        switch (this.mode) {
            case 1:
                int normalText;
                String mimeType = s.mimeType;
                if (mimeType != null) {
                    switch (mimeType) {
                        case "text/x-ssa":
                        case "text/vtt":
                        case "application/x-subrip":
                        case "application/ttml+xml":
                            normalText = 1;
                            break;
                        case "application/x-mp4-vtt":
                        case "application/x-quicktime-tx3g":
                        case "application/pgs":
                        case "application/dvbsubs":
                            normalText = 2;
                            break;
                        default:
                            throw new IllegalArgumentException("Unsupported MIME type: " + mimeType);
                    } 
                }
                else {
                    throw new IllegalArgumentException("Unsupported MIME type: " + mimeType);
                }
                return normalText;
            default:
                return 1;
        }
    }

    public boolean supportsFormat(common.FormatInfo s) {
        switch (this.mode) {
            case 1:
                String mimeType = s.mimeType;
                // Objects.equals makes a null MIME type return false instead of throwing. The
                // eight accepted types are exactly those createSubtitleParser handles.
                return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
            default:
                return false;
        }
    }

    /**
     * Mode 20 builds a fresh single-thread executor on every call. Mode 23 keeps a null check on
     * the shared default config. Any mode other than 20 to 24 returns a TimeSource built with 0.
     */
    @Override
    public final Object get() {
        switch (this.mode) {
            case 20:
                return new exec.GuardedExecutor(Executors.newSingleThreadExecutor());
            case 21:
                return "com.google.android.datatransport.events";
            case 22:
                return eventstore.SchemaInfo.DEFAULT;
            case 23:
                eventstore.StoreConfig eventStoreConfig = eventstore.StoreConfig.DEFAULT;
                if (eventStoreConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return eventStoreConfig;
            case 24:
                return new clock.TimeSource(1);
            default:
                return new clock.TimeSource(0);
        }
    }

    /**
     * Stores the mode unchecked; any int is accepted.
     */
    public InstallerDispatcher(int mode) {
        this.mode = mode;
    }

    // Modes outside 7..17 fall back to 6.
    public InstallerDispatcher(int mode, int dummy) {
        // The second argument is ignored. For example, (5, 0) becomes mode 6 and (12, 0) stays 12.
        // Every mode this constructor yields falls into the default branch of each switch above.
        this((mode >= 7 && mode <= 17) ? mode : 6);
    }
}
