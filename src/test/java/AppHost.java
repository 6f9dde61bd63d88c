import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.graphics.animation.RenderNodeAnimator;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.fenlaren.fenlaren.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNativeRenderNode;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowRenderNodeQ;
import org.robolectric.shadows.ShadowRenderNodeAnimatorR;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The app's host: starts the stand-in server, points the app at it (fenlaren.api), launches the
 * launcher activity under Robolectric and follows the activities it starts; then writes
 * target/host/screen-N.png and prints the visible texts. Optional steps, e.g.
 * -Dhost.steps="tap:Add calendar;type:ksdemo1;tap:Connect", repeat that after each step. Gestures in dp of the
 * screen: "drag:x1,y1,x2,y2" (a tap when the points are the same), "pinch:x,y,from,to" (two fingers above each other).
 * Run: mvn -B test -Dtest=AppHost, with -Drobolectric.graphicsMode=NATIVE for pictures (x86 only: the
 * native graphics library has no Arm Linux build; in the default legacy mode the PNGs are blank).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppHost.ClockDrivenRenderNodeAnimator.class, AppHost.IdentityInverseRenderNode.class})
public class AppHost {

    /**
     * Native graphics has no render thread to run view animators (the splash's circular reveal),
     * so they never end: this runs them on the main looper's clock, as the legacy mode does, while
     * the animator keeps its native object. The legacy mode keeps its own shadow.
     */
    @Implements(value = RenderNodeAnimator.class, minSdk = 30, isInAndroidSdk = false, callNativeMethodsByDefault = true,
            shadowPicker = ClockDrivenRenderNodeAnimator.Picker.class)
    public static class ClockDrivenRenderNodeAnimator extends ShadowRenderNodeAnimatorR {
        public static class Picker extends GraphicsShadowPicker<Object> {
            public Picker() {
                super(ShadowRenderNodeAnimatorR.class, ClockDrivenRenderNodeAnimator.class);
            }
        }
    }

    /**
     * Legacy graphics keeps a transform that has no inverse (a view scaled to 0, as the hidden today button) as its
     * own inverse, so every touch maps into that view; a device's renderer gives the identity, as this does.
     */
    @Implements(value = RenderNode.class, minSdk = 29, isInAndroidSdk = false, shadowPicker = IdentityInverseRenderNode.Picker.class)
    public static class IdentityInverseRenderNode extends ShadowRenderNodeQ {
        @Implementation
        @Override
        protected void getInverseMatrix(Matrix matrix) {
            getMatrix(matrix);
            if (!matrix.invert(matrix)) matrix.reset();
        }

        public static class Picker extends GraphicsShadowPicker<Object> {
            public Picker() {
                super(IdentityInverseRenderNode.class, ShadowNativeRenderNode.class);
            }
        }
    }

    /** The task's activities, the front one last, as Android keeps them. */
    private final List<ActivityController<? extends Activity>> task = new ArrayList<>();
    /** The intent that started each activity of the task, to hand its result back to the one below. */
    private final List<Intent> startedBy = new ArrayList<>();
    /** The last intent for another app (a file chooser), which a pick step answers. */
    private Intent outside;
    private Activity activity;
    private int screen;

