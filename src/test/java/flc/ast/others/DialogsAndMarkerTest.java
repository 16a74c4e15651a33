/*
 * Checks two dialogs and a marker annotation, with Alttlib34Activity serving as the window owner.
 * Each TransferDialog tile must dismiss the dialog and call exactly one listener method, recorded
 * in a shared list, while an outside touch dismisses without a call. VipDialog's start button
 * counts one confirmation and its close icon none. MethodMarkerImpl.INSTANCE must equal and hash
 * like a real @MethodMarker read by reflection.
 */
package flc.ast.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import app.annotations.MethodMarker;
import app.annotations.MethodMarkerImpl;
import flc.ast.dialog.TransferDialog;
import flc.ast.dialog.VipDialog;
import milazo.whbc.kschtr.R;
import milazo.whbc.kschtr.ui.abqcsm12.Alttlib34Activity;

@RunWith(RobolectricTestRunner.class)
public class DialogsAndMarkerTest {

    private static Activity host() {
        return Robolectric.buildActivity(Alttlib34Activity.class).setup().get();
    }

    /**
     * Each listener method appends its own name. The list's last entry therefore names the method
     * just called, and its size counts calls across every dialog sharing the list.
     */
    private static TransferDialog transfer(Activity a, List<String> calls) {
        TransferDialog d = new TransferDialog(a);
        d.setListener(new TransferDialog.TransferListener() {
            public void onVideo() { calls.add("video"); }
            public void onPhoto() { calls.add("photo"); }
            public void onAudio() { calls.add("audio"); }
            public void onApp() { calls.add("app"); }
            public void onContacts() { calls.add("contacts"); }
        });
        d.show();
        return d;
    }

    @Test
    public void transferTilesCloseAndCallTheirMethodOutsideTouchOnlyCloses() {
        Activity a = host();
        int[] tiles = {R.id.flVideo, R.id.flPhoto, R.id.flAudio, R.id.flApp, R.id.flContacts};
        String[] names = {"video", "photo", "audio", "app", "contacts"};
        List<String> calls = new ArrayList<>();
        for (int i = 0; i < tiles.length; i++) {
            TransferDialog d = transfer(a, calls);
            d.findViewById(tiles[i]).performClick();
            assertFalse(d.isShowing());
            // A fresh dialog is shown for each tile, because a tap dismisses it.
            assertEquals(names[i], calls.get(calls.size() - 1));
        }
        assertEquals(5, calls.size());

        // An ACTION_OUTSIDE event at a point left of and above the window must dismiss without
        // adding a call, so the count stays at five.
        TransferDialog d = transfer(a, calls);
        long t = SystemClock.uptimeMillis();
        d.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_OUTSIDE, -10, -10, 0));
        assertFalse(d.isShowing());
        assertEquals(5, calls.size());
    }

    @Test
    public void vipStartConfirmsCloseIconOnlyCloses() {
        Activity a = host();
        int[] confirms = {0};
        // Counts confirmations in a one-slot array, since the lambda cannot change a local int.
        VipDialog d = new VipDialog(a);
        d.setListener(() -> confirms[0]++);
        d.show();
        d.findViewById(R.id.ivClose).performClick();
        assertFalse(d.isShowing());
        assertEquals(0, confirms[0]);

        // The same dialog is shown again after its close icon dismissed it.
        d.show();
        assertTrue(d.isShowing());
        d.findViewById(R.id.tvStart).performClick();
        assertFalse(d.isShowing());
        assertEquals(1, confirms[0]);
    }

    @Test
    public void alttlib34ShowsItsLayoutAndMarkerActsAsAnnotation() throws Exception {
        Activity a = host();
        View root = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(root instanceof FrameLayout);
        assertTrue(root.isShown());

        // Reads a real @MethodMarker from Marked.m by reflection, to compare against the singleton
        // implementation.
        MethodMarker real = Marked.class.getDeclaredMethod("m").getAnnotation(MethodMarker.class);
        Annotation marker = MethodMarkerImpl.INSTANCE;
        assertTrue(marker.equals(real));
        // An annotation with no members hashes to 0 under the java.lang.annotation.Annotation
        // contract, so both values must be 0.
        assertEquals(0, marker.hashCode());
        assertEquals(real.hashCode(), marker.hashCode());
        assertEquals(MethodMarker.class, marker.annotationType());
        assertEquals("@app.annotations.MethodMarker()", marker.toString());
    }

    /**
     * Exists only to carry the annotated method read above.
     */
    static class Marked {
        @MethodMarker
        void m() {
        }
    }
}
