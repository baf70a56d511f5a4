/*
 * Tests InstallerDispatcher under Robolectric: version parsing, serializing captions into parcel
 * bytes, finding native libraries inside the app's APK zips, log output for install results, and
 * its roles as a subtitle decoder factory and a value provider. The mode given to the constructor
 * decides which role an instance plays, so the same class answers differently from test to test.
 * Library lookups run against real zip files in a TemporaryFolder and check through /proc/self/fd
 * which of them are left open.
 */
package app.profileinstaller;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import app.crypto.tink.MultiRoleAdapter;
import caption.Caption;
import caption.CaptionBuilder;
import common.FormatInfo;
import holder.TaggedValue;
import immutable.ImmutableSequence;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InstallerDispatcherTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void parseVersion() {
        // Three dot-separated numbers, with an optional dash suffix stored as buildType.
        versioning.SemanticVersion v = InstallerDispatcher.parseVersion("1.2.3-rc1");
        assertEquals(Arrays.asList(1, 2, 3, "rc1"), Arrays.asList(v.major, v.minor, v.micro, v.buildType));
        assertEquals("", InstallerDispatcher.parseVersion("1.2.3").buildType);
        // Fewer than three parts, blank input and null all give null rather than an exception.
        assertNull(InstallerDispatcher.parseVersion("1.2"));
        assertNull(InstallerDispatcher.parseVersion("  "));
        assertNull(InstallerDispatcher.parseVersion(null));
        // A part that overflows int is not caught: it throws NumberFormatException instead of
        // returning null.
        assertThrows(NumberFormatException.class, () -> InstallerDispatcher.parseVersion("99999999999.1.1"));
    }

    @Test
    public void serializeBundles() {
        List<Object> captions = new ArrayList<>();
        for (String text : new String[]{"hi", "there"}) {
            CaptionBuilder b = new CaptionBuilder();
            b.text = text;
            b.line = 0.5f;
            captions.add(b.build());
        }
        // Serializes the captions with the long 5000 into parcel bytes; the test unmarshalls them
        // and rewinds before reading the Bundle.
        byte[] bytes = InstallerDispatcher.serializeBundles(5000, ImmutableSequence.copyOf(captions));
        Parcel p = Parcel.obtain();
        p.unmarshall(bytes, 0, bytes.length);
        p.setDataPosition(0);
        Bundle payload = p.readBundle(getClass().getClassLoader());
        p.recycle();
        // The payload stores the long under d and the captions under c as a list of bundles, one
        // per caption, in order.
        assertEquals(5000, payload.getLong("d"));
        ArrayList<Bundle> list = payload.getParcelableArrayList("c");
        assertEquals(2, list.size());
        for (int i = 0; i < 2; i++) {
            // Adapter mode 8 turns each bundle back into a Caption; text comes back as a
            // CharSequence, hence toString before comparing.
            Caption back = (Caption) new MultiRoleAdapter(8).apply(list.get(i));
            assertEquals(((Caption) captions.get(i)).text, back.text.toString());
            assertEquals(0.5f, back.line, 0f);
        }
    }

    /**
     * Writes a zip holding only empty entries with the given names, enough for lookups by entry
     * name.
     */
    private String apk(String name, String... entries) throws IOException {
        File f = tmp.newFile(name);
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f))) {
            for (String e : entries) {
                z.putNextEntry(new ZipEntry(e));
                z.closeEntry();
            }
        }
        return f.getPath();
    }

    /**
     * A ContextWrapper with a null base works here only because getApplicationInfo is overridden;
     * any other Context call would reach the null base.
     */
    private static Context context(String base, String... splits) {
        ApplicationInfo info = new ApplicationInfo();
        info.sourceDir = base;
        info.splitSourceDirs = splits;
        return new ContextWrapper(null) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                return info;
            }
        };
    }

    /**
     * Scans this process's descriptor links under /proc/self/fd, which exists on Linux, to tell
     * whether a given zip file is still open.
     */
    private static boolean isOpen(String path) throws IOException {
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(fd.toPath()).toString().equals(path)) {
                    return true;
                }
            } catch (IOException gone) {
                // The descriptor closed while listing.
            }
        }
        return false;
    }

    @Test
    public void nativeLibraries() throws IOException {
        String base = apk("base.apk", "lib/x86/libfoo.so");
        // junk.apk holds three bytes and is not a zip; it sits between the base and the split to
        // show that an unreadable APK is skipped.
        String junk = tmp.newFile("junk.apk").getPath();
        Files.write(new File(junk).toPath(), new byte[]{1, 2, 3});
        String split = apk("split.apk", "lib/arm64-v8a/libfoo.so", "lib/arm64-v8a/libbar.so", "lib/x86/libfoo.so");
        Context ctx = context(base, junk, split);
        // APK paths are the base followed by the splits in their given order, or only the base
        // when there are no splits.
        assertArrayEquals(new String[]{base, junk, split}, InstallerDispatcher.getApkPaths(ctx));
        assertArrayEquals(new String[]{base}, InstallerDispatcher.getApkPaths(context(base)));

        // The base APK is searched before the split, so its x86 entry wins although arm64-v8a is
        // listed first. The result carries tag 21 and the still-open base zip, which the caller
        // must close.
        TaggedValue hit = InstallerDispatcher.findLibraryEntry(ctx, new String[]{"arm64-v8a", "x86"}, "libfoo.so", null);
        assertEquals(21, hit.tag);
        assertEquals(base, ((ZipFile) hit.first).getName());
        assertEquals("lib/x86/libfoo.so", ((ZipEntry) hit.second).getName());
        assertTrue(isOpen(base));
        ((ZipFile) hit.first).close();

        // libbar.so exists only in the split: the base zip opened during the search is closed
        // again, and only the split stays open.
        hit = InstallerDispatcher.findLibraryEntry(ctx, new String[]{"mips", "arm64-v8a"}, "libbar.so", null);
        assertEquals(split, ((ZipFile) hit.first).getName());
        assertEquals("lib/arm64-v8a/libbar.so", ((ZipEntry) hit.second).getName());
        assertFalse(isOpen(base));
        assertTrue(isOpen(split));
        ((ZipFile) hit.first).close();

        // No match gives null and leaves no zip open.
        assertNull(InstallerDispatcher.findLibraryEntry(ctx, new String[]{"mips"}, "libfoo.so", null));
        assertFalse(isOpen(base) || isOpen(split));

        // Collects the ABI directory names that hold the library across all APKs; x86 appears in
        // both the base and the split but is listed once, and the test sorts before comparing.
        String[] names = InstallerDispatcher.listLibraryNames(ctx, "libfoo.so");
        Arrays.sort(names);
        assertArrayEquals(new String[]{"arm64-v8a", "x86"}, names);
        assertArrayEquals(new String[]{"arm64-v8a"}, InstallerDispatcher.listLibraryNames(ctx, "libbar.so"));
    }

    @Test
    public void toLibraryFileNameAndCloseQuietly() {
        // Wraps the name in lib and .so unless it already ends in .so; a name that already starts
        // with lib still gets the prefix.
        assertEquals("libfoo.so", InstallerDispatcher.toLibraryFileName("foo"));
        assertEquals("liblibfoo.so", InstallerDispatcher.toLibraryFileName("libfoo"));
        assertEquals("libfoo.so", InstallerDispatcher.toLibraryFileName("libfoo.so"));

        // closeQuietly accepts null and swallows IOException, but runtime exceptions from close
        // still propagate.
        InstallerDispatcher.closeQuietly(null);
        InstallerDispatcher.closeQuietly(() -> {
            throw new IOException();
        });
        assertThrows(IllegalStateException.class, () -> InstallerDispatcher.closeQuietly(() -> {
            throw new IllegalStateException();
        }));
    }

    @Test
    public void diagnostics() {
        // Mode 3 logs nothing, neither for the diagnostic nor for any result.
        InstallerDispatcher quiet = new InstallerDispatcher(3);
        quiet.logDiagnostic();
        quiet.reportResult(7, new IOException());
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").isEmpty());

        InstallerDispatcher d = new InstallerDispatcher();
        d.logDiagnostic();
        IOException ioe = new IOException();
        // Codes 1 to 11 are reported in order, with the exception passed only for codes 6 to 8.
        for (int code = 1; code <= 11; code++) {
            d.reportResult(code, code >= 6 && code <= 8 ? ioe : null);
        }
        String[] names = {"DIAGNOSTIC_PROFILE_IS_COMPRESSED", "RESULT_INSTALL_SUCCESS", "RESULT_ALREADY_INSTALLED",
                "RESULT_UNSUPPORTED_ART_VERSION", "RESULT_NOT_WRITABLE", "RESULT_DESIRED_FORMAT_UNSUPPORTED",
                "RESULT_BASELINE_PROFILE_NOT_FOUND", "RESULT_IO_EXCEPTION", "RESULT_PARSE_EXCEPTION", "",
                "RESULT_INSTALL_SKIP_FILE_SUCCESS", "RESULT_DELETE_SKIP_FILE_SUCCESS"};
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(names.length, logs.size());
        // Entry 0 is the diagnostic and entry i is the result for code i; only codes 6 to 8 log at
        // ERROR with the passed exception, and the rest log at DEBUG with none.
        for (int i = 0; i < names.length; i++) {
            boolean error = i >= 6 && i <= 8;
            assertEquals(names[i], logs.get(i).msg);
            assertEquals(error ? Log.ERROR : Log.DEBUG, logs.get(i).type);
            assertSame(error ? ioe : null, logs.get(i).throwable);
        }
    }

    @Test
    public void subtitleParserFactory() {
        // Mode 1 acts as a subtitle decoder factory keyed by the format's MIME type.
        InstallerDispatcher f = new InstallerDispatcher(1);
        List<byte[]> init = List.of(new byte[]{1});
        Object[][] cases = {
            {"text/x-ssa", ssa.SsaSubtitleDecoder.class, 1},
            {"application/x-quicktime-tx3g", tx3g.Tx3gSubtitleDecoder.class, 2},
            {"text/vtt", TaggedValue.class, 1},
            {"application/x-mp4-vtt", variant.Mp4WebvttSubtitleDecoder.class, 2},
            {"application/x-subrip", subrip.SubripSubtitleDecoder.class, 1},
            {"application/ttml+xml", ttml.TtmlSubtitleDecoder.class, 1},
            {"application/pgs", transport.PgsSubtitleDecoder.class, 2},
            {"application/dvbsubs", dvb.DvbSubtitleDecoder.class, 2}};
        // Each MIME type must give its decoder class and its flag value, and must be reported as
        // supported.
        for (Object[] c : cases) {
            FormatInfo format = new FormatInfo((String) c[0], init);
            assertEquals(c[1], f.createSubtitleParser(format).getClass());
            assertEquals(c[2], f.getSubtitleFlags(format));
            assertTrue(f.supportsFormat(format));
        }
        // The SSA decoder keeps the very list of initialization data it was given, not a copy.
        assertSame(init, ((ssa.SsaSubtitleDecoder) f.createSubtitleParser(new FormatInfo("text/x-ssa", init))).initData);
    }

    @Test
    public void subtitleParserFactoryRejects() {
        InstallerDispatcher f = new InstallerDispatcher(1);
        for (String mime : new String[]{null, "video/avc"}) {
            FormatInfo format = new FormatInfo(mime, List.of());
            // Null and unknown MIME types throw with a message naming the type, and supportsFormat
            // is false for them.
            assertEquals("Unsupported MIME type: " + mime,
                    assertThrows(IllegalArgumentException.class, () -> f.createSubtitleParser(format)).getMessage());
            assertThrows(IllegalArgumentException.class, () -> f.getSubtitleFlags(format));
            assertFalse(f.supportsFormat(format));
        }
        // Outside mode 1, building a parser throws IllegalStateException and no format is
        // supported, yet the flags for SSA are still computed.
        InstallerDispatcher other = new InstallerDispatcher();
        FormatInfo ssa = new FormatInfo("text/x-ssa", List.of());
        assertThrows(IllegalStateException.class, () -> other.createSubtitleParser(ssa));
        assertEquals(1, other.getSubtitleFlags(ssa));
        assertFalse(other.supportsFormat(ssa));
    }

    @Test
    public void providers() {
        // Mode 20 builds a new GuardedExecutor on every call to get.
        InstallerDispatcher executors = new InstallerDispatcher(20);
        assertTrue(executors.get() instanceof exec.GuardedExecutor);
        assertNotSame(executors.get(), executors.get());
        assertEquals("com.google.android.datatransport.events", new InstallerDispatcher(21).get());
        // Modes 22 and 23 return shared DEFAULT instances; mode 24 and the default mode return
        // time sources of kind 1 and 0.
        assertSame(eventstore.SchemaInfo.DEFAULT, new InstallerDispatcher(22).get());
        assertSame(eventstore.StoreConfig.DEFAULT, new InstallerDispatcher(23).get());
        assertEquals(1, ((clock.TimeSource) new InstallerDispatcher(24).get()).kind);
        assertEquals(0, ((clock.TimeSource) new InstallerDispatcher().get()).kind);

        InstallerDispatcher d = new InstallerDispatcher();
        // c returns the ResultHolder's value and casts any other result type, so that type fails
        // with ClassCastException.
        assertEquals("x", d.c(new response.ResultHolder("x")));
        assertThrows(ClassCastException.class, () -> d.c(new com.google.android.gms.common.api.s_2() {}));

        // The specification keeps the given value and verification mode and uses the DebugLogger
        // singleton.
        versioning.SpecChecker spec = InstallerDispatcher.createSpecification("v", 2);
        assertEquals(Arrays.asList("v", 2), Arrays.asList(spec.value, spec.verificationMode));
        assertSame(logging.DebugLogger.INSTANCE, spec.logger);
        state.StateOwner owner = new state.StateOwner() {};
        assertSame(owner, InstallerDispatcher.createController(owner).owner);
    }

    @Test
    public void modeFallback() {
        // Modes 7 and 17 are kept as given while 5 and 18 become 6; the no-argument constructor
        // uses 27.
        assertEquals(6, new InstallerDispatcher(5, 0).mode);
        assertEquals(7, new InstallerDispatcher(7, 0).mode);
        assertEquals(17, new InstallerDispatcher(17, 0).mode);
        assertEquals(6, new InstallerDispatcher(18, 0).mode);
        assertEquals(27, new InstallerDispatcher().mode);
    }
}