    @Test
    public void run() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty("fenlaren.api", server.getBaseUrl());
        try {
            // the device has free storage (Robolectric reports none)
            ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1 << 20, 1 << 20, 1 << 20);
            launch(Robolectric.buildActivity(SplashActivity.class).setup(), null);
            settle();
            snapshot("start");
            for (String step : System.getProperty("host.steps", "").split(";")) {
                if (step.isBlank()) continue;
                int colon = step.contains(":") ? step.indexOf(':') : step.length();
                String verb = step.substring(0, colon).trim(), arg = step.substring(Math.min(colon + 1, step.length())).trim();
                if (verb.equals("back")) activity.onBackPressed();
                else if (verb.equals("tap")) tap(arg);
                else if (verb.equals("type")) type(arg);
                else if (verb.equals("pick")) pick(arg);
                else if (verb.equals("drag") || verb.equals("pinch")) gesture(verb, arg);
                else throw new IllegalArgumentException("unknown step " + step);
                settle();
                snapshot(step);
            }
        } finally {
            server.stop();
            System.clearProperty("fenlaren.api");
        }
    }

    /**
     * Runs the main looper (and its clock) while background work answers, drawing the window every few idles as a
     * device draws frames (a closing drawer settles only while it is drawn); follows started and finished activities.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View decor = activity.getWindow().getDecorView();
            if (i % 4 == 0 && decor.getWidth() > 0) decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                i = 0;
            } else if (next != null) {
                outside = next;
            }
            if (dropFinished()) i = 0;
            Thread.sleep(15);
        }
    }

    /**
     * Delivers a started intent as Android does: CLEAR_TOP finishes the activities above a running
     * instance; a running instance on top that is singleTop (by the manifest or SINGLE_TOP) gets
     * onNewIntent; otherwise a new instance comes to the front.
     */
    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        int running = -1;
        for (int i = 0; i < task.size(); i++) if (task.get(i).get().getClass() == type && !task.get(i).get().isFinishing()) running = i;
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || activity.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        if (running >= 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = task.size() - 1; i > running; i--) task.get(i).get().finish();
            if (!singleTop) task.get(running).get().finish();
            dropFinished();
        }
        ActivityController<? extends Activity> top = task.get(task.size() - 1);
        if (top.get().getClass() == type && singleTop && !top.get().isFinishing()) {
            top.pause().newIntent(intent).resume();
        } else {
            top.pause();
            launch(Robolectric.buildActivity(type, intent).setup(), intent);
            top.stop();
        }
    }

    private void launch(ActivityController<? extends Activity> controller, Intent intent) {
        task.add(controller);
        startedBy.add(intent);
        activity = controller.get();
    }

    /** Destroys finished activities; the one below the last gets its result and comes back to the front. */
    private boolean dropFinished() {
        boolean dropped = false;
        for (int i = task.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = task.get(i);
            if (!controller.get().isFinishing() || task.size() == 1) continue;
            boolean front = i == task.size() - 1;
            if (front) controller.pause();
            controller.stop().destroy();
            task.remove(i);
            Intent intent = startedBy.remove(i);
            try {
                shadowOf(task.get(i - 1).get()).receiveResult(intent, shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent());
            } catch (RuntimeException notStartedForResult) {
                // started without startActivityForResult: no result to hand back
            }
            if (front) task.get(task.size() - 1).restart().resume();
            dropped = true;
        }
        activity = task.get(task.size() - 1).get();
        return dropped;
    }

    /** The windows shown: the activity's, and a dialog over it. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        return roots;
    }

    private void snapshot(String step) throws Exception {
        screen++;
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots()) {
            // a dialog's window sits centred, or at the bottom when its gravity asks for it
            int gravity = ((WindowManager.LayoutParams) root.getLayoutParams()).gravity;
            int top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? decor.getHeight() - root.getHeight() : (decor.getHeight() - root.getHeight()) / 2;
            canvas.save();
            canvas.translate((decor.getWidth() - root.getWidth()) / 2f, root == decor ? 0 : top);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/host");
        dir.mkdirs();
        File png = new File(dir, "screen-" + screen + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen " + screen + " after " + step + ": " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing: the app closes)" : "") + " -> " + png);
        for (View root : roots()) {
            for (View view : visible(root, new ArrayList<>())) {
                if (!(view instanceof TextView)) continue;
                CharSequence text = ((TextView) view).getText(), hint = ((TextView) view).getHint();
                if (text.length() > 0) System.out.println("  " + text);
                else if (view instanceof EditText && hint != null) System.out.println("  [" + hint + "]");
            }
        }
        for (MenuItem item : popupItems()) System.out.println("  " + item.getTitle());
    }

    /** The items of the popup menu shown over the screen. */
    private static List<MenuItem> popupItems() {
        List<MenuItem> items = new ArrayList<>();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) for (int i = 0; i < popup.getMenu().size(); i++) items.add(popup.getMenu().getItem(i));
        return items;
    }

    private static List<View> visible(View view, List<View> found) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return found;
        found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) visible(group.getChildAt(i), found);
        }
        return found;
    }

    /**
     * Chooses the item of a shown popup menu with that text, else clicks the visible view showing the text, its
     * description or "@id" (or its clickable ancestor); the last window
     * first. While none shows it, the front window's scrolling views scroll down, as a user would, and it looks again.
     */
    private void tap(String text) {
        for (MenuItem item : popupItems()) {
            if (!text.contentEquals(item.getTitle())) continue;
            shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(item);
            ShadowPopupMenu.getLatestPopupMenu().dismiss();
            return;
        }
        for (int scroll = 0; scroll < 20; scroll++) {
            List<View> roots = roots();
            for (int r = roots.size() - 1; r >= 0; r--) {
                for (View view : visible(roots.get(r), new ArrayList<>())) {
                    boolean shows = view instanceof TextView && text.contentEquals(((TextView) view).getText())
                            || text.contentEquals(String.valueOf(view.getContentDescription()))
                            || text.equals("@" + idName(view));
                    if (!shows) continue;
                    for (View field : visible(view, new ArrayList<>())) { // a touch on a field (or its box) focuses it
                        if (field instanceof EditText && field.requestFocus()) break;
                    }
                    View target = view;
                    while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                    target.performClick();
                    return;
                }
            }
            boolean scrolled = false;
            for (View view : visible(roots.get(roots.size() - 1), new ArrayList<>())) {
                if (!view.canScrollVertically(1)) continue;
                view.scrollBy(0, view.getHeight() / 2);
                scrolled = true;
            }
            if (!scrolled) break;
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new IllegalStateException("no visible view shows \"" + text + "\"");
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noResource) {
            return null;
        }
    }

    /** Answers the last file chooser with new files of these names, as another app shares them (a .png holds an image). */
    private void pick(String names) throws Exception {
        ClipData clip = null;
        for (String name : names.split(",")) {
            File file = new File(activity.getCacheDir(), name.trim());
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (name.endsWith(".png")) Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                else out.write(name.getBytes());
            }
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            if (clip == null) clip = ClipData.newRawUri(name, uri);
            else clip.addItem(new ClipData.Item(uri));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(outside, Activity.RESULT_OK, picked);
    }

    /** Types into the focused field, else the first empty visible one. */
    private void type(String text) {
        EditText field = null;
        for (View root : roots()) {
            for (View view : visible(root, new ArrayList<>())) {
                if (!(view instanceof EditText)) continue;
                if (view.isFocused()) field = (EditText) view;
                else if (field == null && ((EditText) view).getText().length() == 0) field = (EditText) view;
            }
        }
        if (field == null) throw new IllegalStateException("no field to type into");
        field.requestFocus();
        field.setText(text);
    }

    /** Moves one finger from (x1,y1) to (x2,y2), or two fingers at x around y from "from" to "to" apart, in ten steps. */
    private void gesture(String verb, String arg) {
        float density = activity.getResources().getDisplayMetrics().density;
        String[] parts = arg.split(",");
        float[] v = new float[4];
        for (int i = 0; i < 4; i++) v[i] = Float.parseFloat(parts[i].trim()) * density;
        boolean pinch = verb.equals("pinch");
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            if (!pinch && v[0] == v[2] && v[1] == v[3] && step > 0 && step < 11) continue; // a tap: down and up
            float f = Math.min(1, Math.max(0, step - 1) / 9f);
            float[] ys = pinch ? new float[]{v[1] - (v[2] + (v[3] - v[2]) * f) / 2, v[1] + (v[2] + (v[3] - v[2]) * f) / 2}
                    : new float[]{v[1] + (v[3] - v[1]) * f};
            float x = pinch ? v[0] : v[0] + (v[2] - v[0]) * f;
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            if (pinch && step == 1) action = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            if (pinch && step == 11) action = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            int count = pinch && step > 0 ? 2 : 1;
            MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
            MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
            for (int p = 0; p < count; p++) {
                properties[p] = new MotionEvent.PointerProperties();
                properties[p].id = p;
                properties[p].toolType = MotionEvent.TOOL_TYPE_FINGER;
                coords[p] = new MotionEvent.PointerCoords();
                coords[p].x = x;
                coords[p].y = ys[Math.min(p, ys.length - 1)];
            }
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count,
                    properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        if (pinch) { // the second finger is up; the first follows
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, v[0], v[1], 0));
        }
    }
}
