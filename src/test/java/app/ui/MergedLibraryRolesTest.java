/*
 * Robolectric tests of MultiTypeHolder and MultiTypeHelper, each of which takes on a different
 * library role depending on its constructor arguments. The roles covered are content-info wrapper,
 * big-endian buffer reader, trim-path applier and window-insets handler, plus an app-set-ID
 * failure continuation and a WorkManager input data builder. The rest are transport scheduler
 * config provider, JSON tree writer, menu hover handler, profile broadcast result, side-sheet
 * offsets and Lottie cache files. Each test picks a role through a constructor and checks that
 * role's observable results.
 */
package app.ui;

import static org.junit.Assert.*;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.ContentInfo;
import android.view.WindowInsets;

import androidx.appcompat.view.menu.MenuModel;
import androidx.core.view.WindowInsetsWrapper;

import app.jobs.DelayConfig;
import app.jobs.JobFlag;
import app.jobs.PriorityConfig;
import app.menu.NestedMenuPopup;
import app.menu.OpenMenuInfo;
import app.network.CacheFileType;
import app.network.MultiTypeHelper;
import app.transport.EventPriority;
import app.tree.Node;
import app.work.InputData;
import app.writer.WriterOptions;

import com.airbnb.lottie.animation.content.TrimPathSegment;
import com.airbnb.lottie.network.NetworkCacheContext;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.appset.AppSetIdClients;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.InsetsAwareView;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import javax.inject.Provider;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class MergedLibraryRolesTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void contentInfoAndBigEndianReader() {
        ClipData clip = ClipData.newPlainText("l", "hi");
        // Wrapping a platform ContentInfo exposes its clip, source and flags unchanged, and
        // toString uses the ContentInfoCompat prefix; a null ContentInfo fails with
        // NullPointerException at construction.
        MultiTypeHolder info = new MultiTypeHolder(new ContentInfo.Builder(clip, ContentInfo.SOURCE_DRAG_AND_DROP).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build());
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.SOURCE_DRAG_AND_DROP, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertTrue(info.toString().startsWith("ContentInfoCompat{"));
        assertThrows(NullPointerException.class, () -> new MultiTypeHolder((ContentInfo) null));

        ByteBuffer buffer = ByteBuffer.wrap(new byte[]{-1, -1, -1, -2, 0, 0, 1, 2}).order(ByteOrder.LITTLE_ENDIAN);
        // The reader reads 32-bit unsigned values big-endian, whatever the buffer's little-endian
        // order: the first four bytes give 4294967294, that is 2^32 - 2, and the last four give
        // 258 = 1 * 256 + 2.
        MultiTypeHolder reader = new MultiTypeHolder(buffer);
        assertEquals(4294967294L, reader.readUnsignedInt());
        // skipBytes takes a signed count, so -4 rewinds to reread the same value; once all 8 bytes
        // are read, skipping 1 more throws IllegalArgumentException.
        reader.skipBytes(-4);
        assertEquals(4294967294L, reader.readUnsignedInt());
        assertEquals(258L, reader.readUnsignedInt());
        assertThrows(IllegalArgumentException.class, () -> reader.skipBytes(1));
    }

    static TrimPathSegment segment(float start, float end, float offset) {
        TrimPathSegment s = new TrimPathSegment();
        s.start.value = start;
        s.end.value = end;
        s.offset.value = offset;
        return s;
    }

    static RectF trimmedLine(TrimPathSegment... segments) {
        // Role 11 keeps its trim segments in a list in data; applyTrimPaths trims the 100-unit
        // horizontal line in place, and the bounds show what is left of it.
        MultiTypeHolder trim = new MultiTypeHolder(11);
        ((List) trim.data).addAll(Arrays.asList(segments));
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(100, 0);
        trim.applyTrimPaths(path);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return bounds;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void trimPathsApplyLastSegmentFirstWithOffsetAndWrap() {
        // last segment keeps 50..100, then the first keeps its first half: 50..75
        RectF r = trimmedLine(segment(0, 50, 0), segment(50, 100, 0));
        assertEquals(50f, r.left, 0.01f);
        assertEquals(75f, r.right, 0.01f);
        // A hidden segment is skipped, so only the 25..75 segment applies; its 90 degree offset is
        // a quarter of the length, 25 units, which moves it to 50..100.
        TrimPathSegment hidden = segment(0, 10, 0);
        hidden.hidden = true;
        r = trimmedLine(segment(25, 75, 90), hidden);
        assertEquals(50f, r.left, 0.01f);
        assertEquals(100f, r.right, 0.01f);
        // offset 270 degrees moves 0..50 to 75..125, which wraps to 75..100 plus 0..25
        r = trimmedLine(segment(0, 50, 270));
        // The wrapped result covers both ends of the line, so its bounds span the whole 0..100
        // even though 25..75 is cut out.
        assertEquals(0f, r.left, 0.01f);
        assertEquals(100f, r.right, 0.01f);
    }

    @Test
    public void insetsRepadTheViewAndAppSetFallsBack() {
        InsetsAwareView view = new InsetsAwareView(ctx);
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
        // Role 0 with the view applies the system window insets as left, right and bottom padding
        // and leaves the top at 0, so insets 1,2,3,4 give padding 1,0,3,4.
        new MultiTypeHolder(0, view).onApplyInsets(view, new WindowInsetsWrapper(insets));
        assertEquals(Arrays.asList(1, 0, 3, 4), Arrays.asList(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));

        MultiTypeHolder continuation = new MultiTypeHolder(0, new AppSetIdClients(ctx));
        // Failures with status 43001 or 17 both become successful tasks with the same result,
        // status 15 becomes a timed-out error and 43000 an internal error, while the status-8 task
        // is returned as the very same object.
        Task first = (Task) continuation.then(Tasks.forException(new ApiException(new ApiException.Status(43001))));
        Task second = (Task) continuation.then(Tasks.forException(new ApiException(new ApiException.Status(17))));
        assertTrue(first.isSuccessful());
        assertEquals(first.result, second.result);
        assertTrue(((Task) continuation.then(Tasks.forException(new ApiException(new ApiException.Status(15))))).getException().getMessage().contains("timed out"));
        assertTrue(((Task) continuation.then(Tasks.forException(new ApiException(new ApiException.Status(43000))))).getException().getMessage().contains("internal error"));
        Task other = Tasks.forException(new ApiException(new ApiException.Status(8)));
        assertSame(other, continuation.then(other));
    }

    @Test
    public void dataIsBoxedCheckedAndSizeLimited() {
        MultiTypeHelper builder = new MultiTypeHelper(8);
        HashMap in = new HashMap();
        in.put("ints", new int[]{1, 2});
        in.put("text", "x");
        in.put("none", null);
        // Values are converted on put: the int array becomes an Integer array, strings and nulls
        // are kept, and a Short is rejected with the key and type in the message.
        builder.putAllConverted(in);
        InputData data = builder.buildInputData();
        assertArrayEquals(new Integer[]{1, 2}, (Integer[]) data.values.get("ints"));
        assertEquals("x", data.values.get("text"));
        assertTrue(data.values.containsKey("none"));
        HashMap bad = new HashMap(Collections.singletonMap("k", (short) 1));
        assertEquals("Key k has invalid type class java.lang.Short", assertThrows(IllegalArgumentException.class, () -> builder.putAllConverted(bad)).getMessage());
        // An 11000-character value is accepted by the put, but buildInputData then throws
        // IllegalStateException, so the size limit is checked when building.
        builder.putAllConverted(new HashMap(Collections.singletonMap("big", "x".repeat(11000))));
        assertThrows(IllegalStateException.class, builder::buildInputData);
    }

    @Test
    public void schedulerConfigPerPriority() {
        Clock clock = new Clock() { };
        // The provider supplies the clock, which the built config keeps; a provider returning null
        // makes get throw NullPointerException.
        DelayConfig config = (DelayConfig) new MultiTypeHelper(0, (Provider) () -> clock).get();
        assertSame(clock, config.clock);
        PriorityConfig normal = (PriorityConfig) config.configs.get(EventPriority.DEFAULT);
        PriorityConfig low = (PriorityConfig) config.configs.get(EventPriority.VERY_LOW);
        // DEFAULT waits 30000 with no flags and HIGHEST 1000, while VERY_LOW uses 86400000 for
        // both delay and maxAllowedDelay and requires DEVICE_IDLE.
        assertEquals(30000L, normal.delay);
        assertTrue(normal.flags.isEmpty());
        assertEquals(1000L, ((PriorityConfig) config.configs.get(EventPriority.HIGHEST)).delay);
        assertEquals(86400000L, low.delay);
        assertEquals(86400000L, low.maxAllowedDelay);
        assertEquals(Collections.singleton(JobFlag.DEVICE_IDLE), low.flags);
        assertThrows(NullPointerException.class, () -> new MultiTypeHelper(0, (Provider) () -> null).get());
    }

    @Test
    public void jsonTreeIsWrittenWithTheOptions() throws Exception {
        Node document = new Node(JsonParser.parseString("{\"a\":[1,true],\"b\":null,\"h\":\"<\\\"x\\\">\"}"));
        WriterOptions options = new WriterOptions();
        StringWriter out = new StringWriter();
        new MultiTypeHelper(0, options).writeDocument(document, new BufferedWriter(out));
        assertEquals("{\"a\":[1,true],\"h\":\"\\u003c\\\"x\\\"\\u003e\"}", out.toString());
        // An indent turns on pretty printing, serializeNulls keeps "b": null, and escapeHtml false
        // writes < and > as they are.
        options.indent = "  ";
        options.serializeNulls = true;
        options.escapeHtml = false;
        out = new StringWriter();
        new MultiTypeHelper(0, options).writeDocument(document, new BufferedWriter(out));
        assertEquals("{\n  \"a\": [\n    1,\n    true\n  ],\n  \"b\": null,\n  \"h\": \"<\\\"x\\\">\"\n}", out.toString());
        // Writing a NaN number throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new MultiTypeHelper(0, options).writeDocument(new Node(new JsonPrimitive(Double.NaN)), new BufferedWriter(new StringWriter())));
    }

    @Test
    public void hoverSchedulesOnlyForOpenMenusAndExitCancels() {
        NestedMenuPopup popup = new NestedMenuPopup();
        WindowDelegateCallbacksTest.TestMenu first = new WindowDelegateCallbacksTest.TestMenu(null);
        WindowDelegateCallbacksTest.TestMenu closed = new WindowDelegateCallbacksTest.TestMenu(null);
        // Only first and a second new menu are registered as open; closed never is.
        for (MenuModel m : Arrays.asList(first, new WindowDelegateCallbacksTest.TestMenu(null))) {
            OpenMenuInfo info = new OpenMenuInfo();
            info.menu = m;
            popup.openMenus.add(info);
        }
        MultiTypeHelper hover = new MultiTypeHelper(0, popup);
        // Hovering over an open menu posts a message with what 0 and the menu as token on the
        // popup's handler, and hover exit removes it.
        hover.onItemHoverEnter(first, null);
        assertTrue(popup.handler.hasMessages(0, first));
        hover.onItemHoverExit(first, null);
        assertFalse(popup.handler.hasMessages(0, first));
        // Entering first again and then closed leaves nothing pending for either, so the later
        // enter also clears the earlier pending message.
        hover.onItemHoverEnter(first, null);
        hover.onItemHoverEnter(closed, null);
        assertFalse(popup.handler.hasMessages(0, first) || popup.handler.hasMessages(0, closed));
    }

    @Test
    public void profileResultSideSheetWidthsAndLottieCacheFiles() throws Exception {
        androidx.profileinstaller.ProfileInstallReceiver receiver = new androidx.profileinstaller.ProfileInstallReceiver();
        // The result code passed in is stored on the receiver.
        new MultiTypeHelper(0, receiver).onBroadcastResult(3, null);
        assertEquals(3, receiver.resultCode);

        com.google.android.material.sidesheet.SideSheetBehavior sheet = new com.google.android.material.sidesheet.SideSheetBehavior();
        // The hidden offset is the parent width, 300, and the expanded offset is 300 - 16 - 16 =
        // 268; with a 290-wide child, 300 - 290 - 16 = -6 is clamped to 0.
        sheet.parentWidth = 300;
        sheet.childWidth = 16;
        sheet.innerMargin = 16;
        MultiTypeHelper widths = new MultiTypeHelper(sheet);
        assertEquals(300, widths.getHiddenOffset());
        assertEquals(268, widths.getExpandedOffset());
        sheet.childWidth = 290;
        assertEquals(0, widths.getExpandedOffset());

        // The name is lottie_cache_ plus the key with every non-alphanumeric character removed,
        // with .temp before the extension when the last argument is true.
        assertEquals("lottie_cache_httpsexamplecoma.temp.json", MultiTypeHelper.buildCacheFileName("https://example.com/a", CacheFileType.JSON, true));
        assertEquals("lottie_cache_k.zip", MultiTypeHelper.buildCacheFileName("k", CacheFileType.ZIP, false));
        File dir = new File(ctx.getCacheDir(), "lottie_network_cache");
        dir.getParentFile().mkdirs();
        // A regular file is put at the cache directory's path first, yet the write below still
        // lands inside a directory of that name.
        assertTrue(dir.createNewFile());
        // The temporary name is used for the written file, and the stream's bytes are copied into
        // it unchanged.
        File file = new MultiTypeHelper(0, new NetworkCacheContext(ctx)).writeCacheFile("u/1", new ByteArrayInputStream("{}".getBytes()), CacheFileType.JSON);
        assertEquals(new File(dir, "lottie_cache_u1.temp.json"), file);
        assertEquals("{}", new String(Files.readAllBytes(file.toPath())));
    }
}
